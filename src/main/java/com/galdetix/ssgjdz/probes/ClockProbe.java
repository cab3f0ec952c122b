/*
 * Holds groups of identical, independent probe methods that touch the clock, exceptions, loops and
 * standard output. The class has no fields and no shared state, so the methods can be called in
 * any order and from any instance. The static variants print a fixed greeting and the date
 * samplers return the current time. The drift reporters compare successive clock readings, the
 * wrap methods always end in an unchecked exception, and the spin methods count to ten with
 * nothing in the loop body.
 */
package com.galdetix.ssgjdz.probes;

import java.util.Date;

public class ClockProbe {
	/**
	 * Ignores args entirely, so null or an empty array behaves the same. Each of the eight
	 * sayHello variants writes the one line Hello, followed by the platform line separator, to
	 * standard output.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Each call allocates a fresh Date set to the wall-clock time at millisecond resolution. Two
	 * calls can therefore return equal or different values, and the caller may change the returned
	 * object without affecting later calls.
	 */
	public Date currentDate1() {
		return new Date();
	}
	/**
	 * Reads the wall clock up to three times: once into start, once for the less-than test and,
	 * only if that fails, once more for the equality test. Example: start is 1000 and the second
	 * read is 1000, so the first branch is skipped; a third read of 1001 then prints the forward
	 * message even though the second read matched.
	 */
	public void reportClockDrift1() {
		long start = System.currentTimeMillis();
		// This branch can be reached only if the wall clock is set back between the two reads,
		// since currentTimeMillis follows system time rather than a monotonic source.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always completes abruptly. The checked Exception is caught at once and rethrown as an
	 * unchecked RuntimeException, so the method needs no throws clause, and callers find the
	 * original through getCause().
	 */
	public void failWithWrappedException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper's message becomes the cause's toString, here java.lang.Exception:
			// Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The semicolon is the whole loop body, so this only counts i from 0 to 9 and returns with no
	 * output or change of state.
	 */
	public void spinTenTimes1() {
		for (int i = 0; i < 10; i++);
	}

	public Date currentDate2() {
		return new Date();
	}

	public void failWithWrappedException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void failWithWrappedException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinTenTimes2() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes3() {
		for (int i = 0; i < 10; i++);
	}
	public void failWithWrappedException4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date currentDate3() {
		return new Date();
	}
	public void failWithWrappedException5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void failWithWrappedException6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void reportClockDrift2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void reportClockDrift3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date currentDate4() {
		return new Date();
	}
	public void spinTenTimes4() {
		for (int i = 0; i < 10; i++);
	}
	public Date currentDate5() {
		return new Date();
	}
	public void failWithWrappedException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinTenTimes5() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes6() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes7() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes8() {
		for (int i = 0; i < 10; i++);
	}
	public void failWithWrappedException8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinTenTimes9() {
		for (int i = 0; i < 10; i++);
	}
	public Date currentDate6() {
		return new Date();
	}
	public void reportClockDrift4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void reportClockDrift5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date currentDate7() {
		return new Date();
	}
	public void failWithWrappedException9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date currentDate8() {
		return new Date();
	}
	public void reportClockDrift6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spinTenTimes10() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes11() {
		for (int i = 0; i < 10; i++);
	}
	public void reportClockDrift7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void spinTenTimes12() {
		for (int i = 0; i < 10; i++);
	}
	/**
	 * Each failWithWrappedException variant behaves identically, and none has a path that returns
	 * normally.
	 */
	public void failWithWrappedException10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void failWithWrappedException11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void spinTenTimes13() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes14() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes15() {
		for (int i = 0; i < 10; i++);
	}
	public void spinTenTimes16() {
		for (int i = 0; i < 10; i++);
	}
	public Date currentDate9() {
		return new Date();
	}
	public void reportClockDrift8() {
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
	 * Uses the same three-read comparison as the other drift reporters. Because nothing is
	 * returned, its only observable result is which of the three lines reaches standard output.
	 */
	public void reportClockDrift9() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date currentDate10() {
		return new Date();
	}
	/**
	 * Runs ten iterations of an empty statement; i is local to the loop header and is discarded on
	 * exit.
	 */
	public void spinTenTimes17() {
		for (int i = 0; i < 10; i++);
	}
}
