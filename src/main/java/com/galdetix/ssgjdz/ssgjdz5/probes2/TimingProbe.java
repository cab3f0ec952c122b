/*
 * Provides probe methods that exercise the clock, exceptions and plain control flow without
 * keeping any state. Static printHello methods write one greeting line; instance methods either
 * return the current time as a Date, throw a RuntimeException that wraps a checked Exception, loop
 * ten times doing nothing, or take a wall-clock reading and compare it with later readings to
 * print whether time went back, stayed the same or moved on. Methods do not call one another.
 */
package com.galdetix.ssgjdz.ssgjdz5.probes2;

import java.util.Date;

public class TimingProbe {

 /**
  * The parameter list matches a main method but the name does not, so the JVM will not use it as a
  * program entry point.
  */
 public static void printHello1(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello2(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello3(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello4(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello5(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello6(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello7(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello8(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello9(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello10(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello11(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello12(String[] args) {
  System.out.println("Hello");
 }

 public static void printHello13(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Takes the time when the Date constructor runs; the value is wall-clock time and so reflects any
  * adjustment made to the system clock.
  */
 public Date getCurrentDate1() {
  return new Date();
 }

 /**
  * Always ends by throwing: the inner throw jumps straight to the catch, and the rethrow there is
  * the only way out of the method.
  */
 public void failWithException1() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   // The checked Exception becomes the cause, so a printed stack trace shows both the wrapper and
   // the original "Failed" exception under "Caused by".
   throw new RuntimeException(e);
  }
 }

 /**
  * Up to three separate clock calls are made; with t0 = 2000 and later readings of 2000 and 2000,
  * the first test fails and the middle message prints.
  */
 public void checkClockDirection1() {
  // Captured once and compared against later, independent readings rather than those readings
  // being compared with each other.
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   // Reached when neither test held, for example t0 = 2000 with second and third readings of 2001.
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * i runs from 0 to 9 and is then discarded; the semicolon after the for header is the whole loop
  * body.
  */
 public void spinLoop1() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop2() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop3() {
  for (int i = 0; i < 10; i++) ;
 }

 public void checkClockDirection2() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void checkClockDirection3() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void spinLoop4() {
  for (int i = 0; i < 10; i++) ;
 }

 public void failWithException2() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void failWithException3() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void failWithException4() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void spinLoop5() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop6() {
  for (int i = 0; i < 10; i++) ;
 }

 public void checkClockDirection4() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void checkClockDirection5() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void failWithException5() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void checkClockDirection6() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void spinLoop7() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop8() {
  for (int i = 0; i < 10; i++) ;
 }

 /**
  * Each call allocates its own Date, so comparing two results with == is false even within one
  * millisecond.
  */
 public Date getCurrentDate2() {
  return new Date();
 }

 public void failWithException6() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void spinLoop9() {
  for (int i = 0; i < 10; i++) ;
 }

 public Date getCurrentDate3() {
  return new Date();
 }

 public void checkClockDirection7() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public Date getCurrentDate4() {
  return new Date();
 }

 public void checkClockDirection8() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * Since the exception is unchecked, a caller that does not catch it has its own call aborted as
  * the exception propagates.
  */
 public void failWithException7() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void checkClockDirection9() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void failWithException8() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDate5() {
  return new Date();
 }

 /**
  * The method returns void and prints its verdict, so a test of it must capture standard output to
  * check which branch ran.
  */
 public void checkClockDirection10() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void failWithException9() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDate6() {
  return new Date();
 }

 public void spinLoop10() {
  for (int i = 0; i < 10; i++) ;
 }

 public void failWithException10() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void failWithException11() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void failWithException12() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void spinLoop11() {
  for (int i = 0; i < 10; i++) ;
 }

 /**
  * Same failure path: the method declares no exceptions, yet every call still ends in a thrown
  * RuntimeException.
  */
 public void failWithException13() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Another empty ten-pass loop with no result, fields or side effects beyond elapsed time.
  */
 public void spinLoop12() {
  for (int i = 0; i < 10; i++) ;
 }

 /**
  * Readings come from the wall clock, not a monotonic source such as System.nanoTime, so a clock
  * adjustment can select the first branch.
  */
 public void checkClockDirection11() {
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }
}
