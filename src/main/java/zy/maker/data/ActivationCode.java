/*
 * Static activation-code tables of 2000, 600 and 600 slots, each null until filled.
 */
package zy.maker.data;

public class ActivationCode {
	public static String[] code_0 = new String[2000];
	public static String[] code_1 = new String[600];
	public static String[] code_2 = new String[600];
}
