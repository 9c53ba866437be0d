/*
 * Shows one guide entry, chosen by the "pos" intent extra, from the shared guide array, and
 * surrounds it with ads from the network named in ConstantData.adsType. onCreate picks that
 * network once and starts its banner, native and interstitial loads, each into its own container
 * from the layout. showInterstitial later opens the next screen through the same network: AppLovin
 * and AdMob wait for the ad to close, Unity passes the intent to its helper, Meta opens the screen
 * at once, and IronSource shows a blocking dialog and finishes this activity afterwards.
 * IronSource also gets the resume and pause events.
 */
package com.BralaRa.Mytagafter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.BralaRa.Mytagafter.adManager.admob.AdmobAds;
import com.BralaRa.Mytagafter.adManager.admob.AdmobCloseListner;
import com.BralaRa.Mytagafter.adManager.admob.TemplateView;
import com.BralaRa.Mytagafter.adManager.applovin.ApplovinAds;
import com.BralaRa.Mytagafter.adManager.applovin.CloseEventHandler;
import com.BralaRa.Mytagafter.adManager.ironsource.IronSourceAdsClass;
import com.BralaRa.Mytagafter.adManager.unity.Unity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.json.JSONException;

public class GuideDetailsActivity extends AppCompatActivity {

    /**
     * Index into ConstantData.guidData, read from the "pos" extra with 0 as the default, so a
     * missing extra shows the first entry.
     */
    int pos = 0;
    TextView tvGuideTitle;
    private InterstitialAd mInterstitialAdFb;
    /**
     * These helpers are built with the activity while it is being constructed, before onCreate,
     * and the same instances are used again in showInterstitial.
     */
    IronSourceAdsClass ironSourceAdsClass = new IronSourceAdsClass();
    ApplovinAds applovinAds = new ApplovinAds(this);
    AdmobAds admobAds = new AdmobAds(this);
    Unity unityads = new Unity(this);




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds the content, so this
        // line must stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide_details);
        pos = getIntent().getIntExtra("pos",0);
        tvGuideTitle = findViewById(R.id.tvGuideTitle);

        // Each branch picks one network. For example, "face" loads the AppLovin native and banner
        // plus a Meta interstitial, and an empty adsType matches no name and lands in the last
        // branch.
        if (ConstantData.adsType.equalsIgnoreCase("face")) {
            loadApplovinNative();
            loadApplovinBanner();
            loadFbInit();
        } else if (ConstantData.adsType.equalsIgnoreCase("unity")) {

            // The AppLovin native goes into its own container, so it can run next to the Unity
            // banner, which uses layAds.
            if (ConstantData.isMAX_NativeON_with_otherNetwork.equalsIgnoreCase("true")){
                loadApplovinNative();
            }
            loadInitUnity();
            loadBannerUnity();
        } else if (ConstantData.adsType.equalsIgnoreCase("admob")) {

            loadAdmobBanner();
            loadAdmobInit();
            loadAdmobNative();

        } else if(ConstantData.adsType.equalsIgnoreCase("meta")){
            loadFbBanner();
            loadFbInit();
            loadNativeMeta();
        }else {
            if (ConstantData.isMAX_NativeON_with_otherNetwork.equalsIgnoreCase("true")){
                loadApplovinNative();
            }
            loadBannerIron();
            loadInitIron();

        }
        // A missing key or an out-of-range pos throws JSONException, and guide data that is still
        // null (the process was restarted on this screen) a NullPointerException. Either is only
        // printed, so the views keep their layout text.
        try {
            TextView tvDetails = findViewById(R.id.tvDeatils);
            // pos 2, for example, reads the third object. An index past the end throws before the
            // title is set.
            tvDetails.setText(ConstantData.guidData.getJSONObject(pos).getString("details"));
            tvGuideTitle.setText(ConstantData.guidData.getJSONObject(pos).getString("title"));

        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadAdmobBanner() {
        LinearLayout layAds = findViewById(R.id.layAds);
        admobAds.show_Admob_Banner(layAds);

    }

    /**
     * Fills the TemplateView from the layout with the AdMob native ad.
     */
    private void loadAdmobNative() {
        TemplateView template = findViewById(R.id.my_template);
        admobAds.show_Admob_Native(template);
    }

    private void loadAdmobInit() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void loadApplovinBanner() {
        LinearLayout layAds = findViewById(R.id.layAds);
        applovinAds.show_Banner(layAds);
    }

    /**
     * Uses native_ad_container, not layAds, so it never collides with the banner that the same
     * branch places in layAds.
     */
    private void loadApplovinNative() {
        LinearLayout adContainer = findViewById(R.id.native_ad_container);
        applovinAds.show_Banner_Front(adContainer);
    }

    /**
     * The ad is kept in a field so showInterstitial can check isAdLoaded later. The dismissal and
     * error callbacks do nothing, so after a failed load the field is non-null but not loaded, and
     * the Meta branch simply skips showing it.
     */
    private void loadFbInit() {
        mInterstitialAdFb = new InterstitialAd(this, ConstantData.fbInit);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Interstitial ad impression logged!");
            }

        };

        // The listener travels inside the load config, and the load finishes asynchronously
        // through its callbacks.
        mInterstitialAdFb.loadAd(mInterstitialAdFb.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    private void loadFbBanner() {
        LinearLayout layAds = findViewById(R.id.layAds);
        // A fixed 50dp-high banner is added to layAds before loading, so it takes its place in the
        // layout even if no ad arrives.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, ConstantData.fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        layAds.addView(adView);
        adView.loadAd();
    }
    private void loadNativeMeta() {
        NativeAdLayout layFbNative = findViewById(R.id.layFbNative);
        // The local ad is captured by the listener below, which compares against it to identify
        // its own callback.
        NativeAd nativeAd = new NativeAd(this, ConstantData.fbNative);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only a callback for the ad created here is rendered. HomeActivity.inflateAd then
                // fills layFbNative with it.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }else {
                    HomeActivity.inflateAd(GuideDetailsActivity.this,nativeAd,layFbNative);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    private void loadInitUnity() {
        // Runs once at creation, and showInterstitial later calls show_Unity_Interstitial on this
        // same Unity instance.
        unityads.load_Unity_Interstitial("");
    }

    private void loadBannerUnity() {
        LinearLayout layAds = findViewById(R.id.layAds);
        unityads.show_Unity_Banner(layAds,"");
    }

    private void loadInitIron() {
    }

    private void loadBannerIron() {
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        // A new IronSource banner per screen, inserted at index 0 of bannerContainer with full
        // width and wrapped height.
        final IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // Removing the views is posted to the UI thread because the change touches the
                // view hierarchy. On failure it removes the banner view that was added above.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });

        // The request is made only after the listener is attached, so a failure can still clear
        // the container.
        IronSource.loadBanner(banner);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // IronSource needs this screen's resume and pause events forwarded to it, and onPause
        // below mirrors this call.
        IronSource.onResume(this);

    }


    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Opens intent after an interstitial from the active network. Only the IronSource branch
     * finishes this activity, so with the other networks the user can return here with back.
     */
    public void showInterstitial(final Intent intent) {
        if ( ConstantData.adsType.equalsIgnoreCase("face")){
            // The intent starts only when the AppLovin handler reports that the ad has closed.
            applovinAds.load_Applovin_Interstitial(new CloseEventHandler() {
                @Override
                public void onAdClose() {
                    startActivity(intent);

                }
            });
        }else if (ConstantData.adsType.equalsIgnoreCase("unity")){
            // The intent is handed to the Unity helper, and this method does not start it.
            unityads.show_Unity_Interstitial(intent);
        }else if (ConstantData.adsType.equalsIgnoreCase("admob")){
            // Starts the intent from AdMob's close callback, as the AppLovin branch does.
            admobAds.load_Admob_Interstitial(new AdmobCloseListner() {
                @Override
                public void onInterstitialClose() {
                    startActivity(intent);
                }
            });
        } else if(ConstantData.adsType.equalsIgnoreCase("meta")){
            startActivity(intent);
            // The page opens at once and the call is counted; the Meta interstitial then shows on
            // top only when Splash.adsCounter has reached Splash.adsPerClick and an ad has loaded.
            // The counter resets only when an ad is shown. For example, with adsPerClick 3 and
            // counter 3 but no loaded ad, the next call counts 4 and tries again.
            Splash.adsCounter++;
            if (Splash.adsCounter >= Splash.adsPerClick) {
                // check to see if the InterstitialAd is loaded
                if (mInterstitialAdFb != null && mInterstitialAdFb.isAdLoaded()) {
                    // reset the number of clicks
                    Splash.adsCounter = 0;
                    // show the interstitial
                    mInterstitialAdFb.show();
                }

            }
        }else {
            // In the IronSource branch the blocking dialog goes up first. No connection, load
            // failure, ad close and show failure each dismiss it, open the intent and finish this
            // activity.
            ConstantData.loadInterDialog(GuideDetailsActivity.this);
            if (IronSourceAdsClass.isNetworkAvailable(this)) {
                IronSource.loadInterstitial();
            } else {
                // Without a network the flow ends here, yet the listener below is still registered
                // on IronSource.
                ConstantData.closeInterDialog();
                startActivity(intent);
                finish();
            }
            // The listener is set on the static IronSource class, so each call replaces the one
            // registered by an earlier call.
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {
                    // The ad is shown as soon as it is ready, and the dialog stays up until a
                    // close or a show failure.
                    IronSource.showInterstitial();
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    // A load failure follows the same exit as the other outcomes, so the dialog
                    // never stays on screen.
                    ConstantData.closeInterDialog();
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onInterstitialAdOpened() {

                }

                @Override
                public void onInterstitialAdClosed() {
                    Log.d("TAG", "The ad was dismissed.");
                    ConstantData.closeInterDialog();
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onInterstitialAdShowSucceeded() {

                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError error) {
                    ConstantData.closeInterDialog();
                    startActivity(intent);
                    finish();
                }


                @Override
                public void onInterstitialAdClicked() {

                }
            });
        }
    }
}
