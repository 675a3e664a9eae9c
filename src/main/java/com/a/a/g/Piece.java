package com.a.a.g;

import com.badlogic.gdx.e.a.h;

public class Piece implements h {
	public int row;
	public int column;
	public int code;
	public int direction;
	
	public Piece(int row, int column, int code, int direction) {
		this.row = row;
		this.column = column;
		this.code = code;
		this.direction = direction;
	}
	
	/**
	 * The event hook does nothing; Piece only carries a row, column, piece code and direction.
	 */
	@Override
	public void a(com.badlogic.gdx.e.a.a_2 event) {		
	}
}
