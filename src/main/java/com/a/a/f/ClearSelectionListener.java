/*
 * Added at the end of each touch path; it clears the selection before rebuilding, so createPieces
 * reselects nothing.
 */
package com.a.a.f;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.h;

class ClearSelectionListener implements h {
	final BoardScreen screen;

	ClearSelectionListener(BoardScreen screen) {
		this.screen = screen;
	}

	@Override
	public void a(a_2 event) {
		screen.selectedPiece = null;
		screen.createPieces(true);
	}
}
