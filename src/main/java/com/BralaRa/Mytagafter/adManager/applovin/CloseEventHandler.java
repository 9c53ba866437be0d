package com.BralaRa.Mytagafter.adManager.applovin;

/** Told when an AppLovin interstitial is over: hidden, or failed to load or show. */
public interface CloseEventHandler {
    void onAdClose();
}
