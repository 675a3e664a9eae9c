package com.a.a.f;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.h;
import com.game.core.logic.BoardData;
import com.mivilor.junqi.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as its host does and plays it by touches on the game view, in design
 * coordinates (480 x 854, y up).
 */
class GameTestSupport {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		frames(100);
	}

	BoardScreen screen() {
		return ((BackKeyInputAdapter) processor()).screen;
	}

	Object processor() {
		try {
			java.lang.reflect.Field field = h.j.getClass().getDeclaredField("processor");
			field.setAccessible(true);
			return field.get(h.j);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void tap(float x, float y) {
		float px = x * h.i.d() / 480f, py = h.i.c() - y * h.i.c() / 854f;
		long now = SystemClock.uptimeMillis();
		h.j.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		h.j.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
		frames(20);
	}

	/** Taps the board cell (row, column), a piece or an empty place. */
	void tapCell(int row, int column) {
		tap(column * 100 + 45, 790 - 50 * (row > 5 ? row + 1 : row));
	}

	void pressBack() {
		h.j.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(20);
	}

	/** Runs frames until the side-1 reply has been played and input is back with the player. */
	void awaitReply() throws InterruptedException {
		for (int i = 0; i < 3000 && !screen().inputEnabled; i++) {
			frames(100);
			Thread.sleep(10);
		}
	}

	/** Leaves only the given pieces on the board: row, column and value, in threes. */
	static void boardOf(int... pieces) {
		for (int[] row : BoardData.board)
			java.util.Arrays.fill(row, -1);
		for (int i = 0; i < pieces.length; i += 3)
			BoardData.board[pieces[i]][pieces[i + 1]] = pieces[i + 2];
	}

	static int[][] copy(int[][] board) {
		int[][] copy = new int[12][5];
		BoardData.copyBoard(copy, board);
		return copy;
	}
}
