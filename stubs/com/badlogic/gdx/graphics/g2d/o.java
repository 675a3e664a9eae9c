/*
 * Plain stand-in for the engine's TextureRegion: its size on the page.
 */
package com.badlogic.gdx.graphics.g2d;

public class o {
	public int width, height;
}
