/*
 * Holds one static flag, isani, which stays false until something sets it.
 */
package zy.maker.Screen;

public class GameCover {
	public static boolean isani = false;
}
