/*
 * Board-square actor that stacks a piece image chosen by side and a label chosen by rank, and
 * records its row, column and level. Touch handling turns on only once a listener is set. On c,
 * the listener is notified only when a(x, y) returns non-null.
 */
package com.zalrevik.game.actor;

import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.i;
import com.badlogic.gdx.e.a.b.j;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.b;
import com.game.core.assets.GameAssets;
import com.game.core.logic.BoardData;

public class BoardSquare extends e{// 定义一个格子图



	public int row;
	public int column;
	public int level;
	private com.badlogic.gdx.e.a.b.e listener;// 格子被点击时通知的监听器



	public f pieceImage;


	public BoardSquare(int side, int rank) {
		pieceImage = new f(GameAssets.pieceFronts[side]);
		i text = new i(BoardData.pieceLabels[rank], new j(GameAssets.fontNormal, b.m));
		// 文字相对棋子图片居中，再做少量偏移
		text.o = pieceImage.o + (pieceImage.n - text.n) * 0.5f + 3;
		text.p = pieceImage.p + (pieceImage.c - text.c) * 0.5f - 6;

		a(pieceImage);//添加棋子图片
		a(text);//添加文字
	} //生成一个格子




	public void setPosition(int row, int column, int level) {
		this.row = row;
		this.column = column;
		this.level = level;
	}




	public void setListener(com.badlogic.gdx.e.a.b.e listener) {
		this.listener = listener;
	}




	@Override
	public boolean a(float x, float y, int pointer) {
		return listener != null;//当有给格子加上侦听单元的时候才激活处理选择事件模块
	}




	/**
	 * Level is ignored, so squares sharing row and column match even when their levels differ.
	 */
	public boolean isSameSquare(BoardSquare square) {

		if (row == square.row && column == square.column) {
			return true;
		} else {
			return false;
		}

	}




	@Override
	public void c(float x, float y, int pointer) {// 这个是抬起移开
		if (a(x, y) == null) {// 检测点下面有没有东西

		} else {
			if (listener != null) {// 检测有没有给格子加listener
				listener.a(this, x, y);// 通知格子的listener
			}
		}

	}




}
