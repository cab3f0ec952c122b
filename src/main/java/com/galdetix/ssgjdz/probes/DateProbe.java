/*
 * Gathers stateless probe routines around clock readings, exception wrapping, empty loops and
 * console output. The class has no fields, so every instance behaves the same, and calls may come
 * in any order. The static greeting printers need no instance. The date samples, direction checks,
 * failure wrappers and idle loops are instance methods that still read nothing from this.
 */
package com.galdetix.ssgjdz.probes;

import java.util.Date;

public class DateProbe {
	/**
	 * Prints Hello followed by the platform line separator. args is never read, so passing null is
	 * harmless, and all fourteen printGreeting methods share this body.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting12(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting13(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting14(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Returns a newly allocated Date holding the millisecond time at construction. Nothing is
	 * cached, so each sample is independent, and the caller can change it without affecting later
	 * samples.
	 */
	public Date dateSample1() {
		return new Date();
	}
	/**
	 * Never returns normally. The local Exception is thrown and immediately caught by its own
	 * handler, then rethrown wrapped in a RuntimeException so no throws clause is needed; callers
	 * unwrap it with getCause().
	 */
	public void wrapFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Takes a baseline reading, then compares fresh readings against it rather than against one
	 * stored second value. Example: with start 500, a next read of 499 after a clock adjustment
	 * prints the time-travel line. With later reads of 500 and 500, the equality branch prints the
	 * stood-still line.
	 */
	public void clockDirectionCheck1() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void clockDirectionCheck2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void clockDirectionCheck3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void wrapFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void wrapFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date dateSample2() {
		return new Date();
	}

	/**
	 * The trailing semicolon gives the for statement an empty body, so only the counter advances,
	 * from 0 to 10, before the method returns.
	 */
	public void idleLoop1() {
		for (int i = 0; i < 10; i++);
	}

	public Date dateSample3() {
		return new Date();
	}

	public void clockDirectionCheck4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void wrapFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void idleLoop2() {
		for (int i = 0; i < 10; i++);
	}

	public void idleLoop3() {
		for (int i = 0; i < 10; i++);
	}

	public void clockDirectionCheck5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void wrapFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date dateSample4() {
		return new Date();
	}

	public void idleLoop4() {
		for (int i = 0; i < 10; i++);
	}

	public void clockDirectionCheck6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date dateSample5() {
		return new Date();
	}

	public Date dateSample6() {
		return new Date();
	}

	public void idleLoop5() {
		for (int i = 0; i < 10; i++);
	}

	public Date dateSample7() {
		return new Date();
	}

	public Date dateSample8() {
		return new Date();
	}
	public Date dateSample9() {
		return new Date();
	}
	public Date dateSample10() {
		return new Date();
	}
	public Date dateSample11() {
		return new Date();
	}
	public Date dateSample12() {
		return new Date();
	}
	public void clockDirectionCheck7() {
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
	 * Follows the same throw, catch and wrap sequence as the other wrapFailure variants. The
	 * RuntimeException message is the cause's toString, java.lang.Exception: Failed.
	 */
	public void wrapFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date dateSample13() {
		return new Date();
	}
	public void wrapFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void idleLoop6() {
		for (int i = 0; i < 10; i++);
	}
	public Date dateSample14() {
		return new Date();
	}
	public void clockDirectionCheck8() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void idleLoop7() {
		for (int i = 0; i < 10; i++);
	}
	public void wrapFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void clockDirectionCheck9() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void wrapFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * dateSample15 behaves like the other fourteen samplers and returns a new object on every
	 * call.
	 */
	public Date dateSample15() {
		return new Date();
	}
	/**
	 * This is the last of ten identical direction checks. It produces output but no return value,
	 * so tests can observe it only through standard output.
	 */
	public void clockDirectionCheck10() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
