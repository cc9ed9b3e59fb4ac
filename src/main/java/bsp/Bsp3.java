/*
 * Adds a field j that hides Bsp2's j, initialised to {47}.
 */
package bsp;

public class Bsp3 extends Bsp2{
	public int j[]={47};
	String bsp3="Show";
}
