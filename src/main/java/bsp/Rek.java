/*
 * Each instance takes the shared static counter's value, then increments it.
 */
package bsp;

public class Rek{
	public static int x=0;
	public Rek r;
	public int val=x++;
}
