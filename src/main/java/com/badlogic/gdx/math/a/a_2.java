/*
 * Pairs two j fields, each a new instance filled from a constructor argument, so neither ever
 * aliases the caller's object, with a printable form.
 */
package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.j;

import java.io.Serializable;

public class a_2 implements Serializable
{
	static j a;
	static{	a=new j();};
	//射线起点
	public final j c;
	public final j b;

	//创建射线
	public a_2(j start,j end) {
		this.c = new j();
		this.b = new j();
		this.c.d(start);
		this.b.d(end).b();
		
	}
	
	@Override
	public String toString() {
		return "ray ["+c+":"+b+"]";
	}

	
}
