// Stand-in for the Meta Audience Network SDK (no ads are fetched); see stubs/StandIn.java.
package com.facebook.ads;

/** Any ad a listener is told about. */
public interface Ad {
}
