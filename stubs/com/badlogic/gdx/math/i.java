/*
 * Plain stand-in for the engine's Vector2, a type in a gesture signature.
 */
package com.badlogic.gdx.math;

public class i {
	public float x, y;
}
