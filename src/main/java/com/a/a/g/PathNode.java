/*
 * Node for a path search: gCost and hCost start at 0, getFCost returns their sum, and parent links
 * back along the path.
 */
package com.a.a.g;

public class PathNode {	
	public Point position;
	public int gCost;
	public int hCost;
	public PathNode parent;
	
	public PathNode(Point getPosition) {
		position = getPosition;
		gCost = 0;
		hCost = 0;
		parent = null;
	}
	
	public int getFCost() {
		return gCost + hCost;
	}	
}
