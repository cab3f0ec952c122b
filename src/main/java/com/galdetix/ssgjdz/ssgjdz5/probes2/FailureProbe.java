/*
 * Holds independent probe methods with no fields and no shared state, so they may be called in any
 * order and any number of times. The static printHello methods write a fixed line to standard
 * output without reading their argument. The instance methods need an object and fall into four
 * shapes: one always throws an unchecked exception, one runs an empty counted loop, one returns a
 * fresh Date, and one compares successive wall-clock readings and prints which way time seemed to
 * move.
 */
package com.galdetix.ssgjdz.ssgjdz5.probes2;

import java.util.Date;

public class FailureProbe {

 /**
  * The args array is never read, so passing null or an empty array prints the same single line.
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

 /**
  * Never returns normally: the checked Exception is thrown and caught inside the method, so the
  * caller only ever sees a RuntimeException. Its cause is the original Exception, and its message
  * is built from that cause as "java.lang.Exception: Failed".
  */
 public void failWithException1() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   // Wrapping in an unchecked type lets the method compile without a throws clause, while the
   // original exception, its message and its stack trace stay reachable through getCause().
   throw new RuntimeException(e);
  }
 }

 /**
  * The body is empty and i is local, so the ten passes (i = 0 through 9) change no state; the only
  * effect is the short time spent looping.
  */
 public void spinLoop1() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop2() {
  for (int i = 0; i < 10; i++) ;
 }

 public void failWithException2() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void spinLoop3() {
  for (int i = 0; i < 10; i++) ;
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

 public void spinLoop4() {
  for (int i = 0; i < 10; i++) ;
 }

 public void failWithException5() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * A new Date is made on each call, stamped with the current time in milliseconds, so no two calls
  * return the same object.
  */
 public Date getCurrentDate1() {
  return new Date();
 }

 public void spinLoop5() {
  for (int i = 0; i < 10; i++) ;
 }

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

 public Date getCurrentDate3() {
  return new Date();
 }

 /**
  * Each test makes its own clock call, so up to three readings are taken: the first test compares
  * the second reading with t0, and the else-if compares a third, separate reading.
  */
 public void checkClockDirection1() {
  // currentTimeMillis follows the system wall clock, which can step backwards when the clock is
  // adjusted; that is the case the first branch reports.
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void failWithException7() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void spinLoop6() {
  for (int i = 0; i < 10; i++) ;
 }

 public Date getCurrentDate4() {
  return new Date();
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

 public Date getCurrentDate5() {
  return new Date();
 }

 public void spinLoop7() {
  for (int i = 0; i < 10; i++) ;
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

 public void spinLoop8() {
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

 public void spinLoop9() {
  for (int i = 0; i < 10; i++) ;
 }

 public void failWithException8() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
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

 public void failWithException10() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void spinLoop10() {
  for (int i = 0; i < 10; i++) ;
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

 public void failWithException11() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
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

 public Date getCurrentDate7() {
  return new Date();
 }

 public Date getCurrentDate8() {
  return new Date();
 }

 /**
  * As with the other failure methods, the wrapped exception reaches the caller unchecked, so the
  * call site needs no try block to compile.
  */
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

 public void failWithException13() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDate9() {
  return new Date();
 }

 /**
  * Ten empty iterations again; no field or return value records that the loop ran.
  */
 public void spinLoop12() {
  for (int i = 0; i < 10; i++) ;
 }

 public Date getCurrentDate10() {
  return new Date();
 }

 public Date getCurrentDate11() {
  return new Date();
 }

}
