/*
 * Holds a move as two Triples. The int getters expose only the first two fields of each Triple;
 * the third field is reachable only through getFrom or getTo.
 */
package com.zalrevik.game.ai;

public class Move {

	private Triple from;
	private Triple to;

	public Move(int fromFirst, int fromSecond, int fromThird, int toFirst, int toSecond, int toThird) {
		from = new Triple(fromFirst, fromSecond, fromThird);
		to = new Triple(toFirst, toSecond, toThird);
	}

	public int getToFirst() {
		return to.first;
	}

	public int getToSecond() {
		return to.second;
	}

	public Triple getTo() {
		return to;
	}

	public Triple getFrom() {

		return from;
	}

	public int getFromFirst() {
		return from.first;
	}

	public int getFromSecond() {
		return from.second;
	}

}
