package com.a.a.g;

import com.badlogic.gdx.e.a.h;

public class Piece implements h {
	public int kind;
	public int level;
	public int count;
	public int team;
	
	public Piece(int kind, int level, int count, int team) {
		this.kind = kind;
		this.level = level;
		this.count = count;
		this.team = team;
	}
	
	/**
	 * The event hook does nothing; Piece only carries kind, level, count and team.
	 */
	@Override
	public void a(com.badlogic.gdx.e.a.a_2 event) {		
	}
}
