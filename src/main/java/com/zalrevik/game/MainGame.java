/*
 * Loads shared assets and board data, then passes a new BoardScreen to the inherited a method.
 */
package com.zalrevik.game;

import com.badlogic.gdx.g;
import com.game.core.assets.GameAssets;
import com.a.a.f.BoardScreen;

public class MainGame extends g {

	@Override
	public void a() {
		GameAssets.init();
		BoardScreen.initBoardData();
		a(new BoardScreen(this));// set initial screen
	}

}
