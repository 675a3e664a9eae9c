/*
 * Mutable holder of three ints, which Move uses for a move's start and end.
 */
package com.zalrevik.game.ai;

public class Triple {

	public int first;
	public int second;
	public int third;

	public Triple(int first, int second, int third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

}
