// Stand-in for the ironSource mediation SDK (no ads are fetched); see stubs/StandIn.java.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
