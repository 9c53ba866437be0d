/*
 * Wraps three AppLovin MAX formats for one activity, reading unit ids from static ConstantData
 * fields that must be set before a call. The banner is added to its container and then loaded. The
 * native ad replaces the container's contents once it arrives. The interstitial shows itself on
 * load. Its hidden, load-failed and display-failed callbacks all run the shared close step, which
 * dismisses the ads dialog and then notifies the handler.
 */
package com.BralaRa.Mytagafter.adManager.applovin;

import android.app.Activity;
import android.widget.LinearLayout;

import com.BralaRa.Mytagafter.ConstantData;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * AppLovin MAX banner, native slot and interstitial, with the ids Splash stored in ConstantData.
 * Built in field initialisers, so the constructor only keeps the activity.
 */
public class ApplovinAds {

    private final Activity activity;

    public ApplovinAds(Activity activity) {
        this.activity = activity;
    }

    public void show_Banner(LinearLayout container) {
        MaxAdView adView = new MaxAdView(ConstantData.maxbannerAdsId, activity);
        // Added before loadAd, so the loaded banner fills a view that is already on screen.
        container.addView(adView);
        adView.loadAd();
    }

    public void show_Banner_Front(LinearLayout container) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(ConstantData.maxnativeAds, activity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Cleared first so the native view replaces whatever the container held, such as
                // an earlier ad.
                container.removeAllViews();
                container.addView(nativeAdView);
            }
        });
        loader.loadAd();
    }

    /** Shows the interstitial once loaded; the handler hears when it is hidden or fails. */
    public void load_Applovin_Interstitial(CloseEventHandler handler) {
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(ConstantData.maxinterstitialAds, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Shown straight from the load callback; no separate show call is needed.
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                close();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                close();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                close();
            }

            // onAdDisplayed and onAdClicked are empty, so only hiding or a load or display failure
            // ends the flow, each exactly through this step.
            private void close() {
                ConstantData.closeInterDialog();
                handler.onAdClose();
            }
        });
        // The listener is attached before loadAd so the load result reaches it.
        interstitialAd.loadAd();
    }
}
