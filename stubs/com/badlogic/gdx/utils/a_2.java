/*
 * Plain stand-in for the engine's Array.
 */
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	/** Size. */
	public int c;
	private final List<Object> items = new ArrayList<Object>();

	/** Adds. */
	public void a(Object item) {
		items.add(item);
		c = items.size();
	}

	/** Gets. */
	public Object a(int index) {
		return items.get(index);
	}

	/** Clears. */
	public void a() {
		items.clear();
		c = 0;
	}
}
