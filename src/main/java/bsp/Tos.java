/*
 * Supplies a fixed toString result, "Tos", for every instance.
 */
package bsp;

public class Tos {

	@Override
	public String toString() {
		return "Tos";
	}
}
