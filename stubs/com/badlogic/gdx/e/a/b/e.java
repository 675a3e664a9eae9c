/*
 * Plain stand-in for the engine's click listener.
 */
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public interface e {
	/** The actor was clicked at (x, y) in its own coordinates. */
	void a(b_2 actor, float x, float y);
}
