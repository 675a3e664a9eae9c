/*
 * Runs the board screen: it sets up four stages, rebuilds piece actors from the shared
 * BoardData.board grid, and maps touches to board cells. After a piece is selected, a touch on a
 * cell is checked by BoardRules.tryMove, written to the grid, and shown as an arrow path built
 * from BoardRules.getHints; commitMove does the same for the move MoveChooser picks. The flags
 * movePending and inputEnabled link these steps: a move or endTurn sets movePending, and the
 * render method then counts 2.5 before starting an AutoSaveThread. Rows 6 to 11 of the board are
 * saved to and loaded from preferences as JSON arrays under numbered slot keys.
 */
package com.a.a.f;

import android.opengl.GLES20;
import android.util.Log;
import android.view.KeyEvent;

import com.zalrevik.game.MainGame;
import com.zalrevik.game.actor.BoardSquare;
import com.zalrevik.game.ai.MoveChooser;
import com.game.core.assets.GameAssets;
import com.game.core.config.ScreenSize;
import com.game.core.logic.BoardData;
import com.game.core.logic.BoardRules;
import com.game.core.logic.NoOpInputListener;
import com.a.a.g.Point;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.g;
import com.badlogic.gdx.e.a.b.j;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.u;
import com.mivilor.junqi.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class BoardScreen extends NoOpInputListener {
	public f boardImage;
	/**
	 * The five menu rows are kept in step across pieceButtons, pieceIcons and pieceTimeLabels, and
	 * index i of each also names preference slot i in readTime.
	 */
	public g[] pieceButtons = new g[5];
	public f[] pieceIcons = new f[5];
	public com.badlogic.gdx.e.a.b.i[] pieceTimeLabels = new com.badlogic.gdx.e.a.b.i[5];
	/**
	 * Set to 0 to 3 by showMode and to 1000 by hideAll.
	 */
	public int currentMode;
	public f modeImage = null;
	public g confirmButton;
	/**
	 * Player 0's piece picked on the board; touches are ignored while it is null, and createPieces
	 * re-points it to the rebuilt BoardSquare for the same square.
	 */
	BoardSquare selectedPiece;
	List moveList = new ArrayList();
	boolean gameRunning = false;
	boolean inputEnabled = false;
	float elapsedTime = 0.0f;
	/**
	 * While true, each render call feeds updateTimer, which clears it after 2.5.
	 */
	boolean movePending = false;
	private int screenWidth = ScreenSize.width;
	int screenHeight = ScreenSize.height;
	private com.badlogic.gdx.e.a.i topStage;
	private com.badlogic.gdx.e.a.i boardStage;
	com.badlogic.gdx.e.a.i effectStage;
	private com.badlogic.gdx.e.a.i overlayStage;
	/**
	 * Last value given to setState; d() applies it again.
	 */
	public int screenState;
	g modeOneButton;
	g modeZeroButton;
	g newGameButton;

	/**
	 * The last three stages are built with topStage.f(). createBoardButtons must run before the
	 * rest because hideAll, which it ends with, reads boardImage and the menu rows.
	 */
	public BoardScreen(MainGame game) {
		super(game);
		topStage = new com.badlogic.gdx.e.a.i(screenWidth, screenHeight, true);
		boardStage = new com.badlogic.gdx.e.a.i(screenWidth, screenHeight, true,
				topStage.f());
		effectStage = new com.badlogic.gdx.e.a.i(screenWidth, screenHeight, true,
				topStage.f());
		overlayStage = new com.badlogic.gdx.e.a.i(screenWidth, screenHeight, true,
				topStage.f());

		createTopBar();
		createBoardButtons();
		createPieces(false);
		showInitialMode();
	}

	/**
	 * Rebuilds boardStage from BoardData.board after boardStage.a(): x is the row 0 to 11 and y
	 * the column 0 to 4. A value of -1 marks an empty cell, and any other id splits into player id
	 * / 12 and rank id % 12, so id 14 is player 1, rank 2. Player 0 gets BoardSquare actors with a
	 * BoardTouchListener; other players get images whose m flag takes the visible argument.
	 */
	void createPieces(boolean visible) {
		boardStage.a();
		int starty = 24;

		for (int x = 0; x < 12; x++) {
			for (int y = 0; y < 5; y++) {
				int pieceId = BoardData.board[x][y];
				if (pieceId != -1) {
					int player = pieceId / 12;
					int rank = BoardData.board[x][y] % 12;
					// Rows past 5 shift down one display row, leaving display row 6 empty between
					// the two halves; screenToBoard undoes this shift.
					int ttxx = (x > 5) ? x + 1 : x;
					if (player == 0) {
						BoardSquare piece = new BoardSquare(player, rank);
						// Column spacing is 100, so column 0 sits at -5 and column 4 at 395; the
						// row spacing is 51.6 up to display row 5 and 51.4 below it, so row 7
						// gives ttxx 8 and p = screenHeight - 9 * 51.4 - 24 = screenHeight -
						// 486.6.
						piece.o = y * 100 - 5.0f;
						if (ttxx <= 5)
							piece.p = screenHeight - (ttxx + 1) * 51.6f
									- starty;
						else
							piece.p = screenHeight - (ttxx + 1)
									* 51.4f - starty;
						piece.setPosition(x, y, BoardData.board[x][y]);
						if (selectedPiece != null
								&& selectedPiece.isSameSquare(piece)) {
							// select it silently if it's the last selected piece
							selectedPiece = piece;
							selectedPiece.pieceImage.a(GameAssets.blackPiece);
						}

						piece.setListener(new BoardTouchListener(this));
						boardStage.a(piece);
					} else
					{
						if (rank != 11) {
							// The name x * 5 + y, such as "38" for row 7 column 3, is the key
							// playMovePath uses to look the actor up on boardStage.
							f bgImage = new f(
									GameAssets.pieceBacks[player],
									u.stretch,
									1, String.valueOf((x * 5 + y)));
							bgImage.o = y * 100 - 5.0f;
							if (ttxx <= 5)
								bgImage.p = screenHeight - (ttxx + 1)
										* 51.6f - starty;
							else
								bgImage.p = screenHeight - (ttxx + 1)
										* 51.4f - starty;
							bgImage.m = visible;
							boardStage.a(bgImage);
						} else {
							// For rank 11, a player for whom BoardRules.hasMarshal is false shows
							// the front image with a rank label; otherwise the same named back
							// image as the other ranks is used.
							if (!BoardRules.hasMarshal(player)) {
								// Image background
								f bgImage = new f(GameAssets.pieceFronts[player]);
								bgImage.o = y * 100 - 5.0f;
								if (ttxx <= 5)
									bgImage.p = screenHeight - (ttxx + 1)
											* 51.6f - starty;
								else
									bgImage.p = screenHeight - (ttxx + 1)
											* 51.4f - starty;
								boardStage.a(bgImage);
								// Label
								com.badlogic.gdx.e.a.b.i label = new com.badlogic.gdx.e.a.b.i(
										BoardData.pieceLabels[rank],
										new j(GameAssets.fontNormal,
												b.m));
								// The label is offset from the image by half the difference of
								// their n values, and likewise by their c values for p.
								label.o = bgImage.o + (bgImage.n - label.n)
										* 0.5f;
								label.p = bgImage.p
										+ (bgImage.c - label.c) * 0.5f;
								label.m = visible;
								boardStage.a(label);
							} else {
								f bgImage = new f(
										GameAssets.pieceBacks[player], u.stretch, 1,
										String.valueOf((x * 5 + y)));
								bgImage.o = y * 100 - 5.0f;
								if (ttxx <= 5)
									bgImage.p = screenHeight - (ttxx + 1)
											* 51.6f - starty;
								else
									bgImage.p = screenHeight - (ttxx + 1)
											* 51.4f - starty;
								bgImage.m = visible;
								boardStage.a(bgImage);
							}
						}

					}
				}
			}

		}
	}

	/**
	 * Builds the arrow path for a commitMove move; move holds {row, column, id} of the start cell,
	 * and the actor is found by the name that createPieces gave it. Each consecutive pair of
	 * points from BoardRules.getHints becomes one step: an offset of 100 per column and -50 per
	 * row over 0.05, paired with a MoveHintCentered for the step's start cell. The steps go to
	 * com.badlogic.gdx.e.a.a.f.a, and that result, with a ModeResetListener added, is given to the
	 * actor.
	 */
	private void playMovePath(int[] move) {
		effectStage.a();
		b_2 actorToMove = boardStage.a(String
				.valueOf((move[0] * 5 + move[1])));

		List mlist = BoardRules.getHints(); // move list
		int mlistsize = mlist.size();
		com.badlogic.gdx.e.a.a.b[] arrowDraw = new com.badlogic.gdx.e.a.a.b[mlistsize - 1];
		for (int i = 0; i < mlistsize && i + 1 < mlistsize; i++) {
			// Points keep the row in x and the column in y, so each cell array here holds {column,
			// row}.
			int[] cell1 = {
					((Point) mlist.get(i)).y,
					((Point) mlist.get(i)).x };
			int[] cell2 = {
					((Point) mlist.get(i + 1)).y,
					((Point) mlist.get(i + 1)).x };
			com.badlogic.gdx.e.a.a.b arrowMove = com.badlogic.gdx.e.a.a.b.a(
					com.badlogic.gdx.e.a.a.d.a(100.0f * (cell2[0] - cell1[0]), -50.0f
							* (cell2[1] - cell1[1]), 0.05f),
					0.05f);
			int arrowImage = 0;
			// Direction codes follow the signs of the column and row deltas: 0 north, 1 south, 2
			// west, 3 east, 4 north-west, 5 north-east, 6 south-west, 7 south-east, and a pair
			// with no change keeps 0. From row 3 column 1 to row 2 column 2, the column delta +1
			// and the row delta -1 give 5.
			if (cell2[0] - cell1[0] > 0) // east
				if (cell2[1] - cell1[1] < 0) // north
					arrowImage = 5;
				else if (cell2[1] - cell1[1] > 0) // south
					arrowImage = 7;
				else
					arrowImage = 3;
			else if (cell2[0] - cell1[0] < 0) // west
				if (cell2[1] - cell1[1] < 0) // north
					arrowImage = 4;
				else if (cell2[1] - cell1[1] > 0) // south
					arrowImage = 6;
				else
					arrowImage = 2;
			else if (cell2[1] - cell1[1] < 0) // north
				arrowImage = 0;
			else if (cell2[1] - cell1[1] > 0) // south
				arrowImage = 1;
			arrowMove.a(new MoveHintCentered(this, cell1[1], cell1[0],
					move[2], arrowImage));
			arrowDraw[i] = arrowMove;
		}
		com.badlogic.gdx.e.a.a.f arrowHead = com.badlogic.gdx.e.a.a.f.a(arrowDraw);
		// TODO revise repetitive code
		arrowHead.a(new ModeResetListener(this));
		actorToMove.a(arrowHead);
	}

	/**
	 * Writes the move into BoardData.board only when the mover's rank (id % 12) is not 0 and the
	 * target's rank is 11: the target cell takes the mover's id and the start cell becomes -1.
	 * Callers treat true as deciding the result, chosen from the target's former player through
	 * showMode 2 or 3 and a win or lose sound.
	 */
	private boolean applyMove(int[] a, int[] b) {

		boolean applied = true;
		int aType = a[2] % 12;
		int bType = b[2] % 12;
		if ((aType == 0) || (bType != 11)) {
			applied = false;
		} else {

			BoardData.board[b[0]][b[1]] = a[2]; // move
			BoardData.board[a[0]][a[1]] = -1;

		}
		return applied;
	}

	/**
	 * Called from render only while movePending is set. It sums frame deltas, and once the sum
	 * passes 2.5 it clears movePending, resets the sum and starts a new AutoSaveThread; at 60
	 * frames per second that takes about 151 frames.
	 */
	private void updateTimer(float delta) {
		elapsedTime += delta;
		if (elapsedTime > 2.5) {
			movePending = false;
			elapsedTime = 0.0f;
			startTimer();
		}
	}

	/**
	 * Maps a point with y counted upward to {row, column}, or returns null outside x 5 to 475 and
	 * y 160 to screenHeight - 39. Cells are 100 wide and 50 tall, counted down from screenHeight -
	 * 39, and display rows from 6 drop by one, so display rows 5 and 6 both give row 5. For
	 * example, x = 250 and y = screenHeight - 159 give column 2 and display row 2, returning {2,
	 * 2}.
	 */
	private int[] screenToBoard(int x, int y) {
		int cellx = 0;
		int celly = 0;
		if ((x >= 5) && (x <= 475) && (y >= 160)
				&& (y <= (screenHeight - 39))) {
			cellx = (x - 5) / 100;
			// including lake; the last 5 px below its 13 rows belong to the bottom one
			celly = Math.min((screenHeight - 39 - y) / 50, 12);
		} else
			return null; // outside the board
		// Excluding lake for simplicity of algorithm
		return new int[] { (celly > 5) ? celly - 1 : celly, cellx };
	}

	/**
	 * Places the dialog image for mode 0 to 3 on overlayStage, first passing the previous image to
	 * overlayStage.b. Modes 0 and 1 set the menu rows' flags and fill their labels from readTime,
	 * and mode 0 starts at row 1, so row 0 is left as it was. Modes 2 and 3 set confirmButton's
	 * flag and boardImage.j to 0.6, and use a p offset of +50 instead of +250. Any other mode does
	 * neither, and setState(0) then gives input to overlayStage alone.
	 */
	final void showMode(int mode) {
		if (modeImage != null)
			overlayStage.b(modeImage);
		int offset = 0;
		modeImage = new f(GameAssets.layerDialogs[mode]);
		boardImage.m = true;
		if (mode == 0)
			offset = 1;
		currentMode = mode;
		switch (mode) {
		case 0:
		case 1:
			for (int i = offset; i < pieceButtons.length; i++) {
				pieceButtons[i].m = true;
			}
			for (int i = offset; i < pieceIcons.length; i++) {
				pieceIcons[i].m = true;
			}
			for (int i = offset; i < pieceTimeLabels.length; i++) {
				pieceTimeLabels[i].a(readTime(i));
				pieceTimeLabels[i].m = true;
			}
			modeImage.o = (screenWidth - modeImage.n) / 2;
			modeImage.p = (screenHeight - modeImage.c) / 2 + 250;
			break;
		case 3:
		case 2:
			confirmButton.m = true;
			boardImage.j = 0.6f;
			modeImage.o = (screenWidth - modeImage.n) / 2;
			modeImage.p = (screenHeight - modeImage.c) / 2 + 50;
			break;
		}
		overlayStage.a(modeImage);
		setState(0);
	}

	/**
	 * Returns the timestamp saveBoard stored under "QipanTime" plus the slot number, or an empty
	 * string if the read throws.
	 */
	private String readTime(int i) {
		String s = "";
		try {
			s = GameAssets.preferences.a("QipanTime" + i);
			if (s.length() > 0) {
			} else {
				s = "";
			}
			Log.d("Fuck", "readtime: " + i);
		} catch (Exception e) {
			s = "";
		}
		return s;
	}

	/**
	 * Resets the shared grid from BoardData.initialBoard and makes both the side and the start
	 * side the current one.
	 */
	public static void initBoardData() {
		BoardData.copyBoard(BoardData.board, BoardData.initialBoard);
		BoardData.setSide(BoardData.currentSide());
		BoardData.setStartSide(BoardData.currentSide());
	}

	/**
	 * Restores rows 6 to 11 from the array saveBoard wrote under "Qipan" plus the slot; rows 0 to
	 * 5 are not touched. With 5 columns per row the array must hold exactly 30 entries, or nothing
	 * changes. Entry j * 5 + k goes to row j + 6, column k, so entry 13 lands at row 8, column 3.
	 * Exceptions are printed and go no further.
	 */
	final void loadBoard(int i) {
		try {
			JSONArray jsonArray = new JSONArray(GameAssets.preferences.a("Qipan"
					+ i, "[]"));
			if (jsonArray.length() == 0
					|| jsonArray.length() != 6 * BoardData.board[0].length)
				return;
			for (int j = 0; j <= 5; j++) {
				for (int k = 0; k < BoardData.board[j].length; k++) {
					BoardData.board[j + 6][k] = (int) jsonArray
							.getLong(j * BoardData.board[j].length + k);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same path as playMovePath, but for the player's touch move. Each step pairs with
	 * a MoveHintLeft carrying selectedPiece.level, the result goes to selectedPiece, and a
	 * ClearSelectionListener is added that clears the selection and rebuilds the pieces.
	 * selectedPiece must be non-null, which the touch handler checks before calling this.
	 */
	private void showMovePaths() {
		effectStage.a();

		List mlist = BoardRules.getHints(); // move list
		int mlistsize = mlist.size();
		com.badlogic.gdx.e.a.a.b[] arrowDraw = new com.badlogic.gdx.e.a.a.b[mlistsize - 1];
		for (int i = 0; i < mlistsize && i + 1 < mlistsize; i++) {
			int[] cell1 = {
					((Point) mlist.get(i)).y,
					((Point) mlist.get(i)).x };
			int[] cell2 = {
					((Point) mlist.get(i + 1)).y,
					((Point) mlist.get(i + 1)).x };
			com.badlogic.gdx.e.a.a.b arrowMove = com.badlogic.gdx.e.a.a.b.a(
					com.badlogic.gdx.e.a.a.d.a(100.0f * (cell2[0] - cell1[0]), -50.0f
							* (cell2[1] - cell1[1]), 0.05f),
					0.05f);
			int arrowImage = 0;
			if (cell2[0] - cell1[0] > 0) // east
				if (cell2[1] - cell1[1] < 0) // north
					arrowImage = 5;
				else if (cell2[1] - cell1[1] > 0) // south
					arrowImage = 7;
				else
					arrowImage = 3;
			else if (cell2[0] - cell1[0] < 0) // west
				if (cell2[1] - cell1[1] < 0) // north
					arrowImage = 4;
				else if (cell2[1] - cell1[1] > 0) // south
					arrowImage = 6;
				else
					arrowImage = 2;
			else if (cell2[1] - cell1[1] < 0) // north
				arrowImage = 0;
			else if (cell2[1] - cell1[1] > 0) // south
				arrowImage = 1;
			arrowMove.a(new MoveHintLeft(this, cell1[1], cell1[0],
					selectedPiece.level, arrowImage));
			arrowDraw[i] = arrowMove;
		}
		com.badlogic.gdx.e.a.a.f arrowHead = com.badlogic.gdx.e.a.a.f.a(arrowDraw);
		// TODO revise repetitive code
		arrowHead.a(new ClearSelectionListener(this));
		selectedPiece.a(arrowHead);
	}

	/**
	 * Writes rows 6 to 11 in the layout loadBoard reads under "Qipan" plus the slot. It also
	 * stores the current time as yyyy-MM-dd HH:mm under "QipanTime" plus the slot, which readTime
	 * shows in the menu rows, and calls preferences.a() after both writes.
	 */
	final void saveBoard(int i) {
		try {
			JSONArray jsonArray = new JSONArray();

			for (int j = 0; j <= 5; j++) {
				for (int k = 0; k < BoardData.board[j].length; k++) {
					jsonArray.put(j * BoardData.board[j].length + k, BoardData.board[j + 6][k]);
				}
			}
			SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm",
					Locale.CHINA);
			GameAssets.preferences.b("Qipan" + i, jsonArray.toString());
			GameAssets.preferences.b("QipanTime" + i,
					dateFormatter.format(new Date()));
			GameAssets.preferences.a();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds two buttons to topStage at p 78, the second placed 48 past the first one's o plus n.
	 * Each call adds a new pair, and NewGameClickListener calls it on every start.
	 */
	final void createTopButtons() {
		g wantDrawButton = new g(
				GameAssets.piece7,
				GameAssets.piece7Selected);
		wantDrawButton.o = 48;
		wantDrawButton.p = 5 + 73;
		wantDrawButton.a(new RestartPromptListener(this));
		topStage.a(wantDrawButton);

		g wantCompromiseButton = new g(
				GameAssets.piece5,
				GameAssets.piece5Selected);
		wantCompromiseButton.o = wantDrawButton.o + wantDrawButton.n + 48;
		wantCompromiseButton.p = 5 + 73;
		wantCompromiseButton.a(new TurnEndListener(this));
		topStage.a(wantCompromiseButton);

	}

	/**
	 * Clears the flags of the board image, dialog image, confirm button and all five menu rows. It
	 * sets currentMode to 1000, outside the 0 to 3 that showMode uses, and returns input to state
	 * 2.
	 */
	final void hideAll() {
		currentMode = 1000;
		boardImage.m = false;
		if (modeImage != null)
			modeImage.m = false;
		confirmButton.m = false;
		for (int i = 0; i < pieceButtons.length; i++) {
			pieceButtons[i].m = false;
		}
		for (int i = 0; i < pieceIcons.length; i++) {
			pieceIcons[i].m = false;
		}
		for (int i = 0; i < pieceTimeLabels.length; i++) {
			pieceTimeLabels[i].m = false;
		}
		setState(2);
	}

	/**
	 * Builds the overlay widgets once: boardImage with a p offset of +100, confirmButton at -50
	 * with a NewGameListener, and five menu rows 55 apart starting at +190, so row 4 sits at -30.
	 * Each icon sits 8 in from its button and each label 3 past its icon. hideAll runs last
	 * because it needs all of these fields set.
	 */
	private void createBoardButtons() {

		// Board
		boardImage = new f(
				GameAssets.layer);
		boardImage.o = (screenWidth - boardImage.n) / 2;
		boardImage.p = (screenHeight - boardImage.c) / 2 + 100;
		overlayStage.a(boardImage);

		// Confirm Button
		confirmButton = new g(GameAssets.selectors[0],
				GameAssets.selectors[1]);
		confirmButton.o = (screenWidth - confirmButton.n) / 2;
		confirmButton.p = (screenHeight - confirmButton.c) / 2 - 50;
		confirmButton.a(new NewGameListener(this));
		overlayStage.a(confirmButton);

		b selectedColor = new b(51.0f, 255.0f,
				0.0f, 255.0f);

		for (int i = 0; i < pieceButtons.length; i++) {
			pieceButtons[i] = new g(
					GameAssets.layerItems[0],
					GameAssets.layerItems[1]);
			pieceButtons[i].o = (screenWidth - pieceButtons[i].n) / 2;
			pieceButtons[i].p = (screenHeight - pieceButtons[i].c) / 2 + 190
					- i * 55;

			pieceIcons[i] = new f(
					GameAssets.layerItemIcons[i]);
			pieceIcons[i].o = pieceButtons[i].o + 8;
			pieceIcons[i].p = pieceButtons[i].p + 8;
			pieceTimeLabels[i] = new com.badlogic.gdx.e.a.b.i("", new j(
					GameAssets.fontDigit, selectedColor));
			pieceTimeLabels[i].o = pieceButtons[i].o + 8 + pieceIcons[i].n + 3;
			pieceTimeLabels[i].p = pieceButtons[i].p + 10;

			overlayStage.a(pieceButtons[i]);
			overlayStage.a(pieceIcons[i]);
			overlayStage.a(pieceTimeLabels[i]);
			pieceButtons[i]
					.a(new MenuSelectListener(this));
		}

		hideAll();
	}

	/**
	 * Starts in state 2, the routing to the top, board and effect stages.
	 */
	private void showInitialMode() {
		setState(2);
		return;
	}

	/**
	 * Puts the background and three buttons on topStage, all at p 80: mode 1 at o 5, mode 0 in the
	 * middle and new game 8 from the right edge.
	 */
	private void createTopBar() {
		// Background
		f bg = new f(GameAssets.chessboardAtlas);
		topStage.a(bg);

		// Play Mode one button
		modeOneButton = new g(GameAssets.piece35,
				GameAssets.piece35Selected);
		modeOneButton.o = 5;
		modeOneButton.p = 80;
		modeOneButton.a(new ModeOneClickListener(this));
		topStage.a(modeOneButton);

		modeZeroButton = new g(GameAssets.piece31,
				GameAssets.piece31Selected);
		modeZeroButton.o = (screenWidth - modeZeroButton.n) / 2;
		modeZeroButton.p = 80;
		modeZeroButton.a(new ModeZeroClickListener(this));
		topStage.a(modeZeroButton);

		// New game button
		newGameButton = new g(
				GameAssets.piece37,
				GameAssets.piece37Selected);
		newGameButton.o = screenWidth - newGameButton.n - 8;
		newGameButton.p = 80;
		newGameButton.a(new NewGameClickListener(this));
		topStage.a(newGameButton);
	}

	/**
	 * Takes the move from MoveChooser.chooseMove as start row, start column, target row and target
	 * column, and pairs each cell with its current id. If BoardRules.tryMove allows it, applyMove
	 * may decide the result: a target of player 0 leads to mode 3 and the lose sound, and any
	 * other target to mode 2 and the win sound. BoardRules.applyMove and playMovePath run in both
	 * cases.
	 */
	final void commitMove() {
		int[] move = MoveChooser.chooseMove();
		int[] c1 = { move[0], move[1], BoardData.board[move[0]][move[1]] };
		int[] c2 = { move[2], move[3], BoardData.board[move[2]][move[3]] };
		if (BoardRules.tryMove(c1, c2)) {
			if (applyMove(c1, c2)) {
				if (c2[2] / 12 == 0) {
					BoardData.setSide(c2[2] / 12);
					enterModeThree();
					GameAssets.playSound(GameAssets.soundLose);
				} else {
					BoardData.setSide(c2[2] / 12);
					enterModeTwo();
					GameAssets.playSound(GameAssets.soundWin);
				}

			}
			BoardRules.applyMove(c1, c2);
			playMovePath(c1);
		}
	}

	/**
	 * Ends the player's turn at once; the reply follows as after a move.
	 */
	final void endTurn() {
		// Does nothing unless input is on; it makes the same two flag changes as a successful
		// touch move, which start the render timer.
		if (!inputEnabled)
			return;
		movePending = true;
		inputEnabled = false;
	}

	/**
	 * Lose path of commitMove and the touch handler; it shows mode 3, then calls
	 * MainActivity.ShowCp.
	 */
	private void enterModeThree() {
		showMode(3);
		MainActivity.ShowCp();
	}

	/**
	 * Win path of the same callers; it shows mode 2, then calls MainActivity.ShowCp.
	 */
	private void enterModeTwo() {
		showMode(2);
		MainActivity.ShowCp();
	}

	private void startTimer() {
		new AutoSaveThread(this).start();
	}

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		com.badlogic.gdx.h.d.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		topStage.a(delta);
		topStage.c();

		boardStage.a(delta);
		boardStage.c();

		overlayStage.a(delta);
		overlayStage.c();

		effectStage.a(delta);
		effectStage.c();
		if (movePending)
			updateTimer(delta);
	}

	@Override
	public boolean a(int keycode) {
		if (keycode == KeyEvent.KEYCODE_BACK) {
			showQuitDialog();
			return true;
		} else {
			return super.a(keycode);
		}
	}

	@Override
	public boolean b(int x, int y, int pointer) {

		if (!inputEnabled)
			return false;
		if (selectedPiece == null)
			return false; // no valid selection
		// The compound assignment truncates the scaled value back to int.
		x *= GameAssets.scaleX;
		y = (int) (screenHeight - y * GameAssets.scaleY); // flip y to the board's coordinates
		int[] cell = screenToBoard(x, y);
		if (cell == null)
			return false;
		System.out.println(String.valueOf(x) + String.valueOf(y)
				+ String.valueOf(cell[0]) + String.valueOf(cell[1]));
		if (BoardRules.tryMove(new int[] {
				selectedPiece.row, selectedPiece.column }, cell)) {
			int[] c1 = { selectedPiece.row, selectedPiece.column,
					selectedPiece.level };
			int[] c2 = { cell[0], cell[1], BoardData.board[cell[0]][cell[1]] };
			if (applyMove(c1, c2)){
				if (c2[2] / 12 == 1) {
					BoardData.setSide(c2[2] / 12);
					enterModeTwo();
					GameAssets.playSound(GameAssets.soundWin);
				} else {
					BoardData.setSide(c2[2] / 12);
					enterModeThree();
					GameAssets.playSound(GameAssets.soundLose);
				}
			}
			BoardRules.applyMove(c1, c2);
			movePending = true;
			inputEnabled = false;
			showMovePaths();
		}
		return false;
	}

	/**
	 * Builds a fresh BackKeyInputAdapter and gives it stages by state: 0 gets overlayStage only, 1
	 * gets effectStage only, and any other value gets topStage, boardStage, effectStage and a
	 * com.badlogic.gdx.d.a_2 made from this screen. The adapter is then passed to
	 * com.badlogic.gdx.h.j.a.
	 */
	public void setState(int newState) {
		// state handler
		p inputMuxer = new BackKeyInputAdapter(this);
		screenState = newState;
		switch (newState) {
		case 0: // dialog mode
			inputMuxer.a(overlayStage);
			break;
		case 1: // hint mode
			inputMuxer.a(effectStage);
			break;
		default:
			inputMuxer.a(topStage);
			inputMuxer.a(boardStage);
			inputMuxer.a(effectStage);
			inputMuxer.a(new com.badlogic.gdx.d.a_2(this));
			break;
		}
		com.badlogic.gdx.h.j.a(inputMuxer);
	}

	@Override
	public void d() {
		super.d();
		setState(screenState);
		com.badlogic.gdx.h.j.a(true);
	}

}
