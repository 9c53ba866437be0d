// Stand-in for the AppLovin MAX SDK (no ads are fetched); see stubs/StandIn.java.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import stubs.StandIn;

/** A loaded native ad: the stand-in's placeholder. */
public class MaxNativeAdView extends FrameLayout {

    MaxNativeAdView(Context context) {
        super(context);
        StandIn.placeholder(this, "AppLovin native", Color.rgb(142, 36, 170));
    }
}
