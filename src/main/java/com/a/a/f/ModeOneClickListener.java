/*
 * Button listener that calls showMode(1), which fills all five menu rows with saved times.
 */
package com.a.a.f;

import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.b_2;

class ModeOneClickListener implements e {
	final BoardScreen screen;

	ModeOneClickListener(BoardScreen screen) {
		this.screen = screen;
	}

	@Override
	public void a(b_2 actor, float x, float y) {
		screen.showMode(1);
	}
}
