// Stand-in for the AppLovin MAX SDK (no ads are fetched); see stubs/StandIn.java.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import stubs.StandIn;

/**
 * An empty ad unit id fails with onAdLoadFailed, any other loads. showAd() of a loaded ad calls
 * onAdDisplayed, then onAdHidden; of one not loaded, onAdDisplayFailed.
 */
public class MaxInterstitialAd implements MaxAd {

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (StandIn.missing(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, () -> "No ad unit id");
            } else {
                ready = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public void showAd() {
        boolean shown = ready;
        ready = false;
        StandIn.post(() -> {
            if (!shown) {
                listener.onAdDisplayFailed(this, () -> "Not loaded");
                return;
            }
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        });
    }
}
