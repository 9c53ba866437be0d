// Stand-in for the Google Mobile Ads (AdMob) SDK (no ads are fetched); see stubs/StandIn.java.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import stubs.StandIn;

/** Loads one native ad whose texts are the stand-in's placeholder; an empty ad unit id loads none. */
public class AdLoader {

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (!StandIn.missing(builder.adUnitId)) {
            StandIn.post(() -> builder.listener.onNativeAdLoaded(new NativeAd("Ad", "AdMob native")));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
