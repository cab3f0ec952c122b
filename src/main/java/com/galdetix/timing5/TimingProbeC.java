/*
 * Holds fourteen exception-throwing and sixteen printing methods, more of each than the other
 * probe classes, plus shorter runs of empty-loop, Date-creating and clock-comparing methods. Their
 * bodies match their namesakes elsewhere in the package. No field holds state, so instances are
 * interchangeable and each method stands alone. The static printHello methods need no instance at
 * all.
 */
package com.galdetix.timing5;

import java.util.Date;

public class TimingProbeC {

	/**
	 * A new checked Exception is thrown inside the try, caught by the matching handler, then
	 * passed as the cause of an unchecked RuntimeException that propagates to the caller.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Because the cause is kept, a stack trace printed by the caller shows a "Caused by:
			// java.lang.Exception: Failed" section below the wrapper's own trace.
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
	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * The handler's Exception type would catch any checked or unchecked exception raised in the
	 * try, but the explicit throw is the only one that occurs here.
	 */
	public void throwFailure14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten passes of an empty body: i runs 0 through 9 and the loop stops once i reaches 10;
	 * nothing outside the method changes.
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
     
	/**
	 * The returned Date is mutable and not kept by this object, so the caller owns it and may
	 * change it without affecting later calls.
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
     
	/**
	 * A call makes two clock reads when the first comparison succeeds and three otherwise, since
	 * the else-if condition reads the clock again.
	 */
	public void checkClock1() {
		long startTime = System.currentTimeMillis();
		// Example: startTime 7000 and a re-read of 6990 after a backward clock adjustment print
		// the time-travelling message and skip the third read.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			// Example: start 7000, second read 7000, third read 7001; the first test fails on
			// 7000, the equality test fails on 7001, and this line prints.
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
	public void checkClock11() {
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
	 * Prints a fixed line and ignores args; being static it is called on the class, e.g.
	 * TimingProbeC.printHello1(null) prints Hello.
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
		System.out.println("Hello");	
	}
	public static void printHello13(String[] args) 
	{
		System.out.println("Hello");	
	}
	public static void printHello14(String[] args) 
	{
		System.out.println("Hello");	
	}
	public static void printHello15(String[] args) 
	{
		System.out.println("Hello");	
	}
	public static void printHello16(String[] args) 
	{
		// Last of the sixteen identical printers in this class; each writes its text and a line
		// separator to System.out.
		System.out.println("Hello");	
	}
}
