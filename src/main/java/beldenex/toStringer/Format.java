/*
 * Renders primitive arrays as comma-separated text in braces, such as {1,2} for an int array
 * holding 1 and 2. The one-argument asString starts with an empty seen-set and delegates to the
 * two-argument form. That form returns "...," for an object already in the set. Otherwise it
 * records the object and checks the eight primitive array types in turn. Anything else, including
 * object arrays, yields "xxx".
 */
package beldenex.toStringer;

import java.util.HashSet;
import java.util.Set;

public class Format {

	public static Object asString(Object arr) {
		return asString(arr, new HashSet<>());
	}

	/**
	 * 
	 * Gibt eine detaillierte Stringrepraesentation des Arrays 
	 * 
	 * @param arr Array-Objekt
	 * @param gesehen bereits ausgegebene Objekte
	 */

	public static Object asString(Object arr, Set<Object> gesehen) {
		// Membership uses equals and hashCode, which are identity-based for arrays, so only the
		// same array instance counts as seen.
		if (gesehen.contains(arr)) {
			return "...,";
		}

		// The object is recorded before the type checks, so even inputs answered with "xxx" stay
		// in the set.
		gesehen.add(arr);

		// letztes Komma entfernen, die oeffnende Klammer bleibt stehen
		StringBuilder sb = new StringBuilder("{");
		if (arr instanceof int[]) {
			for (int t : (int[]) arr) {
				sb.append(t + ",");
			}
			// The trailing comma is trimmed only when at least one element was appended, so an
			// empty array gives {}.
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}
		if (arr instanceof byte[]) {
			for (byte t : (byte[]) arr) {
				sb.append(t + ",");
			}
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}
		if (arr instanceof short[]) {
			for (short t : (short[]) arr) {
				sb.append(t + ",");
			}
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}
		if (arr instanceof long[]) {
			for (long t : (long[]) arr) {
				sb.append(t + ",");
			}
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}
		if (arr instanceof float[]) {
			for (float t : (float[]) arr) {
				sb.append(t + ",");
			}
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}
		if (arr instanceof double[]) {
			for (double t : (double[]) arr) {
				sb.append(t + ",");
			}
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}
		if (arr instanceof boolean[]) {
			for (boolean t : (boolean[]) arr) {
				sb.append(t + ",");
			}
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}
		if (arr instanceof char[]) {
			for (char t : (char[]) arr) {
				sb.append(t + ",");
			}
			return ((sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb) + "}");
		}

		return "xxx";
	}

}
