/*
 * Passes every tap straight to game.endTurn() with no checks of its own.
 */
package com.a.a.f;

import com.badlogic.gdx.e.a.b_2;

class TurnEndListener implements com.badlogic.gdx.e.a.b.e {
	final BoardScreen game;

	TurnEndListener(BoardScreen g) {
		game = g;
	}
	
	@Override
	public void a(b_2 event, float x, float y) {
		game.endTurn();		
	}
}
