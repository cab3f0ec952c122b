/*
 * Bundles the same five kinds of stateless actions found in the sibling probe classes: throwing a
 * wrapped exception, spinning an empty loop, creating a Date, testing clock readings against a
 * saved start time, and printing a greeting. With no fields and no calls between members, each
 * method's whole effect lies in its own body. That effect is an exception, console output, a new
 * object, or just elapsed time.
 */
package com.galdetix.timing5;

import java.util.Date;

public class TimingProbeB {

	/**
	 * Control always leaves through the catch block, so the void return is never reached; a caller
	 * wanting the "Failed" text must read getCause().getMessage().
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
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
	/**
	 * The try/catch only converts the checked type; without it this method and its callers would
	 * need a throws Exception clause.
	 */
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

	/**
	 * The counter takes values 0 through 9 with an empty body; i is scoped to the loop, so no
	 * value outlives the call.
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
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop17() {
		for (int i = 0; i < 10; i++);
	}
	public void spinLoop18() {
		for (int i = 0; i < 10; i++);
	}

	/**
	 * Date's no-argument constructor reads System.currentTimeMillis, so these objects share the
	 * clock that the checkClock methods compare.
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
	public Date createDate11() {
		return new Date();
	}
	public Date createDate12() {
		return new Date();
	}
	public Date createDate13() {
		return new Date();
	}
	public Date createDate14() {
		return new Date();
	}

	/**
	 * Exactly one line is printed per call, chosen by clock readings taken at the moment each test
	 * runs, so output can vary between calls.
	 */
	public void checkClock1() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// For this branch, neither re-read may differ from startTime, e.g. start 2000 with
			// both re-reads also 2000, which happens when all reads fall in the same millisecond
			// tick.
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

	/**
	 * Static, so it needs no instance; args may be null or empty because it is never touched.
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
}
