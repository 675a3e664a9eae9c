/*
 * Built anew on each BoardScreen.setState call; the back key opens the quit dialog and is
 * consumed, and other keys fall through to the superclass.
 */
package com.a.a.f;

import android.view.KeyEvent;

import com.badlogic.gdx.p;

class BackKeyInputAdapter extends p {
	final BoardScreen screen;
	BackKeyInputAdapter(BoardScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(int keycode) {
		if (keycode == KeyEvent.KEYCODE_BACK) {
			BoardScreen.showQuitDialog();
			return true;
		}
		return super.a(keycode);
	}

}
