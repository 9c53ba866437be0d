package com.BralaRa.Mytagafter.adManager.unity;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.BralaRa.Mytagafter.ConstantData;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Unity Ads interstitial and banner, with the ids Splash stored in ConstantData.
 * Built in field initialisers, so the constructor only keeps the activity.
 */
public class Unity {

    private final Activity activity;

    public Unity(Activity activity) {
        this.activity = activity;
    }

    /** Initialises the SDK once, then loads the interstitial. The String is not used. */
    public void load_Unity_Interstitial(String unused) {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, ConstantData.unityGameId, false);
        }
        UnityAds.load(ConstantData.unityinterstitialAds);
    }

    /** Shows the interstitial; when it completes or fails, the dialog closes and the intent opens. */
    public void show_Unity_Interstitial(Intent intent) {
        UnityAds.show(activity, ConstantData.unityinterstitialAds, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                next(intent);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                next(intent);
            }
        });
    }

    private void next(Intent intent) {
        ConstantData.closeInterDialog();
        activity.startActivity(intent);
    }

    /** The String is not used. */
    public void show_Unity_Banner(LinearLayout container, String unused) {
        BannerView banner = new BannerView(activity, ConstantData.unitybannerAdsId, new UnityBannerSize(320, 50));
        container.addView(banner);
        banner.load();
    }
}
