/*
 * Plain stand-in for the engine's Label (nothing is drawn): sized from its font and text.
 */
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class i extends b_2 {
	private final j style;
	public CharSequence text;

	public i(CharSequence text, j style) {
		this.style = style;
		a(text);
	}

	/** Sets the text. */
	public void a(CharSequence text) {
		this.text = text;
		n = style.font.width(text);
		c = style.font.lineHeight;
	}
}
