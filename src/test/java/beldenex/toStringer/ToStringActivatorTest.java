/*
 * Activates ToStringActivator once, then expects ordinary toString calls on sample classes, JDK
 * values and arrays to show fields or values instead of hash codes.
 */
package beldenex.toStringer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsp.Bsp;
import bsp.Bsp2;
import bsp.Bsp3;
import bsp.Leer;
import bsp.Rek;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToStringActivatorTest {

	@BeforeAll
	static void aktivieren() {
		ToStringActivator.activate();
	}

	@Test
	void activateZeigtFelderStattHashcode() {
		Bsp2 b2 = new Bsp2();
		b2.j = new int[] { 2, 3, 4, 5 };
		assertEquals("<Bsp2 j={2,3,4,5},x=\"42\",i=null>", b2.toString());
	}

	@Test
	void demoGibtBeispieleAus() throws Exception {
		// Read before main runs, because the expected r1 line shows x one higher than this value
		// and val equal to it.
		int x = Rek.x;
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		// Output is captured in a buffer so the printed demo lines can be checked.
		System.setOut(new PrintStream(puffer, true));
		try {
			ToStringActivator.main(new String[0]);
		} finally {
			// Restored in finally so later output is not swallowed if main throws.
			System.setOut(alt);
		}
		List<String> zeilen = puffer.toString().lines().toList();
		assertTrue(zeilen.contains("b1 'bsp.Bsp'"), zeilen::toString);
		assertTrue(zeilen.contains("b2 <Bsp2 j={2,3,4,5},x=\"42\",i=null>"));
		assertTrue(zeilen.contains("oa {null,'bsp.Bsp',<Bsp2 j={2,3,4,5},x=\"42\",i=null>,"
				+ "<Bsp3 j={47},bsp3=\"Show\",j=null,x=\"42\",i=null>,null,<Leer >}"));
		assertTrue(zeilen.contains("t Tos"));
		assertTrue(zeilen.contains("r1 <Rek static x=" + (x + 1) + ",r=null,val=" + x + ">"));
		// Ring links already printed appear as "...", which stops endless output around the ring.
		assertTrue(zeilen.contains("r: <Ring weiter=...,inhalt=1,ein=...> : "));
	}

	@Test
	void noShowAnKlasseUndFeld() {
		assertEquals("'bsp.Bsp'", new Bsp().toString());
		assertEquals("<Leer >", new Leer().toString());
	}

	@Test
	void werteJavaKlassenUndObjekt() {
		Object[] werte = { "s", 1, 2.5, 'c', true, RetentionPolicy.RUNTIME, List.of(1, 2), new Random(), new Object(),
				null };
		// Strings are quoted, chars and enums bare, List keeps its own text, and Random and Object
		// appear as their quoted class names.
		assertEquals("{\"s\",1,2.5,c,true,RUNTIME,[1, 2],'java.util.Random','java.lang.Object',null}",
				werte.toString());
		assertEquals("'java.lang.Object'", new Object().toString());
		assertEquals("{{1,2},{}}", new int[][] { { 1, 2 }, {} }.toString());
	}

	@Test
	void felderDerOberklassenStatischeUndZyklen() {
		// Bsp3's own fields come first and inherited ones after, so the name j appears twice.
		assertEquals("<Bsp3 j={47},bsp3=\"Show\",j=null,x=\"42\",i=null>", new Bsp3().toString());
		Rek r = new Rek();
		// The self-reference makes r print as "..." instead of recursing.
		r.r = r;
		assertEquals("<Rek static x=" + Rek.x + ",r=...,val=" + r.val + ">", r.toString());
	}
}
