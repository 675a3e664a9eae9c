package com.a.a.f;

class AutoSaveThread extends Thread {
	final BoardScreen game;

	AutoSaveThread(BoardScreen g) {
		game = g;}
		
	@Override
	public void run() {
		// Any exception from commitMove is printed and the thread ends.
		try {game.commitMove();} catch (Exception e) {e.printStackTrace();};
	}
}
