/*
 * Plain stand-in for the engine's Button (nothing is drawn): sized from its up region; it takes a
 * touch and calls its click listener on release over it.
 */
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.o;

public class g extends b_2 {
	private e listener;

	public g(o up, o down) {
		n = up.width;
		c = up.height;
	}

	/** Sets the click listener. */
	public void a(e listener) {
		this.listener = listener;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return true;
	}

	@Override
	public void c(float x, float y, int pointer) {
		if (listener != null && a(x, y) != null)
			listener.a(this, x, y);
	}
}
