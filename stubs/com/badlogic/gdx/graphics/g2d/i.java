/*
 * Plain stand-in for the engine's TextureAtlas: reads the pack file's region names and sizes and
 * opens each page image (nothing is drawn).
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.a;

import java.util.HashMap;
import java.util.Map;

public class i {
	private final Map<String, k> regions = new HashMap<String, k>();

	public i(a packFile) {
		boolean pageNext = true;
		k region = null;
		for (String line : packFile.readString().split("\r?\n")) {
			String trimmed = line.trim();
			if (trimmed.isEmpty()) {
				pageNext = true;
			} else if (pageNext) {
				packFile.sibling(trimmed).readBytes();
				pageNext = false;
				region = null;
			} else if (!trimmed.contains(":")) {
				region = new k(trimmed);
				regions.put(trimmed, region);
			} else if (region != null && trimmed.startsWith("size:")) {
				String[] size = trimmed.substring(5).split(",");
				region.width = Integer.parseInt(size[0].trim());
				region.height = Integer.parseInt(size[1].trim());
			}
		}
	}

	/** The region of that name, or null. */
	public k a(String name) {
		return regions.get(name);
	}
}
