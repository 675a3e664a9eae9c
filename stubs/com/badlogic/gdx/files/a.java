/*
 * Plain stand-in for the engine's FileHandle on an internal file: the app's assets. Reading a
 * missing asset fails, as in the engine.
 */
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class a {
	private final AssetManager assets;
	public final String path;

	public a(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	/** The file beside this one of that name. */
	public a sibling(String name) {
		int slash = path.lastIndexOf('/');
		return new a(assets, slash < 0 ? name : path.substring(0, slash + 1) + name);
	}

	public byte[] readBytes() {
		try (InputStream in = assets.open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0;)
				out.write(buffer, 0, read);
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + path, e);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}
}
