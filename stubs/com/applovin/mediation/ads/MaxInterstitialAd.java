// Stand-in for an AppLovin MAX interstitial: there is no ad service here, so every load fills on the
// main thread's next turn, and a shown ad is watched and closed by the viewer.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    protected MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Every load fills on the main thread's next turn and never calls onAdLoadFailed; the real
        // SDK fetches over the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("MaxAd", "filled: " + adUnitId);
            ready = true;
            listener.onAdLoaded(new MaxAd());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MaxAd ad = new MaxAd();
        if (!ready) {
            listener.onAdDisplayFailed(ad, new MaxError(-1, "no ad is ready: " + adUnitId));
            return;
        }
        ready = false;
        listener.onAdDisplayed(ad);
        watch(ad);
        listener.onAdHidden(ad);
    }

    protected void watch(MaxAd ad) {
    }
}
