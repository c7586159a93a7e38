/*
 * Creates the app-open manager as the process starts, before any activity.
 */
package atoz.computer.fullform;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
