/*
 * Creates an AdMob anchored adaptive banner pinned to the bottom centre of the game activity and
 * tells the Cocos JavaScript layer each time a load succeeds. setActivity stores the activity in a
 * static field, then at once builds the AdView, requests an ad and adds the view to the content.
 * getAdSize relies on that static activity having been set. The instance visibility flag is
 * applied when the view is built and again on each setVisible call. Load results arrive through
 * the AdListener callbacks; only a successful load reaches the script side.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADBannerView extends AdListener {
	/**
	 * Static so that the static getAdSize can reach it. Only setActivity assigns it, and getAdSize
	 * throws NullPointerException if called before then.
	 */
	private static Activity _activity = null;
	private boolean _is_visible = true;
	private AdView _admobAdView = null;  //banner 对象
	
	//Get AdSize
	public static AdSize getAdSize() {
		Display display = _activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics ();
		display.getMetrics( outMetrics);
		float density  = outMetrics.density;
		float adWidthPixels = outMetrics.widthPixels;
	    // Half the screen width in dp. The cast truncates before the integer division: 1080 px at
	    // density 2.75 is 392.7, truncated to 392, then 196 dp is requested.
	    int adWidth = (int) (adWidthPixels / density) / 2;	
	    if(ADConfig.ad_banner_shuping){
	    	//shuping 屏幕
		    return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(_activity, adWidth);
	    }else{
	    	//hengping
		    return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(_activity, adWidth);
	    }
	}
	
	//Banner Success
	public static void onBannerSuccess(){		
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
            	// The script call is posted to the GL thread with runOnGLThread, instead of
            	// running on the thread that delivered the callback.
            	Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onBannerSuccess()");
            }
        });    		
	}

	//初始化浮窗布局广告
	public void loaderAdView(){
		_admobAdView = new AdView(_activity);
		_admobAdView.setAdListener(this);
		_admobAdView.setAdUnitId(ADConfig.ad_admob_bannerID);
		_admobAdView.setAdSize(getAdSize()); 
		_admobAdView.setVisibility(_is_visible?View.VISIBLE:View.GONE);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		_admobAdView.loadAd(adRequest);		
		
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;// 水平居中，垂直方向上底部对齐
		// addContentView overlays the banner on the existing content. Each call of loaderAdView
		// adds another AdView and points _admobAdView at the newest one.
		_activity.addContentView(_admobAdView, layoutParams);		
	}

	@Override
	public void onAdClicked() {
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		Log.i("java_Ads_banner", "Admob Banner Fail code = "+loadAdError.getCode()+" msg = "+loadAdError.getMessage());
	}

	@Override
	public void onAdLoaded() {
		Log.i("java_Ads_banner", "Admob Banner Success");
		// Failures only reach the log in onAdFailedToLoad; this success path is the only one that
		// notifies the script side.
		onBannerSuccess();
	}

	@Override
	public void onAdOpened() {
	}

	public void setActivity(Activity activity){
		_activity = activity;
		//init ads
		loaderAdView();
	}

	public void setVisible(boolean visible){
		if(visible){
			Log.i("java_Ads_banner", "Admob Banner show");
		}else{
			Log.i("java_Ads_banner", "Admob Banner hide");			
		}
		_is_visible = visible;
		// Before loaderAdView has run, only the flag is recorded; loaderAdView applies it.
		if(_admobAdView!=null){
			_admobAdView.setVisibility(visible?View.VISIBLE:View.GONE);	
		}
	}	
	
}
