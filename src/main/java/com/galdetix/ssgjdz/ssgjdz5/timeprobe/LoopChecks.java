/*
 * Collects copies of five kinds of self-contained methods: static greeting printers, clock checks
 * that compare fresh readings against a stored one, methods that always throw a wrapped exception,
 * methods returning a new Date for the current time, and empty ten-pass loops. The class has no
 * fields, so nothing is shared between calls and the methods may run in any order. None of the
 * methods calls another. Printing goes to System.out only, and the wrapped RuntimeException is the
 * only failure raised.
 */
package com.galdetix.ssgjdz.ssgjdz5.timeprobe;

import java.util.Date;

public class LoopChecks {

	/**
	 * Ignores its argument, so null is accepted; the only effect is printing the line "Hello".
	 */
	public static void sayHello1(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello12(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello13(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Up to three clock reads per call: one stored, one for the less-than test and, only if that
	 * test fails, one for the equality test.
	 */
	public void checkClock1() {
		final long timestamp = System.currentTimeMillis();
		// A reading below the stored value can only come from the wall clock being moved back
		// between the two reads.
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock2() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throws on every call; the RuntimeException carries the caught Exception, whose message is
	 * "Failed", as its cause.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Wrapping turns the checked exception into an unchecked one, so this method and its
			// callers need no throws clause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The condition i < 10 stops the loop after ten passes; with an empty body the method has no
	 * effect.
	 */
	public void spinLoop1() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	/**
	 * Returns a new mutable Date for the current instant; the caller may change it freely.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public void spinLoop2() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void checkClock3() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock4() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
	}

	public void spinLoop3() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	/**
	 * With timestamp 2000, reads of 2000 then 2000 print "Time stood still!", while reads of 2000
	 * then 2001 print the forward message.
	 */
	public void checkClock5() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop4() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void spinLoop5() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
	}

	public void checkClock6() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop6() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void spinLoop7() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void checkClock7() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate9() {
		return new Date();
	}

	public Date currentDate10() {
		return new Date();
	}

	/**
	 * Same ten empty passes as the other loop methods; changing the bound changes only the number
	 * of passes.
	 */
	public void spinLoop8() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void spinLoop9() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void spinLoop10() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void spinLoop11() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public Date currentDate11() {
		return new Date();
	}

	/**
	 * The outcome depends only on how the clock moves during the call; there are no parameters or
	 * fields to affect it.
	 */
	public void checkClock8() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate12() {
		return new Date();
	}

	public Date currentDate13() {
		return new Date();
	}

	/**
	 * Returns once i reaches 10, with nothing computed or kept.
	 */
	public void spinLoop12() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	/**
	 * Two Dates from separate calls are distinct objects even when they hold the same millisecond.
	 */
	public Date currentDate14() {
		return new Date();
	}

	/**
	 * Exactly one of the three messages is printed on each call.
	 */
	public void checkClock9() {
		final long timestamp = System.currentTimeMillis();
		// A false result here leads to another clock read, so the equality test does not reuse
		// this value.
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
