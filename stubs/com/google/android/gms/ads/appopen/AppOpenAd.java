// Stand-in for the ad SDK's app-open ad (no ad server here): a load hands back an ad at once, and
// show puts a plain placeholder over the activity.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class AppOpenAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AppOpenAdLoadCallback callback) {
        callback.onAdLoaded(new AppOpenAd());
    }

    public void show(Activity activity) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("App-open ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.YELLOW);
        placeholder.setTextColor(Color.BLACK);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.show();
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
