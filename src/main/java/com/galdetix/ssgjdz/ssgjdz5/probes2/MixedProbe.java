/*
 * Collects stateless probe methods of the same kinds side by side: static printHello methods that
 * print a fixed greeting, and instance methods that throw a wrapped exception, spin through an
 * empty loop, return the current Date, or report how close wall-clock readings compare. No method
 * reads or writes a field or calls another, so each result depends only on the clock and standard
 * output, and the calls need no particular order.
 */
package com.galdetix.ssgjdz.ssgjdz5.probes2;

import java.util.Date;

public class MixedProbe {

 /**
  * Static, so it runs without an instance; the String[] argument is accepted but ignored entirely.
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

 public static void printHello14(String[] args) {
  System.out.println("Hello");
 }

 /**
  * The start time is taken once, but the two conditions each call the clock again, so the method
  * prints exactly one of three messages depending on readings taken moments apart.
  */
 public void checkClockDirection1() {
  long t0 = System.currentTimeMillis();
  // A result below t0 means the system clock was set back between the two reads; ordinary ticking
  // only keeps the value equal or makes it larger.
  if (System.currentTimeMillis() < t0) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == t0) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * The throw and the catch sit in one method, so control always leaves through the catch block
  * with a RuntimeException carrying the "Failed" Exception as its cause.
  */
 public void failWithException1() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Runs ten empty passes with a local counter; nothing outside the method can observe the loop
  * apart from the time taken.
  */
 public void spinLoop1() {
  for (int i = 0; i < 10; i++) ;
 }

 public void failWithException2() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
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

 public void failWithException3() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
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

 public void failWithException4() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Returns a newly built Date for the moment of the call; the caller holds the only reference, so
  * changing it affects no later call.
  */
 public Date getCurrentDate1() {
  return new Date();
 }

 public Date getCurrentDate2() {
  return new Date();
 }

 public Date getCurrentDate3() {
  return new Date();
 }

 public Date getCurrentDate4() {
  return new Date();
 }

 public void spinLoop4() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop5() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop6() {
  for (int i = 0; i < 10; i++) ;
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

 /**
  * Callers need no throws clause or catch for this method, since only the unchecked wrapper leaves
  * it.
  */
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

 public void failWithException6() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void failWithException7() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Same empty counted loop; it returns nothing and keeps no counter after it ends.
  */
 public void spinLoop7() {
  for (int i = 0; i < 10; i++) ;
 }

 public Date getCurrentDate5() {
  return new Date();
 }

 public Date getCurrentDate6() {
  return new Date();
 }

 public Date getCurrentDate7() {
  return new Date();
 }

 public void spinLoop8() {
  for (int i = 0; i < 10; i++) ;
 }

 public void failWithException8() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Successive calls give separate Date objects whose millisecond values do not decrease unless the
  * system clock is adjusted between them.
  */
 public Date getCurrentDate8() {
  return new Date();
 }

 public void failWithException9() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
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

 public Date getCurrentDate9() {
  return new Date();
 }

 public void failWithException12() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void spinLoop9() {
  for (int i = 0; i < 10; i++) ;
 }

 public void spinLoop10() {
  for (int i = 0; i < 10; i++) ;
 }

 /**
  * The original "Failed" Exception is kept as the cause of the thrown RuntimeException, so
  * handlers can unwrap it with getCause().
  */
 public void failWithException13() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDate10() {
  return new Date();
 }

 /**
  * Prints to standard output instead of returning a result, so a caller can only learn the outcome
  * from the printed line, not from a value.
  */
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

}
