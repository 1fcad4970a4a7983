/*
 * Stand-in for the ad SDK's ad view, as the ad service is not rebuilt here: an empty View
 * whose loadAd loads no ad.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

public class AdLayout extends View {
    public AdLayout(Context context) {
        super(context);
    }

    public void loadAd(AdTargetingOptions options) {
    }
}
