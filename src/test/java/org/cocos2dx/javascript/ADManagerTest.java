/*
 * Robolectric tests that create AppActivity and check the ad, analytics, store, sharing and review
 * behaviour it sets up. They read the log lines written under each tag, the views in the
 * activity's content, and the intents and dialogs the activity starts. Script callbacks are read
 * from the bridge log tag after the main looper runs its queued work, and the retry tests wait in
 * real time for timer threads. Each test starts a fresh activity, and ADManager is reached through
 * static members.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
	/**
	 * Prefix that every script callback log line is expected to carry; tests append the function
	 * name.
	 */
	private static final String SCRIPT = "evalString: cc[\"SDKManager\"].";
	private AppActivity activity;

	@Before
	public void start() {
		// setup drives the activity through create, start and resume, so onCreate's work is done
		// before each test body runs.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static List<String> logs(String tag) {
		// Messages only, in the order they were logged under that tag.
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** The script callbacks since the last clear, with the main thread's pending work run first. */
	private static List<String> scriptCalls() {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> calls = logs("Cocos2dxJavascriptJavaBridge");
		// Clearing means each call returns only what happened since the previous call; tests call
		// it once first to drop the startup callbacks.
		ShadowLog.clear();
		return calls;
	}

	private static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Polls every 100 ms for up to 10 seconds, running main-thread work each time so that
		// results posted from timer threads get logged.
		for (int waited = 0; !done.getAsBoolean() && waited < 10000; waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Each retry timer's thread ends once its task has run. */
	private static void assertTimerThreadsEnd() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// java.util.Timer names its threads Timer- followed by a number by default.
			if (thread.getName().startsWith("Timer-")) {
				// Waits at most one second for each timer thread before asserting that it has
				// ended.
				thread.join(1000);
				assertFalse(thread.getName(), thread.isAlive());
			}
		}
	}

	private AdView banner() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected to be the last child added to the content view.
		return (AdView) content.getChildAt(content.getChildCount() - 1);
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startLoadsEveryAdAndLogsTheStartEvent() {
		// At startup, the first line under the SDK tag ends in max, the banner sits at the bottom
		// centre, and the first analytics event is select_content.
		assertTrue(logs("AppLovinSdk").get(0).endsWith("max"));
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
		assertTrue(logs("FirebaseAnalytics").get(0).startsWith("event select_content"));
		// Each ad type reports one successful load at startup, in banner, interstitial,
		// reward-video order.
		assertEquals(List.of(SCRIPT + "onBannerSuccess()", SCRIPT + "onInterstitialSuccess()", SCRIPT + "onRewardVideoSuccess()"), scriptCalls());
	}

	@Test
	public void bannerHidesShowsAndFollowsTheDisplay() {
		// Hiding sets the banner to GONE, and showing sets it back to VISIBLE.
		ADManager.hideBanner();
		assertEquals(View.GONE, banner().getVisibility());
		ADManager.showBanner();
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertEquals(50, ADManager.getBannerHeight());
		// A larger display configuration must change the reported height from 50 to 83.
		RuntimeEnvironment.setQualifiers("w1000dp-h1600dp");
		assertEquals(83, ADManager.getBannerHeight());
		// A banner view hidden before it receives the activity must already be GONE when it is
		// added.
		ADBannerView hiddenFirst = new ADBannerView();
		hiddenFirst.setVisible(false);
		hiddenFirst.setActivity(activity);
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void interstitialShowsClosesAndLoadsAgain() {
		// Drops the startup callbacks.
		scriptCalls();
		// Showing must report a close followed by a fresh successful load.
		ADManager.showAdmobInterstitial();
		assertEquals(List.of(SCRIPT + "onInterstitialClose()", SCRIPT + "onInterstitialSuccess()"), scriptCalls());
		// A display failure must report the same close-then-load pair as a normal close.
		ADManager._interstitial.onAdDisplayFailed(new MaxAd(), new MaxError(-23, "display failed"));
		assertEquals(List.of(SCRIPT + "onInterstitialClose()", SCRIPT + "onInterstitialSuccess()"), scriptCalls());
	}

	@Test
	public void failedInterstitialLoadsRetryAfterDoublingDelays() throws InterruptedException {
		scriptCalls();
		// Two failures in a row must log retry delays of 2 and then 4, doubling with each failure.
		ADManager._interstitial.onAdLoadFailed("unit", new MaxError(204, "no fill"));
		ADManager._interstitial.onAdLoadFailed("unit", new MaxError(204, "no fill"));
		List<String> timers = logs("java_Ads_interstitial").stream().filter(log -> log.contains("timer")).collect(Collectors.toList());
		assertEquals(List.of("applovin Interstitial fail again load, timer: 2", "applovin Interstitial fail again load, timer: 4"), timers);
		// Waits for both retried loads to report success.
		idleUntil(() -> logs("Cocos2dxJavascriptJavaBridge").size() == 2);
		assertEquals(List.of(SCRIPT + "onInterstitialSuccess()", SCRIPT + "onInterstitialSuccess()"), scriptCalls());
		// The retry timers must not leave threads running.
		assertTimerThreadsEnd();
	}

	@Test
	public void rewardVideoRewardsAWatchedVideoOnly() {
		scriptCalls();
		// Hiding without a reward reports only a close and a reload.
		ADManager._rewardvideo.onAdHidden(new MaxAd());
		assertEquals(List.of(SCRIPT + "onRewardVideoClose()", SCRIPT + "onRewardVideoSuccess()"), scriptCalls());
		// Together, the two show calls must produce one completion callback, then one close and
		// one reload.
		ADManager.showRewardVideo();
		ADManager.showRewardVideo();
		assertEquals(List.of(SCRIPT + "onRewardVideoCloseComplete()", SCRIPT + "onRewardVideoClose()", SCRIPT + "onRewardVideoSuccess()"), scriptCalls());
		// A display failure reports a close and a reload, with no completion callback.
		ADManager._rewardvideo.onAdDisplayFailed(new MaxAd(), new MaxError(-23, "display failed"));
		assertEquals(List.of(SCRIPT + "onRewardVideoClose()", SCRIPT + "onRewardVideoSuccess()"), scriptCalls());
	}

	@Test
	public void failedRewardVideoLoadRetries() throws InterruptedException {
		scriptCalls();
		// A single failure must log a delay of 2, and one retried load must then succeed.
		ADManager._rewardvideo.onAdLoadFailed("unit", new MaxError(204, "no fill"));
		assertTrue(logs("java_Ads_rewardvideo").contains("applovin RewardedVideo fail again load, timer: 2"));
		idleUntil(() -> !logs("Cocos2dxJavascriptJavaBridge").isEmpty());
		assertEquals(List.of(SCRIPT + "onRewardVideoSuccess()"), scriptCalls());
		assertTimerThreadsEnd();
	}

	@Test
	public void analyticsLogEvents() {
		ShadowLog.clear();
		// Each logged event starts with its name after the word event, and its parameter is
		// checked as key=value.
		ADManager.addFirebaseInfo("share");
		ADManager.addFirebaseLevel(3);
		List<String> events = logs("FirebaseAnalytics");
		assertTrue(events.get(0), events.get(0).startsWith("event share ") && events.get(0).contains("share=1"));
		assertTrue(events.get(1), events.get(1).startsWith("event level_up ") && events.get(1).contains("level=3"));
	}

	@Test
	public void countryAndLanguageFollowTheLocale() {
		Locale locale = Locale.getDefault();
		try {
			// Canadian French must give country CA and language fr; the finally block restores the
			// default locale so other tests are unaffected.
			Locale.setDefault(Locale.CANADA_FRENCH);
			assertEquals("CA", ADManager.getCountry());
			assertEquals("fr", ADManager.getLanguage());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void picturesPathAndNoSavedDialogForAMissingPicture() {
		String path = ADManager.getSDPictures();
		// The path is the app's external files directory plus the phone name and a .png suffix.
		assertEquals(activity.getExternalFilesDir(null) + "/" + ADConfig.phoneName + ".png", path);
		// No picture is written there, so the media store can't read it and no success is shown.
		ADManager.savePrintScreen(path);
		// Running main-thread work lets any posted dialog appear before the check.
		shadowOf(Looper.getMainLooper()).idle();
		// The path is still recorded even though the save fails.
		assertEquals(path, ADManager._pic_url);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void emailCarriesTheStoreLink() {
		// The share goes through a chooser whose wrapped intent carries the app's store page in
		// its text.
		ADManager.sendEmailPrintScreen("unused");
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Here is the free app for you!https://play.google.com/store/apps/details?id=org.cocos2dx.javascript", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void storeLinksOpenTheStoreAndThePrivacyPage() {
		// Each of the three calls must open its own URL in the store app's package; the privacy
		// page then opens with no package set.
		List<Runnable> storeCalls = List.of(ADManager::onCommon, ADManager::onMore, () -> ADManager.onOpenOther("market://details?id=other.game"));
		List<String> urls = List.of("market://details?id=org.cocos2dx.javascript", ADConfig.moreUrl, "market://details?id=other.game");
		for (int call = 0; call < storeCalls.size(); call++) {
			storeCalls.get(call).run();
			Intent intent = nextStarted();
			assertEquals(urls.get(call), intent.getDataString());
			assertEquals("com.android.vending", intent.getPackage());
		}
		ADManager.onYinSiZhengCe();
		Intent privacy = nextStarted();
		assertEquals(ADConfig.yinsiUrl, privacy.getDataString());
		assertNull(privacy.getPackage());
		// checkActivities(true) makes an intent with no matching activity throw, so the next store
		// open fails and is logged under common.
		shadowOf(activity.getApplication()).checkActivities(true);
		ADManager.onCommon();
		assertEquals(List.of("store no found!"), logs("common"));
	}

	@Test
	public void ratingOpensTheStoreAndReviewCompletes() {
		// The rating dialog's positive button must open this app's store details page once
		// main-thread work has run.
		ADManager.showCommon();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate this APP", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=org.cocos2dx.javascript", nextStarted().getDataString());
		// The review must log both its show step and its submit step under show_review.
		ADManager.showReview();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("show Review Success", "show Review submit Success"), logs("show_review"));
	}
}
