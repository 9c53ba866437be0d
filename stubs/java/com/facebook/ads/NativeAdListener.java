// Stand-in for the Meta Audience Network SDK (no ads are fetched); see stubs/StandIn.java.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
