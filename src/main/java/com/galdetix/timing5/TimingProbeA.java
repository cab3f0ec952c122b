/*
 * Groups small public methods that each perform one cheap, self-contained action: wrapping and
 * throwing an exception, running an empty counted loop, allocating a Date, comparing successive
 * wall-clock readings, or printing a line. The class has no fields, so no state is shared and the
 * methods can be called in any order. No method calls another, and the numbered copies in each
 * group have identical bodies.
 */
package com.galdetix.timing5;

import java.util.Date;

public class TimingProbeA {

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException, so callers need no throws clause and find the original through getCause()
	 * with message "Failed".
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps the original stack trace reachable, and the wrapper's
			// own message becomes the cause's toString(), which here is "java.lang.Exception:
			// Failed".
			throw new RuntimeException(e);
		}
	}
	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Each call builds two exception objects and fills in two stack traces, which is where nearly
	 * all of its cost lies.
	 */
	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The semicolon is the loop body, so the loop only counts i from 0 to 10: ten tests pass, the
	 * eleventh fails and the method returns. Nothing escapes the method, so time spent is its only
	 * effect.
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
	public void spinLoop4() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop5() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop6() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop7() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop8() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop9() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop10() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop11() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop12() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop13() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop14() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop15() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop16() {
		// The bound is a literal, so the work never depends on any input or on the instance.
		for (int i = 0; i < 10; i++);
	}

	/**
	 * Each call returns a new Date holding the current wall-clock time in milliseconds since the
	 * epoch, so two calls in the same millisecond give equal but distinct objects.
	 */
	public Date createDate1() {
		return new Date();
	}
	public Date createDate2() {
		return new Date();
	}
	public Date createDate3() {
		return new Date();
	}
	public Date createDate4() {
		return new Date();
	}
	public Date createDate5() {
		return new Date();
	}
	public Date createDate6() {
		return new Date();
	}
	public Date createDate7() {
		return new Date();
	}
	public Date createDate8() {
		return new Date();
	}
	public Date createDate9() {
		return new Date();
	}
	public Date createDate10() {
		return new Date();
	}

	/**
	 * The clock is read two or three times: once into startTime, then once in each comparison that
	 * runs, so the two tests see different readings.
	 */
	public void checkClock1() {
		long startTime = System.currentTimeMillis();
		// Example: startTime 500, the first re-read 500 fails the < test, and the second re-read
		// 501 fails the == test, so the else branch prints.
		if (System.currentTimeMillis() < startTime) {
			// Reachable only if the system clock is set back between reads, because
			// currentTimeMillis follows wall-clock time rather than a monotonic source.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock5() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock6() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock7() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock8() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock9() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	public void checkClock10() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}

	/**
	 * Has the parameter shape of a program entry point but a different name, so the JVM never
	 * starts here; args is never read.
	 */
	public static void printHello1(String[] args) 
	{
		System.out.println("Hello");	
	}

	public static void printHello2(String[] args) 
	{
		System.out.println("Hello");	
	}
	public static void printHello3(String[] args) 
	{
		System.out.println("Hello");	
	}
	public static void printHello4(String[] args) 
	{
		System.out.println("Hello");	
	}

	public static void printHello5(String[] args) 
	{
		System.out.println("Hello");	
	}

	public static void printHello6(String[] args) 
	{
		System.out.println("Hello");	
	}

	public static void printHello7(String[] args) 
	{
		System.out.println("Hello");	
	}

	public static void printHello8(String[] args) 
	{
		System.out.println("Hello");	
	}

	public static void printHello9(String[] args) 
	{
		System.out.println("Hello");	
	}

	public static void printHello10(String[] args) 
	{
		System.out.println("Hello");	
	}
	public static void printHello11(String[] args) 
	{
		System.out.println("Hello");	
	}
	public static void printHello12(String[] args) 
	{
		// println writes the text followed by the platform line separator.
		System.out.println("Hello");	
	}
}
