package bsp;

import beldenex.toStringer.annotation.NoShow;

/**
 * ...zum Testen von leeren Objecten
 */
public class Leer {
	@NoShow
	int x= 42;
}
