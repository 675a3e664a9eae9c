/*
 * Plain stand-in for the engine's GestureDetector: a touch down and up near the same spot is a
 * tap, handed to the listener in screen pixels (y down).
 */
package com.badlogic.gdx.d;

import com.badlogic.gdx.s;

public class a_2 implements s {
	private static final int TAP_HALF_SQUARE = 20;
	private final b listener;
	private boolean touched;
	private int downX, downY;

	public a_2(b listener) {
		this.listener = listener;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		touched = true;
		downX = x;
		downY = y;
		return listener.c(x, y, pointer);
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		if (!touched)
			return false;
		touched = false;
		if (Math.abs(x - downX) > TAP_HALF_SQUARE || Math.abs(y - downY) > TAP_HALF_SQUARE)
			return false;
		return listener.b(x, y, pointer);
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}
}
