/*
 * Plain stand-in for the engine's sequence action: runs its actions one after another.
 */
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class f extends a_2 {
	private a_2[] actions;
	private int index;

	public static f a(a_2... actions) {
		f sequence = new f();
		sequence.actions = actions;
		return sequence;
	}

	@Override
	protected boolean run(float delta) {
		for (; index < actions.length; index++, delta = 0) {
			actions[index].target = target;
			if (!actions[index].act(delta))
				return false;
		}
		return true;
	}
}
