/*
 * Button listener that calls showMode(0), which fills menu rows 1 to 4 and leaves row 0 alone.
 */
package com.a.a.f;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.b_2;

class ModeZeroClickListener implements e {
	final BoardScreen screen;

	ModeZeroClickListener(BoardScreen screen) {
		this.screen = screen;
	}

	@Override
	public void a(b_2 actor, float x, float y) {
		screen.showMode(0);
	}
}
