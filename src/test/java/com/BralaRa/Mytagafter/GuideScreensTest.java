/*
 * Robolectric tests of the guide screens: Home's list and tap, the tips and details screens under
 * each ad network, the ironSource blocking dialog, and details on out-of-range data. Most tests
 * first run Splash through Screens.splash so that the static ConstantData holds a network and
 * guide data, because these screens read that shared state. A test clears guidData only after the
 * steps that need it.
 */
package com.BralaRa.Mytagafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * Builds an explicit intent with a "pos" extra, the same shape Home and the tips list send on
     * a tap.
     */
    private static Intent screen(Class<?> activity, int pos) {
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("pos", pos);
    }

    @Test
    public void homeListsGuidesAndOpensTheTappedOnesTips() throws Exception {
        Screens.splash();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> texts = Screens.texts(home);
        // The sample config has three guides; SplashTest checks that count.
        for (int i = 0; i < 3; i++) {
            assertTrue(texts.contains(ConstantData.guidData.getJSONObject(i).getString("title")));
        }

        // tapRow lays the screen out first, so the RecyclerView has child rows to click.
        Screens.tapRow(home, 1);
        Intent next = Screens.next(home, 1);
        assertEquals(TipListActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pos", -1));

        // Cleared after Splash filled it, so rebuilding Home exercises the adapter's null case.
        ConstantData.guidData = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Called only for its layout pass, so the count below reflects rows the RecyclerView
        // actually created.
        Screens.texts(home);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void eachNetworksAdsFillTipsAndDetailsAndItsInterstitialLeadsOn() throws Exception {
        // Each pair is an "adsType" value and a text its ad is expected to show on both the tips
        // and details screens; for "meta" that text is the call-to-action button.
        String[][] shown = {{"face", "Ad · AppLovin"}, {"unity", "Ad · Unity"}, {"admob", "Ad · AdMob native"},
                {"meta", "Open"}, {"iron", "Ad · ironSource"}};
        for (String[] networkAndAd : shown) {
            Screens.splash("adsType", networkAndAd[0]);
            TipListActivity2 tips = Robolectric.buildActivity(TipListActivity2.class, screen(TipListActivity2.class, 1))
                    .setup().get();
            Screens.next(tips, 1);
            List<String> texts = Screens.texts(tips);
            // Guide pos 1's tips are expected to include "Step 1" and "Step 4" alongside the
            // network's ad text.
            assertTrue(texts.toString(), texts.containsAll(List.of("Step 1", "Step 4", networkAndAd[1])));

            // Cleared so the Meta display count below covers only the tap and showInterstitial
            // that follow.
            ShadowLog.clear();
            Screens.tapRow(tips, 3);
            Intent details = Screens.next(tips, 10);
            assertEquals(GuideDetailsActivity.class.getName(), details.getComponent().getClassName());
            // Row 3 was tapped, yet details carry pos 1, the guide index, not the tip row.
            assertEquals(1, details.getIntExtra("pos", -1));

            GuideDetailsActivity guide = Robolectric.buildActivity(GuideDetailsActivity.class, details).setup().get();
            Screens.next(guide, 1);
            texts = Screens.texts(guide);
            assertTrue(texts.toString(), texts.containsAll(List.of(ConstantData.guidData.getJSONObject(1).getString("title"),
                    ConstantData.guidData.getJSONObject(1).getString("details"), networkAndAd[1])));

            // The interstitial path is expected to end by starting the given intent, here Home.
            guide.showInterstitial(screen(HomeActivity.class, 0));
            assertEquals(HomeActivity.class.getName(), Screens.next(guide, 10).getComponent().getClassName());
            if (networkAndAd[0].equals("meta")) {
                // each tap counts, so with one ad per click the Meta interstitial shows on both
                assertEquals(2, ShadowLog.getLogsForTag("TAG").stream()
                        .filter(log -> log.msg.equals("Interstitial ad displayed.")).count());
            }
        }
    }

    @Test
    public void ironSourceTapBlocksBehindTheAdsDialogUntilTheAdClosesOrGoesOnWithoutAConnection() throws Exception {
        Screens.splash("adsType", "iron");
        TipListActivity2 tips = Robolectric.buildActivity(TipListActivity2.class).setup().get();

        Screens.tapRow(tips, 0);
        // The tap raises the shared progress dialog, and it cannot be cancelled, so the user waits
        // behind it until the ad closes.
        assertTrue(ConstantData.progressDialog.isShowing());
        assertEquals("Showing Ads....", shadowOf(ConstantData.progressDialog).getMessage());
        assertFalse(shadowOf(ConstantData.progressDialog).isCancelable());

        assertEquals(GuideDetailsActivity.class.getName(), Screens.next(tips, 1).getComponent().getClassName());
        assertFalse(ConstantData.progressDialog.isShowing());
        // After the ad, details open, the dialog is gone and the tips screen finishes itself.
        assertTrue(tips.isFinishing());

        // Null active network info makes the device look offline, which the ironSource path is
        // expected to skip past.
        shadowOf((ConnectivityManager) tips.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tips = Robolectric.buildActivity(TipListActivity2.class).setup().get();
        Screens.tapRow(tips, 0);
        assertEquals(GuideDetailsActivity.class.getName(), Screens.next(tips, 1).getComponent().getClassName());
        assertFalse(ConstantData.progressDialog.isShowing());
        // Built with no intent, so no "pos" extra reaches details.
        GuideDetailsActivity guide = Robolectric.buildActivity(GuideDetailsActivity.class).setup().get();
        guide.showInterstitial(screen(HomeActivity.class, 0));
        assertEquals(HomeActivity.class.getName(), Screens.next(guide, 1).getComponent().getClassName());
        assertFalse(ConstantData.progressDialog.isShowing());
    }

    @Test
    public void detailsOfAPosOutOfRangeOrWithoutGuideDataKeepEmptyTexts() throws Exception {
        // A single guide, so pos 1 is out of range.
        ConstantData.guidData = new JSONArray("[{\"title\": \"Only\", \"details\": \"one\"}]");
        GuideDetailsActivity guide = Robolectric.buildActivity(GuideDetailsActivity.class,
                screen(GuideDetailsActivity.class, 1)).setup().get();

        // Out-of-range pos leaves both texts empty instead of failing the screen.
        assertEquals("", ((TextView) guide.findViewById(R.id.tvGuideTitle)).getText().toString());
        assertEquals("", ((TextView) guide.findViewById(R.id.tvDeatils)).getText().toString());

        // a process restarted on this screen has no guide data
        ConstantData.guidData = null;
        // No "pos" extra and null guide data together still have to build the screen.
        guide = Robolectric.buildActivity(GuideDetailsActivity.class).setup().get();
        assertEquals("", ((TextView) guide.findViewById(R.id.tvGuideTitle)).getText().toString());
    }
}
