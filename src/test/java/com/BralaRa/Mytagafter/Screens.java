package com.BralaRa.Mytagafter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the runner and the tests do to a screen: wait on it, read it, tap a row. */
final class Screens {

    private Screens() {
    }

    /**
     * Serves the sample config through the stand-in, with its ADS_STATION entry changed by key and
     * value pairs (a null value removes the key), and runs Splash on it until it starts a screen;
     * returns that intent, or null.
     */
    static Intent splash(String... keysAndValues) throws Exception {
        JSONObject config = new JSONObject(new String(
                Files.readAllBytes(Paths.get("stubs/ads-config/ads.json")), StandardCharsets.UTF_8));
        JSONObject station = config.getJSONArray("ADS_STATION").getJSONObject(0);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            station.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Path file = Files.createTempFile("ads", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, config.toString().getBytes(StandardCharsets.UTF_8));
        try (AdsConfigServer server = new AdsConfigServer(file)) {
            ConstantData.adsJson = server.url();
            return next(Robolectric.buildActivity(Splash.class).setup().get(), 10);
        }
    }

    /**
     * Runs the main looper, virtual time 100 ms a step, until the activity starts another or
     * maxSeconds of virtual time have passed; returns that intent, or null.
     */
    static Intent next(Activity activity, int maxSeconds) throws InterruptedException {
        for (int step = 0; step < maxSeconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** The texts of the shown TextViews, after laying the screen out as a phone would. */
    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void tapRow(Activity activity, int row) {
        texts(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.getChildAt(row).findViewById(R.id.layListBtn).performClick();
    }
}
