/*
 * Answers a tap by posting a RestartDialogRunnable through runOnUiThread, so the confirmation
 * dialog is built on the Android UI thread.
 */
package com.a.a.f;

import com.badlogic.gdx.e.a.b_2;
import com.mivilor.junqi.MainActivity;

/**
 * 游戏中的「重新开始」按钮的监听器
 */
class RestartPromptListener implements com.badlogic.gdx.e.a.b.e {
	final BoardScreen game;

	RestartPromptListener(BoardScreen g) {
		game = g;
	}
	
	@Override
	public void a(b_2 event, float x, float y) {
		MainActivity.mActivity.runOnUiThread(new RestartDialogRunnable(this));
	}
}
