/*
 * Checks with Robolectric that the first foreground only loads an app-open ad and that the next
 * foreground shows it as a dialog.
 */
package atoz.computer.fullform;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void adShowsWhenTheAppReturnsToForeground() {
        // The host's part: the manifest's provider starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // No dialog yet, because the first start only loads.
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause().stop();
        // ProcessLifecycleOwner reports the app as stopped only after a short delay once the last
        // activity stops. Idling a second lets that happen, so the restart counts as a new
        // foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
