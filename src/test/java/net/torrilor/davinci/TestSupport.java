/*
 * Helpers shared by the Robolectric tests: they write real PNG files with set modification times,
 * run the main looper, fetch an activity's data binding, and restore the static Config settings
 * that tests change. idleUntil is for waits on background loading, and idle is for plain binding
 * updates.
 */
package net.torrilor.davinci;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

final class TestSupport {

    /** Writes a real PNG of that size, dated time (ms). */
    static String image(File dir, String name, int width, int height, long time) throws IOException {
        File file = new File(dir, name);
        // The folder is created first; an existing folder is fine, since the mkdirs result is
        // ignored.
        dir.mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        // Milliseconds since the epoch, so 2_000_000 lies 2000 s after it.
        file.setLastModified(time);
        return file.getPath();
    }

    /** Runs the main looper, letting background work post back, until done or about 4 s pass. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 20 ms is about 4 s. On timeout it returns quietly, so the caller's next
        // assertion is what fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // The real sleep gives background threads time to run, and idleFor then runs what they
            // posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static <T extends ViewDataBinding> T binding(Activity activity) {
        // The content view's first child is the root that setContentView installed.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Restores the settings a test changed. */
    static void resetConfig() {
        // Config fields are static and would otherwise carry over between tests in one JVM.
        Config.limit = 9;
        Config.type = Config.TYPE_PHOTO;
        Config.permissionHandler = null;
        Config.onBackPressedInterceptor = null;
        Config.photoHandleManager = null;
    }
}
