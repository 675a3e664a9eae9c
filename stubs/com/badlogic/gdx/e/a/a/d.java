/*
 * Plain stand-in for the engine's move-by action: moves its actor by (dx, dy) over the duration.
 */
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class d extends a_2 {
	private float dx, dy, duration, time, progress;

	public static d a(float dx, float dy, float duration) {
		d move = new d();
		move.dx = dx;
		move.dy = dy;
		move.duration = duration;
		return move;
	}

	@Override
	protected boolean run(float delta) {
		time += delta;
		float now = duration <= 0 ? 1 : Math.min(1, time / duration);
		target.o += dx * (now - progress);
		target.p += dy * (now - progress);
		progress = now;
		return now >= 1;
	}
}
