/*
 * Plain stand-in for the engine's scene2d Actor (nothing is drawn): position, size, visibility,
 * a name, actions, hit test and touch hooks in its own coordinates (y up).
 */
package com.badlogic.gdx.e.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
	/** x, y, width, height. */
	public float o, p, n, c;
	/** Visible. */
	public boolean m = true;
	/** Colour alpha. */
	public float j = 1.0f;
	public String name;
	private final List<a_2> actions = new CopyOnWriteArrayList<a_2>();

	/** Adds an action. */
	public void a(a_2 action) {
		action.target = this;
		actions.add(action);
	}

	/** Runs the actions for delta seconds. */
	public void act(float delta) {
		for (a_2 action : actions)
			if (action.act(delta))
				actions.remove(action);
	}

	/** Hit: this actor when the point lies inside it, else null. */
	public b_2 a(float x, float y) {
		return x >= 0 && x < n && y >= 0 && y < c ? this : null;
	}

	/** Touch down; true takes the touch. */
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	/** Touch up of a touch this actor took. */
	public void c(float x, float y, int pointer) {
	}
}
