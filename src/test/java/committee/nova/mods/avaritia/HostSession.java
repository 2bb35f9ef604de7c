package committee.nova.mods.avaritia;

import net.neoforged.fml.ModLoader;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the mod through the stand-in host before JUnit loads any test class, so game classes load with the mixins applied.
 */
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
