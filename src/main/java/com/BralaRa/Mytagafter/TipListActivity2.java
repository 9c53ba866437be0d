package com.BralaRa.Mytagafter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BralaRa.Mytagafter.adManager.admob.AdmobAds;
import com.BralaRa.Mytagafter.adManager.admob.AdmobCloseListner;
import com.BralaRa.Mytagafter.adManager.admob.TemplateView;
import com.BralaRa.Mytagafter.adManager.applovin.ApplovinAds;
import com.BralaRa.Mytagafter.adManager.applovin.CloseEventHandler;
import com.BralaRa.Mytagafter.adManager.ironsource.IronSourceAdsClass;
import com.BralaRa.Mytagafter.adManager.unity.Unity;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen listing tip steps. ConstantData.adsType picks one ad network; onCreate and
 * showInterstitial branch on it the same way, so a new network needs a branch in both.
 */
public class TipListActivity2 extends AppCompatActivity {

    IronSourceBannerLayout banner;
    int pos = 0;

    //  ----> Facebook
    private InterstitialAd mInterstitialAdFb;
    //  <---- Facebook

    //  ----> IronSource init
    IronSourceAdsClass ironSourceAdsClass = new IronSourceAdsClass();
    //  <---- IronSource init

    //  --->Applovin Classess
    ApplovinAds applovinAds = new ApplovinAds(this);
    //  <---Applovin Classess

    // --->Unity Classess
    Unity unityads = new Unity(this);
    // <---Unity Classess

    // --->Admob Classess
    AdmobAds admobAds = new AdmobAds(this);
    // <---Admob Classess

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_list_activity);

        // Defaults to 0 when no extra is passed. The value is forwarded unchanged to
        // GuideDetailsActivity on every row click.
        pos = getIntent().getIntExtra("pos", 0);

        // set up the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The match ignores case. Any value not listed here, including an empty one, falls through
        // to the IronSource branch at the end.
        if (ConstantData.adsType.equalsIgnoreCase("face")) {
            loadApplovinNative();
            loadApplovinBanner();
            loadFbInit();
        } else if (ConstantData.adsType.equalsIgnoreCase("unity")) {
            // The AppLovin native ad loads only inside the SDK init callback, and only when this
            // flag reads "true" in any case.
            if(ConstantData.isMAX_NativeON_with_otherNetwork.equalsIgnoreCase("true")) {
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
                    @Override
                    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                        // AppLovin SDK is initialized, start loading ads
                        loadApplovinNative();
                    }
                });
            }
            loadInitUnity();
            loadBannerUnity();
        } else if (ConstantData.adsType.equalsIgnoreCase("admob")) {
            loadAdmobBanner();
            loadAdmobInit();
            loadAdmobNative();
        } else if (ConstantData.adsType.equalsIgnoreCase("meta")) {
            loadFbBanner();
            loadFbInit();
            loadNativeMeta();
        } else {
            if(ConstantData.isMAX_NativeON_with_otherNetwork.equalsIgnoreCase("true")) {
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
                    @Override
                    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                        // AppLovin SDK is initialized, start loading ads
                        loadApplovinNative();
                    }
                });
            }
            // This branch is the only place the banner field is assigned, so for every other
            // network it is still null when a row is clicked.
            loadBannerIron();
            loadInitIron();
        }

        // data to populate the RecyclerView with
        JSONArray jsonArray;
        // A fixed list of four steps gives four rows. Each object needs a "title" key, which
        // onBindViewHolder reads.
        String strArray = "[\n" +
                "    {\n" +
                "      \"title\": \"Step 1\",\n" +
                "      \"details\": \"details 1\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Step 2\",\n" +
                "      \"details\": \"details 2\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Step 3\",\n" +
                "      \"details\": \"details 3\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Step 4\",\n" +
                "      \"details\": \"details 4\"\n" +
                "    }" +
                "  ]";
        // If parsing fails, no adapter is set and the list stays empty.
        try {
            jsonArray = new JSONArray(strArray);
            MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(this, jsonArray);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /****************************************
     * Facebook admin
     *******************************************/

    private void loadFbBanner() {
        // The same layAds container is used by the Meta, AdMob, AppLovin and Unity banners. Only
        // one of them is loaded per onCreate.
        LinearLayout adContainer = findViewById(R.id.layAds);

        // The banner is 50dp tall.
        AdView adViewMeta = new AdView(
                this, ConstantData.fbBanner, AdSize.BANNER_HEIGHT_50);

        adContainer.addView(adViewMeta);

        // Request an ad
        adViewMeta.loadAd();
    }
    private void loadNativeMeta() {

        NativeAdLayout nativeAdLayout = findViewById(R.id.layFbNative);

        // Instantiate an NativeAd object.
        NativeAd nativeAd = new NativeAd(this, ConstantData.fbNative);

        // Set a listener to get notified on changes or when the user interacts with the ad.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                HomeActivity.inflateAd(TipListActivity2.this, nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }

    /****************************************
     * Admob admin
     *******************************************/

    private void loadAdmobInit() {
    }

    private void loadAdmobBanner() {
        LinearLayout adContainerView = findViewById(R.id.layAds);
        admobAds.show_Admob_Banner(adContainerView);
    }

    private void loadAdmobNative() {
        TemplateView template = findViewById(R.id.my_template);
        admobAds.show_Admob_Native(template);
    }

    /****************************************
     * Applovin admin
     *******************************************/

    private void loadApplovinBanner() {
        LinearLayout adContainer = findViewById(R.id.layAds);
        applovinAds.show_Banner(adContainer);
    }

    private void loadApplovinNative() {
        LinearLayout adContainer = findViewById(R.id.native_ad_container);
        applovinAds.show_Banner_Front(adContainer);
    }

    /****************************************
     * Facebook Interstitial code
     *******************************************/
    private void loadFbInit() {

        // The interstitial is kept in a field so showInterstitial can check isAdLoaded before
        // showing it.
        mInterstitialAdFb = new InterstitialAd(this, ConstantData.fbInit);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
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
                // Interstitial ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        mInterstitialAdFb.loadAd(
                mInterstitialAdFb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /****************************************
     * UNITY admin Interstitial
     *******************************************/

    private void loadInitUnity() {
        unityads.load_Unity_Interstitial("");
    }

    /****************************************
     * UNITY admin Banner
     *******************************************/

    private void loadBannerUnity() {
        LinearLayout adContainer = findViewById(R.id.layAds);
        unityads.show_Unity_Banner(adContainer, "");
    }

    /****************************************
     * Iron Source admin
     *******************************************/
    private void loadBannerIron() {

        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // The banner goes in as the first child, full width and wrapped to its own height.
        bannerContainer.addView(banner, 0, params);

        // The listener is attached before loadBanner so the load result is not missed.
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {

                // View changes have to happen on the main thread. On a failed load, emptying the
                // container removes the banner so no blank slot is left.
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
        IronSource.loadBanner(banner);


    }

    private void loadInitIron() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // IronSource must be told about resume and pause so it can track the activity state.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /*******************************************************
     * Intent for interstitial ads in all Ad Networks
     **************************************************/

    public void showInterstitial(Intent intent) {
        if (ConstantData.adsType.equalsIgnoreCase("face")) {
            // The next screen opens only from the close callback, so it waits until the ad is
            // dismissed.
            applovinAds.load_Applovin_Interstitial(new CloseEventHandler() {
                @Override
                public void onAdClose() {
                    startActivity(intent);
                }
            });
        } else if (ConstantData.adsType.equalsIgnoreCase("unity")) {
            unityads.show_Unity_Interstitial(intent);
        } else if (ConstantData.adsType.equalsIgnoreCase("admob")) {
            // As with AppLovin, navigation waits for the close callback.
            admobAds.load_Admob_Interstitial(new AdmobCloseListner() {
                @Override
                public void onInterstitialClose() {
                    startActivity(intent);
                }
            });
        } else if (ConstantData.adsType.equalsIgnoreCase("meta")) {
            startActivity(intent);
            // The details screen opens first; the tap is counted, and the Meta interstitial then
            // shows over it only once adsCounter reaches adsPerClick and an ad has loaded. The
            // counter is reset only when the ad actually shows, so an unloaded ad leaves it at or
            // above the limit.
            Splash.adsCounter++;
            if (Splash.adsCounter >= Splash.adsPerClick) {
                if (mInterstitialAdFb != null && mInterstitialAdFb.isAdLoaded()) {
                    Splash.adsCounter = 0;
                    mInterstitialAdFb.show();
                }
            }
        } else {
            // The progress dialog stays up until one of the listener callbacks below closes it, or,
            // without a connection, no load is made and it closes at once.
            ConstantData.loadInterDialog(TipListActivity2.this);

            if (IronSourceAdsClass.isNetworkAvailable(TipListActivity2.this)) {
                IronSource.loadInterstitial();
            } else {
                ConstantData.closeInterDialog();
                startActivity(intent);
                finish();
            }

            // Each click installs a new listener that captures this click's intent.
            IronSource.setInterstitialListener(new InterstitialListener() {
                /***
                 * Invoked when Interstitial Ad is ready to be shown after load function was called.
                 */
                @Override
                public void onInterstitialAdReady() {
                    // The ad is shown as soon as it is ready, so the user never waits for a second
                    // tap.
                    IronSource.showInterstitial();
                }

                /***
                 * invoked when there is no Interstitial Ad available after calling load function.
                 * @param error - A IronSourceError Object which represents the reason of
                 * the load failure.
                 */
                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    // Every end path closes the dialog, opens the next screen and finishes this
                    // one. Unlike the other networks, the IronSource branch does not return to
                    // this list.
                    ConstantData.closeInterDialog();
                    startActivity(intent);
                    finish();

                }

                /***
                 * Invoked when the Interstitial Ad Unit is opened
                 */
                @Override
                public void onInterstitialAdOpened() {

                }

                /***
                 * Invoked when the ad is closed and the user goes back to the application screen.
                 */
                @Override
                public void onInterstitialAdClosed() {
                    Log.d("TAG", "The ad was dismissed.");
                    ConstantData.closeInterDialog();
                    startActivity(intent);
                    finish();
                }

                /***
                 * @param error - A IronSourceError Object.
                 * Invoked when the Interstitial Ad Unit has opened, but did not show correctly.
                 */
                @Override
                public void onInterstitialAdShowFailed(IronSourceError error) {
                    ConstantData.closeInterDialog();
                    startActivity(intent);
                    finish();

                }

                /*** Invoked when the end user clicked on the Interstitial Ad Unit.*/
                @Override
                public void onInterstitialAdClicked() {

                }

                @Override
                public void onInterstitialAdShowSucceeded() {

                }
            });
        }
    }

    /** RecyclerView adapter For tips steps */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private JSONArray mData;
        private LayoutInflater mInflater;

        // data is passed into the constructor
        MyRecyclerViewAdapter(Context context, JSONArray data) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
        }

        // inflates the row layout from xml when needed
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row itself.
            View view = mInflater.inflate(R.layout.adp_tips_list2, parent, false);
            return new ViewHolder(view);
        }

        // binds the data to the TextView in each row

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            try {
                JSONObject jObj = mData.getJSONObject(position);
                holder.tvGuideTitle.setText(jObj.getString("title"));
                holder.layListBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The banner is destroyed before leaving on every network, even though
                        // only the IronSource branch assigned it.
                        IronSource.destroyBanner(banner);
                        // pos goes forward unchanged, so every row opens the details screen with
                        // the same value.
                        Intent intent = new Intent(TipListActivity2.this, GuideDetailsActivity.class).putExtra("pos",pos);
                        showInterstitial(intent);
                    }
                });

            } catch (JSONException e) {
                Intent intent = new Intent(TipListActivity2.this, GuideDetailsActivity.class).putExtra("pos",pos);
                startActivity(intent);
            }

        }

        // total number of rows
        @Override
        public int getItemCount() {
            // The row count always equals the array length, four for the fixed list above.
            return mData.length();
        }


        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvGuideTitle;
            LinearLayout layListBtn;

            ViewHolder(View itemView) {
                super(itemView);
                tvGuideTitle = itemView.findViewById(R.id.tvGuideTitle);
                layListBtn = itemView.findViewById(R.id.layListBtn);


            }


        }
    }

}
