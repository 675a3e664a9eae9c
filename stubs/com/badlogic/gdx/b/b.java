/*
 * Plain stand-in for the engine's Sound: nothing is audible here.
 */
package com.badlogic.gdx.b;

public interface b {
	/** Play at the volume. */
	void a(float volume);
}
