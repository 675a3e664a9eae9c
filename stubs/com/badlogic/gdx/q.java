/*
 * Plain stand-in for the engine's Screen.
 */
package com.badlogic.gdx;

public interface q {
	/** Render a frame. */
	void a(float delta);

	/** Resize. */
	void a(int width, int height);

	/** Show. */
	void d();

	/** Hide. */
	void c();

	/** Pause. */
	void a();

	/** Resume. */
	void b();
}
