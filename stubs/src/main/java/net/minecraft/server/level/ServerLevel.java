// Stand-in for Minecraft and NeoForge: a server level that ticks its entities.
package net.minecraft.server.level;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
public class ServerLevel extends Level {
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * A tick here only advances game time, counts each entity's tick and posts
     * EntityTickEvent.Post. There is no Pre event and no entity AI or movement, unlike Minecraft.
     */
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            entity.tickCount++;
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
        }
        entities.removeIf(Entity::isRemoved);
    }
    /**
     * This stub sends nothing and always returns 0, where Minecraft returns how many players it
     * sent to.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
