// Stand-in for the Unity Ads SDK (no ads are fetched); see stubs/StandIn.java.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import stubs.StandIn;

/**
 * initialize succeeds, after the call returns, for any non-empty game id. A load started before
 * that runs after it; it succeeds when the SDK is initialised and the placement id is not empty.
 * show() of a loaded placement starts, then completes; of any other, fails.
 */
public final class UnityAds {

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        StandIn.post(() -> initialized = !StandIn.missing(gameId));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId) {
        StandIn.post(() -> {
            if (initialized && !StandIn.missing(placementId)) {
                loaded.add(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        boolean ready = loaded.remove(placementId);
        StandIn.post(() -> {
            if (!ready) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not loaded");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
