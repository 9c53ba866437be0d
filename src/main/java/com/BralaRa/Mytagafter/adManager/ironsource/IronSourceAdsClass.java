/*
 * Returns true only when the connectivity service reports an active network that is connected; no
 * active network gives false.
 */
package com.BralaRa.Mytagafter.adManager.ironsource;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network check made before an ironSource interstitial is loaded. */
public class IronSourceAdsClass {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
