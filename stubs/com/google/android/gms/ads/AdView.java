// Stand-in for AdMob's banner view: there is no ad service here, so every load fills at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "banner filled: " + adUnitId);
        // Fills at once and never fails; AdMob loads over the network and may call
        // onAdFailedToLoad.
        adListener.onAdLoaded();
    }
}
