/*
 * Robolectric tests of Splash, which fetches the ads config from ConstantData.adsJson, picks a
 * network, shows its start-up interstitial and opens Home. The tests cover every network, the
 * progress text, a failed request, a missing key, ironSource's late callbacks and empty
 * interstitial ids. Because Splash writes static ConstantData fields, tests reset the fields they
 * assert on before running it.
 */
package com.BralaRa.Mytagafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void eachNetworksStartUpInterstitialEndsOnHome() throws Exception {
        for (String network : new String[]{"face", "unity", "admob", "meta", "iron"}) {
            // Reset each round so the guide count below proves this round's Splash loaded the
            // data.
            ConstantData.guidData = null;
            Intent next = Screens.splash("adsType", network);

            assertEquals(network, HomeActivity.class.getName(), next.getComponent().getClassName());
            // The latest toast is expected to name the chosen network.
            assertEquals("Current NETWORK:" + network, ShadowToast.getTextOfLatestToast());
            assertEquals(3, ConstantData.guidData.length());
            assertFalse(network, ConstantData.progressDialog.isShowing());
            // Both the shared progress dialog and the latest dialog shown must be closed by the
            // time Home starts.
            assertFalse(network, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void progressCountsUp() throws Exception {
        try (AdsConfigServer server = new AdsConfigServer(Paths.get("stubs/ads-config/ads.json"))) {
            ConstantData.adsJson = server.url();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // One second of virtual time, enough for the counter to tick at least once.
            Screens.next(splash, 1);

            // Matches "loading " plus a positive number with no leading zero; for example "loading
            // 7" passes and "loading 0" fails.
            assertTrue(Screens.texts(splash).get(0).matches("loading [1-9][0-9]*"));
        }
    }

    @Test
    public void failedConfigRequestOpensHomeAtOnce() throws Exception {
        try (AdsConfigServer server = new AdsConfigServer(Paths.get("stubs/ads-config/ads.json"))) {
            // Points the request at a file the server does not serve, so the config request fails.
            ConstantData.adsJson = server.url().replace("ads.json", "missing.json");
            ConstantData.guidData = null;
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Captured right after create so the check below sees this dialog dismissed, not some
            // later one.
            Dialog pleaseWait = ShadowDialog.getLatestDialog();

            assertEquals(HomeActivity.class.getName(), Screens.next(splash, 1).getComponent().getClassName());
            assertFalse(pleaseWait.isShowing());
            // A failed request leaves guide data unset.
            assertNull(ConstantData.guidData);
        }
    }

    @Test
    public void missingConfigKeyIsCaughtAndHomeOpensWithNoNetwork() throws Exception {
        ConstantData.guidData = null;
        // Set to "" so the assertion below shows no ad id was copied once the missing key threw.
        ConstantData.maxbannerAdsId = "";

        // A null value removes max_nativeads from the served config.
        assertEquals(HomeActivity.class.getName(), Screens.splash("max_nativeads", null).getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ConstantData.maxbannerAdsId);
        assertNull(ConstantData.guidData);
    }

    @Test
    public void ironSourceShowFailureOrAnAdReadyAfterTheFallbackOpensHomeOnce() throws Exception {
        // Offline, so Splash takes its ironSource path without a connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try (AdsConfigServer server = new AdsConfigServer(Paths.get("stubs/ads-config/ads.json"))) {
            ConstantData.adsJson = server.url();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Splash waits on the interstitial and opens nothing within the first second.
            assertNull(Screens.next(splash, 1));
            // the SDK reports that its interstitial failed to show, before the 7-second fallback
            IronSource.showInterstitial();
            assertEquals(HomeActivity.class.getName(), Screens.next(splash, 1).getComponent().getClassName());

            // A fresh Splash with no SDK callback; the 10-second budget covers the 7-second
            // fallback that opens Home.
            splash = Robolectric.buildActivity(Splash.class).setup().get();
            assertEquals(HomeActivity.class.getName(), Screens.next(splash, 10).getComponent().getClassName());
            // without a connection the load is made only now, after the fallback opened Home
            IronSource.loadInterstitial();
            // The late load must not start Home a second time.
            assertNull(Screens.next(splash, 1));
        }
    }

    @Test
    public void emptyInterstitialIdStillOpensHome() throws Exception {
        // Each pair empties one network's interstitial key and then selects that network.
        String[][] emptied = {{"ironsourceAppkey", "iron"}, {"admob_interstital", "admob"},
                {"max_interstital", "face"}, {"metaInit", "meta"}, {"unityInterstitial", "unity"}};
        for (String[] keyAndNetwork : emptied) {
            // Arguments are key and value pairs: adsType set to the network, then the emptied key
            // set to "".
            Intent next = Screens.splash("adsType", keyAndNetwork[1], keyAndNetwork[0], "");

            assertEquals(keyAndNetwork[0], HomeActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(keyAndNetwork[0], ConstantData.progressDialog.isShowing());
        }
    }
}
