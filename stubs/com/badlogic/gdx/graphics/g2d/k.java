/*
 * Plain stand-in for the engine's atlas region: a named region.
 */
package com.badlogic.gdx.graphics.g2d;

public class k extends o {
	public final String name;

	public k(String name) {
		this.name = name;
	}
}
