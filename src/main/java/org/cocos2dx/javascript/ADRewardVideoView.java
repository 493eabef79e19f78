/*
 * Loads and shows one rewarded video ad and reports its outcome to the game's script side.
 * setActivity creates the ad, registers this object as its listener and starts the first load. A
 * successful load is announced to script, and a failed one schedules a retry after a growing
 * delay. showRewardVideo plays a ready ad or reports a plain close at once; when the ad is hidden,
 * a new load starts and script hears a completed close if a reward arrived in between, otherwise a
 * plain close. The activity reference is static, so every instance shares it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADRewardVideoView implements MaxRewardedAdListener {
    private static Activity _activity = null;
    /**
     * Set only by onUserRewarded and cleared at each show, so onAdHidden can tell a rewarded
     * viewing from one closed early.
     */
    private boolean _is_complete = false;

    private MaxRewardedAd _rewardVideo = null;
    /**
     * Retry delay in seconds, doubled before each use, so successive failures wait 2, 4, 8, 16 and
     * 32 s; then 64 passes the cap and it drops back to 2. A successful load does not reset it.
     */
    private int _againTime = 1;
    private void initRewardVideo() {
        _rewardVideo = MaxRewardedAd.getInstance( ADConfig.ad_applovin_rewardVideoID, _activity );
        _rewardVideo.setListener( this );
    }

    private void loaderRewardVideo() {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo load" );
        _rewardVideo.loadAd();
    }

    private void loaderRewardVideoFailAgain() {
        _againTime *= 2;
        if ( _againTime > 32 ) {
            // 重新从头开始
            _againTime = 2;
        }

        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Ends the timer's thread once its one task has run.
                timer.cancel();
                Log.i("java_Ads_rewardvideo", "applovin RewardedVideo fail again load" );
                // The timer task runs on the timer's own thread, so the reload is posted back to
                // the activity's UI thread.
                _activity.runOnUiThread(() -> {
                    loaderRewardVideo();
                });
            }
        };
        timer.schedule( task, _againTime*1000 );
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo fail again load, timer: "+_againTime );
    }

    public static void onRewardVideoClose(){
        // The script call is handed to the GL thread through runOnGLThread rather than run on the
        // calling thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onRewardVideoClose()");
            }
        });
    }

    public static void onRewardVideoCloseComplete() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onRewardVideoCloseComplete()");
            }
        });
    }

    public static void onRewardVideoSuccess() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onRewardVideoSuccess()");
            }
        });
    }

    /**
     * Must run before showRewardVideo, which otherwise finds _rewardVideo still null.
     */
    public void setActivity( Activity activity ) {
        _activity = activity;
        initRewardVideo();
        loaderRewardVideo();
    }

    public void showRewardVideo() {
        if ( _rewardVideo.isReady() ) {
            _is_complete = false;
            _rewardVideo.showAd();
        } else {
            // No ad is ready, so script gets the same plain-close signal as an early exit.
            onRewardVideoClose();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo click" );
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo display Fail msg = "+error.getMessage() );
        onRewardVideoClose();
        // Reloads at once, without the retry delay, so a later show can find a fresh ad.
        loaderRewardVideo();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo display" );
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo close" );
        // The next ad starts loading before script is told, whichever signal follows.
        loaderRewardVideo();
        if ( _is_complete ) {
            onRewardVideoCloseComplete();
        } else {
            onRewardVideoClose();
        }
    }


    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo Fail code = " + error.getCode() + " msg = " + error.getMessage() );
        loaderRewardVideoFailAgain();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo Succress" );
        // Fires after every successful load, including the reload after each close, so script may
        // receive it many times.
        onRewardVideoSuccess();
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo Completed" );
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo Started" );
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.i("java_Ads_rewardvideo", "applovin RewardedVideo UserRewarded" );
        _is_complete = true;
    }
}
