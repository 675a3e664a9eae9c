/*
 * Plain stand-in for the engine's scene2d Action: run by its actor each frame until done, then
 * its completion listener is told.
 */
package com.badlogic.gdx.e.a;

public abstract class a_2 {
	public b_2 target;
	private h listener;
	private boolean done;

	/** Sets the completion listener. */
	public void a(h listener) {
		this.listener = listener;
	}

	/** Runs for delta seconds; true once done. */
	public final boolean act(float delta) {
		if (!done && run(delta)) {
			done = true;
			if (listener != null)
				listener.a(this);
		}
		return done;
	}

	protected abstract boolean run(float delta);
}
