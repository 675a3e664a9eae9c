/*
 * Plain stand-in for the engine's action completion listener.
 */
package com.badlogic.gdx.e.a;

public interface h {
	/** The action is completed. */
	void a(a_2 action);
}
