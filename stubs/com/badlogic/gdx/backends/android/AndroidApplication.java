/*
 * Plain stand-in for the engine's Android application: an Activity whose game view is a plain
 * view (nothing is drawn); pause and resume reach the game.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.backends.android.surfaceview.v;
import com.badlogic.gdx.g;

public class AndroidApplication extends Activity {
	private v view;

	public View initializeForView(g listener, AndroidApplicationConfiguration config) {
		view = new v(this, listener);
		return view;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (view != null)
			view.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (view != null)
			view.resume();
	}
}
