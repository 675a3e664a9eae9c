package com.a.a.f;

import com.badlogic.gdx.p;

class BackKeyInputAdapter extends p {
	final BoardScreen screen;
	BackKeyInputAdapter(BoardScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(int keycode) {
		if (keycode == 4) { // back key
			BoardScreen.showQuitDialog();
			return true;
		}
		return super.a(keycode);
	}

}
