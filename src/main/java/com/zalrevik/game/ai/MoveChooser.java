/*
 * Picks a move for the isBlue side. It makes each generated move, scores the opponent's best reply
 * with a one-ply negamax, and undoes the move. It returns the move whose best reply scores lowest,
 * as {fromFirst, fromSecond, toFirst, toSecond}.
 */
package com.zalrevik.game.ai;

import com.zalrevik.game.board.Board;
import com.badlogic.gdx.utils.a_2;

public class MoveChooser {

	public static int[] chooseMove() {

		int[] move = new int[4];

		MoveSearch search = new MoveSearch();
		a_2 moves = Board.generateMoves(true);

		// score every move

		int score[] = new int[moves.c];
		for (int i = 0; i < moves.c; i++) {

			// do the move
			Board.makeMove((Move) moves.a(i));

			// calc the score
			score[i] = search.negamax(1, false, Integer.MIN_VALUE, Integer.MAX_VALUE);

			// undo
			Board.undoMove((Move) moves.a(i));

		}

		// find the index of the minimum score
		int minIndex = 0;
		int minScore = Integer.MAX_VALUE;
		for (int i = 0; i < score.length; i++) {
			// The strict comparison keeps the earliest of equally scored moves.
			if (score[i] < minScore) {
				minScore = score[i];
				minIndex = i;
			}
		}

		move[0] = ((Move) moves.a(minIndex)).getFromFirst();
		move[1] = ((Move) moves.a(minIndex)).getFromSecond();
		move[2] = ((Move) moves.a(minIndex)).getToFirst();
		move[3] = ((Move) moves.a(minIndex)).getToSecond();

		moves.a();

		System.out.println("chosen=" + minIndex + "{" + move[0] + "," + move[1] + "},{" + move[2] + "," + move[3] + "}");

		return move;
	}
}
