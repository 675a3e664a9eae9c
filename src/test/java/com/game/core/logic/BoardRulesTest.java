/*
 * Tests move legality with hint paths, battle results, swaps and the side-1 reply, all on the
 * static BoardData.board that every test shares. Before each test, setUp gives the game assets
 * Robolectric-backed preferences and silent sounds, then empties the board, so each test places
 * only the pieces it needs. Pieces are plain ints; the tests write side-1 pieces as 12 + n.
 */
package com.game.core.logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.a.a.g.Point;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.r;
import com.game.core.assets.GameAssets;
import com.zalrevik.game.ai.MoveChooser;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {
	/**
	 * An all -1 board of 12 rows by 5 columns, filled in setUp and copied into BoardData.board.
	 */
	private static final int[][] EMPTY = new int[12][5];

	@Before
	public void setUp() {
		// Gives the preferences and the move, capture and flag sounds working values, so a move or
		// battle that touches them finds a no-op lambda rather than an unset field.
		GameAssets.preferences = new r(RuntimeEnvironment.getApplication()
				.getSharedPreferences("junqi", Context.MODE_PRIVATE));
		b silent = volume -> {
		};
		GameAssets.soundMove = GameAssets.soundEat = GameAssets.soundShowFlag = silent;
		for (int[] row : EMPTY)
			Arrays.fill(row, -1);
		// Resets the shared board, so pieces left by one test never reach the next.
		BoardData.copyBoard(BoardData.board, EMPTY);
	}

	/**
	 * Passes {row, column} pairs; true when tryMove accepts the move.
	 */
	private static boolean move(int r1, int c1, int r2, int c2) {
		return BoardRules.tryMove(new int[] { r1, c1 }, new int[] { r2, c2 });
	}

	/**
	 * Renders the hint points of the last tried move as x then y run together, so (10, 0) prints
	 * as "100" and (6, 0) as "60".
	 */
	private static String path() {
		StringBuilder s = new StringBuilder();
		for (Point p : (List<Point>) BoardRules.getHints())
			s.append(p.x).append(p.y).append(' ');
		return s.toString().trim();
	}

	@Test
	public void railwayRunsStraightAndOnlyEngineersTurn() {
		BoardData.board[6][0] = 5;
		// A 5 at (6, 0) runs straight down column 0, and the hint path lists every cell it passes
		// through.
		assertTrue(move(6, 0, 10, 0));
		assertEquals("60 70 80 90 100", path());
		BoardData.board[8][0] = 7;
		// With a 7 at (8, 0) in the way, the same run is refused.
		assertFalse(move(6, 0, 10, 0)); // blocked on the way
		assertFalse(move(6, 0, 10, 3)); // a corner

		BoardData.board[7][4] = 10;
		// A 10 may turn a corner: down column 4 to row 10, then along row 10 to column 2.
		assertTrue(move(7, 4, 10, 2));
		assertEquals("74 84 94 104 103 102", path());
		BoardData.board[7][4] = 22; // side 1's engineer
		assertTrue(move(7, 4, 10, 2));

		BoardData.board[5][2] = 5;
		// Between rows 5 and 6, column 2 crosses but column 1 does not.
		assertTrue(move(5, 2, 6, 2)); // the middle crossing
		BoardData.board[5][1] = 5;
		assertFalse(move(5, 1, 6, 1)); // no crossing over the lake
	}

	@Test
	public void diagonalsSafeZonesHeadquartersMinesAndOwnPieces() {
		BoardData.board[6][2] = 5;
		assertTrue(move(6, 2, 7, 1)); // into a safe zone
		BoardData.board[8][3] = 5;
		// A diagonal step needs a safe zone at one end, so (8, 3) to (9, 4) is refused.
		assertFalse(move(8, 3, 9, 4)); // no safe zone at either end
		BoardData.board[7][1] = 12 + 9;
		assertFalse(move(6, 2, 7, 1)); // an occupied safe zone is not attacked
		BoardData.board[7][2] = 9;
		assertFalse(move(6, 2, 7, 2)); // own piece
		BoardData.board[11][3] = 5;
		assertFalse(move(11, 3, 11, 4)); // headquarters
		BoardData.board[10][2] = 1;
		assertFalse(move(10, 2, 11, 2)); // mine
		// The piece at (8, 3) can still take a single straight step.
		assertTrue(move(8, 3, 9, 3)); // one step
	}

	/**
	 * Puts the attacker at (6, 0) and the defender next to it at (5, 0); -1 as defender means an
	 * empty cell. Returns {moveResult code, 1 if applyMove did the move, then the two cells
	 * afterwards}.
	 */
	private static int[] battle(int attacker, int defender) {
		BoardData.board[6][0] = attacker;
		BoardData.board[5][0] = defender;
		int[] p1 = { 6, 0, attacker }, p2 = { 5, 0, defender };
		boolean done = BoardRules.applyMove(p1, p2);
		return new int[] { BoardRules.moveResult(p1, p2), done ? 1 : 0, BoardData.board[6][0],
				BoardData.board[5][0] };
	}

	@Test
	public void battleOutcomes() {
		// Codes as traced here: 1001 moves into an empty cell; 1002 leaves the attacker holding
		// the cell; 1003 removes both; 1004 removes only the attacker; 1000 changes nothing, and
		// applyMove returns false.
		assertArrayEquals(new int[] { 1001, 1, -1, 5 }, battle(5, -1));
		assertArrayEquals(new int[] { 1003, 1, -1, -1 }, battle(0, 12 + 2));
		assertArrayEquals(new int[] { 1002, 1, -1, 10 }, battle(10, 12 + 1));
		assertArrayEquals(new int[] { 1003, 1, -1, -1 }, battle(2, 12 + 0));
		assertArrayEquals(new int[] { 1003, 1, -1, -1 }, battle(4, 12 + 4));
		assertArrayEquals(new int[] { 1002, 1, -1, 3 }, battle(3, 12 + 6));
		assertArrayEquals(new int[] { 1004, 1, -1, 12 + 3 }, battle(6, 12 + 3));
		assertArrayEquals(new int[] { 1000, 0, 5, 12 + 11 }, battle(5, 12 + 11));
		// a mine stops all but engineers, and moveResult says so as applyMove plays it
		assertArrayEquals(new int[] { 1004, 1, -1, 12 + 1 }, battle(7, 12 + 1));
	}

	@Test
	public void swapsOnlyWhereEachPieceMayStand() {
		// Each array is {row, column, value}; canInteract tells whether the two pieces may swap
		// places.
		assertTrue(BoardRules.canInteract(new int[] { 6, 0, 2 }, new int[] { 6, 1, 9 }));
		assertFalse(BoardRules.canInteract(new int[] { 6, 0, 2 }, new int[] { 9, 2, 0 }));
		assertFalse(BoardRules.canInteract(new int[] { 9, 0, 5 }, new int[] { 10, 1, 1 }));
		assertFalse(BoardRules.canInteract(new int[] { 11, 0, 9 }, new int[] { 11, 1, 11 }));
		assertTrue(BoardRules.canInteract(new int[] { 11, 3, 1 }, new int[] { 11, 1, 11 }));
		assertFalse(BoardRules.canInteract(new int[] { 10, 0, 2 }, new int[] { 11, 1, 11 }));
	}

	@Test
	public void theReplyTakesAPieceThatCannotStrikeBack() {
		BoardData.board[0][1] = 12 + 11;
		BoardData.board[2][0] = 12 + 2;
		BoardData.board[3][0] = 5;
		BoardData.board[11][1] = 11;
		BoardData.board[11][4] = 9;
		// chooseMove returns {fromRow, fromColumn, toRow, toColumn}: the side-1 14 at (2, 0) takes
		// the 5 at (3, 0).
		assertArrayEquals(new int[] { 2, 0, 3, 0 }, MoveChooser.chooseMove());
	}

	@Test
	public void theReplyTakesAFlagWithinReach() {
		BoardData.board[0][3] = 12 + 11;
		BoardData.board[3][2] = 12 + 2;
		BoardData.board[10][1] = 12 + 10;
		BoardData.board[11][1] = 11;
		BoardData.board[11][3] = 1;
		BoardData.board[7][4] = 7;
		BoardData.board[6][0] = 2;
		// The side-1 22 at (10, 1) takes the 11 at (11, 1) rather than making another move.
		assertArrayEquals(new int[] { 10, 1, 11, 1 }, MoveChooser.chooseMove());
	}
}
