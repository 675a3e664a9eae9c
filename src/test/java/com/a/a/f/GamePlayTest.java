/*
 * Robolectric end-to-end tests that drive BoardScreen through taps at fixed coordinates on a
 * 480-by-854 mdpi screen. They check BoardData.board, the screen's flags and the "junqi"
 * preferences. They cover arranging pieces before a game, saving and loading layouts in numbered
 * slots, starting, legal and illegal moves, the reply after a move, winning and losing a flag, the
 * restart and quit dialogs, and the sound switch.
 */
package com.a.a.f;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.badlogic.gdx.e.a.i;
import com.game.core.assets.GameAssets;
import com.game.core.logic.BoardData;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-mdpi")
public class GamePlayTest extends GameTestSupport {
	/**
	 * The y of the top-bar taps; x picks the button. For example, 402 starts a game, 240 opens
	 * saving and 75 opens loading.
	 */
	private static final float TOP_BAR_Y = 110;

	@Before
	public void setUp() {
		start();
	}

	private SharedPreferences preferences() {
		// This file holds the slots "Qipan<n>", their times "QipanTime<n>" and the "sound" switch.
		return activity.getSharedPreferences("junqi", Context.MODE_PRIVATE);
	}

	private void startGame() {
		tap(402, TOP_BAR_Y);
	}

	private void tapSlot(int slot) {
		// Slot rows sit 55 apart and rise as the slot number grows. Slot 2 gives y = 402 + 190 -
		// 110 + 25 = 507, and slot 0 gives 617.
		tap(240, 402 + 190 - slot * 55 + 25);
	}

	/**
	 * Reads a private field of the current BoardScreen by reflection.
	 */
	private i stage(String name) throws ReflectiveOperationException {
		java.lang.reflect.Field field = BoardScreen.class.getDeclaredField(name);
		field.setAccessible(true);
		return (i) field.get(screen());
	}

	@Test
	public void startShowsTheInitialBoardAndTheTopBar() {
		// After start, the board already holds the opening layout and no game is running.
		assertArrayEquals(BoardData.initialBoard, BoardData.board);
		BoardScreen screen = screen();
		assertTrue(screen.modeOneButton.m && screen.modeZeroButton.m && screen.newGameButton.m);
		assertFalse(screen.gameRunning);
	}

	@Test
	public void arrangingSwapsOnlyWhereEachPieceMayStand() {
		// Before a game, one tap selects a side 0 piece and a tap on another cell swaps them: row
		// 6 starts {2, 9, ...}, so 2 and 9 trade places.
		tapCell(6, 0);
		assertSame(GameAssets.blackPiece, screen().selectedPiece.pieceImage.region);
		tapCell(6, 1);
		assertEquals(9, BoardData.board[6][0]);
		assertEquals(2, BoardData.board[6][1]);
		assertNull(screen().selectedPiece);

		// a bomb may not stand on the front row: the selection moves instead
		tapCell(9, 2);
		tapCell(6, 2);
		assertEquals(0, BoardData.board[9][2]);
		assertEquals(8, BoardData.board[6][2]);
		assertEquals(6, screen().selectedPiece.row);
	}

	@Test
	public void saveStoresTheOwnHalfAndItsTime() throws Exception {
		tapCell(6, 0);
		tapCell(6, 1);
		BoardScreen before = screen();
		tap(240, TOP_BAR_Y);
		tapSlot(2);
		JSONArray saved = new JSONArray(preferences().getString("Qipan2", "[]"));
		// 30 values: the own half is rows 6 to 11, 6 x 5 cells, saved row by row. Indexes 0 and 1
		// are therefore the swapped cells (6,0) and (6,1).
		assertEquals(30, saved.length());
		assertEquals(9, saved.getInt(0));
		assertEquals(2, saved.getInt(1));
		// The slot time is saved as year-month-day hours:minutes.
		assertTrue(preferences().getString("QipanTime2", "").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
		// Saving replaces the screen with a new BoardScreen.
		assertNotSame(before, screen());
	}

	@Test
	public void loadResetsTheBoardAndTakesTheSlot() {
		tapCell(6, 0);
		tapCell(6, 1);
		int[][] arranged = copy(BoardData.board);
		tap(240, TOP_BAR_Y);
		// Saves the arrangement in slot 1, swaps two more cells, then loads slot 1 to undo that
		// swap.
		tapSlot(1);
		tapCell(6, 3);
		tapCell(6, 4);
		tap(75, TOP_BAR_Y);
		tapSlot(1);
		assertArrayEquals(arranged, BoardData.board);

		// Loading first resets to the opening layout and does not apply a two-value slot, so even
		// the earlier swap is gone.
		preferences().edit().putString("Qipan4", "[1,2]").commit();
		tap(75, TOP_BAR_Y);
		tapSlot(4);
		assertArrayEquals(BoardData.initialBoard, BoardData.board);
	}

	@Test
	public void startShowsPiecesSwapsTheTopBarAndSavesSlotZero() {
		int[] plays = new int[1];
		// Replaces the begin sound with a counter, to check that starting plays it exactly once.
		GameAssets.soundBegin = volume -> plays[0]++;
		startGame();
		BoardScreen screen = screen();
		assertTrue(screen.gameRunning && screen.inputEnabled);
		assertFalse(screen.modeOneButton.m || screen.modeZeroButton.m || screen.newGameButton.m);
		assertEquals(1, plays[0]);
		// Starting saves slot 0 as a comma-joined list of the 30 own-half values.
		assertEquals(30, preferences().getString("Qipan0", "").split(",").length);
	}

	@Test
	public void aLegalMoveIsPlayedAndAnIllegalTargetDoesNothing() {
		startGame();
		tapCell(6, 2);
		tapCell(8, 2); // two rows off the railway
		// The illegal target leaves piece 8 in place and keeps input enabled.
		assertEquals(8, BoardData.board[6][2]);
		assertTrue(screen().inputEnabled);

		tapCell(6, 1);
		com.zalrevik.game.actor.BoardSquare moved = screen().selectedPiece;
		float x = moved.o, y = moved.p;
		// A legal one-step move: 9 goes from (6,1) to (7,1), and input stays locked while it plays
		// out.
		tapCell(7, 1);
		assertEquals(-1, BoardData.board[6][1]);
		assertEquals(9, BoardData.board[7][1]);
		assertFalse(screen().inputEnabled);
		// After 300 frames the first recorded value is unchanged and the second has dropped by 50,
		// one row.
		frames(300);
		assertEquals(x, moved.o, 0.01f);
		assertEquals(y - 50, moved.p, 0.01f);
	}

	@Test
	public void aTapOnTheBoardsLowerEdgeTakesTheBottomRow() {
		boardOf(0, 1, 23, 10, 2, 5, 11, 1, 11);
		startGame();
		tapCell(10, 2);
		// y 162 lies on the board's lower edge, yet the tap still counts as row 11, so the piece
		// from (10,2) lands on (11,2).
		tap(240, 162);
		assertEquals(5, BoardData.board[11][2]);
	}

	@Test
	public void theReplyComesOnItsOwnThreadAfterTheMove() throws Exception {
		startGame();
		tapCell(6, 1);
		tapCell(7, 1);
		int[][] afterMove = copy(BoardData.board);
		// 2000 frames alone do not bring the reply; it appears only after awaitReply.
		frames(2000);
		assertArrayEquals(afterMove, BoardData.board);
		awaitReply();
		assertTrue(screen().inputEnabled);
		int changed = 0;
		for (int r = 0; r < 12; r++)
			for (int c = 0; c < 5; c++)
				if (BoardData.board[r][c] != afterMove[r][c])
					changed++;
		// At least one cell differs once the reply has been played.
		assertTrue(changed >= 1);
	}

	@Test
	public void theFlagShowsOnceItsMarshalIsGone() throws Exception {
		startGame();
		// The lookup by "1" finds something while side 1's marshal lives, and nothing 500 frames
		// after that marshal falls.
		assertNotNull(stage("boardStage").a("1"));
		tapCell(6, 0);
		tapCell(5, 0); // marshal against marshal: both fall
		assertFalse(com.game.core.logic.BoardRules.hasMarshal(1));
		frames(500);
		assertNull(stage("boardStage").a("1"));
	}

	@Test
	public void takingTheOtherFlagWinsAndOkStartsANewGame() {
		// Puts side 0's rank-5 piece at (1,1), next to side 1's flag (23) at (0,1), so the next
		// two taps capture the flag.
		BoardData.board[1][1] = 5;
		startGame();
		tapCell(1, 1);
		tapCell(0, 1);
		// Mode 2 follows a win; the losing test below expects mode 3.
		assertEquals(2, screen().currentMode);
		assertTrue(screen().confirmButton.m);
		assertEquals("Ad", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Tapping the confirm spot stops the game and restores the opening layout.
		tap(240, 377);
		assertFalse(screen().gameRunning);
		assertArrayEquals(BoardData.initialBoard, BoardData.board);
	}

	@Test
	public void losingTheFlagShowsTheLosePanel() throws Exception {
		// side 1's only move: the brigadier onto side 0's flag
		boardOf(0, 1, 23, 11, 1, 11, 10, 0, 13, 11, 0, 17);
		startGame();
		tap(306, 108); // end turn
		awaitReply();
		frames(500);
		// 17 is side 1's rank-5 piece (12 + 5), now standing on side 0's flag square (11,1).
		assertEquals(17, BoardData.board[11][1]);
		assertEquals(3, screen().currentMode);
	}

	@Test
	public void endTurnBringsTheReplySlidingOntoItsTarget() throws Exception {
		// side 1's only move: (0, 0) one row down
		boardOf(0, 1, 23, 0, 0, 17, 11, 1, 11);
		startGame();
		com.badlogic.gdx.e.a.b_2 piece = stage("boardStage").a("0");
		float y = piece.p;
		tap(306, 108);
		assertFalse(screen().inputEnabled);
		awaitReply();
		// The reply moves 17 from (0,0) down one row, and the piece ends 50 lower.
		assertEquals(17, BoardData.board[1][0]);
		assertEquals(y - 50, piece.p, 0.01f);
	}

	@Test
	public void restartAsksAndOnlyYesResets() {
		startGame();
		tapCell(6, 1);
		tapCell(7, 1);
		BoardScreen playing = screen();
		// (118,108) opens the restart dialog. The negative button keeps the same screen; the
		// positive one replaces it and restores the opening layout.
		tap(118, 108);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		frames(100);
		assertSame(playing, screen());

		tap(118, 108);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(100);
		assertNotSame(playing, screen());
		assertArrayEquals(BoardData.initialBoard, BoardData.board);
	}

	@Test
	public void backKeyAsksToQuit() {
		// Back asks to quit: no dismisses the dialog and keeps the activity, yes finishes it.
		pressBack();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		frames(20);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		pressBack();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(20);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theSoundSwitchDecidesWhetherSoundsPlay() {
		int[] plays = new int[1];
		GameAssets.soundSelect = volume -> plays[0]++;
		// The switch takes effect at the next tap: off gives no play, on gives exactly one.
		preferences().edit().putBoolean("sound", false).commit();
		tapCell(6, 0);
		assertEquals(0, plays[0]);
		preferences().edit().putBoolean("sound", true).commit();
		tapCell(6, 1);
		assertEquals(1, plays[0]);
	}
}
