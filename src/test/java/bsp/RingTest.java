/*
 * Checks that Ring.toStringx lists elements in insertion order, each followed by a space.
 */
package bsp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RingTest {

	@Test
	void hinzuInRingfolge() {
		Ring<String> r = new Ring<String>("a");
		r.hinzu("b");
		r.hinzu("c");
		assertEquals("a b c ", r.toStringx());
	}
}
