/*
 * Plain stand-in for the engine's Gdx statics. One Android view serves them all: app
 * (preferences), audio, files, GL, graphics (size) and input.
 */
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.surfaceview.v;

public class h {
	public static v a, b, c, d, i, j;
}
