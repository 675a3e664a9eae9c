/*
 * Plain stand-in for the engine's BitmapFont: reads the .fnt's line height and advances and
 * opens the page image (nothing is drawn).
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.a;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class a_2 {
	public float lineHeight;
	private final Map<Integer, Float> advances = new HashMap<Integer, Float>();

	public a_2(a fontFile, a imageFile, boolean flip) {
		imageFile.readBytes();
		for (String line : fontFile.readString().split("\r?\n")) {
			if (line.startsWith("common "))
				lineHeight = value(line, "lineHeight");
			else if (line.startsWith("char "))
				advances.put((int) value(line, "id"), value(line, "xadvance"));
		}
	}

	private static float value(String line, String key) {
		Matcher matcher = Pattern.compile("\\b" + key + "=(-?\\d+)").matcher(line);
		return matcher.find() ? Float.parseFloat(matcher.group(1)) : 0;
	}

	/** The width of the text; a glyph the font lacks counts as wide as a line is high. */
	public float width(CharSequence text) {
		float width = 0;
		for (int k = 0; k < text.length(); k++) {
			Float advance = advances.get((int) text.charAt(k));
			width += advance != null ? advance : lineHeight;
		}
		return width;
	}
}
