/*
 * Provides independent demo routines around the system clock and exception wrapping: greeting
 * printers with an unused args parameter, builders of new Date objects, comparisons between one
 * currentTimeMillis baseline and later reads, wrappers turning a checked Exception into a
 * RuntimeException, and loops that count to ten doing nothing. There are no fields and only the
 * default constructor, so instances are interchangeable and calls need no ordering.
 */
package com.galdetix.ssgjdz.ssgjdz5.fvrzwdc55;

import java.util.Date;

public class DateTimeDemo {

 /**
  * The String[] parameter mirrors a main signature but is never used; the output is always the
  * single line Hello.
  */
 public static void printGreetingOne(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingTwo(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingThree(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingFour(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingFive(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingSix(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingSeven(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingEight(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingNine(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Like the other greeting variants, it returns nothing and reads no input.
  */
 public static void printGreetingTen(String[] args) {
  System.out.println("Hello");
 }
 /**
  * Builds a Date from the current time in milliseconds since the epoch and hands back that new
  * object.
  */
 public Date getCurrentDateOne() {
  Date currentDate = new Date();
  return currentDate;
 }

 public Date getCurrentDateTwo() {
  Date currentDate = new Date();
  return currentDate;
 }


 /**
  * Loops ten times, i running 0 to 9, with an empty body, so execution ends with no value produced
  * or state changed.
  */
 public void idleLoopOne() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }
 public Date getCurrentDateThree() {
  Date currentDate = new Date();
  return currentDate;
 }

 /**
  * Compares one baseline against fresh clock reads made inside each condition, not against a
  * single second sample.
  */
 public void compareClockOne() {
  long beginMilli = System.currentTimeMillis();
  // Holds only if system time went backwards between the two reads, such as after a manual clock
  // change.
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   // The default outcome once both earlier tests fail.
   System.out.println("Ok, time still moving forward");
  }
 }

 public void idleLoopTwo() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateFour() {
  Date currentDate = new Date();
  return currentDate;
 }

 /**
  * Always throws; the catch block converts the checked Exception into an unchecked one, so the
  * signature needs no throws clause.
  */
 public void throwWrappedOne() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   // getCause() on the thrown exception returns the Exception carrying the Failed message.
   throw new RuntimeException(e);
  }
 }

 public void compareClockTwo() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void throwWrappedTwo() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Allocates separately per call; two calls within the same millisecond return distinct objects
  * holding equal times.
  */
 public Date getCurrentDateFive() {
  Date currentDate = new Date();
  return currentDate;
 }


 public void idleLoopThree() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void idleLoopFour() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void throwWrappedThree() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDateSix() {
  Date currentDate = new Date();
  return currentDate;
 }


 /**
  * ITERATIONS is final and local, so the bound is fixed at 10 for this method only.
  */
 public void idleLoopFive() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void throwWrappedFour() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }


 public Date getCurrentDateSeven() {
  Date currentDate = new Date();
  return currentDate;
 }


 public void idleLoopSix() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void throwWrappedFive() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDateEight() {
  Date currentDate = new Date();
  return currentDate;
 }


 public void idleLoopSeven() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void idleLoopEight() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void throwWrappedSix() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void throwWrappedSeven() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDateNine() {
  Date currentDate = new Date();
  return currentDate;
 }


 public Date getCurrentDateTen() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void throwWrappedEight() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void compareClockThree() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void compareClockFour() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * Nothing follows the catch, so the only exit path is the wrapped RuntimeException.
  */
 public void throwWrappedNine() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void idleLoopNine() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void compareClockSix() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public void idleLoopTen() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void throwWrappedTen() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void throwWrappedEleven() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Exactly one of the three messages prints per call.
  */
 public void compareClockSeven() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public Date getCurrentDateEleven() {
  Date currentDate = new Date();
  return currentDate;
 }


 public Date getCurrentDateTwelve() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void throwWrappedTwelve() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }


 /**
  * Returns a Date whose getTime() equals the millisecond reading taken during construction.
  */
 public Date getCurrentDateThirteen() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void idleLoopEleven() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 /**
  * Same ten-step empty loop; calling it any number of times has no visible effect.
  */
 public void idleLoopTwelve() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void compareClockEight() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * Its output cannot be predicted ahead of time because it depends on whether the reads cross a
  * millisecond boundary.
  */
 public void compareClockNine() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }
}
