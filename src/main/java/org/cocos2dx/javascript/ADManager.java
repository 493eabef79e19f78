/*
 * Static bridge between the game's script layer and Android services: ads, Firebase Analytics
 * events, locale queries, Play Store and web links, screenshot saving, sharing and in-app review.
 * setActivity must be called first on an instance. It stores the activity in a static field,
 * initialises the AppLovin SDK with MAX mediation, creates the banner, interstitial and
 * rewarded-video wrappers (passing each the activity), and logs a start-up analytics event. The
 * static API methods use those shared fields afterwards, so the ones that touch the activity or a
 * wrapper throw NullPointerException if called earlier. Ad show and hide requests and the dialogs
 * are posted with runOnUiThread. The store links, analytics, sharing, review request and image
 * insert run on the calling thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.FileNotFoundException;
import java.util.Locale;

public class ADManager {

	private static Activity _activity = null;
	
	//ads init
	public static ADBannerView _banner = null;
	public static ADInterstialView _interstitial = null;	
	public static ADRewardVideoView _rewardvideo = null;	
	/**
	 * Holds whichever value was produced last: the file path built by getSDPictures or the string
	 * returned by insertImage in savePrintScreen.
	 */
	static String _pic_url; 	

    //set activity and ads init
	public void setActivity(Activity activity){
		_activity = activity;
		
		// init applovin
		AppLovinSdk.getInstance( activity ).setMediationProvider( "max" );
		// The SDK is initialised before the wrappers are built. The banner and interstitial
		// wrappers start loading inside their own setActivity.
		AppLovinSdk.initializeSdk( _activity, null );

		//ads init
		_banner = new ADBannerView();
		_banner.setActivity(activity);
		_interstitial = new ADInterstialView();
		_interstitial.setActivity(activity);
		_rewardvideo = new ADRewardVideoView();
		_rewardvideo.setActivity(activity);
		
		//Firebase init
		initFirebase();
	}
	
	//Firebase init
	private void initFirebase(){
      // One select_content event with content_type game_client is logged each time setActivity
      // runs.
      FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(_activity);
      Bundle bundle = new Bundle();
      bundle.putString("content_type","game_client");
      firebase.logEvent("select_content", bundle);
	}
	
	//*****************
	//api ***** start
	public static void addAdmobInterstitial(){
		//admob not use
	}
	public static void addFirebaseInfo(String id){
		Log.i("java_", "addFirebaseInfo---"+id);
      FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(_activity);
      Bundle bundle = new Bundle();
      bundle.putString("character", "character");
      // The id is used both as the event name and as a parameter key set to 1, so each distinct id
      // is logged as its own event, along with the fixed character parameter.
      bundle.putLong(id, 1);
      firebase.logEvent(id, bundle);		
	}
	public static void addFirebaseLevel(int id){
		Log.i("java_", "addFirebaseLevel---"+id);
      FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(_activity);
      Bundle bundle = new Bundle();
      bundle.putString("character", "character");
      // Every level goes under the fixed level_up event, with the int id widened to long as the
      // level parameter.
      bundle.putLong("level", id);
      firebase.logEvent("level_up", bundle);		
	}
	public static void addRewardVideo(){
		//admob not use
	}
    public static int getBannerHeight(){
    	// Recomputes the adaptive size from the current display instead of reading the AdView, so
    	// a height is returned whether or not the banner has loaded or is visible.
    	int height = ADBannerView.getAdSize().getHeightInPixels(_activity);
		Log.i("java_", "getBannerHeight---"+height);
		return height;
    }
	public static String getCountry(){		
		String country = Locale.getDefault().getCountry();
		Log.i("java_", "getCountry---"+country);
		return country;	
	}
	public static String getLanguage(){		
		String lang = Locale.getDefault().getLanguage();
		Log.i("java_", "getLanguage---"+lang);
		return lang;
	}
	public static String getSDPictures(){
		// Builds the path in the app-specific external files directory, with the fixed name from
		// phoneName, so each call yields the same path. If getExternalFilesDir returns null,
		// string concatenation puts the text "null" at the start.
		_pic_url = _activity.getExternalFilesDir(null)+"/"+ADConfig.phoneName+".png";
		Log.i("java_", "getSDPictures---"+_pic_url);
		return _pic_url;
	}
	public static void hideBanner(){
		Log.i("java_", "hideBanner");
		// setVisible changes the AdView, and Android views are changed on the UI thread, so the
		// call is posted there.
		_activity.runOnUiThread(new Runnable() {
            public void run() {
            	_banner.setVisible(false);
            }
		});			
	}
    public static void onCommon(){
		Log.i("java_", "onCommon");
        try
        {
        	// A market: URI with setPackage opens this app's listing only in the Play Store app.
        	// If that app is missing, startActivity throws ActivityNotFoundException, which is
        	// caught and logged.
        	Uri uri = Uri.parse("market://details?id=" + _activity.getPackageName());

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.setPackage("com.android.vending");
            _activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe)
        {
            Log.i("common", "store no found!");
        }
    }
    public static void onMore(){
        try
        {
            // The same store-only intent as onCommon, but for the configured developer page; that
            // web URL is still routed to the store package.
            Uri uri = Uri.parse(ADConfig.moreUrl);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.setPackage("com.android.vending");
            _activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe)
        {
            Log.i("common", "store no found!");
        }
    }
	public static void onOpenOther(String url){
		Log.i("java_", "onOpenOther---"+url);
        try
        {
            // Any URL from the caller is forced through the store package; a link that app cannot
            // handle ends in the caught ActivityNotFoundException.
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.setPackage("com.android.vending");
            _activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe)
        {
            Log.i("common", "store no found!");
        }
	}
	public static void onYinSiZhengCe(){
		Log.i("java_", "onYinSiZhengCe");
		_activity.runOnUiThread(new Runnable() {
		@Override
		public void run() {
			// Unlike the store links, this intent names no package, so the system picks a handler
			// such as a browser. No ActivityNotFoundException is caught here.
			Intent it = new Intent();
			it.setData(Uri.parse(ADConfig.yinsiUrl));
			it.setAction(Intent.ACTION_VIEW);
			_activity.startActivity(it);
		}});			
	}
	public static void savePrintScreen(String path){
		Log.i("java_", "savePrintScreen---"+path);	
		try {
			// insertImage copies the file at path into the shared image collection, with phoneName
			// as its title. Its returned URI string, which may be null, replaces _pic_url. A
			// missing file throws FileNotFoundException, which is logged, and the method returns
			// without showing a dialog.
			_pic_url = MediaStore.Images.Media.insertImage(_activity.getContentResolver(),path,ADConfig.phoneName, "save");
		} catch (FileNotFoundException e) {
			Log.i("java_", "savePrintScreen fail---"+e.getMessage());
			return;
		}
		// The confirmation dialog is built and shown on the UI thread, after the insert has
		// finished on the calling thread.
		_activity.runOnUiThread(new Runnable() {
	        public void run() {
				new AlertDialog.Builder(_activity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("Success！")
				.setMessage("The picture has been saved to your Photo Album!")
				.setPositiveButton("Yes", null).show();              				
            }
		});			
	}	
	public static void sendEmailPrintScreen(String path){
		String pack = _activity.getPackageName();
		final Intent it = new Intent(Intent.ACTION_SEND);
		it.putExtra(Intent.EXTRA_SUBJECT, "E-mail");
		it.putExtra(Intent.EXTRA_TEXT, "Here is the free app for you!https://play.google.com/store/apps/details?id="+pack);//发送内容，可选
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		it.setType("text/plain");
		// createChooser lists every app that accepts a text/plain ACTION_SEND, so the store link
		// can be shared through apps other than mail.
		_activity.startActivity(Intent.createChooser(it, "E-mail"));
	}
	public static void showAdmobInterstitial(){
		Log.i("java_", "showAdmobInterstitial");
		_activity.runOnUiThread(new Runnable() {
        public void run() {
        	// showInterstial shows an ad only if one is ready, so this request may do nothing.
        	_interstitial.showInterstial();
        	}
		});			
	}
	public static void showBanner(){
		Log.i("java_", "showBanner");
		_activity.runOnUiThread(new Runnable() {
            public void run() {
            	_banner.setVisible(true);
            }
		});			
	}
	public static void showCommon(){
		Log.i("java_", "showCommon");
		_activity.runOnUiThread(new Runnable() {
            public void run() {            	
        		// Only the positive button acts, calling onCommon to open the store listing; the
        		// negative button has no listener and only dismisses the dialog.
        		new AlertDialog.Builder(_activity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("Rate this APP")
        		.setMessage("Please rate our app if you like it !")
        		.setPositiveButton("Rate it now", new DialogInterface.OnClickListener() {
        			@Override
        			public void onClick(DialogInterface dialog, int which) {
        				onCommon();
        			}
        		}).setNegativeButton("No now", null).show();              				
            }
		});			
	}
	public static void showReview(){
		Log.i("java_", "showReview");
		ReviewManager manager = ReviewManagerFactory.create(_activity);
		Task<ReviewInfo> request = manager.requestReviewInfo();
		// The review runs in two asynchronous steps: first request a ReviewInfo, then launch the
		// flow with it. The second listener logs on completion whatever the outcome, and a failed
		// request only logs.
		request.addOnCompleteListener(task -> {
		   if (task.isSuccessful()) {
			   // We can get the ReviewInfo object
			   Log.i("show_review", "show Review Success");
			   ReviewInfo reviewInfo = task.getResult();
			   Task<Void> flow = manager.launchReview(_activity, reviewInfo);
			   flow.addOnCompleteListener(t -> 
					   Log.i("show_review", "show Review submit Success")
			  );
		   } else {
			   Log.i("show_review", "show Review Fail");
		   }
		});
	}
	public static void showRewardVideo(){
		Log.i("java_", "showRewardVideo");
		_activity.runOnUiThread(new Runnable() {
        public void run() {
        	// Delegates to the rewarded-video wrapper on the UI thread; what happens when no ad is
        	// ready is decided in ADRewardVideoView.
        	_rewardvideo.showRewardVideo();
        	}
		});			
	}
	public static void showNative(){
		//admob not use
	}
	public static void showOpen(){
		//admob not use
	}
	public static void showOpenBack(){
		//admob not use
	}
	//api ***** end
	//***************
}
