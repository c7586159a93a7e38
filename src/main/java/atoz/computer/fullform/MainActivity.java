/*
 * Shows a scrolling chapter menu with a banner ad, and switches to an embedded WebView when a
 * chapter is picked. Each chapter handler loads an HTML page bundled in raw resources, hides the
 * ScrollView menu, shows WebViewLayout and sets the action bar title and subtitle. The only screen
 * state is whether WebViewLayout is visible. onBackPressed reads it to choose between going back
 * to the menu and asking whether to exit. The other handlers open external pages through
 * ACTION_VIEW intents; all handlers have the public void (View) shape that Android's onClick
 * layout attribute needs.
 */
package atoz.computer.fullform;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class MainActivity extends AppCompatActivity {

    /**
     * Banner ad view looked up in onCreate. The cast fails if adViewBanner in activity_main is a
     * different view type.
     */
    private AdManagerAdView mAdManagerAdBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById call; otherwise the lookups return null
        // and loadAd would throw.
        setContentView(R.layout.activity_main);
        mAdManagerAdBanner = (AdManagerAdView)findViewById(R.id.adViewBanner);
        // A default request with no extra targeting. The ad loads asynchronously, so onCreate
        // returns before the banner fills.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        mAdManagerAdBanner.loadAd(adRequest);
    }
    /**
     * Hands the URI to whichever app handles ACTION_VIEW for it. startActivity throws
     * ActivityNotFoundException if no app does.
     */
    public void OnClickYt(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/sample-channel")));
    }
    public void OnClickMoreApps(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=all.about.computer")));
    }
    public void OnClickFollowFB(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/sample-page")));
    }
    public void OnClickPrivacy(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/p/privicy-policy.html?m=1")));
    }
    public void OnClickRateApp(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=atoz.computer.fullform")));
    }
    public void OnClickChap1(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap1.html");
        // Hides the menu with GONE rather than INVISIBLE, so the reader layout takes over its
        // space.
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        // While a chapter is open the title is last_app_name; onBackPressed sets it back to
        // app_name and clears the subtitle.
        setTitle(R.string.last_app_name);
        // getSupportActionBar returns null when the theme has no action bar, so this line relies
        // on the activity theme providing one.
        getSupportActionBar().setSubtitle(R.string.chap1);
    }

    /**
     * Same steps as chapter 1, with chap2.html and the chap2 subtitle.
     */
    public void OnClickChap2(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap2.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap2);
    }

    public void OnClickChap3(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap3.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap3);
    }

    public void OnClickChap4(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap4.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap4);
    }

    public void OnClickChap5(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap5.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap5);
    }

    public void OnClickChap6(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap6.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap6);
    }

    public void OnClickChap7(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap7.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap7);
    }

    public void OnClickChap8(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap8.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap8);
    }

    /**
     * Last chapter handler. A new chapter needs another copy with its own raw HTML file, subtitle
     * string and onClick binding.
     */
    public void OnClickChap9(View view) {
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        WebView webView = (WebView) findViewById(R.id.Webview1);
        webView.loadUrl("file:///android_res/raw/chap9.html");
        scrollView.setVisibility(View.GONE);
        webViewLayout.setVisibility(View.VISIBLE);
        setTitle(R.string.last_app_name);
        getSupportActionBar().setSubtitle(R.string.chap9);
    }

    /**
     * super is never called, so back never closes the activity directly. Leaving goes through the
     * dialog's Exit button, which calls finish.
     */
    @Override
    public void onBackPressed() {
        // The menu is made visible before the check, so it ends up shown in both branches.
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView1);
        scrollView.setVisibility(View.VISIBLE);
        LinearLayout webViewLayout = (LinearLayout) findViewById(R.id.WebViewLayout);
        // VISIBLE means a chapter is open, so back returns to the menu instead of offering to
        // exit.
        if (webViewLayout.getVisibility() == View.VISIBLE) {
            webViewLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            setTitle(R.string.app_name);
            getSupportActionBar().setSubtitle("");
        } else {
            // No chapter is open, so back shows an exit prompt instead.
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(R.string.last_app_name);
            alertDialog.setMessage("Thank you for using this app, if you like this app, please rate us 5 stars!!");
            alertDialog.setIcon(R.drawable.icon);
            // Cancelable, so pressing back while the dialog is up dismisses it and leaves the
            // activity running.
            alertDialog.setCancelable(true);
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The anonymous listener captures alertDialog from the enclosing method, which
                    // is why it is declared final.
                    alertDialog.cancel();
                }
            });
            // Opens the same store listing as OnClickRateApp. The dialog closes but the activity
            // stays alive.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Rate 5 Stars", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=atoz.computer.fullform")));
                }
            });
            // show returns at once; the user's choice arrives later through the button listeners.
            alertDialog.show();
        }
    }
}
