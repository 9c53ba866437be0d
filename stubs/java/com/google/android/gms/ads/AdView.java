// Stand-in for the Google Mobile Ads (AdMob) SDK (no ads are fetched); see stubs/StandIn.java.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import stubs.StandIn;

/** A banner: once loaded it shows the stand-in's placeholder; an empty ad unit id shows nothing. */
public class AdView extends FrameLayout {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (!StandIn.missing(adUnitId)) {
            StandIn.post(() -> StandIn.placeholder(this, "AdMob", Color.rgb(230, 81, 0)));
        }
    }
}
