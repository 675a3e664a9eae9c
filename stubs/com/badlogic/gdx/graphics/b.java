/*
 * Plain stand-in for the engine's Color.
 */
package com.badlogic.gdx.graphics;

public class b {
	/** Black. */
	public static final b m = new b(0, 0, 0, 1);
	public final float r, g, b, a;

	public b(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
