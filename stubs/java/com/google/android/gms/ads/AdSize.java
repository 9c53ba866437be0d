// Stand-in for the Google Mobile Ads (AdMob) SDK (no ads are fetched); see stubs/StandIn.java.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
