/*
 * Shows the guide list: onCreate wires a RecyclerView to GuideAdapter, which reads titles from the
 * shared static ConstantData.guidData each time a row binds and takes the row count from that
 * array's length. The array must therefore be filled before this screen lays out, or the list
 * stays empty. A row tap starts TipListActivity2 with the row index as "pos". The static inflateAd
 * helper is separate from the list and builds the view for a Meta native ad inside a given
 * NativeAdLayout.
 */
package com.BralaRa.Mytagafter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import org.json.JSONException;

/**
 * Lists the guide titles of ConstantData.guidData; tapping guide i opens TipListActivity2 with
 * "pos" = i. With no config (guidData null) the list is empty.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GuideAdapter(this));
    }

    /**
     * Inflates the Meta native ad's texts into its NativeAdLayout and registers the ad's view for
     * clicks. Called from the native ad's onAdLoaded on the tips list and the details screen.
     */
    public static void inflateAd(Activity activity, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Inflated with attachToRoot false so that addView below attaches it exactly once.
        View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // Clearing first means a second ad loaded into the same layout replaces the old view
        // instead of stacking next to it.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());

        // Registers the whole inflated view, not single children, for the ad's click handling,
        // after its texts are set.
        nativeAd.registerViewForInteraction(adView);
    }

    /** RecyclerView adapter for the guides, reusing the tips list's row layout */
    public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ViewHolder> {

        private LayoutInflater mInflater;

        GuideAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the tips list row layout, so the ViewHolder lookups depend on that layout
            // having tvGuideTitle and layListBtn.
            return new ViewHolder(mInflater.inflate(R.layout.adp_tips_list2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                // There is no null check here because getItemCount returns 0 when guidData is
                // null, so no row is bound then. A guide without "title" throws JSONException,
                // which is only logged, and a recycled row keeps its old text.
                holder.tvGuideTitle.setText(ConstantData.guidData.getJSONObject(position).getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.layListBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; tapping the second row sends
                    // pos=1, which the tests expect TipListActivity2 to receive.
                    startActivity(new Intent(HomeActivity.this, TipListActivity2.class).putExtra("pos", position));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Read on every call, so clearing guidData and rebuilding the screen gives zero rows.
            return ConstantData.guidData == null ? 0 : ConstantData.guidData.length();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvGuideTitle;
            LinearLayout layListBtn;

            ViewHolder(View itemView) {
                super(itemView);
                tvGuideTitle = itemView.findViewById(R.id.tvGuideTitle);
                layListBtn = itemView.findViewById(R.id.layListBtn);
            }
        }
    }
}
