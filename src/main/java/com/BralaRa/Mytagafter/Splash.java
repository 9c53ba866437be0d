/*
 * Shows a splash screen whose bar and label count from 1 to 100 while a remote JSON config is
 * fetched with Volley. The first ADS_STATION entry is copied into static ConstantData fields, and
 * its adsType picks one ad network: AppLovin, Unity, AdMob, Meta, or IronSource as the fallback.
 * Each network path shows an interstitial and then opens HomeActivity, either when the ad closes,
 * when it fails, or when a timer runs out. A request error, or a JSON error before the branch
 * starts, skips ads and opens HomeActivity directly. isadLoadTimeFinish and isfirst are shared
 * between the IronSource timer and its listener so that only one of them acts first.
 */
package com.BralaRa.Mytagafter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.BralaRa.Mytagafter.adManager.admob.AdmobAds;
import com.BralaRa.Mytagafter.adManager.admob.AdmobCloseListner;
import com.BralaRa.Mytagafter.adManager.applovin.ApplovinAds;
import com.BralaRa.Mytagafter.adManager.applovin.CloseEventHandler;
import com.BralaRa.Mytagafter.adManager.ironsource.IronSourceAdsClass;
import com.BralaRa.Mytagafter.adManager.unity.Unity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends Activity {

    //Progress Dialog SetUp
    private int counter = 0;
    /**
     * Updated only from Runnables posted on handler by the beginProgress thread.
     */
    private ProgressBar pbSplash;
    private TextView tvLoadingTime;
    /**
     * Created during field initialisation on the main thread, so posted Runnables run there and
     * may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Milliseconds slept between steps; 100 steps at 50 ms fill the bar in about 5 seconds.
     */
    public int waited = 50;

    //max
    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;

    private AppLovinAd appLovinAd;
    private AppLovinInterstitialAdDialog applovinterstitialAd;


    public static int adsCounter = 0;
    public static int adsPerClick = 1;

    private static InterstitialAd mInterstitialAdFb;

    /**
     * Chooses whether showMessage uses a Toast (true) or the log (false).
     */
    boolean toast = false;
    //ProgressDialog
    private ProgressDialog progressDialog;

    /**
     * Set by whichever IronSource path first shows the ad or opens HomeActivity. The 7-second
     * timer and the load-failure callback check it so they don't start HomeActivity a second time.
     */
    boolean isadLoadTimeFinish = false;

    /**
     * Starts at 1 and counts IronSource ready events, so only the first one can trigger a show.
     */
    private int isfirst = 1;

    /**
     * The wrappers are built with this activity during construction, before onCreate runs.
     */
    Unity unityAds = new Unity(this);
    IronSourceAdsClass ironSourceAdsClass = new IronSourceAdsClass();
    ApplovinAds applovinAds = new ApplovinAds(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splashscreen);
        pbSplash = findViewById(R.id.pbSplash);
        tvLoadingTime = findViewById(R.id.loading);
        // The request is asynchronous and Volley delivers results on the main thread, so the SDK
        // setup below always runs before any response is handled.
        loadAdsData();

        // The mediation provider is set before initializeSdk so the SDK starts in MAX mode.
        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( Splash.this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // Nothing to do once the SDK is initialized
            }
        } );

    }



    public void loadAdsData() {

        // Not cancelable, so the user can't dismiss it mid-load. It is dismissed by the response,
        // the error listener, onPause and onDestroy.
        progressDialog = new ProgressDialog(Splash.this);
        progressDialog.setMessage("Please wait....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        //Progress Bar Load
        beginProgress();

        // A fresh queue is built on each call. It is stopped only on the error path.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConstantData.adsJson,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Expects a top-level object holding the array ADS_STATION, and only
                            // index 0 is read. An empty array or a missing key throws
                            // JSONException, which leads to gotoHome.
                            JSONArray jsonArray = object.getJSONArray("ADS_STATION");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            ConstantData.adsType = jsonObject.getString("adsType");
                            ConstantData.unityinterstitialAds = jsonObject.getString("unityInterstitial");
                            ConstantData.unitybannerAdsId = jsonObject.getString("unityBanner");
                            ConstantData.unityGameId = jsonObject.getString("unityGameId");
                            ConstantData.ironsourceId = jsonObject.getString("ironsourceAppkey");

                            ConstantData.maxinterstitialAds = jsonObject.getString("max_interstital");
                            ConstantData.maxnativeAds = jsonObject.getString("max_nativeads");
                            ConstantData.maxbannerAdsId = jsonObject.getString("max_banner");
                            ConstantData.isMAX_NativeON_with_otherNetwork = jsonObject.getString("isMAX_NativeON_with_otherNetwork");
                            ConstantData.admobinterstitialAds = jsonObject.getString("admob_interstital");
                            ConstantData.admobnativeAds = jsonObject.getString("admob_nativeads");
                            ConstantData.admobbannerAdsId = jsonObject.getString("admob_banner");

                            ConstantData.fbBanner = jsonObject.getString("metaBanner");
                            ConstantData.fbInit = jsonObject.getString("metaInit");
                            ConstantData.fbNative = jsonObject.getString("metaNative");

                            // Matching ignores case, so "Face" runs the AppLovin path via
                            // loadMaxInit. Any value outside the four named ones falls through to
                            // IronSource.
                            if (ConstantData.adsType.equalsIgnoreCase("face")) {
                                loadMaxInit();
                            }else if (ConstantData.adsType.equalsIgnoreCase("unity")) {
                                loadUnity();
                            }else if (ConstantData.adsType.equalsIgnoreCase("admob")) {
                                loadAdmob();
                            }
                            else if (ConstantData.adsType.equalsIgnoreCase("meta")) {
                                loadFbInit(Splash.this);
                            }

                            else {
                                showIron();
                            }
                            // Shown after the chosen network has already started loading.
                            Toast.makeText(Splash.this, "Current NETWORK:"+ConstantData.adsType, Toast.LENGTH_SHORT).show();

                            // GUID is read only after a network branch has already started, so a
                            // missing GUID leaves guidData null instead of throwing. A missing
                            // earlier key throws JSONException, which is caught below so that later
                            // reads and the branch are skipped and HomeActivity opens.
                            ConstantData.guidData= object.optJSONArray("GUID");
                        } catch (JSONException e) {
                            gotoHome();
                        }
                        // Runs after both a parsed response and a JSON failure, so the dialog
                        // closes on either path.
                        progressDialog.dismiss();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a request error the queue is stopped, HomeActivity opens directly and Splash
                // finishes. No ad network is set up on this path.
                progressDialog.dismiss();
                queue.stop();
                Intent intent=new Intent(Splash.this, HomeActivity.class);
                startActivity(intent);
                finish();

            }
        });

        queue.add(stringRequest);
    }

    /**
     * Shows ConstantData's interstitial dialog and then loads an AdMob interstitial. Only the
     * close callback is handled here, and it opens HomeActivity and finishes Splash.
     */
    private void loadAdmob() {

        ConstantData.loadInterDialog(Splash.this);
        AdmobAds admobAds = new AdmobAds(Splash.this);
        admobAds.load_Admob_Interstitial(new AdmobCloseListner() {
            @Override
            public void onInterstitialClose() {
                Intent intent = new Intent(Splash.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });


    }

    /**
     * Initialises IronSource for interstitial and banner units with the app key from the config.
     * Then one of three paths ends the splash: the ready callback shows the ad, a load failure
     * opens home, or a 7-second timer opens home.
     */
    private void showIron() {

        ConstantData.loadInterDialog(Splash.this);

        IronSource.init(this, ConstantData.ironsourceId + "", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        // Without a network, no load is requested, so only the 7-second timer moves the user on.
        if (IronSourceAdsClass.isNetworkAvailable(Splash.this)) {
            IronSource.loadInterstitial();
        }

        //Keep load max 7 sec after that go to homepage
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConstantData.closeInterDialog();
                // Example: the ad is ready at 3 s, is shown, and the flag becomes true. At 7 s the
                // timer then only closes the dialog.
                if (!isadLoadTimeFinish) {
                    Intent intent = new Intent(Splash.this, HomeActivity.class);
                    startActivity(intent);
                    isadLoadTimeFinish = true;
                }
            }
        }, 7000);

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Only the first ready event shows the interstitial, and only while the 7-second
                // fallback has not opened HomeActivity. Later ready events just increment isfirst.
                if (isfirst == 1 && !isadLoadTimeFinish) {
                    // Sets the flag right after showing, which stops the pending timer from
                    // opening HomeActivity over the ad.
                    IronSource.showInterstitial();
                    isadLoadTimeFinish = true;
                }
                isfirst++;
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                ConstantData.closeInterDialog();
                // A load that fails after the fallback opened HomeActivity opens it no second time.
                if (!isadLoadTimeFinish) {
                    isadLoadTimeFinish = true;
                    Intent intent = new Intent(Splash.this, HomeActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Opens HomeActivity whatever the flag says, and also finishes Splash.
                ConstantData.closeInterDialog();
                isadLoadTimeFinish = true;
                Intent intent = new Intent(Splash.this, HomeActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                // Sets the flag before leaving so a pending timer does nothing more than close the
                // dialog.
                isadLoadTimeFinish = true;
                ConstantData.closeInterDialog();
                gotoHome();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
    }

    /**
     * Creates a Meta interstitial for the fbInit placement and loads it. It is shown as soon as it
     * loads, and dismissal or any error goes to HomeActivity via gotoHome.
     */
    public void loadFbInit(Activity activity) {
        mInterstitialAdFb = new InterstitialAd(activity, ConstantData.fbInit);
        InterstitialAdListener interstitialAdListenerFb = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                gotoHome();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                gotoHome();
            }

            // Shown immediately on load, with no delay or dialog in between.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad

                mInterstitialAdFb.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // Load an ad
        mInterstitialAdFb.loadAd(
                mInterstitialAdFb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListenerFb)
                        .build());

    }

    /**
     * Shows ConstantData's dialog and loads an AppLovin interstitial through the wrapper. When the
     * ad closes, gotoHome runs.
     */
    private void loadMaxInit() {



        ConstantData.loadInterDialog(Splash.this);
        applovinAds.load_Applovin_Interstitial(new CloseEventHandler() {
            @Override
            public void onAdClose() {
                gotoHome();
            }
        });

    }

    /**
     * Starting HomeActivity and then finishing removes Splash from the back stack.
     */
    void gotoHome() {
        startActivity(new Intent(this,HomeActivity.class));
        finish();
    }

    /**
     * Requests a Unity interstitial and calls showUnity after 2 s. showUnity waits 3 s more, so
     * the show is attempted about 5 s after the load request.
     */
    private void loadUnity() {

        ConstantData.loadInterDialog(Splash.this);
        unityAds.load_Unity_Interstitial("");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showUnity();
            }
        }, 2000);

    }

    /**
     * A background thread advances counter and posts each UI update to the main thread. Each
     * posted Runnable reads counter when it runs, so the displayed number can be ahead of the step
     * that posted it.
     */
    private void beginProgress() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                while (counter < 100) {
                    try {
                        counter += 1;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                pbSplash.setProgress(counter);
                                tvLoadingTime.setText("loading " + counter);
                            }
                        });
                        // The pause between steps sets the pace: 100 steps at waited ms each.
                        Thread.sleep(waited);
                    } catch (InterruptedException ie) {
                        // An interruption is swallowed and the loop keeps going until counter
                        // reaches 100.
                        ie.toString();
                    }
                }
            }

        };
        thread.start();
    }

    /**
     * Passes the HomeActivity intent to the Unity wrapper and finishes Splash straight after the
     * show call returns.
     */
    private void showUnity() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Splash.this, HomeActivity.class);
                unityAds.show_Unity_Interstitial(intent);
                finish();
            }
        }, 3000);


    }


    /**
     * With toast false by default, messages go to the debug log under "TAG".
     */
    private void showMessage(String s) {
        if (toast) {
            Toast.makeText(this, "" + s, Toast.LENGTH_SHORT).show();
        } else {
            Log.d("TAG", "" + s);
        }
    }

    /**
     * Dismisses the dialog when the activity leaves the foreground, so it isn't left showing over
     * a paused screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        progressDialog.dismiss();
    }

    /**
     * Dismisses the dialog again on teardown, because onDestroy can follow other paths besides
     * onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
    }
}
