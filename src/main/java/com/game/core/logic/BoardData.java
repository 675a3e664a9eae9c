/*
 * Static game state shared across classes: the live 12-by-5 board that play and search mutate, the
 * fixed opening layout, labels indexed by rank, and the current and starting side. A cell's value
 * % 12 picks its label and value / 12 its side. For example, 23 is side 1, rank 11, and
 * Board.makeMove treats rank 0 and rank 11 specially.
 */
package com.game.core.logic;

/**
 * 棋盘数据：12 行 5 列，-1 为空，否则为 side * 12 + rank。Side 1 stands on rows 0-5 and side 0
 * on rows 6-11; the safe zones start empty.
 */
public class BoardData {
	/**
	 * Starts as all zeros, not -1, until initialBoard is copied in. GamePlayTest expects the two
	 * to be equal after start.
	 */
	public static int[][] board = new int[12][5];

	public static final int[][] initialBoard = {
			{ 21, 23, 13, 13, 20 },
			{ 20, 13, 12, 22, 16 },
			{ 17, -1, 12, -1, 17 },
			{ 19, 18, -1, 18, 19 },
			{ 22, -1, 16, -1, 22 },
			{ 14, 21, 20, 21, 15 },
			{ 2, 9, 8, 9, 3 },
			{ 10, -1, 4, -1, 10 },
			{ 7, 6, -1, 6, 7 },
			{ 5, -1, 0, -1, 5 },
			{ 8, 1, 0, 10, 4 },
			{ 9, 11, 1, 1, 8 } };

	public static final String[] pieceLabels = { "炸弹", "地雷", "司令", "军长", "师长", "旅长",
			"团长", "营长", "连长", "排长", "工兵", "军旗" };

	private static int side;
	private static int startSide;

	/**
	 * Copies row by row into dst's existing rows. dst keeps its identity, and each of its rows
	 * must be at least as long as the matching src row.
	 */
	public static void copyBoard(int[][] dst, int[][] src) {
		for (int i = 0; i < src.length; i++)
			System.arraycopy(src[i], 0, dst[i], 0, src[i].length);
	}

	public static void setSide(int s) {
		side = s;
	}

	public static int currentSide() {
		return side;
	}

	public static void setStartSide(int s) {
		startSide = s;
	}
}
