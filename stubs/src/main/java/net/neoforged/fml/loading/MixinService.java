// Stand-in for the loader's Mixin service: applies mixin configs to game classes as they load.
package net.neoforged.fml.loading;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinService extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider, java.lang.instrument.ClassFileTransformer {
    static IMixinTransformer t;
    static IConsumer<Phase> g;
    Map<Object, Object> p = new HashMap<>();
    record K(String n) implements IPropertyKey {}
    public static void start(Iterable<String> c) {
        net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new MixinService());
        org.spongepowered.asm.launch.MixinBootstrap.init();
        c.forEach(org.spongepowered.asm.mixin.Mixins::addConfiguration);
        com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
        g.accept(Phase.DEFAULT);
    }
    public byte[] transform(ClassLoader l, String n, Class<?> c, java.security.ProtectionDomain d, byte[] b) { return n.startsWith("net/minecraft/") ? t.transformClassBytes(n, n.replace('/', '.'), b) : null; }
    public void offer(IMixinInternal i) { if (i instanceof IMixinTransformerFactory f) t = f.createTransformer(); }
    public void wire(Phase f, IConsumer<Phase> c) { super.wire(f, c); g = c; }
    public String getName() { return "Stand-in"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(""); }
    public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
    public java.net.URL[] getClassPath() { return null; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, getClass().getClassLoader()); }
    public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return findClass(n, i); }
    public ClassNode getClassNode(String n) throws IOException { return getClassNode(n, true); }
    public ClassNode getClassNode(String n, boolean r) throws IOException { return getClassNode(n, r, 0); }
    public ClassNode getClassNode(String n, boolean r, int f) throws IOException { var c = new ClassNode(); new ClassReader(n).accept(c, f); return c; }
    public IPropertyKey resolveKey(String n) { return new K(n); }
    public <T> T getProperty(IPropertyKey k) { return (T) p.get(k); }
    public void setProperty(IPropertyKey k, Object v) { p.put(k, v); }
    public <T> T getProperty(IPropertyKey k, T d) { return (T) p.getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { return Objects.toString(p.get(k), d); }
}
