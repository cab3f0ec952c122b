/*
 * Holds standalone methods of five kinds: greeting printers, exception wrappers, current-Date
 * factories, empty counting loops, and clock checks that print how a fresh clock reading compares
 * with a stored one. There are no fields, so no state is shared between calls or instances and no
 * call order is required. Every method is complete in itself and none calls another. The throwing
 * methods never return normally; all others return after at most three clock reads, one Date
 * allocation, one print or ten loop passes.
 */
package com.galdetix.ssgjdz.ssgjdz5.timeprobe;

import java.util.Date;

public class DateChecks {

	/**
	 * The args array is not touched, so any value, null included, gives the same single line
	 * "Hello" on System.out.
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

	/**
	 * Behaves exactly like the other greeting methods; each one prints its own literal.
	 */
	public static void sayHello13(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a newly allocated Date set to the time of the call; the caller owns it, and changing
	 * it affects no other result.
	 */
	public Date currentDate1() {
		return new Date();
	}

	/**
	 * Reads the clock once into timestamp, then reads it again for each comparison, so the branch
	 * depends on two separate later instants.
	 */
	public void checkClock1() {
		final long timestamp = System.currentTimeMillis();
		// Example: timestamp 5000; if this read gives 4999 because the system clock was set back,
		// the first message prints and the else-if read never happens.
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * The checked Exception is caught right away and rethrown as an unchecked RuntimeException
	 * with it as the cause, so the method needs no throws clause and callers always get the
	 * RuntimeException.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Without this wrap the compiler would reject the method, because a checked Exception
			// would leave it undeclared.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs exactly ten empty passes, i = 0 to 9, and produces no value or side effect.
	 */
	public void spinLoop1() {
		for (int i = 0; (i < 10); i++) {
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

	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of the three messages per call; no result is returned or stored.
	 */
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

	public void spinLoop3() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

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

	/**
	 * Each call creates a new object; no Date is cached in the class.
	 */
	public Date currentDate5() {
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

	public void spinLoop5() {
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

	public void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * If the first comparison is false and the second read returns the stored millisecond, "Time
	 * stood still!" prints.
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

	public void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock9() {
		final long timestamp = System.currentTimeMillis();
		if ((System.currentTimeMillis() < timestamp)) {
			System.out.println("Time travelling, woo hoo!");
		} else if ((System.currentTimeMillis() == timestamp)) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public void spinLoop6() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	public Date currentDate7() {
		return new Date();
	}

	public void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Precision is that of System.currentTimeMillis, so calls made within one millisecond can
	 * return equal Dates.
	 */
	public Date currentDate8() {
		return new Date();
	}

	public void checkClock10() {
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

	public void spinLoop7() {
		for (int i = 0; (i < 10); i++) {
		}
	}

	/**
	 * Callers catching RuntimeException can reach the original "Failed" message through
	 * getCause().
	 */
	public void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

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

	/**
	 * The loop variable is local and the body is empty, so the method leaves nothing changed.
	 */
	public void spinLoop11() {
		for (int i = 0; (i < 10); i++) {
		}
	}

}
