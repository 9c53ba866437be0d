/*
 * Holds shared static ad settings for every screen: the chosen network type, unit IDs for each
 * network, the guide data array and one progress dialog. The fields are plain strings that start
 * empty until code elsewhere sets them. loadInterDialog creates a new non-cancelable dialog,
 * stores it and shows it, and closeInterDialog dismisses the stored one, so each open should be
 * followed by one close.
 */
package com.BralaRa.Mytagafter;

import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONArray;

public class ConstantData {

    public static String ironsourceId = "";
    public static String applicationID = "";

    /**
     * Compared ignoring case in GuideDetailsActivity, where any value that matches no named
     * network, including the empty default, takes the IronSource path.
     */
    public static String adsType = "";
    /**
     * Stays null until assigned, and is read by index, with each object holding "title" and
     * "details" keys.
     */
    public static JSONArray guidData;

    public static String fbInit ="";
    public static String fbBanner ="";
    public static String fbNative ="";



    public static String admobbannerAdsId = "";
    public static String admobinterstitialAds = "";
    public static String admobnativeAds = "";
    public static String clientID = "";


    public static String unitybannerAdsId = "";
    public static String unityinterstitialAds = "";
    public static String unitynativeAds = "";
    public static String unityGameId = "";

    public static String maxbannerAdsId = "";
    /**
     * Only the text "true", in any case, turns on the AppLovin native slot on the Unity and
     * IronSource paths.
     */
    public static String isMAX_NativeON_with_otherNetwork = "";
    public static String maxinterstitialAds = "";
    public static String maxnativeAds = "";

    public static ProgressDialog progressDialog;

    public static void loadInterDialog(Context context){
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Showing Ads....");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            progressDialog.dismiss();
        }

    }

    public static String adsJson ="https://ads-config.example/ads.json";

    public static void closeInterDialog(){
        // Before the first loadInterDialog call this field is null, so closing does nothing.
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }
}
