/*
 * Shows a yes/no restart confirmation dialog from the Android UI thread; the positive button gets
 * a RestartConfirmClickListener holding this runnable, and the negative button only dismisses.
 */
package com.a.a.f;

import android.app.AlertDialog;

import com.mivilor.junqi.MainActivity;

class RestartDialogRunnable implements Runnable {
	final RestartPromptListener clickListener;

	RestartDialogRunnable(RestartPromptListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(MainActivity.mActivity)
			.setTitle("重新开始")
			.setMessage("您是否要放弃这一局游戏？重新开始新游戏")
			.setPositiveButton("是",
							   new RestartConfirmClickListener(this))
			.setNegativeButton("否", null)
			.show();
	}
}
