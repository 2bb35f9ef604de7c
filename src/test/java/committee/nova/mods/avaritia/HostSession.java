package committee.nova.mods.avaritia;

import net.neoforged.fml.ModLoader;
import org.junit.platform.launcher.*;

/** Starts the mod through the stand-in host before JUnit loads a test class, so that game classes load mixed. */
public class HostSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            ModLoader.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
