/*
 * Plain stand-in for the engine's Game (the engine is not rebuilt; nothing is drawn): the host
 * calls create, resize, render, pause and resume; frames go to the current screen.
 */
package com.badlogic.gdx;

public abstract class g {
	private q screen;

	/** Create: the game builds its first screen here. */
	public abstract void a();

	/** Set screen: the old one is hidden, the new one shown and sized. */
	public void a(q screen) {
		if (this.screen != null)
			this.screen.c();
		this.screen = screen;
		if (screen != null) {
			screen.d();
			screen.a(h.i.d(), h.i.c());
		}
	}

	public void resize(int width, int height) {
		if (screen != null)
			screen.a(width, height);
	}

	public void render(float delta) {
		if (screen != null)
			screen.a(delta);
	}

	public void pause() {
		if (screen != null)
			screen.a();
	}

	public void resume() {
		if (screen != null)
			screen.b();
	}
}
