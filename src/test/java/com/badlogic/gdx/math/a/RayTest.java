/*
 * Checks that a_2 keeps the start point it was given, since setting start.x to 9 afterwards is not
 * seen, and scales direction (0, 3, 4) by its length 5 to (0, 0.6, 0.8).
 */
package com.badlogic.gdx.math.a;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.j;

import org.junit.Test;

public class RayTest {
	@Test
	public void copiesTheStartAndNormalisesTheDirection() {
		j start = new j(), direction = new j();
		start.x = 1;
		start.y = 2;
		start.z = 3;
		direction.y = 3;
		direction.z = 4;
		a_2 ray = new a_2(start, direction);
		start.x = 9;
		assertEquals("ray [[1.0, 2.0, 3.0]:[0.0, 0.6, 0.8]]", ray.toString());
	}
}
