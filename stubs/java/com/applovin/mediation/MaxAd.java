// Stand-in for the AppLovin MAX SDK (no ads are fetched); see stubs/StandIn.java.
package com.applovin.mediation;

public interface MaxAd {
}
