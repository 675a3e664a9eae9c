/*
 * Positive-button handler for the quit dialog: any click finishes MainActivity.mActivity, ignoring
 * dialog, which and task.
 */
package com.game.core.logic;

import android.content.DialogInterface;

import com.mivilor.junqi.MainActivity;

class QuitClickListener implements DialogInterface.OnClickListener {
	final QuitDialogTask task;

	QuitClickListener(QuitDialogTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MainActivity.mActivity.finish();
	}
}
