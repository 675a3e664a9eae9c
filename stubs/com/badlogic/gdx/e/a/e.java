/*
 * Plain stand-in for the engine's scene2d Group: a hit is looked up among its visible children.
 */
package com.badlogic.gdx.e.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e extends b_2 {
	private final List<b_2> children = new CopyOnWriteArrayList<b_2>();

	/** Adds a child. */
	public void a(b_2 actor) {
		children.add(actor);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (b_2 child : children)
			child.act(delta);
	}

	@Override
	public b_2 a(float x, float y) {
		b_2[] shown = children.toArray(new b_2[0]);
		for (int k = shown.length - 1; k >= 0; k--) {
			b_2 hit = shown[k].m ? shown[k].a(x - shown[k].o, y - shown[k].p) : null;
			if (hit != null)
				return hit;
		}
		return null;
	}
}
