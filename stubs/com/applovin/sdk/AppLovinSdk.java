// Stand-in for the AppLovin SDK: there is no ad service here, so initialising only records the
// mediation provider and reports back at once.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.i("AppLovinSdk", "initialised, mediation provider " + getInstance(context).mediationProvider);
        // The listener is called at once on the caller's thread; the real SDK reports back after
        // initialising asynchronously.
        if (listener != null) {
            listener.onSdkInitialized();
        }
    }
}
