/*
 * Handles the positive button of the restart dialog by building a RestartGameRunnable and queuing
 * it on a GL view instead of running it on the dialog's UI thread.
 */
package com.a.a.f;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import com.mivilor.junqi.MainActivity;

class RestartConfirmClickListener implements DialogInterface.OnClickListener {
	final RestartDialogRunnable dialogRunnable;

	RestartConfirmClickListener(RestartDialogRunnable dialogRunnable) {
		this.dialogRunnable = dialogRunnable;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RestartGameRunnable restartGame = new RestartGameRunnable(this);
		
		// Run the restart on whichever GL view is in use
		if (MainActivity.mViewCake != null) {
			MainActivity.mViewCake.a(restartGame);		
		} else {
			MainActivity.mViewGL.queueEvent(restartGame);						
		}
	}

}
