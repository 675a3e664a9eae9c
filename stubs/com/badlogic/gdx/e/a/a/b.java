/*
 * Plain stand-in for the engine's delay action: runs its action after the delay.
 */
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class b extends a_2 {
	private a_2 action;
	private float delay, time;

	public static b a(a_2 action, float delay) {
		b delayed = new b();
		delayed.action = action;
		delayed.delay = delay;
		return delayed;
	}

	@Override
	protected boolean run(float delta) {
		if (time < delay) {
			time += delta;
			if (time < delay)
				return false;
			delta = time - delay;
		}
		action.target = target;
		return action.act(delta);
	}
}
