/*
 * Plain stand-in for the engine's Android game view and backend (nothing is drawn). It serves the
 * Gdx statics (preferences, sounds, asset files, GL, size, input), calls the game's create once
 * it has a size, then its resize, renders frames on the main looper with the real elapsed delta,
 * hands touches (and the back key, when caught) to the input processor, and runs queued tasks on
 * the frame loop.
 */
package com.badlogic.gdx.backends.android.surfaceview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.files.a;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;

import java.util.ArrayList;
import java.util.List;

public class v extends View {
	private static final long FRAME_MILLIS = 16;
	private final g listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final Runnable frame = new Runnable() {
		public void run() {
			render();
		}
	};
	private volatile s processor;
	private volatile boolean catchBack;
	private boolean created;
	private long lastFrame;

	public v(Context context, g listener) {
		super(context);
		this.listener = listener;
		setFocusable(true);
		setFocusableInTouchMode(true);
		h.a = h.b = h.c = h.d = h.i = h.j = this;
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		if (!created) {
			created = true;
			requestFocus();
			listener.a();
			listener.resize(width, height);
			startFrames();
		} else {
			listener.resize(width, height);
		}
	}

	private void startFrames() {
		lastFrame = SystemClock.uptimeMillis();
		handler.removeCallbacks(frame);
		handler.post(frame);
	}

	private void render() {
		long now = SystemClock.uptimeMillis();
		float delta = (now - lastFrame) / 1000.0f;
		lastFrame = now;
		Runnable[] queued;
		synchronized (tasks) {
			queued = tasks.toArray(new Runnable[0]);
			tasks.clear();
		}
		for (Runnable task : queued)
			task.run();
		listener.render(delta);
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void pause() {
		if (created) {
			handler.removeCallbacks(frame);
			listener.pause();
		}
	}

	public void resume() {
		if (created) {
			listener.resume();
			startFrames();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(frame);
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		s input = processor;
		int index = event.getActionIndex();
		int x = (int) event.getX(index), y = (int) event.getY(index);
		int pointer = event.getPointerId(index);
		if (input != null) {
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				input.a(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				input.b(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				input.a(x, y, pointer);
				break;
			}
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		s input = processor;
		if (keyCode == KeyEvent.KEYCODE_BACK && catchBack && input != null) {
			input.a(keyCode);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Runs the task on the frame loop. */
	public void a(Runnable task) {
		synchronized (tasks) {
			tasks.add(task);
		}
	}

	/** Preferences of that name. */
	public r a(String name) {
		return new r(getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	/** A sound: the file is opened here; playing it makes no noise. */
	public b a(a file) {
		file.readBytes();
		return new b() {
			public void a(float volume) {
			}
		};
	}

	/** An internal file: one of the app's assets. */
	public a b(String path) {
		return new a(getContext().getAssets(), path);
	}

	public void glClear(int mask) {
	}

	/** Width. */
	public int d() {
		return getWidth();
	}

	/** Height. */
	public int c() {
		return getHeight();
	}

	/** Sets the input processor. */
	public void a(s processor) {
		this.processor = processor;
	}

	/** Catches the back key. */
	public void a(boolean catchBack) {
		this.catchBack = catchBack;
	}
}
