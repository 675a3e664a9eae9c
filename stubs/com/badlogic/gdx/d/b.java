/*
 * Plain stand-in for the engine's GestureListener. Coordinates are screen pixels, y down.
 */
package com.badlogic.gdx.d;

import com.badlogic.gdx.math.i;

public interface b {
	/** Touch down. */
	boolean c(int x, int y, int pointer);

	/** Tap. */
	boolean b(int x, int y, int pointer);

	/** Long press. */
	boolean b(int x, int y);

	/** Fling. */
	boolean a(float velocityX, float velocityY);

	/** Zoom. */
	boolean b(float initialDistance, float distance);

	/** Pan. */
	boolean c(int x, int y, int deltaX, int deltaY);

	/** Pinch. */
	boolean a(i initialPointer1, i initialPointer2, i pointer1, i pointer2);
}
