/*
 * Loads and holds the game's shared fonts, sounds, image regions and preferences as static fields
 * that other code reads directly. init must run first: it builds fontNormal and fontDigit from
 * their .fnt and .png files, sets preferences under the name "junqi", then calls loadImages,
 * loadSounds and updateScale in that order. Until init runs, these fields stay null. Image regions
 * come from image.pak through loadRegion, and chessboardAtlas comes from background.pak. playSound
 * gates every sound on the "sound" preference, and updateScale recomputes scaleX and scaleY
 * against ScreenSize.
 */
package com.game.core.assets;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.h;
import com.badlogic.gdx.r;
import com.game.core.config.ScreenSize;

public class GameAssets {
	// 共用资源
	public static a_2 fontNormal;
	public static a_2 fontDigit;
	public static b soundMove;
	public static b soundEat;
	public static b soundShowFlag;
	public static b soundFail;
	public static b soundWin;
	public static b soundLose;
	public static b soundTie;
	public static b soundSelect;
	public static b soundBegin;
	public static r preferences;
	public static o blackPiece;
	public static o yellowPiece;
	public static o greenPiece;
	public static o greenPieceBack;
	public static o greenPieceLit;
	
	/**
	 * Index 0 holds the green region and index 1 the yellow one, as loadImages assigns them.
	 */
	public static o[] pieceFronts = new o[2];
	public static o[] pieceBacks = new o[2];
	/**
	 * Filled in the order up, down, left, right, then up-left, up-right, down-left, down-right.
	 */
	public static o[] arrows = new o[8];
	/**
	 * Index 0 is layersave, 1 layerread, 2 layerwin and 3 layerlose, as loadImages assigns them.
	 */
	public static o[] layerDialogs = new o[4];
	public static o piece5;
	public static o piece5Selected;
	public static o piece7;
	public static o piece7Selected;
	public static o piece31;
	public static o piece31Selected;
	public static o piece35;
	public static o piece35Selected;
	public static o piece37;
	public static o piece37Selected;
	public static o layer;
	public static o[] layerItemIcons = new o[5];
	public static o[] selectors = new o[2];
	public static o[] layerItems = new o[2];
	static i imageAtlas;
	public static k chessboardAtlas;
	/**
	 * Both stay 1 until updateScale runs.
	 */
	public static float scaleX = 1, scaleY = 1;

	/**
	 * Turns a file path into an atlas key by dropping ".png" and every underscore, so
	 * "images/lvqi_bei.png" becomes "images/lvqibei", then looks that key up in imageAtlas;
	 * imageAtlas must already be set, which loadImages does before its first call.
	 */
	private static o loadRegion(String name) {
		String key = name.replace(".png", "");
		key = key.replace("_", "");
		return imageAtlas.a(key);
	}

	public static void init() {
		fontNormal = new a_2(h.c.b("font/font.fnt"), h.c.b("font/font_0.png"), false);
		fontDigit = new a_2(h.c.b("font/digit.fnt"), h.c.b("font/digit_0.png"),false);
		preferences = h.a.a("junqi");
		loadImages();
		loadSounds();
		updateScale();
	}

	/**
	 * Calls sound.a(1.0f) only when preferences.a("sound", true) returns true, so init must have
	 * set preferences before any call.
	 */
	public static void playSound(b sound) {
		if (preferences.a("sound", true)) {
			sound.a(1.0f);
		}
	}

	private static b loadSound(String name) {
		return h.b.a(h.c.b(name));
	}

	public static void updateScale() {
		// The float cast comes before the division, so 480 over 960 gives 0.5 rather than integer
		// 0.
		scaleX = (float) ScreenSize.width / h.i.d();
		scaleY = (float) ScreenSize.height / h.i.c();
	}

	public static void loadSounds() {
		soundBegin = loadSound("sounds/Begin.mp3");
		soundEat = loadSound("sounds/Eat.mp3");
		soundFail = loadSound("sounds/Fail.mp3");
		soundLose = loadSound("sounds/Lose.mp3");
		soundMove = loadSound("sounds/Move1.mp3");
		soundSelect = loadSound("sounds/Select.mp3");
		soundShowFlag = loadSound("sounds/ShowFlag.mp3");
		soundTie = loadSound("sounds/Tie.mp3");
		soundWin = loadSound("sounds/Win.mp3");
	}

	private static void loadImages() {
		chessboardAtlas = new i(h.c.b("background.pak")).a(
				"images/chessboard");
		// This must come before every loadRegion call below, because loadRegion reads imageAtlas.
		imageAtlas = new i(h.c.b("image.pak"));
		blackPiece = loadRegion("images/heiqi.png");
		yellowPiece = loadRegion("images/huangqi_bei.png");
		greenPiece = loadRegion("images/lvqi.png");
		greenPieceBack = loadRegion("images/lvqi_bei.png");
		greenPieceLit = loadRegion("images/lvqi.png");
		// These slots reuse regions loaded just above, so they must follow those loads.
		pieceFronts[0] = greenPiece;
		pieceFronts[1] = yellowPiece;
		pieceBacks[0] = greenPieceBack;
		pieceBacks[1] = yellowPiece;
		arrows[0] = loadRegion("images/arrow_up.png");
		arrows[1] = loadRegion("images/arrow_down.png");
		arrows[2] = loadRegion("images/arrow_left.png");
		arrows[3] = loadRegion("images/arrow_right.png");
		arrows[4] = loadRegion("images/arrow_up_left.png");
		arrows[5] = loadRegion("images/arrow_up_right.png");
		arrows[6] = loadRegion("images/arrow_down_left.png");
		arrows[7] = loadRegion("images/arrow_down_right.png");
		piece5 = loadRegion("images/qp_5.png");
		piece5Selected = loadRegion("images/qp_5_1.png");
		piece7 = loadRegion("images/qp_7.png");
		piece7Selected = loadRegion("images/qp_7_1.png");
		piece31 = loadRegion("images/qp_31.png");
		piece31Selected = loadRegion("images/qp_31_1.png");
		piece35 = loadRegion("images/qp_35.png");
		piece35Selected = loadRegion("images/qp_35_1.png");
		piece37 = loadRegion("images/qp_37.png");
		piece37Selected = loadRegion("images/qp_37_1.png");
		layer = loadRegion("images/layer.png");
		layerDialogs[1] = loadRegion("images/layerread.png");
		layerDialogs[0] = loadRegion("images/layersave.png");
		layerDialogs[2] = loadRegion("images/layerwin.png");
		layerDialogs[3] = loadRegion("images/layerlose.png");
		selectors[0] = loadRegion("images/qd.png");
		selectors[1] = loadRegion("images/qdz.png");
		layerItems[0] = loadRegion("images/layeritem.png");
		layerItems[1] = loadRegion("images/layeritem11.png");
		layerItemIcons[0] = loadRegion("images/layeritem0.png");
		layerItemIcons[1] = loadRegion("images/layeritem1.png");
		layerItemIcons[2] = loadRegion("images/layeritem2.png");
		layerItemIcons[3] = loadRegion("images/layeritem3.png");
		layerItemIcons[4] = loadRegion("images/layeritem4.png");
	}
}
