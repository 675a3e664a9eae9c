/*
 * Builds and shows the quit AlertDialog; only the positive button has a listener, which finishes
 * the activity.
 */
package com.game.core.logic;

import android.app.AlertDialog;

import com.mivilor.junqi.MainActivity;

class QuitDialogTask implements Runnable {
	@Override
	public void run() {
		new AlertDialog.Builder(MainActivity.mActivity).setTitle("退出游戏")
				.setMessage("您是否要退出游戏？")
				.setPositiveButton("是", new QuitClickListener(this))
				.setNegativeButton("否", null).show();
	}
}
