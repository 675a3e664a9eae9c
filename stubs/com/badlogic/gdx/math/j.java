/*
 * Plain stand-in for the engine's Vector3.
 */
package com.badlogic.gdx.math;

import java.io.Serializable;

public class j implements Serializable {
	public float x, y, z;

	/** Sets this to the other vector. */
	public j d(j other) {
		x = other.x;
		y = other.y;
		z = other.z;
		return this;
	}

	/** Normalises; a zero vector stays as it is. */
	public j b() {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		if (length != 0) {
			x /= length;
			y /= length;
			z /= length;
		}
		return this;
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
