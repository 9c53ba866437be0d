/*
 * A LinearLayout slot that replaces whatever it holds with one TextView showing a native ad's
 * headline and body joined by " · ", so each new ad swaps out the last one.
 */
package com.BralaRa.Mytagafter.adManager.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** The my_template slot: shows a loaded AdMob native ad's headline and body. */
public class TemplateView extends LinearLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(nativeAd.getHeadline() + " · " + nativeAd.getBody());
        addView(text);
    }
}
