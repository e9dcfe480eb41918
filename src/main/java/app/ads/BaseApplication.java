/*
 * Runs once per process before any activity. It starts the Mobile Ads SDK and stores a new
 * AppOpenManager in that class's static instance field.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import plugin.adsdk.service.AppOpenManager;

/**
 * The application's base: starts the ads SDK and creates the app-open ad manager the screens
 * reach through AppOpenManager.instance.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        // Set here so the field is filled before any screen reads it.
        AppOpenManager.instance = new AppOpenManager(this);
    }
}
