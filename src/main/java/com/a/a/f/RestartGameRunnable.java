/*
 * Performs the confirmed restart by resetting the board data, then reaching the BoardScreen
 * through confirmListener.dialogRunnable.clickListener.game and having its payload switch to a new
 * BoardScreen.
 */
package com.a.a.f;

import com.zalrevik.game.MainGame;

class RestartGameRunnable implements Runnable {
	final RestartConfirmClickListener confirmListener;

	RestartGameRunnable(RestartConfirmClickListener confirmListener) {					
		this.confirmListener = confirmListener;
	}

	@Override
	public void run() {
    	// Erase everything and restart game
    	BoardScreen.initBoardData();
  		((com.badlogic.gdx.g) confirmListener.dialogRunnable.clickListener.game.payload).a(
  				new BoardScreen((MainGame) confirmListener.dialogRunnable.clickListener.game.payload)
  		);
	}
}
