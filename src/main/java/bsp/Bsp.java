/*
 * Base example type marked NoShow, holding a public int array.
 */
package bsp;

import beldenex.toStringer.annotation.NoShow;

@NoShow
public class Bsp {
	public int i[];
}
