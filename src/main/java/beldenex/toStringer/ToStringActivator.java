/*
 * Replaces the body of java.lang.Object.toString at runtime with a Byte Buddy advice that renders
 * an object's fields, arrays and nested objects as text. premain registers the advice for Object
 * alone. activate and main attach an agent to the running JVM, register the advice and retransform
 * Object. After that, any call that reaches Object.toString, for example through
 * StringBuilder.append(Object), yields text such as <P x=1,y=2>. The rendering walks the object
 * graph without recursion, using an explicit stack and per-object maps of finished and partial
 * strings, and prints "..." where a reference leads back to an object still being rendered.
 */
package beldenex.toStringer;

import bsp.Bsp;
import bsp.Bsp2;
import bsp.Bsp3;
import bsp.Leer;
import bsp.Rek;
import bsp.Ring;
import bsp.Tos;

import java.lang.instrument.Instrumentation;
import java.lang.instrument.UnmodifiableClassException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatchers;

public class ToStringActivator {
	/**
	 * Used to patch the default toString() and instead show the content (fields) of the object.
	 * Classes from java, like String, or classes marked with the annotation @NoShow will not implode.
	 */
	public static class ToStringAdvice {
		/**
		 * skipOn OnDefaultValue skips the original method body whenever the enter advice returns
		 * its type's default value, so returning false means Object's own toString never runs and
		 * the exit advice alone supplies the result.
		 */
		@Advice.OnMethodEnter(skipOn = Advice.OnDefaultValue.class)
		public static boolean before() {
			return false;
		  }
		
		@Advice.OnMethodExit
		public static void after(@Advice.Return(readOnly = false, typing = Assigner.Typing.DYNAMIC) Object returnValue, @Advice.This Object obj) {
			if (obj == null) {
				returnValue = "null";
				return;
			} else if (obj.getClass() == Object.class) {
				returnValue = "'java.lang.Object'";
				return;
			}

			// The stack drives a depth-first walk. A compound object is popped twice: first with
			// schritt 0 to push its children above itself, then with schritt 1 to assemble its
			// text from their finished strings. Because children sit above the parent, every child
			// string exists in fertig when the parent is rendered.
			Deque<Object> stack = new ArrayDeque<Object>();
			// teilweise noch als Beschränkung
			StringBuilder sb = new StringBuilder("");
			// Bereits besuchte Objekte
			List<Object> visited = new ArrayList<Object>();
			// fertig maps each object to its final text; being a HashMap, lookups use the objects'
			// equals and hashCode.
			Map<Object, String> fertig = new HashMap<Object, String>();
			// builder holds the text under construction for each object, starting as "" on its
			// first visit.
			Map<Object, String> builder = new HashMap<Object, String>();
			// schritt is 0 until an object's children have been pushed and 1 afterwards.
			Map<Object, Integer> schritt = new HashMap<Object, Integer>();
			// rek records objects reached again while an earlier entry for them still waits on the
			// stack; only its keys are read, to emit the VOODOO placeholder.
			Map<Object, String> rek = new HashMap<Object, String>();

			stack.push(obj);
			while (!stack.isEmpty()) {
				Object arr = stack.pop();
				// An object reached a second time after it was finished, such as the same array
				// referenced twice, is not rendered again; its stored text is reused.
				if (fertig.containsKey(arr)) {
					continue;
				}
				// An object already visited and still pending lower on the stack is mid-rendering,
				// so reaching it again means a cycle. Example: a field pointing to its own object
				// is pushed above that object's phase-1 entry, so popping that copy lands here.
				if (visited.contains(arr) && stack.contains(arr)) {
					rek.put(arr, "...");
					continue;
				}
				visited.add(arr);
				String stand = "";
				if (!builder.containsKey(arr)) {
					builder.put(arr, stand);
					schritt.put(arr, 0);
				}
				// Strings are wrapped in double quotes, so abc becomes "abc"; only fertig is read
				// later, so builder stays empty.
				if (arr.getClass() == String.class) {
					String erg = new StringBuilder("\"").append(arr).append("\"").toString();
					builder.put(arr, stand);
					fertig.put(arr, erg);
					continue;
				}
				// Boxed primitives, enums, annotations and synthetic classes are leaves and use
				// their own toString text.
				if (arr instanceof Number || arr instanceof String || arr instanceof Character || arr instanceof Boolean
						|| arr.getClass().isEnum() || arr.getClass().isAnnotation() || arr.getClass().isSynthetic()) {
					String erg = new StringBuilder().append(arr).toString();
					builder.put(arr, erg);
					fertig.put(arr, erg);
					continue;
				}
				// uninteressante/kritische Klassen ausschliessen
				Class<?> cl = arr.getClass();
				String className = cl.getName();
				// Classes matched by these name prefixes, names containing $ or __, and classes
				// annotated NoShow are not opened by reflection. Array class names begin with "[",
				// so arrays pass this filter.
				if (className.startsWith("java") || className.contains("javafx") || className.startsWith("bluej")
						|| className.contains("__") || className.contains("$") || className.startsWith("nu")
						|| className.startsWith("io") || className.startsWith("difflib") || className.startsWith("nonapi")
						|| className.startsWith("junit") || className.startsWith("sun") || className.startsWith("jdk")
						|| className.startsWith("org") || className.startsWith("EDU") || className.startsWith("jersey")
						|| className.startsWith("com") || className.startsWith("gui") || className.startsWith("noshow")
						|| Arrays.asList(cl.getAnnotations()).toString()
								.contains("@beldenex.toStringer.annotation.NoShow")) {
					// Walks up from the class until one declares toString itself.
					// getDeclaredMethod throws when the method is absent, which moves the walk to
					// the superclass.
					Class<?> vererb = cl;
					while (vererb != Object.class) {
						try {
							vererb.getDeclaredMethod("toString");
						} catch (Exception e) {
							vererb = vererb.getSuperclass();
							continue;
						}
						break;
					}
					// Without an override, the class name in single quotes is shown. Otherwise the
					// override is called, and if that override itself reaches Object.toString, the
					// advice runs again with a fresh walk.
					if (vererb == Object.class) {
						fertig.put(arr, new StringBuilder("'").append(className).append("'").toString());
						builder.put(arr, new StringBuilder("'").append(className).append("'").toString());
						continue;
					} else {
						fertig.put(arr, arr.toString());
						builder.put(arr, arr.toString());
						continue;
					}
				}
				// Each primitive array branch builds braces around comma-separated values. For
				// int[]{2,3} the text grows "{", "{2,", "{2,3,", and trimming the final comma
				// gives "{2,3}". For an empty array the last character is still "{", so only "}"
				// is appended, giving "{}". Each primitive type needs its own cast, hence one
				// branch per type.
				if (arr.getClass().isArray() && arr instanceof int[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					for (int p : (int[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				if (arr.getClass().isArray() && arr instanceof byte[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					for (byte p : (byte[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				if (arr.getClass().isArray() && arr instanceof short[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					for (short p : (short[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				if (arr.getClass().isArray() && arr instanceof long[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					for (long p : (long[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				if (arr.getClass().isArray() && arr instanceof float[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					for (float p : (float[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				if (arr.getClass().isArray() && arr instanceof double[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					for (double p : (double[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				if (arr.getClass().isArray() && arr instanceof boolean[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					for (boolean p : (boolean[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				if (arr.getClass().isArray() && arr instanceof char[]) {

					builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
					// char elements are appended as characters, so {'*','+'} becomes {*,+}.
					for (char p : (char[]) arr) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append(p).append(",").toString());
					}
					if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
							.equals("{")) {
						builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
					} else {
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append("}").toString());
					}
					fertig.put(arr, builder.get(arr));
					continue;
				}
				// Arrays of references, including nested arrays such as int[][], take the same two
				// passes as ordinary objects.
				if (arr.getClass().isArray() && arr instanceof Object[]) {
					if (schritt.get(arr) == 0) {
						// Non-null elements pass through tmp so that, once pushed back onto the
						// stack, the first element ends on top and the array itself sits beneath
						// all of them.
						Object[] oarr = (Object[]) arr;
						Deque<Object> tmp = new ArrayDeque<Object>();
						for (Object p : oarr) {
							if (p != null) {
								tmp.push(p);
							}
						}
						stack.push(arr);
						while (!tmp.isEmpty()) {
							stack.push(tmp.pop());
						}
						schritt.put(arr, 1);
						continue;
					} else {
						Object[] oarr = (Object[]) arr;
						// sb receives the same text as builder across all objects; only its last
						// character is read, when an object's fields are closed.
						sb.append("{");
						builder.put(arr, new StringBuilder(builder.get(arr)).append("{").toString());
						// Null elements were never pushed and have no fertig entry, so
						// fertig.get(null) appends null. For example, {A, null} with A rendering
						// as <A > gives {<A >,null}.
						for (Object p : oarr) {
							builder.put(arr,
									new StringBuilder(builder.get(arr)).append(fertig.get(p)).append(",").toString());
							sb.append(new StringBuilder(String.valueOf(fertig.get(p))).append(",").toString());
						}
						if (builder.get(arr).substring(builder.get(arr).length() - 1, builder.get(arr).length())
								.equals("{")) {
							builder.put(arr, new StringBuilder(builder.get(arr)).append("}").toString());
							sb.append("}");
						} else {
							sb = new StringBuilder(sb.substring(0, sb.length() - 1)).append("}");
							builder.put(arr,
									new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
											.append("}").toString());
						}

						fertig.put(arr, builder.get(arr));
						continue;
					}

				}
				// Phase 0 for an ordinary object collects the declared fields of its class and of
				// every superclass, including private and static ones. It then queues each
				// non-null value whose field lacks NoShow.
				if (schritt.get(arr) == 0) {
					// Reflection walk
					// Wichtigen infos zusammensetzen
					List<Field> fields = new ArrayList<Field>();
					fields.addAll(Arrays.asList(cl.getDeclaredFields()));
					Deque<Object> tmp = new ArrayDeque<Object>();
					while (cl.getSuperclass() != null) {
						fields.addAll(Arrays.asList(cl.getSuperclass().getDeclaredFields()));
						cl = cl.getSuperclass();
					}
					for (Field feld : fields) {
						feld.setAccessible(true);
						if (Arrays.asList(feld.getAnnotations()).toString()
								.contains("@beldenex.toStringer.annotation.NoShow")) {
							continue;
						}
						Object wert;
						try {
							wert = feld.get(arr);
							if (wert == null) {
								continue;
							} else if (stack.contains(wert)) {
								rek.put(wert, "...");
								continue;
							}
							tmp.push(wert);
						} catch (IllegalArgumentException e) {
							wert = "@unreadable";
						} catch (IllegalAccessException e) {
							wert = "@unreadable";
						}
					}
					// arr goes back beneath its field values, in the same order as for arrays, so
					// its phase-1 pass runs after all of them are finished.
					stack.push(arr);
					while (!tmp.isEmpty()) {
						stack.push(tmp.pop());
					}
					schritt.put(arr, 1);
					continue;
				} else {
					// Phase 1 gathers the fields again in the same order, so each field's value
					// matches what phase 0 pushed.
					List<Field> fields = new ArrayList<Field>();
					fields.addAll(Arrays.asList(cl.getDeclaredFields()));
					while (cl.getSuperclass() != null) {
						fields.addAll(Arrays.asList(cl.getSuperclass().getDeclaredFields()));
						cl = cl.getSuperclass();
					}
					sb.append(new StringBuilder("<").append(arr.getClass().getSimpleName()).append(" ").toString());
					builder.put(arr, new StringBuilder(builder.get(arr)).append("<")
							.append(arr.getClass().getSimpleName()).append(" ").toString());
					for (Field feld : fields) {
						feld.setAccessible(true);
						Object wert;
						if (Arrays.asList(feld.getAnnotations()).toString()
								.contains("@beldenex.toStringer.annotation.NoShow")) {
							continue;
						}
						try {
							wert = feld.get(arr);
							if (wert == null) {
								wert = "null";
							}
						} catch (IllegalArgumentException e) {
							wert = "@unreadable";
						} catch (IllegalAccessException e) {
							wert = "@unreadable";
						}
						String feldname = feld.getName();
						// Static fields appear with every instance and are labelled, e.g. static
						// count=3.
						if (Modifier.isStatic(feld.getModifiers())) {
							feldname = new StringBuilder("static ").append(feldname).toString();
						}
						// A field pointing to an unfinished object marked in rek gets the
						// placeholder, e.g. a self-referencing field r gives r=VOODOO.
						if (fertig.get(wert) == null && rek.containsKey(wert)) {
							sb.append(new StringBuilder(feldname).append("=VOODOO,").toString());
							builder.put(arr,
									new StringBuilder(builder.get(arr)).append(feldname).append("=VOODOO,").toString());
						} else {
							sb.append(new StringBuilder(feldname).append("=").append(fertig.get(wert)).append(",")
									.toString());
							builder.put(arr, new StringBuilder(builder.get(arr)).append(feldname).append("=")
									.append(fertig.get(wert)).append(",").toString());
						}
					}

					// With no shown fields, the text still ends with the space after the name, so
					// only ">" is added, giving <Leer >. Otherwise the trailing comma is replaced,
					// turning <P x=1,y=2, into <P x=1,y=2>.
					if (sb.substring(sb.length() - 1, sb.length()).equals(" ")) {
						sb.append(">");
						builder.put(arr, new StringBuilder(builder.get(arr)).append(">").toString());
					} else {
						sb = new StringBuilder(sb.substring(0, sb.length() - 1)).append(">");
						builder.put(arr,
								new StringBuilder(builder.get(arr).substring(0, builder.get(arr).length() - 1))
										.append(">").toString());
					}

					fertig.put(arr, builder.get(arr));
				}
			}
			// The placeholder becomes "..." only on the final text, so a self-referencing object
			// prints as <P r=...>.
			returnValue = fertig.get(obj).replace("VOODOO", "...");
		}
	}

	/**
	 * disableClassFormatChanges keeps Object's class shape unchanged, which retransforming an
	 * already loaded class requires; the advice is inlined into the existing toString, so no
	 * members are added.
	 */
	public static void premain(String agentArgs, Instrumentation inst) {
		new AgentBuilder.Default()
				.disableClassFormatChanges()
				.with(AgentBuilder.RedefinitionStrategy.RETRANSFORMATION)
				.ignore(ElementMatchers.none()) // Nichts ignorieren, damit auch 'java.lang.Object' erfasst wird.
				.type(ElementMatchers.is(Object.class)) // Nimm nur die 'java.lang.Object' -Klasse
				.transform((builder, typeDescription, classLoader, module, protectionDomain) -> builder // Hinzufuegen der
																										// ToStringAdvice
						.visit(Advice.to(ToStringAdvice.class).on(ElementMatchers.named("toString"))))
		.installOn(inst);
	}

	/**
	 * Installs an agent which will replace the default implementation of toString().
	 */
	public static void activate() {
		// ByteBuddyAgent.install attaches an agent to the running JVM and returns its
		// Instrumentation, so no agent command-line option is needed.
		Instrumentation instrumentation = ByteBuddyAgent.install();
		premain("", instrumentation);
		try {
			// Retransforming Object runs the transformer registered by premain on the already
			// loaded class; if the JVM refuses, only a message is printed.
			instrumentation.retransformClasses(Object.class);
		} catch (UnmodifiableClassException e) {
			System.err.println("Use of ToStringActivator not possible");
		}
	}

	/**
	 * Performs the same setup as activate, but a failed retransformation propagates instead of
	 * being reported.
	 */
	public static void main(String[] args) throws Exception {
		Instrumentation instrumentation = ByteBuddyAgent.install();
		premain("", instrumentation);
		instrumentation.retransformClasses(Object.class);

		System.out.println("1 ");
		System.out.println(new Object());
		System.out.println("2 ");
		int[] i = { 2, 3, 4, 2 };
		// An int[] passed to append(Object) reaches Object.toString, so this prints i {2,3,4,2}.
		System.out.println(new StringBuilder("i ").append(i).toString());
		byte[] i2 = { 2, 3, 4, 2 };
		System.out.println(new StringBuilder("i2 ").append(i2).toString());
		short[] i3 = { 2, 3, 4, 2 };
		System.out.println(new StringBuilder("i3 ").append(i3).toString());
		long[] i4 = { 2, 3, 4, 2 };
		System.out.println(new StringBuilder("i4 ").append(i4).toString());

		char[] i5 = { '*', '+', ',', '*' };
		// The cast is needed because append(char[]) would append the characters themselves; as an
		// Object the array prints as {*,+,,,*}.
		System.out.println(new StringBuilder("i5 ").append((Object) i5).toString());
		boolean[] i6 = new boolean[3];
		i6[0] = true;
		i6[2] = true;
		// The unset element defaults to false, giving {true,false,true}.
		System.out.println(new StringBuilder("i6 ").append(i6).toString());
		System.out.println("3 ");
		double[] d = { 2, 3, 4 };
		// double values print with a fraction, giving {2.0,3.0,4.0}.
		System.out.println(new StringBuilder("d ").append(d).toString());
		float[] f = { 2, 3, 4 };
		System.out.println(new StringBuilder("f ").append(f).toString());

		System.out.println("4 ");
		int[][] ii = { { 2, 3, 4 }, { 4, 5, 6 }, i, i };
		// i occurs twice; the second occurrence is taken from fertig, giving
		// {{2,3,4},{4,5,6},{2,3,4,2},{2,3,4,2}}.
		System.out.println(new StringBuilder("ii ").append(ii).toString());
		System.out.println("huhu");
		System.out.println("5 ");
		int[] ii2 = new int[0];
		// An empty array takes the "{" branch and prints as {}.
		System.out.println(new StringBuilder("ii2 ").append(ii2).toString());
		System.out.println("6 ");
		List[] li = new List[2];
		li[0] = List.of(1, 3, 4, 5);
		// li[0] is a library list that keeps its own toString, and li[1] is null, so this prints
		// {[1, 3, 4, 5],null}.
		System.out.println(new StringBuilder("li ").append(li).toString());
		System.out.println("7 ");
		Bsp b1 = new Bsp();
		b1.i = new int[] { 2, 3, 4 };
		System.out.println("8 ");
		System.out.println(new StringBuilder("b1 ").append(b1).toString());
		Bsp2 b2 = new Bsp2();
		b2.j = new int[] { 2, 3, 4, 5 };
		System.out.println("9 ");
		System.out.println(new StringBuilder("b2 ").append(b2).toString());
		Bsp3 b3 = new Bsp3();
		System.out.println("10 ");
		System.out.println(new StringBuilder("b3 ").append(b3).toString());
		Object[] oa = { null, b1, b2, b3, null, new Leer() };
		System.out.println("11 ");
		System.out.println(new StringBuilder("oa ").append(oa).toString());
		Tos t = new Tos();
		System.out.println("12 ");
		System.out.println(new StringBuilder("t ").append(t).toString());
		Rek r1 = new Rek();
		System.out.println("13a ");
		System.out.println(new StringBuilder("r1 ").append(r1).toString());

		Rek r2 = new Rek();
		// After linking, r1's field r refers to r2, so r1's text nests r2's rendering.
		r1.r = r2;
		System.out.println("13b ");
		System.out.println(new StringBuilder("r2 ").append(r2).toString());
		System.out.println("13c ");
		System.out.println(new StringBuilder("r1 ").append(r1).toString());

		// The list is a library class, so its own toString runs and calls each element's toString,
		// starting a separate walk for each element.
		var lr = List.of(r2, r1, r2);
		System.out.println("13 ");
		System.out.println(new StringBuilder("lr ").append(lr).toString());

		Ring<Integer> r = new Ring<Integer>(1);
		System.out.println("14 ");
		System.out.println(new StringBuilder("r: ").append(r).append(" : ").toString());
		System.out.println("15 ");
		// The same object is printed after each hinzu call, so successive outputs show how its
		// fields change.
		r.hinzu(42);
		System.out.println(new StringBuilder("r: ").append(r).append(" : ").toString());
		System.out.println("16 ");
		r.hinzu(44);
		System.out.println(new StringBuilder("r: ").append(r).append(" : ").toString());
		r.hinzu(66);
		System.out.println("17 ");
		System.out.println(new StringBuilder("r: ").append(r).append(" : ").toString());
	}

}
