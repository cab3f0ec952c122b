/*
 * Groups independent methods that print a greeting, throw a wrapped exception, return the current
 * time as a Date, run an empty counting loop, or compare clock readings and print which order they
 * came in. The class declares no fields, so instances hold no state and the methods can be called
 * in any order. No method calls another, so each copy of a kind behaves the same and can be
 * changed on its own. Output goes to System.out, and the only failure is the RuntimeException the
 * throwing methods raise every time they are called.
 */
package com.galdetix.ssgjdz.ssgjdz5.timeprobe;

import java.util.Date;

public class ClockChecks {

	/**
	 * Never reads args, so a null or empty array works; prints "Hello" followed by the platform
	 * line separator.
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

	/**
	 * Same output as the other greeting methods; editing this body leaves them unchanged, since
	 * none of them delegates.
	 */
	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends abruptly: the checked Exception with message "Failed" is thrown and caught at
	 * once, then rethrown as an unchecked RuntimeException, so callers need no throws clause.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// The cause is kept, so getCause().getMessage() returns "Failed", while the wrapper's
			// own getMessage() returns the cause's toString(), "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new mutable Date holding the current time in milliseconds, so a caller
	 * may change the result without affecting any later call.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Stores one clock reading, then compares later readings against it and prints one of three
	 * messages; System.currentTimeMillis follows the wall clock, which can be set back, so the
	 * first branch can be reached.
	 */
	public void checkClock1() {
		final long timestamp = System.currentTimeMillis();
		// Each comparison takes its own new reading: with timestamp 1000, a read of 1000 here
		// fails this test, and if the next read returns 1001 the else-if fails too and the third
		// message prints.
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body; nothing outside the loop is read or written, so the
	 * method returns with no effect.
	 */
	public void spinLoop1() {
		for (int i = 0; (i < 10); i++) {
		}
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

	public void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way test as checkClock1; which message prints depends only on the timing of the
	 * clock reads, not on any input.
	 */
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

	public void spinLoop2() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void spinLoop3() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public void spinLoop4() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	/**
	 * As with the other throwing methods, there is no path that returns normally.
	 */
	public void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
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

	public void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop5() {
		for (int i = 0; (i < 10); i++) {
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

	public void throwWrapped13() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped14() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped15() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped16() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two calls in the same millisecond return distinct objects that are equal by equals() but not
	 * by ==.
	 */
	public Date currentDate3() {
		return new Date();
	}

	public void spinLoop8() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	/**
	 * Two or three clock reads happen here, depending on whether the first comparison is true.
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

	public void throwWrapped17() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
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

	public Date currentDate4() {
		return new Date();
	}

	public void spinLoop9() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
	}

	public void throwWrapped18() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped19() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped20() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * After the tenth pass i equals 10, the condition fails and the method returns.
	 */
	public void spinLoop10() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	/**
	 * The RuntimeException reaches the caller with the caught Exception attached as its cause.
	 */
	public void throwWrapped21() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The else-if read must equal the stored value exactly for "Time stood still!" to print; any
	 * other value there, including an earlier one, leads to the forward message.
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

}
