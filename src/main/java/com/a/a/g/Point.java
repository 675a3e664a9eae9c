/*
 * Mutable integer coordinate pair; the no-argument constructor leaves x and y at 0.
 */
package com.a.a.g;

public class Point {
	public int x;
	public int y;
	
	public Point() {		
	}
	
	public Point(int getX, int getY) {
		x = getX;
		y = getY;
	}
}
