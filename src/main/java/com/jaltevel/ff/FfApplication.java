package com.jaltevel.ff;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.analytics.Tracker;

/**
 * The app: gives the parts that have no context of their own the app's context, the activity in
 * front and the analytics tracker.
 */
public class FfApplication extends Application {

    private static Context appContext;
    private static Activity currentActivity;
    private static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        tracker = new Tracker();
        currentActivity = null;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The activity in front, or null when there is none.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Tracker getTracker() {
        return tracker;
    }
}
