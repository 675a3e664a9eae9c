/*
 * Implements the interfaces b, s and q with methods that are each empty or return false, while
 * payload only keeps the constructor argument. showQuitDialog is separate: it posts a
 * QuitDialogTask to MainActivity.mActivity through runOnUiThread, because Android dialogs must be
 * built on the UI thread.
 */
package com.game.core.logic;

import com.badlogic.gdx.d.b;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.q;
import com.badlogic.gdx.s;
import com.mivilor.junqi.MainActivity;

public class NoOpInputListener implements b, s, q {
	/**
	 * Set by the constructor and not read by any method here.
	 */
	public Object payload;

	public NoOpInputListener(Object p) {
		this.payload = p;
	}

	@Override
	public boolean a(i t, i t2, i a, i b) {
		return false;
	}

	@Override
	public void a(int x, int y) {
	}

	@Override
	public boolean a(int x, int y, int button, int pointer) {
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean b(int x, int y, int button, int pointer) {
		return false;
	}

	@Override
	public boolean b(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean b(int x, int y) {
		return false;
	}

	@Override
	public boolean c(int x, int y, int button, int pointer) {
		return false;
	}

	@Override
	public boolean c(int x, int y, int pointer) {
		return false;
	}

	@Override
	public void c() {
	}

	@Override
	public void a() {
	}

	@Override
	public void b() {
	}

	@Override
	public boolean b(float x, float y) {
		return false;
	}

	@Override
	public boolean a(float x, float y) {
		return false;
	}

	@Override
	public void d() {
	}

	public static void showQuitDialog() {
		MainActivity.mActivity.runOnUiThread(new QuitDialogTask());
	}

	@Override
	public boolean a(int button) {
		return false;
	}

	@Override
	public boolean a(char code) {
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public void a(float delta) {
	}
}
