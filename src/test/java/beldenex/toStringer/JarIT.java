/*
 * Runs the built jar in a child JVM, once through -jar and once as a Java agent, and compares the
 * trimmed console output.
 */
package beldenex.toStringer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bsp.Bsp2;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Startet das gebaute target/toStringer.jar wie ein Nutzer (laeuft in der Phase package).
 */
class JarIT {

	/** Programm fuer den Agenten-Test */
	public static void main(String[] args) {
		// As agent target this prints a Bsp2, whose expected text lists its fields, proving the
		// agent activated field output.
		System.out.println(new Bsp2());
	}

	static String starte(String... argumente) throws Exception {
		String[] befehl = new String[argumente.length + 1];
		// Uses the java launcher of the running JVM so the child runs on the same runtime.
		befehl[0] = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		System.arraycopy(argumente, 0, befehl, 1, argumente.length);
		// Merging stderr into stdout puts any child error text into the assertion message.
		Process p = new ProcessBuilder(befehl).redirectErrorStream(true).start();
		// Output is read fully before waitFor so the child cannot block on a full pipe.
		String ausgabe = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor(), ausgabe);
		return ausgabe.strip();
	}

	@Test
	void jarStartetMain() throws Exception {
		assertEquals("Selbstzerstoerung ausgeloest (oder auch nicht)", starte("-jar", "target/toStringer.jar"));
	}

	@Test
	void alsJavaAgent() throws Exception {
		assertEquals("<Bsp2 j=null,x=\"42\",i=null>",
				starte("-javaagent:target/toStringer.jar", "-cp", "target/test-classes", JarIT.class.getName()));
	}
}
