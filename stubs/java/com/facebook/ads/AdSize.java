// Stand-in for the Meta Audience Network SDK (no ads are fetched); see stubs/StandIn.java.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
