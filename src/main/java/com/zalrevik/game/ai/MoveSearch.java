package com.zalrevik.game.ai;

import com.zalrevik.game.board.Board;
import com.badlogic.gdx.utils.a_2;

public class MoveSearch {

	// this is a search method for ai,
	public int negamax(int depth, boolean isBlue, int alpha, int beta) {

		// if it is a terminal node,no children nodes to be search so return
		// static value directly
		if (depth == 0) {
			//采取估价函数估价，此参数代表估价方
			return BoardEvaluator.evaluate(isBlue);
		}
		// if not a terminal node, do search

		// 生成子节点
		a_2 children = Board.generateMoves(isBlue);
		// 会展开当前搜索的棋子，必须恢复成原来的
		// search all children node,选择更优的一个作为返回值

		for (int i = 0; i < children.c; i++) {
			// make the move
			Move move = (Move) children.a(i);
			Board.makeMove(move);

			// get the child's score
			// recursively search the child, remember to switch player
			int score = -negamax(depth - 1, !isBlue, -beta, -alpha);

			// undo the move
			Board.undoMove(move);

			// is the child's score better than current best ? if so, update the
			// best score
			if (score >= alpha) {
				alpha = score;
			}

			// use alpha-beta pruning: if best score from my
			// ancestors(alpha) is better than best score from
			// the opposite(beta),it means the score will not
			// go high at the opposite member,so just prune
			// and stop here and return alpha
			if (alpha >= beta) {
				// Stopping here skips the remaining children. The list is still released below.
				break;
			}
		}

		children.a();

		// With no children, alpha is returned unchanged.
		return alpha;
	}




}
