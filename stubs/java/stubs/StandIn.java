// Stand-in helper shared by the ad SDK stand-ins in stubs/ (Meta Audience Network, ironSource,
// AppLovin, AdMob, Unity Ads): no ad is fetched. Callbacks are posted to the main looper, never
// run inside the call, and a loaded banner or native slot shows a solid box with the word "Ad"
// and the network's name.
package stubs;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandIn {

    private StandIn() {
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** An id that a load would fail on: null or empty. */
    public static boolean missing(String id) {
        return id == null || id.isEmpty();
    }

    public static void placeholder(ViewGroup slot, String network, int color) {
        TextView box = new TextView(slot.getContext());
        box.setText("Ad · " + network);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(color);
        box.setGravity(Gravity.CENTER);
        box.setMinHeight(120);
        slot.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
