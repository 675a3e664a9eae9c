/*
 * Starts a game: it enables input, clears the selection and rebuilds the pieces with the flags
 * set. It sets the top bar buttons' flags false, adds the in-game buttons, plays the begin sound
 * and saves to slot 0.
 */
package com.a.a.f;

import com.game.core.assets.GameAssets;
import com.badlogic.gdx.e.a.b.e;
import com.badlogic.gdx.e.a.b_2;

class NewGameClickListener implements e {
	final BoardScreen screen;

	NewGameClickListener(BoardScreen screen) {
		this.screen = screen;
	}

	@Override
	public void a(b_2 actor, float x, float y) {
		screen.gameRunning = true;
		screen.inputEnabled = true;
		screen.selectedPiece = null;
		screen.createPieces(true);
		screen.modeOneButton.m = false;
		screen.modeZeroButton.m = false;
		screen.newGameButton.m = false;
		screen.createTopButtons();
		GameAssets.playSound(GameAssets.soundBegin);
		screen.saveBoard(0);
	}
}
