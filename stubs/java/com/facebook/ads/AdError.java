// Stand-in for the Meta Audience Network SDK (no ads are fetched); see stubs/StandIn.java.
package com.facebook.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
