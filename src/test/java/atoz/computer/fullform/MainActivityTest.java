/*
 * Drives MainActivity, built from the package's launcher intent, through its chapter list, chapter
 * pages, link buttons and exit dialog. The tests check whether the list or the page is visible and
 * what the action bar shows. Every test starts from a fresh activity made in start().
 */
package atoz.computer.fullform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Intent launch;
    private MainActivity activity;
    private ViewGroup list;

    @Before
    public void start() {
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("atoz.computer.fullform");
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The scroll view's single child holds the buttons in order: indexes 0 to 8 open chapters
        // 1 to 9, and indexes 9 to 13 are link buttons.
        list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ScrollView1)).getChildAt(0);
    }

    /**
     * Subtitle is an Object so tests can expect null on a fresh start and an empty string after
     * going back.
     */
    private void assertScreen(int list, int page, int title, Object subtitle) {
        assertEquals(list, activity.findViewById(R.id.ScrollView1).getVisibility());
        assertEquals(page, activity.findViewById(R.id.WebViewLayout).getVisibility());
        assertEquals(activity.getString(title), activity.getSupportActionBar().getTitle());
        assertEquals(subtitle, activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void startsOnChapterList() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertScreen(View.VISIBLE, View.GONE, R.string.app_name, null);
    }

    @Test
    public void bannerIsLoadedOnce() {
        // Each load adds one view to the banner container, so exactly one child means the banner
        // was loaded once.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adViewBanner)).getChildCount());
    }

    @Test
    public void eachChapterButtonOpensItsPage() throws Exception {
        for (int n = 1; n <= 9; n++) {
            TextView button = (TextView) list.getChildAt(n - 1);
            button.performClick();
            assertEquals("file:///android_res/raw/chap" + n + ".html",
                    shadowOf((WebView) activity.findViewById(R.id.Webview1)).getLastLoadedUrl());
            int page = activity.getResources().getIdentifier("chap" + n, "raw", activity.getPackageName());
            String html = new String(activity.getResources().openRawResource(page).readAllBytes());
            // Ties the button text to the page: each chapter file must begin with an h3 heading of
            // that same text.
            assertTrue(html.startsWith("<h3>" + button.getText() + "</h3>"));
            assertScreen(View.GONE, View.VISIBLE, R.string.last_app_name, button.getText().toString());
            // Back returns to the list, so every pass starts from the same screen.
            activity.onBackPressed();
        }
    }

    @Test
    public void backFromChapterShowsTheList() {
        list.getChildAt(0).performClick();
        activity.onBackPressed();
        // After a chapter the subtitle is cleared to an empty string, not reset to null as it is
        // on launch.
        assertScreen(View.VISIBLE, View.GONE, R.string.app_name, "");
        assertFalse(activity.isFinishing());
    }

    private void clickInExitDialog(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.last_app_name), title.getText().toString());
        dialog.getButton(button).performClick();
        // Dismissal after a button click is posted to the main looper, so it must run before
        // checking that the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnListAsksBeforeExit() {
        // Negative keeps the app open, positive opens a store page and stays, and neutral finishes
        // the activity.
        clickInExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        clickInExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=atoz.computer.fullform"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(activity.isFinishing());
        clickInExitDialog(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkButtonsOpenTheirOwnAddresses() {
        HashSet<Uri> addresses = new HashSet<>();
        for (int i = 9; i < 14; i++) {
            list.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            addresses.add(intent.getData());
        }
        // Five distinct URIs from five clicks show that no two link buttons share an address.
        assertEquals(5, addresses.size());
    }
}
