// Stand-in for the Unity Ads SDK (no ads are fetched); see stubs/StandIn.java.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

import stubs.StandIn;

/** A banner: it loads once the SDK is initialised with a non-empty placement id, else shows nothing. */
public class BannerView extends FrameLayout {

    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        StandIn.post(() -> {
            if (UnityAds.isInitialized() && !StandIn.missing(placementId)) {
                StandIn.placeholder(this, "Unity", Color.rgb(33, 33, 33));
            }
        });
    }
}
