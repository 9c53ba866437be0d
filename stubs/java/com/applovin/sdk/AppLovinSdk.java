// Stand-in for the AppLovin MAX SDK (no ads are fetched); see stubs/StandIn.java.
package com.applovin.sdk;

import android.content.Context;

import stubs.StandIn;

public final class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /** MAX is the only mediation this stand-in has. */
    public void setMediationProvider(String provider) {
    }

    /** Calls back once initialised, after the call returns. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        StandIn.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
