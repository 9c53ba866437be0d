// Stand-in for the ironSource mediation SDK (no ads are fetched); see stubs/StandIn.java.
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    BANNER
}
