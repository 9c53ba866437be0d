// Stand-in for the AppLovin MAX SDK (no ads are fetched); see stubs/StandIn.java.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import stubs.StandIn;

/** A banner: once loaded it shows the stand-in's placeholder; an empty ad unit id shows nothing. */
public class MaxAdView extends FrameLayout {

    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        if (!StandIn.missing(adUnitId)) {
            StandIn.post(() -> StandIn.placeholder(this, "AppLovin", Color.rgb(199, 40, 40)));
        }
    }
}
