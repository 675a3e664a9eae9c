package com.zalrevik.game.board;

import com.badlogic.gdx.utils.a_2;
import com.game.core.logic.BoardData;
import com.game.core.logic.BoardRules;
import com.zalrevik.game.ai.Move;

/**
 * 搜索用的走法生成与试走，在 BoardData.board 上进行。
 */
public class Board {

	/**
	 * Every move BoardRules.tryMove allows for the side: side 1 when isBlue, else side 0.
	 */
	public static a_2 generateMoves(boolean isBlue) {
		a_2 moves = new a_2();
		int side = isBlue ? 1 : 0;
		int[][] board = BoardData.board;
		for (int i = 0; i < 12; i++)
			for (int j = 0; j < 5; j++) {
				if (board[i][j] == -1 || board[i][j] / 12 != side)
					continue;
				for (int k = 0; k < 12; k++)
					for (int l = 0; l < 5; l++)
						if ((k != i || l != j) && BoardRules.tryMove(new int[] { i, j }, new int[] { k, l }))
							moves.a(new Move(i, j, board[i][j], k, l, board[k][l]));
			}
		return moves;
	}

	/**
	 * Plays the move with the outcome BoardRules.moveResult gives, without sound; for 1000, any
	 * attacker but a bomb takes a flag, as BoardScreen.applyMove plays it.
	 */
	public static void makeMove(Move move) {
		int[] from = { move.getFrom().first, move.getFrom().second, move.getFrom().third };
		int[] to = { move.getTo().first, move.getTo().second, move.getTo().third };
		switch (BoardRules.moveResult(from, to)) {
		case 1000:
			if (from[2] % 12 == 0 || to[2] % 12 != 11)
				break;
		case 1001:
		case 1002:
			BoardData.board[to[0]][to[1]] = from[2];
			BoardData.board[from[0]][from[1]] = -1;
			break;
		case 1003:
			BoardData.board[to[0]][to[1]] = -1;
			BoardData.board[from[0]][from[1]] = -1;
			break;
		case 1004:
			BoardData.board[from[0]][from[1]] = -1;
			break;
		}
	}

	public static void undoMove(Move move) {
		BoardData.board[move.getFrom().first][move.getFrom().second] = move.getFrom().third;
		BoardData.board[move.getTo().first][move.getTo().second] = move.getTo().third;
	}
}
