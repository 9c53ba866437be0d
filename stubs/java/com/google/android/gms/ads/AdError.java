// Stand-in for the Google Mobile Ads (AdMob) SDK (no ads are fetched); see stubs/StandIn.java.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
