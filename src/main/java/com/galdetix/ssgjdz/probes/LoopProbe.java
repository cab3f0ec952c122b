/*
 * Bundles repeated, self-contained probe routines: static hello printers, current-time samplers,
 * clock checks that print one of three lines, methods that always throw a wrapped checked
 * exception, and loops that count to ten with no body. No fields exist, so no state passes between
 * calls. Each method's effect is confined to its return value, its thrown exception or its
 * standard output.
 */
package com.galdetix.ssgjdz.probes;

import java.util.Date;

public class LoopProbe {
	/**
	 * Writes a single Hello line and never reads args, so any array or null gives the same output.
	 * The eleven announceHello methods are identical.
	 */
	public static void announceHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello7(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello8(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello9(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello10(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello11(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Constructs a Date from the current wall-clock milliseconds. Two calls within the same
	 * millisecond yield equal but distinct objects.
	 */
	public Date timestampSample1() {
		return new Date();
	}
	/**
	 * The try block cannot finish normally, so control always passes to the catch. It leaves
	 * through the RuntimeException, whose cause is the original Exception carrying the message
	 * Failed.
	 */
	public void throwAndWrap1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * No statement runs inside the loop. It makes ten condition checks that succeed and one that
	 * fails, at i equal to 10, then returns.
	 */
	public void spinLoop1() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop2() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop3() {
		for (int i = 0; i < 10; i++);
	}
	/**
	 * The result depends on up to three separate clock reads. Example: with start 2000, a second
	 * read of 2001 fails the less-than test, and a third read of 2001 is not equal, so the forward
	 * message prints. Only a backward change of the system clock makes the first message possible.
	 */
	public void clockCheck1() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date timestampSample2() {
		return new Date();
	}
	public void throwAndWrap2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwAndWrap3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwAndWrap4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop4() {
		for (int i = 0; i < 10; i++);
	}
	public void throwAndWrap5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date timestampSample3() {
		return new Date();
	}
	public void clockCheck2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwAndWrap6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwAndWrap7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date timestampSample4() {
		return new Date();
	}
	public void spinLoop5() {
		for (int i = 0; i < 10; i++);
	}
	public void throwAndWrap8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop6() {
		for (int i = 0; i < 10; i++);
	}
	public void clockCheck3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spinLoop7() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop8() {
		for (int i = 0; i < 10; i++);
	}
	public void clockCheck4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date timestampSample5() {
		return new Date();
	}
	public void spinLoop9() {
		for (int i = 0; i < 10; i++);
	}
	public void throwAndWrap9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwAndWrap10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop10() {
		for (int i = 0; i < 10; i++);
	}
	public void throwAndWrap11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop11() {
		for (int i = 0; i < 10; i++);
	}
	public void throwAndWrap12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop12() {
		for (int i = 0; i < 10; i++);
	}
	public void throwAndWrap13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwAndWrap14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinLoop13() {
		for (int i = 0; i < 10; i++);
	}
	public void clockCheck5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void clockCheck6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spinLoop14() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop15() {
		for (int i = 0; i < 10; i++);
	}
	/**
	 * throwAndWrap15 follows the same path as the other wrappers; no input lets it return.
	 */
	public void throwAndWrap15() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date timestampSample6() {
		return new Date();
	}
	/**
	 * Identical to the other six clockCheck methods. Being void, its outcome is visible only in
	 * the printed line.
	 */
	public void clockCheck7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * This is the final timestamp sampler. Like the rest, it keeps no reference to the Date it
	 * returns.
	 */
	public Date timestampSample7() {
		return new Date();
	}
}
