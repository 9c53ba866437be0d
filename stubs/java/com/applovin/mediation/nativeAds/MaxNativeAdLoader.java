// Stand-in for the AppLovin MAX SDK (no ads are fetched); see stubs/StandIn.java.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

import stubs.StandIn;

/** An empty ad unit id fails with onNativeAdLoadFailed, any other loads a placeholder view. */
public class MaxNativeAdLoader {

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (StandIn.missing(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, () -> "No ad unit id");
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() { });
            }
        });
    }
}
