/*
 * Adds one arrow of a commitMove path to effectStage when its a(event) runs, at the step's start
 * cell. Column 2 gives o = 205 plus half of n, and row 7 shifts to display row 8, giving p =
 * screenHeight - 474.
 */
package com.a.a.f;

import com.game.core.assets.GameAssets;
import com.a.a.g.Piece;
import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b.f;

class MoveHintCentered extends Piece {
	final BoardScreen screen;

	MoveHintCentered(BoardScreen screen, int row, int column, int code, int direction) {
		super(row, column, code, direction);
		this.screen = screen;
	}

	@Override
	public void a(a_2 event) {
		f hintImage = new f(GameAssets.arrows[direction]);
		int ttxx = (row > 5) ? row + 1 : row;
		hintImage.o = 5 + column * 100 + hintImage.n / 2;
		if (ttxx <= 5)
			hintImage.p = screen.screenHeight - (ttxx + 1) * 50 - 24;
		else
			hintImage.p = screen.screenHeight - (ttxx + 1) * 50 - 24;
		screen.effectStage.a(hintImage);
	}
}
