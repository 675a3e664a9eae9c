/*
 * Plain stand-in for the engine's InputMultiplexer: each event goes to its processors in order
 * until one returns true.
 */
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class p implements s {
	private final List<s> processors = new ArrayList<s>();

	public void a(s processor) {
		processors.add(processor);
	}

	@Override
	public boolean a(int keycode) {
		for (s processor : processors)
			if (processor.a(keycode))
				return true;
		return false;
	}

	@Override
	public boolean b(int keycode) {
		for (s processor : processors)
			if (processor.b(keycode))
				return true;
		return false;
	}

	@Override
	public boolean a(char character) {
		for (s processor : processors)
			if (processor.a(character))
				return true;
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		for (s processor : processors)
			if (processor.a(x, y, pointer, button))
				return true;
		return false;
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		for (s processor : processors)
			if (processor.b(x, y, pointer, button))
				return true;
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		for (s processor : processors)
			if (processor.a(x, y, pointer))
				return true;
		return false;
	}
}
