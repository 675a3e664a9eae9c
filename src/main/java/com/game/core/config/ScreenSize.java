/*
 * Reference screen size of 480 by 854 that GameAssets.updateScale reads.
 */
package com.game.core.config;

/**
 * 屏幕宽高
 */
public class ScreenSize {
	public static int width = 480;
	public static int height = 854;
}
