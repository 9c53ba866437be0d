// Stand-in for the ironSource mediation SDK (no ads are fetched); see stubs/StandIn.java.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import stubs.StandIn;

/**
 * init keeps the app key; loads with an empty key fail, any other loads succeed. The interstitial
 * listener is read when a callback runs, so one set right after loadInterstitial still hears it.
 */
public final class IronSource {

    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static String appKey = "";
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        StandIn.post(() -> {
            if (StandIn.missing(appKey)) {
                banner.listener.onBannerAdLoadFailed(new IronSourceError("No app key"));
            } else {
                StandIn.placeholder(banner, "ironSource", Color.rgb(0, 121, 107));
                banner.listener.onBannerAdLoaded();
            }
        });
    }

    /** Does nothing for null, the banner no branch created. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.removeAllViews();
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        StandIn.post(() -> {
            if (StandIn.missing(appKey)) {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError("No app key"));
            } else {
                interstitialReady = true;
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    /** A user who closes the ad at once: opened, shown, then closed. */
    public static void showInterstitial() {
        boolean ready = interstitialReady;
        interstitialReady = false;
        StandIn.post(() -> {
            if (!ready) {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError("Not loaded"));
                return;
            }
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
