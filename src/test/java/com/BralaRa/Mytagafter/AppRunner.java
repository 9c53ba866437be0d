package com.BralaRa.Mytagafter;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/**
 * Starts the app as a launcher would, with the ads config stand-in serving -Dconfig
 * (default stubs/ads-config/ads.json), follows every activity it starts and prints each screen.
 * -Dtaps=H,T taps row H on Home, then row T on the tips list. Not named like a test; run it with
 * mvn -q test -Dtest=AppRunner -Dtaps=1,0
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        String[] taps = System.getProperty("taps", "").split(",");
        try (AdsConfigServer server = new AdsConfigServer(
                Paths.get(System.getProperty("config", "stubs/ads-config/ads.json")))) {
            ConstantData.adsJson = server.url();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            int tap = 0;
            while (intent != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                intent = Screens.next(screen, 10);
                System.out.println("== " + screen.getClass().getSimpleName());
                for (String text : Screens.texts(screen)) {
                    System.out.println("   " + text);
                }
                if (ShadowToast.getTextOfLatestToast() != null) {
                    System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
                    ShadowToast.reset();
                }
                if (intent == null && tap < taps.length && !taps[tap].isEmpty()) {
                    System.out.println("-- tap row " + taps[tap]);
                    Screens.tapRow(screen, Integer.parseInt(taps[tap++].trim()));
                    intent = Screens.next(screen, 10);
                }
            }
        }
    }
}
