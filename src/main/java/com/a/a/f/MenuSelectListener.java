/*
 * Finds which of game.pieceButtons was tapped, then saves the board to that slot in mode 0, or
 * resets the board data and loads that slot in mode 1.
 */
package com.a.a.f;

import com.zalrevik.game.MainGame;
import com.badlogic.gdx.e.a.b_2;

class MenuSelectListener implements com.badlogic.gdx.e.a.b.e {
	final BoardScreen game;

	MenuSelectListener(BoardScreen g) {
		game = g;
	}
	
	@Override
	public void a(b_2 event, float x, float y) {
    	int selected;
    	
    	for (selected = 0; selected < game.pieceButtons.length; selected++)
    		if (event == game.pieceButtons[selected])
    			break;
    	
    	// No matching button was clicked
    	if (selected >= game.pieceButtons.length)
    		selected = -1;
    	
    	// With three buttons and no match, the loop ends at 3, selected becomes -1, and the screen
    	// is still replaced without saving or loading.
    	if (selected >= 0) {    		
    		if (game.currentMode == 0)
    			game.saveBoard(selected);
    		else if (game.currentMode == 1) {
    			// Reset current game
    			BoardScreen.initBoardData();

    			game.loadBoard(selected);
    		}
    	}
    	
    	game.hideAll();

		((com.badlogic.gdx.g)game.payload).a(new BoardScreen((MainGame) game.payload));		
	}
}
