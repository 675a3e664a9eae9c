/*
 * Clears the selected square, turns input back on and rebuilds the pieces with createPieces(true).
 */
package com.a.a.f;

class ModeResetListener implements com.badlogic.gdx.e.a.h {
	final BoardScreen game;

	ModeResetListener(BoardScreen g) {
		game = g;
	}
	
	@Override
	public void a(com.badlogic.gdx.e.a.a_2 event) {
		game.selectedPiece = null;

		game.inputEnabled = true;
		game.createPieces(true);
	}
}
