/*
 * Starts a new game on tap: hides the current screen, resets the shared board data, then has the
 * payload switch to a new BoardScreen.
 */
package com.a.a.f;

import com.zalrevik.game.MainGame;
import com.badlogic.gdx.e.a.b_2;

class NewGameListener implements com.badlogic.gdx.e.a.b.e {
	final BoardScreen game;

	NewGameListener(BoardScreen g) {
		game = g;
	}

	@Override
	public void a(b_2 event, float x, float y) {
    	game.hideAll();

		BoardScreen.initBoardData();
		
		((com.badlogic.gdx.g)game.payload).a(new BoardScreen((MainGame) game.payload));		
	}
}
