// Stand-in for the Meta Audience Network SDK (no ads are fetched); see stubs/StandIn.java.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import stubs.StandIn;

/** A banner: once loaded it shows the stand-in's placeholder; an empty placement id shows nothing. */
public class AdView extends FrameLayout {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        if (!StandIn.missing(placementId)) {
            StandIn.post(() -> StandIn.placeholder(this, "Meta", Color.rgb(24, 119, 242)));
        }
    }
}
