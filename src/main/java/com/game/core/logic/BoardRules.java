/*
 * Decides and carries out moves on a 12-row by 5-column board stored in BoardData.board. In that
 * board, -1 marks an empty cell and any other value is a piece code whose value / 12 is the side
 * and whose value % 12 is the rank. Move arguments are int arrays holding row, column and piece
 * code. tryMove checks whether the piece at t1 may reach t2 and fills the static hints list with
 * the route: straight railway lines are walked cell by cell, while a rank 10 piece runs findPath,
 * an A* search over moveMask copied into searchMask. moveResult classifies an attack as a code,
 * applyMove performs it on the board and plays a sound through GameAssets, and getHints returns
 * the route from the latest tryMove.
 */
package com.game.core.logic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.game.core.assets.GameAssets;
import com.a.a.g.PathNode;
import com.a.a.g.Point;

/**
 * 判定规则及寻路算法
 */
public class BoardRules {
	/**
	 * Route cells of the latest tryMove, listed start first; findPath resets it to null, and
	 * clearSearch empties it.
	 */
	static List hints;
	private static List closedNodes;
	/**
	 * findPath's scratch lists: insertOpen keeps openNodes sorted by ascending getFCost, and
	 * closedNodes holds expanded cells; both are set to null once the target is reached.
	 */
	private static List openNodes;
	/**
	 * 0 marks a free railway cell the search may enter, and 1 marks a non-railway or occupied
	 * railway cell.
	 */
	public static int[][] moveMask = new int[12][5];
	public static int[][] searchMask = new int[12][5];

	/**
	 * Manhattan distance, used as findPath's estimate; from (1,0) to (5,4) it gives 4 + 4 = 8.
	 */
	private static int distance(Point a, Point b) {
		return Math.abs(b.x - a.x) + Math.abs(b.y - a.y);
	}

	public static List getHints() {
		return hints;
	}

	/**
	 * Follows parent links from the reached target back to the start, so hints come out target
	 * first; tryMove reverses that order.
	 */
	private static void buildPath(PathNode node) {
		hints = new ArrayList();
		PathNode p = node;
		do {
			hints.add(new Point(p.position.x, p.position.y));
			p = p.parent;
		} while (p != null);
	}

	/**
	 * Clears hints before copying, so paramVector must be a different list from hints itself.
	 */
	private static void setHints(List paramVector) {
		if (hints == null)
			hints = new ArrayList();
		hints.clear();
		for (Iterator i = paramVector.iterator(); i.hasNext();) {
			Point p = (Point) i.next();
			hints.add(p);
		}
	}

	/**
	 * Two passes: the first opens every railway cell and blocks all others, and the second blocks
	 * railway cells that c marks as occupied (not -1).
	 */
	public static void updateMask(int[][] c) {
		for (int i = 0; i < 12; i++)
			for (int j = 0; j < 5; j++) {
				if (isRailway(i, j))
					moveMask[i][j] = 0;
				else
					moveMask[i][j] = 1;
			}
		for (int i = 0; i < 12; i++)
			for (int j = 0; j < 5; j++)
				if ((c[i][j] != -1) && isRailway(i, j))
					moveMask[i][j] = 1;
	}

	/**
	 * Whether the side's marshal (code side*12+2) still stands; for example, side 1 searches for
	 * 14.
	 */
	public static boolean hasMarshal(int side) {
		int marshal = side * 12 + 2;
		for (int i = 0; i < 12; i++)
			for (int j = 0; j < 5; j++) {
				if (BoardData.board[i][j] == marshal)
					return true;
			}
		return false;
	}

	public static boolean isRailway(int x, int y) {
		// Rows 1, 5, 6 and 10 run fully across, and columns 0 and 4 run from row 1 to row 10; so
		// (0,0) is not railway, but (1,0) is.
		if ((x == 1) || (x == 10) || (x == 5) || (x == 6)
				|| (((y == 0) || (y == 4)) && ((x > 0) && (x < 11))))
			return true;
		return false;
	}

	/**
	 * Checks whether the rank may stand at (row, column). Rank 0 needs a row above 6, rank 1 needs
	 * row 10 or 11. Rank 11 may only stand at row 11, columns 1 or 3, and rank 2 may never
	 * stand there.
	 */
	public static boolean canStepOn(int row, int column, int rank) {
		boolean flag1 = false;
		if (rank == 0) {
			if (row > 6)
				flag1 = true;
		} else if (rank == 1) {
			if (row >= 10)
				flag1 = true;
		} else if (rank == 2) {
			if ((row != 11) || ((column != 1) && (column != 3)))
				flag1 = true;
		} else if (rank == 11) {
			if ((row == 11) && ((column == 1) || (column == 3)))
				flag1 = true;
		} else {
			// Every other rank, for example 5, may stand anywhere.
			flag1 = true;
		}
		return flag1;
	}

	private static boolean inBounds(Point p) {
		return (p.x >= 0) && (p.x < 12) && (p.y >= 0) && (p.y < 5);
	}

	/**
	 * Matches by position, not identity, because neighbors builds new PathNode objects on each
	 * call.
	 */
	private static boolean containsCell(List list, PathNode p) {
		boolean flag = false;
		for (Iterator it = list.iterator(); it.hasNext();) {
			PathNode o = (PathNode) it.next();
			if ((o.position.x == p.position.x) && (o.position.y == p.position.y)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Resolves p1 attacking p2 by the same case order as moveResult. A lower rank number wins:
	 * code 3 (rank 3) attacking 17 (rank 5) moves 3 into p2's cell. Returns false and leaves the
	 * board unchanged exactly where moveResult returns 1000.
	 */
	public static boolean applyMove(int[] p1, int[] p2) {
		boolean result = true;
		int flag1 = p1[2] % 12;
		int flag2 = p2[2] % 12;
		// An empty target has code -1, and Java's -1 % 12 stays -1.
		if (flag2 == -1) {
			BoardData.board[p2[0]][p2[1]] = p1[2];
			BoardData.board[p1[0]][p1[1]] = -1;
			GameAssets.playSound(GameAssets.soundMove);
		} else {
			if ((flag1 == 0) && (flag2 != 11)) {
				BoardData.board[p2[0]][p2[1]] = -1;
				BoardData.board[p1[0]][p1[1]] = -1;
				GameAssets.playSound(GameAssets.soundShowFlag);
			} else {
				if ((flag1 != 10) && (flag1 != 11) && (flag2 == 1)) {
					BoardData.board[p1[0]][p1[1]] = -1;
					GameAssets.playSound(GameAssets.soundEat);
				} else if ((flag1 == 10) && (flag2 == 1)) {
					BoardData.board[p2[0]][p2[1]] = p1[2];
					BoardData.board[p1[0]][p1[1]] = -1;
					GameAssets.playSound(GameAssets.soundEat);
				} else {
					if ((flag1 != 11) && (flag2 != 11)) {
						if (flag2 == 0) {
							BoardData.board[p2[0]][p2[1]] = -1;
							BoardData.board[p1[0]][p1[1]] = -1;
							GameAssets.playSound(GameAssets.soundShowFlag);
							return result;
						} else if (flag1 == flag2) {
							BoardData.board[p2[0]][p2[1]] = -1;
							BoardData.board[p1[0]][p1[1]] = -1;
							GameAssets.playSound(GameAssets.soundShowFlag);
							return result;
						} else if (flag1 < flag2) {
							BoardData.board[p2[0]][p2[1]] = p1[2];
							BoardData.board[p1[0]][p1[1]] = -1;
							GameAssets.playSound(GameAssets.soundEat);
							return result;
						} else if (flag1 > flag2) {
							BoardData.board[p1[0]][p1[1]] = -1;
							GameAssets.playSound(GameAssets.soundEat);
							return result;
						}
					}
					result = false;
				}
			}
		}
		return result;
	}

	private static int indexOfCell(List list, PathNode p) {
		int i = -1;
		for (int j = list.size(), k = 0; k < j; k++) {
			if ((((PathNode) list.get(k)).position.x == p.position.x)
					&& (((PathNode) list.get(k)).position.y == p.position.y)) {
				i = k;
				break;
			}
		}
		return i;
	}

	/**
	 * 1001 means an empty target, 1002 that the attacker takes the cell, 1003 that both pieces are
	 * removed, 1004 that only the attacker is removed, and 1000 that nothing changes.
	 */
	public static int moveResult(int[] p1, int[] p2) {
		int flag = 1003;
		int flag1 = p1[2] % 12;
		int flag2 = p2[2] % 12;
		if (flag2 == -1) {
			flag = 1001;
		} else {
			if ((flag1 == 0) && (flag2 != 11)) {
				flag = 1003;
			} else if ((flag1 != 10) && (flag1 != 11) && (flag2 == 1)) {
				flag = 1004;
			} else if ((flag1 == 10) && (flag2 == 1)) {
				flag = 1002;
			} else if ((flag1 == 11) || (flag2 == 11)) {
				flag = 1000;
			} else if (flag2 == 0) {
				flag = 1003;
			} else if (flag1 == flag2) {
				flag = 1003;
			} else if (flag1 < flag2) {
				flag = 1002;
			} else if (flag1 > flag2) {
				flag = 1004;
			}
		}
		return flag;
	}

	/**
	 * Only cells with searchMask 0 are returned. Here "up" and "down" change the column index. The
	 * (5,1), (5,3), (6,1) and (6,3) checks stop crossing between rows 5 and 6 at columns 1 and 3.
	 */
	private static List neighbors(Point p) {
		List list = new ArrayList();
		Point up = new Point(p.x, p.y + 1);
		if (inBounds(up) && (searchMask[up.x][up.y] == 0))
			list.add(new PathNode(up));
		Point left = new Point(p.x - 1, p.y);
		if (inBounds(left) && (searchMask[left.x][left.y] == 0)
				&& ((p.x != 6) || (p.y != 1)) && ((p.x != 6) || (p.y != 3)))
			list.add(new PathNode(left));
		Point down = new Point(p.x, p.y - 1);
		if (inBounds(down) && (searchMask[down.x][down.y] == 0))
			list.add(new PathNode(down));
		Point right = new Point(p.x + 1, p.y);
		if (inBounds(right) && (searchMask[right.x][right.y] == 0)
				&& ((p.x != 5) || (p.y != 1)) && ((p.x != 5) || (p.y != 3)))
			list.add(new PathNode(right));
		return list;
	}

	private static void clearSearch() {
		if (openNodes != null)
			openNodes.clear();
		if (closedNodes != null)
			closedNodes.clear();
		if (hints != null)
			hints.clear();
	}

	/**
	 * Stops at the first node whose cost is not lower, so the node goes before equal-cost nodes;
	 * inserting cost 5 into [3,5,5] puts it at index 1.
	 */
	private static void insertOpen(PathNode n) {
		int j = n.getFCost();
		int i = openNodes.size();
		int k;
		for (k = 0; (k < i)
				&& (j > ((PathNode) openNodes.get(k)).getFCost()); k++) {
		}
		openNodes.add(k, n);
	}

	public static boolean isHeadquarters(int x, int y) {
		return ((x == 0) || (x == 11)) && ((y == 1) || (y == 3));
	}

	private static boolean findPath(Point s, Point e) {
		openNodes = new ArrayList();
		closedNodes = new ArrayList();
		hints = null;
		for (int i = 0; i < 12; i++) {
			for (int j = 0; j < 5; j++) {
				searchMask[i][j] = moveMask[i][j];
			}
		}

		// When start equals end, the method returns true and leaves hints null.
		if ((s.x != e.x) || (s.y != e.y)) {
			if (searchMask[e.x][e.y] == 1)
				return false;
			openNodes.add(new PathNode(s));
			for (;;) {
				// The head of the sorted open list has the lowest cost.
				PathNode p = (PathNode) openNodes.get(0);
				closedNodes.add(p);
				openNodes.remove(0);
				if ((p.position.x == e.x) && (p.position.y == e.y)) {
					buildPath(p);
					openNodes = null;
					closedNodes = null;
					return true;
				}
				for (Iterator it = neighbors(p.position).iterator(); it
						.hasNext();) {
					PathNode neighbor = (PathNode) it.next();
					if (!containsCell(closedNodes, neighbor)) {
						int ni = indexOfCell(openNodes, neighbor);
						if (ni == -1) {
							neighbor.parent = p;
							neighbor.gCost = (p.gCost + 1);
							neighbor.hCost = distance(neighbor.position,e);
							insertOpen(neighbor);
						} else {
							PathNode old = (PathNode) openNodes.get(ni);
							// A shorter route updates gCost, and the node is reinserted to keep
							// openNodes sorted.
							if (p.gCost + 1 < old.gCost) {
								old.gCost = (p.gCost + 1);
								openNodes.remove(ni);
								insertOpen(old);
							}
						}
					}
				}
				if (openNodes.size() > 0)
					continue;
				// The open list ran out before reaching e, so no path exists.
				if (hints == null)
					return false;
				else
					break;
			}
		}
		return true;
	}

	public static boolean isSafeZone(int x, int y) {
		// Ten cells, five in each half: (2,1), (2,3), (3,2), (4,1), (4,3) and their mirrors in
		// rows 7 to 9.
		return (((x == 2) && ((y == 1) || (y == 3))) || ((x == 3) && (y == 2))
				|| ((x == 4) && ((y == 1) || (y == 3))) || ((x == 7) && ((y == 1) || (y == 3)))
				|| ((x == 8) && (y == 2)) || ((x == 9) && ((y == 1) || (y == 3))));
	}

	public static boolean canInteract(int[] t1, int[] t2) {
		// True only when t2's piece may stand on t1's cell and t1's piece may stand on t2's cell.
		return canStepOn(t1[0], t1[1], t2[2] % 12) && canStepOn(t2[0], t2[1], t1[2] % 12);
	}

	private static void addHint(int x, int y) {
		if (hints == null)
			hints = new ArrayList();
		hints.add(new Point(x, y));
	}

	public static boolean tryMove(int[] t1, int[] t2) {
		boolean flag = true;
		// Emptying the previous route first makes hints reflect only this call.
		clearSearch();
		// An occupied safe zone cannot be attacked, and a side cannot take its own piece. Rank 1
		// pieces and pieces in a headquarters cannot move.
		if ((BoardData.board[t2[0]][t2[1]] != -1)
				&& isSafeZone(t2[0], t2[1]))
			flag = false;
		else if ((BoardData.board[t2[0]][t2[1]] != -1)
				&& (BoardData.board[t1[0]][t1[1]] / 12 == BoardData.board[t2[0]][t2[1]] / 12))
			flag = false;
		else if ((BoardData.board[t1[0]][t1[1]] % 12 == 1) || isHeadquarters(t1[0], t1[1]))
			flag = false;
		else {
			if (isRailway(t2[0], t2[1]) && isRailway(t1[0], t1[1])) {
				// The endpoints are reopened after updateMask, so the moving piece's own cell and
				// an occupied target do not count as blocked.
				updateMask(BoardData.board);
				moveMask[t1[0]][t1[1]] = 0;
				moveMask[t2[0]][t2[1]] = 0;
				// An engineer (rank 10) of either side turns corners via findPath. Every other
				// piece must travel in a straight railway line.
				if (BoardData.board[t1[0]][t1[1]] % 12 != 10) {
					// Column 2 is not a vertical railway, so the single crossing between (6,2) and
					// (5,2) is allowed here directly.
					if ((t2[0] == 5) && (t2[1] == 2) && (t1[0] == 6)
							&& (t1[1] == 2)) {
						addHint(t1[0], t1[1]);
						addHint(t2[0], t2[1]);
					} else if ((t1[0] == 5) && (t1[1] == 2) && (t2[0] == 6)
							&& (t2[1] == 2)) {
						addHint(t1[0], t1[1]);
						addHint(t2[0], t2[1]);
					} else if (t2[0] == t1[0]) {
						if ((t2[0] == 1) || (t2[0] == 5) || (t2[0] == 6)
								|| (t2[0] == 10)) {
							// walk from the start cell towards the target
							int l = 0;
							if (t2[1] > t1[1]) {
								for (int i1 = t1[1]; i1 <= t2[1]; i1++) {
									addHint(t2[0], i1);
									l += moveMask[t2[0]][i1];
								}
							} else {
								for (int i1 = t1[1]; i1 >= t2[1]; i1--) {
									addHint(t2[0], i1);
									l += moveMask[t2[0]][i1];
								}
							}
							// A sum of 0 means every cell on the line is open; going from (1,0) to
							// (1,3) with (1,2) occupied sums 1 and fails, and hints keep the
							// walked cells.
							if (l == 0)
								return true;
						}
						flag = false;
					} else if (t2[1] == t1[1]) {
						if ((t2[1] == 0) || (t2[1] == 4)) {
							// walk from the start cell towards the target
							int k = 0;
							if (t2[0] > t1[0]) {
								for (int l = t1[0]; l <= t2[0]; l++) {
									addHint(l, t2[1]);
									k += moveMask[l][t2[1]];
								}
							} else {
								for (int l = t1[0]; l >= t2[0]; l--) {
									addHint(l, t2[1]);
									k += moveMask[l][t2[1]];
								}
							}
							if (k == 0)
								return true;
						}
						flag = false;
					} else
						flag = false;
				} else {
					// A rank 10 piece may turn corners, so it searches the free railway cells.
					flag = findPath(new Point(t1[0], t1[1]), new Point(
							t2[0], t2[1]));
					if (flag) {
						// Keeps railway points and skips duplicates, inserting each one at the
						// front so that the target-first findPath order becomes start first.
						List finalHints = new ArrayList();
						for (Iterator it = hints.iterator(); it.hasNext();) {
							Point p = (Point) it.next();
							if (isRailway(p.x, p.y)) {
								boolean b = false;
								for (Iterator i = finalHints.iterator(); i.hasNext();) {
									Point p1 = (Point) i.next();
									if ((p1.x == p.x) && (p1.y == p.y)) {
										b = true;
									}
								}
								if (!b)
									finalHints.add(0, p);
							}
						}
						setHints(finalHints);
						return flag;
					}
				}
			} else if ((t2[1] == t1[1])
					&& (Math.abs(t1[0] - t2[0]) == 1)) {
				addHint(t1[0], t1[1]);
				addHint(t2[0], t2[1]);
			} else if ((t2[0] == t1[0])
					&& (Math.abs(t1[1] - t2[1]) == 1)) {
				addHint(t1[0], t1[1]);
				addHint(t2[0], t2[1]);
			} else if ((Math.abs(t1[0] - t2[0]) == 1)
					&& (Math.abs(t1[1] - t2[1]) == 1)
					&& ((isSafeZone(t2[0], t2[1])) || (isSafeZone(
							t1[0], t1[1])))) {
				addHint(t1[0], t1[1]);
				addHint(t2[0], t2[1]);
			} else
				flag = false;
		}
		return flag;
	}
}
