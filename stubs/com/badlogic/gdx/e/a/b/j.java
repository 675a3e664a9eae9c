/*
 * Plain stand-in for the engine's LabelStyle.
 */
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a_2;

public class j {
	public final a_2 font;
	public final b color;

	public j(a_2 font, b color) {
		this.font = font;
		this.color = color;
	}
}
