/*
 * Entry activity that finishes the platform's own creation first, then passes itself to a new
 * ADManager, which this class does not keep.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: hands itself to ADManager on the UI thread.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ADManager().setActivity(this);
	}
}
