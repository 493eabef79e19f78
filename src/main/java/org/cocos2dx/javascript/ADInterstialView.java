/*
 * Loads AppLovin MAX interstitial ads, shows one on request and tells the Cocos JavaScript layer
 * when one has loaded or closed. setActivity must run first: it stores the activity, creates the
 * MaxInterstitialAd with this object as listener and starts the first load. A failed load retries
 * after a delay that doubles with each failure. When an ad is hidden or fails to display, a close
 * is reported to the script side and the next load starts at once. showInterstial does nothing
 * unless an ad is ready.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADInterstialView implements MaxAdListener {
    private static Activity _activity; 
    private MaxInterstitialAd _interstitial = null; 
    /**
     * Retry delay in seconds. It is doubled before each retry and is not reset when a load
     * succeeds.
     */
    private int _againTime = 1;
    
    private void initInterstial(){
    	// Reads the static _activity, so it must be assigned first, as setActivity does.
    	_interstitial = new MaxInterstitialAd(ADConfig.ad_applovin_interstitialID,_activity); 
    	_interstitial.setListener(this); 
    }
	
	private void loaderInterstial(){
		Log.i("java_Ads_interstitial", "applovin Interstitial load");		
		_interstitial.loadAd();
	}

	private void loaderInterstialFailAgain(){
		//applovin interstitial again
		_againTime*=2;
		// Traced from 1, the delays run 2, 4, 8, 16 and 32 s. On the sixth failure 64 exceeds 32
		// and is set back to 2, so the cycle starts again.
		if(_againTime>32){_againTime=2;}
		// Each failure starts a new Timer, whose own thread runs the task, so the load is posted
		// back to the UI thread; the task cancels its timer so that the thread ends.
		Timer timer = new Timer();
		// A new Timer is created for each failure, and the delay is converted to milliseconds: for
		// example, 8 s becomes 8000.
		timer.schedule(new TimerTask() {
	        @Override
	        public void run() {
	        	timer.cancel();
	    		Log.i("java_Ads_interstitial", "applovin Interstitial fail again load");	        	
	        	_activity.runOnUiThread(new Runnable() {
	                 public void run() {    		
	        			loaderInterstial();
	                }  
	            });               
	        }
		}, _againTime*1000);
		Log.i("java_Ads_interstitial", "applovin Interstitial fail again load, timer: "+_againTime);
	}
	
	/**
	 * Both notifications post their evalString call to the GL thread, whichever thread invokes
	 * them.
	 */
	public static void onInterstialClose(){
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onInterstitialClose()");
			}
		});			
	}
	
	public static void onInterstialSuccess(){
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onInterstitialSuccess()");
			}
		});			
	}
 
    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        Log.d("java_Ads_interstitial", "applovin interstitial Success.");	
        onInterstialSuccess();
    }
 
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        Log.d("java_Ads_interstitial", "applovin interstitial fail code = "+error.getCode()+" msg = "+error.getMessage());	
        //load interstitial again
        loaderInterstialFailAgain();
    }
 
    @Override
    public void onAdDisplayed(final MaxAd ad)
    {
        Log.d("java_Ads_interstitial", "applovin interstitial display.");	
    }
 
    @Override
    public void onAdClicked(final MaxAd ad)
    {
        Log.d("java_Ads_interstitial", "applovin interstitial click");	
    }
 
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Reports the close first, then reloads right away without the retry delay.
        onInterstialClose();
        Log.d("java_Ads_interstitial", "applovin interstitial close");	
        //load interstitial again
        loaderInterstial();
    }
 
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // A display failure sends the same close notification as a normal hide, then reloads.
        onInterstialClose();
        Log.d("java_Ads_interstitial", "applovin interstitial display fail msg = "+error.getMessage());	
        //load interstitial again
        loaderInterstial();
    }	
	
	public void setActivity(Activity activity){
		_activity = activity;
		//init ads
		initInterstial();
        loaderInterstial();
	}
	
	public void showInterstial(){
		// With no loaded ad the request is dropped silently, and no close notification follows.
		if (_interstitial.isReady())
		{
			_interstitial.showAd();
			Log.i("java_Ads_interstitial", "applovin Interstitial show");
		}

	}

}
