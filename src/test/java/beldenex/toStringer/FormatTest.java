/*
 * Checks that Format.asString writes each primitive array type as comma-joined elements in braces,
 * and that it writes a fixed marker for an array already in the seen set.
 */
package beldenex.toStringer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FormatTest {

	@Test
	void jederPrimitiveArraytyp() {
		assertEquals("{2,3,4}", Format.asString(new int[] { 2, 3, 4 }));
		assertEquals("{2,3,4}", Format.asString(new byte[] { 2, 3, 4 }));
		assertEquals("{2,3,4}", Format.asString(new short[] { 2, 3, 4 }));
		assertEquals("{2,3,4}", Format.asString(new long[] { 2, 3, 4 }));
		// Float and double elements go through default number text, so the integer 2 is expected
		// as 2.0.
		assertEquals("{2.0,3.0,4.0}", Format.asString(new float[] { 2, 3, 4 }));
		assertEquals("{2.0,3.0,4.0}", Format.asString(new double[] { 2, 3, 4 }));
		assertEquals("{true,false}", Format.asString(new boolean[] { true, false }));
		assertEquals("{2,3,4}", Format.asString(new char[] { '2', '3', '4' }));
	}

	@Test
	void leerGesehenUndAnderes() {
		assertEquals("{}", Format.asString(new int[0]));
		int[] arr = { 1 };
		Set<Object> gesehen = new HashSet<>();
		gesehen.add(arr);
		// Because arr is pre-registered in the seen set, the expected result is only the marker,
		// not its element.
		assertEquals("...,", Format.asString(arr, gesehen));
		assertEquals("xxx", Format.asString(new Object[] { 1 }));
	}
}
