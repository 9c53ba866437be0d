/*
 * Wraps three AdMob formats for one activity, and each call builds a new ad object from the unit
 * ids in static ConstantData fields, so those ids must be set before a call. The banner is added
 * to its container before it loads. The native loader hands the loaded ad straight to a
 * TemplateView. The interstitial is shown as soon as it loads. Each interstitial outcome goes
 * through close, which dismisses the shared ads dialog and then tells the caller to go on.
 */
package com.BralaRa.Mytagafter.adManager.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.BralaRa.Mytagafter.ConstantData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob banner, native ad and interstitial, with the ids Splash stored in ConstantData.
 * Built in field initialisers, so the constructor only keeps the activity.
 */
public class AdmobAds {

    private final Activity activity;

    public AdmobAds(Activity activity) {
        this.activity = activity;
    }

    public void show_Admob_Banner(LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // Size and unit id are both set before loadAd, which needs them in place.
        adView.setAdUnitId(ConstantData.admobbannerAdsId);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show_Admob_Native(TemplateView template) {
        // The method reference passes each loaded native ad to the template, which swaps out its
        // previous content.
        AdLoader adLoader = new AdLoader.Builder(activity, ConstantData.admobnativeAds)
                .forNativeAd(template::setNativeAd)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the interstitial once loaded; the listener hears when it is dismissed or fails. */
    public void load_Admob_Interstitial(AdmobCloseListner listener) {
        InterstitialAd.load(activity, ConstantData.admobinterstitialAds, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                close(listener);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                close(listener);
                            }
                        });
                        // Shown from the load callback itself, so the ad appears on this activity
                        // whenever the load finishes.
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load takes the same exit as a dismissal, so the caller hears
                        // back either way and the flow never waits on an ad that cannot appear.
                        close(listener);
                    }
                });
    }

    private static void close(AdmobCloseListner listener) {
        // The dialog is closed before the listener runs, so whatever the listener starts begins
        // with the dialog already gone.
        ConstantData.closeInterDialog();
        listener.onInterstitialClose();
    }
}
