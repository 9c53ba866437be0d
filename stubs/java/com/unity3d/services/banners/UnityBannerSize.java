// Stand-in for the Unity Ads SDK (no ads are fetched); see stubs/StandIn.java.
package com.unity3d.services.banners;

public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
