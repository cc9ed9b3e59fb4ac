/*
 * Prints one fixed message and ignores its arguments.
 */
package beldenex.toStringer;

public class Main {

	public static void main(String[] args) {
		
		System.out.println("Selbstzerstoerung ausgeloest (oder auch nicht)");
	}

}
