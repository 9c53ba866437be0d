// Stand-in for the Meta Audience Network SDK (no ads are fetched); see stubs/StandIn.java.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import stubs.StandIn;

/**
 * Loads through the builder's listener: an empty placement id fails with onError, any other
 * loads. Its texts are the stand-in's placeholder ("Ad", the network's name).
 */
public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        StandIn.post(() -> {
            if (StandIn.missing(placementId)) {
                listener.onError(this, new AdError("No placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Meta";
    }

    public String getAdBodyText() {
        return "Ad";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /** A tap anywhere on the ad's view is reported as a click. */
    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> StandIn.post(() -> listener.onAdClicked(this)));
    }

    /** Hands its listener to the ad that built it. */
    public class NativeAdLoadConfigBuilder {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }

    public static class NativeLoadAdConfig {
    }
}
