/*
 * Extends Bsp with another array and two strings, one marked NoShow.
 */
package bsp;

import beldenex.toStringer.annotation.NoShow;

public class Bsp2 extends Bsp{
	public int j[];
	String x="42";
	@NoShow
	String y="NoShow";
}
