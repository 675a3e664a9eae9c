/*
 * Plain stand-in for the engine's Image (nothing is drawn): sized from its region; it lets touches
 * through.
 */
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.utils.u;

public class f extends b_2 {
	public o region;

	public f(o region) {
		this.region = region;
		n = region.width;
		c = region.height;
	}

	public f(o region, u scaling, int align, String name) {
		this(region);
		this.name = name;
	}

	/** Sets the region. */
	public void a(o region) {
		this.region = region;
	}
}
