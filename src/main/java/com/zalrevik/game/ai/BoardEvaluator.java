/*
 * Scores the 12×5 board from one side's view, with isBlue choosing side 1 and otherwise side 0.
 * Each cell value splits into a side (value / 12) and a piece id (value % 12). Material, back-row
 * neighbour, headquarters, forward-cover, edge-row and safe-zone terms are added for owned cells
 * and subtracted otherwise. MoveSearch calls evaluate at depth zero.
 */
package com.zalrevik.game.ai;

import com.game.core.logic.BoardData;
import com.game.core.logic.BoardRules;

public class BoardEvaluator {


	public static int evaluate(boolean isBlue) {

		int score = 0;
		for (int i = 0; i < 12; i++) {
			for (int j = 0; j < 5; j++) {

				// For example, 14 gives side 1 and piece id 2, so blue gains 350 and red loses
				// 350. A value such as 24 gives side 2, which neither perspective owns, so both
				// apply the opponent's sign.
				int pieceId = BoardData.board[i][j] % 12;
				int side = (BoardData.board[i][j]) / 12;

				// 按棋子种类计分：己方加分，对方减分
				if (pieceId == 2) {
					score += isOwnedBy(isBlue, side) ? 350 : -350;
				} else if (pieceId == 3) {
					score += isOwnedBy(isBlue, side) ? 260 : -260;
				} else if (pieceId == 4) {
					score += isOwnedBy(isBlue, side) ? 170 : -170;
				} else if (pieceId == 5) {
					score += isOwnedBy(isBlue, side) ? 120 : -120;
				} else if (pieceId == 6) {
					score += isOwnedBy(isBlue, side) ? 90 : -90;
				} else if (pieceId == 7) {
					score += isOwnedBy(isBlue, side) ? 70 : -70;
				} else if (pieceId == 8) {
					score += isOwnedBy(isBlue, side) ? 40 : -40;
				} else if (pieceId == 9) {
					score += isOwnedBy(isBlue, side) ? 20 : -20;
				} else if (pieceId == 10) {
					score += isOwnedBy(isBlue, side) ? 60 : -60;
				} else if (pieceId == 0) {
					score += isOwnedBy(isBlue, side) ? 170 : -170;
				} else if (pieceId == 1) {
					score += isOwnedBy(isBlue, side) ? 90 : -90;
				} else if (pieceId == 11) {
					// This weight dwarfs every other single term, so the presence of piece 11
					// dominates the score.
					score += isOwnedBy(isBlue, side) ? 10000000 : -10000000;
				}

				// 底线上的11号棋子：左右有非己方棋子时大幅扣分
				 if (pieceId == 11 && (i == 0 || i == 11)) {
					 if (isOwnedBy(isBlue, side) && (!isOwnedBy(isBlue, (BoardData.board[i][j-1] / 12)) || !isOwnedBy(isBlue, (BoardData.board[i][j+1] / 12)))) {
						 score -= 100000;
					 }
					 else if (!isOwnedBy(isBlue, side) && (isOwnedBy(isBlue, (BoardData.board[i][j-1] / 12)) || isOwnedBy(isBlue, (BoardData.board[i][j+1] / 12)))) {
						 score += 100000;
					 }
				 }
				 if (pieceId == 11) {
					 // 左右和前方都是1方棋子时1方加分
					 if (i == 0 && (BoardData.board[i][j+1] / 12) == 1 && (BoardData.board[i][j-1] / 12) == 1 && (BoardData.board[i+1][j] / 12) == 1) {
						 // The bonus depends only on the three neighbours being side 1, whoever
						 // owns piece 11, and it is positive only for blue.
						 score += isOwnedBy(isBlue, 1) ? 220 : -220;
					 }
					 if (i == 11 && (BoardData.board[i][j+1] / 12) == 1 && (BoardData.board[i][j-1] / 12) == 1 && (BoardData.board[i-1][j] / 12) == 1) {
						 score += isOwnedBy(isBlue, 1) ? 220 : -220;
					 }
				 }
				// 占据大本营的一方扣分
				if (BoardRules.isHeadquarters(i, j)) {
					// This applies to every headquarters square, whatever value it holds.
					score += isOwnedBy(isBlue, side) ? -100 : 100;
				}
				// 11号棋子前方一格、两格不是己方棋子时扣分
				 if (pieceId == 11) {
					 if (i == 0) {
						 // Example: an owned piece 11 on row 0 with neither forward square owned
						 // loses 25 + 20 = 45.
						 if ( isOwnedBy(isBlue, side) && !isOwnedBy(isBlue, (BoardData.board[i+2][j] / 12)) )
						 {
							 score -= 25;
						 }
						 else if ( !isOwnedBy(isBlue, side) && isOwnedBy(isBlue, (BoardData.board[i+2][j] / 12)) )
						 {
							 score += 25;
						 }
						 if ( isOwnedBy(isBlue, side) && !isOwnedBy(isBlue, (BoardData.board[i+1][j] / 12)) )
						 {
							 score -= 20;
						 }
						 else if ( !isOwnedBy(isBlue, side) && isOwnedBy(isBlue, (BoardData.board[i+1][j] / 12)) )
						 {
							 score += 20;
						 }
					 } else if (i == 11) {
						 if ( isOwnedBy(isBlue, side) && !isOwnedBy(isBlue, (BoardData.board[i-2][j] / 12)) )
						 {
							 score -= 25;
						 }
						 else if ( !isOwnedBy(isBlue, side) && isOwnedBy(isBlue, (BoardData.board[i-2][j] / 12)) )
						 {
							 score += 25;
						 }
						 if ( isOwnedBy(isBlue, side) && !isOwnedBy(isBlue, (BoardData.board[i-1][j] / 12)) )
						 {
							 score -= 20;
						 }
						 else if ( !isOwnedBy(isBlue, side) && isOwnedBy(isBlue, (BoardData.board[i-1][j] / 12)) )
						 {
							 score += 20;
						 }
					 }
				 }
				// 第一行和最后一行的棋子稍微扣分
				if (i == 0 || i == 11) {
					// This term and the safe-zone term apply to every cell, including cells whose
					// side is neither 0 nor 1.
					score += isOwnedBy(isBlue, side) ? -8 : 8;
				}

				// 安全区 加分
				if (BoardRules.isSafeZone(i, j)) {
					score += isOwnedBy(isBlue, side) ? 5 : -5;
				}

			}
		}

		return score;
	}

	/**
	 * Any side value other than 0 or 1 is unowned from both perspectives.
	 */
	public static boolean isOwnedBy(boolean isBlue, int side) {

		return isBlue && side == 1 || (!isBlue && side == 0);
	}
}
