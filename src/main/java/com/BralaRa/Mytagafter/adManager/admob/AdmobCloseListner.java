package com.BralaRa.Mytagafter.adManager.admob;

/** Told when an AdMob interstitial is over: dismissed, or failed to load or show. */
public interface AdmobCloseListner {
    void onInterstitialClose();
}
