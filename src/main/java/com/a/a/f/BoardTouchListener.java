/*
 * Handles a tap on a board square, with the event cast to BoardSquare, in one of two phases chosen
 * by game.gameRunning. Before the game starts, a first tap marks a square; a second tap on another
 * square either swaps the two squares' levels in BoardData.board and rebuilds the pieces, or just
 * moves the mark when BoardRules.canInteract refuses the pair. While the game runs and input is
 * enabled, the mark moves to the tapped square unless its level is 1 or its position is a
 * headquarters.
 */
package com.a.a.f;

import com.zalrevik.game.actor.BoardSquare;
import com.game.core.assets.GameAssets;
import com.game.core.logic.BoardData;
import com.game.core.logic.BoardRules;
import com.badlogic.gdx.e.a.b_2;

/**
 * 游戏界面中的点击棋子动作的监听器
 */
class BoardTouchListener implements com.badlogic.gdx.e.a.b.e {
	final BoardScreen game;

	BoardTouchListener(BoardScreen g) {
		game = g;
	}
	
	@Override
	public void a(b_2 event, float x, float y) {
		if (!game.gameRunning) {
			// Game has not started; arranging pieces here!
			if (game.selectedPiece != null &&
				!game.selectedPiece.isSameSquare((BoardSquare) event)) {
				// Both positions go to canInteract as {row, column, level} triples.
				if (!BoardRules.canInteract(new int[] {game.selectedPiece.row, game.selectedPiece.column, game.selectedPiece.level},
						new int[] {((BoardSquare) event).row, ((BoardSquare) event).column, ((BoardSquare) event).level})) {						
					if (game.selectedPiece != null)
						game.selectedPiece.pieceImage.a(GameAssets.pieceFronts[0]);						
					((BoardSquare) event).pieceImage.a(GameAssets.blackPiece);					
					game.selectedPiece = (BoardSquare) event;
				} else {
					// Exchange the level of the two squares
					GameAssets.playSound(GameAssets.soundSelect);
					
					// Each write reads a level still held by the BoardSquare objects, not the
					// array, so the two squares trade values; the selection is cleared before
					// createPieces(false) redraws the board.
					BoardData.board[game.selectedPiece.row][game.selectedPiece.column] = ((BoardSquare) event).level;
					BoardData.board[((BoardSquare) event).row][((BoardSquare) event).column] = game.selectedPiece.level;
					
					game.selectedPiece = null;							

					game.createPieces(false);
				}
			} else {
				GameAssets.playSound(GameAssets.soundSelect);
				((BoardSquare) event).pieceImage.a(GameAssets.blackPiece);								
				game.selectedPiece = (BoardSquare) event;
			}
		} else {							
			// Game running
			if (game.inputEnabled) {
				if (game.selectedPiece != null)
					game.selectedPiece.pieceImage.a(GameAssets.pieceFronts[0]);

				// A square can be selected unless its level is 1 or its
				// position is protected.
				if (((BoardSquare) event).level != 1 &&
					!BoardRules.isHeadquarters(((BoardSquare) event).row, ((BoardSquare) event).column)) {
					((BoardSquare) event).pieceImage.a(GameAssets.blackPiece);
					game.selectedPiece = (BoardSquare) event;						
					
					GameAssets.playSound(GameAssets.soundSelect);
				}
			}
		}				
	}
}
