// Stand-in for AdMob's banner size: an anchored adaptive banner keeps its width in dp and takes a
// height from it, 50 to 90 dp in portrait and 32 to 90 dp in landscape.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    private AdSize(int width, int minHeight) {
        this.height = Math.min(90, Math.max(minHeight, width / 6));
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 32);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
