/*
 * Plain stand-in for the engine's scene2d Stage (nothing is drawn). Screen pixels (y down) map
 * onto its width x height (y up); a touch goes to its visible top-level actors under the point,
 * top-most first, and the one whose touch down returns true gets that touch's up.
 */
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.h;
import com.badlogic.gdx.s;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i implements s {
	private final float width, height;
	private final Object batch;
	private final List<b_2> actors = new CopyOnWriteArrayList<b_2>();
	private final b_2[] touched = new b_2[20];

	public i(float width, float height, boolean stretch) {
		this(width, height, stretch, new Object());
	}

	public i(float width, float height, boolean stretch, Object batch) {
		this.width = width;
		this.height = height;
		this.batch = batch;
	}

	/** The batch, shared with other stages. */
	public Object f() {
		return batch;
	}

	/** Clears. */
	public void a() {
		actors.clear();
	}

	public void a(b_2 actor) {
		actors.add(actor);
	}

	public void b(b_2 actor) {
		actors.remove(actor);
	}

	/** The top-level actor of that name, or null. */
	public b_2 a(String name) {
		for (b_2 actor : actors)
			if (name.equals(actor.name))
				return actor;
		return null;
	}

	/** Acts. */
	public void a(float delta) {
		for (b_2 actor : actors)
			actor.act(delta);
	}

	/** Draws: nothing. */
	public void c() {
	}

	private float stageX(int x) {
		return x * width / h.i.d();
	}

	private float stageY(int y) {
		return (h.i.c() - y) * height / h.i.c();
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		float sx = stageX(x), sy = stageY(y);
		b_2[] shown = actors.toArray(new b_2[0]);
		for (int k = shown.length - 1; k >= 0; k--) {
			b_2 actor = shown[k];
			if (actor.m && actor.a(sx - actor.o, sy - actor.p) != null
					&& actor.a(sx - actor.o, sy - actor.p, pointer)) {
				touched[pointer] = actor;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		b_2 actor = touched[pointer];
		if (actor == null)
			return false;
		touched[pointer] = null;
		actor.c(stageX(x) - actor.o, stageY(y) - actor.p, pointer);
		return true;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		return touched[pointer] != null;
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}
}
