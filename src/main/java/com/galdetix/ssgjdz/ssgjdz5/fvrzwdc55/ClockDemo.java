/*
 * Groups small standalone clock and exception demonstrations: static methods print a fixed
 * greeting, instance methods compare a System.currentTimeMillis baseline with later reads, return
 * a new java.util.Date, wrap a checked Exception in a RuntimeException, or run an empty counting
 * loop. The class declares no fields, so no method reads or writes instance state and the methods
 * can be called in any order on any instance.
 */
package com.galdetix.ssgjdz.ssgjdz5.fvrzwdc55;

import java.util.Date;

public class ClockDemo {

 /**
  * The args array is never read, so null, an empty array or any contents give the same result: the
  * text Hello followed by the platform line separator on System.out.
  */
 public static void printGreetingOne(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Behaves exactly like printGreetingOne; the parameter shape matches a main method, but because
  * the name is not main the JVM will not use it as an entry point.
  */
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

 public static void printGreetingTen(String[] args) {
  System.out.println("Hello");
 }

 public static void printGreetingEleven(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Takes one baseline reading, then each condition below calls System.currentTimeMillis again, so
  * the two comparisons may see different clock values.
  */
 public void compareClockOne() {
  long beginMilli = System.currentTimeMillis();
  // Can only be true if the wall clock was set backwards between the two reads, since
  // currentTimeMillis follows system time rather than a monotonic counter.
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   // Reached whenever the first fresh reading was not smaller than the baseline and the second
   // fresh reading differs from it.
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * new Date() stores the current time in milliseconds at construction; each call returns a
  * separate mutable object, so a caller altering it via setTime does not affect other results.
  */
 public Date getCurrentDateOne() {
  Date currentDate = new Date();
  return currentDate;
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

 /**
  * The try body throws unconditionally, so the catch always runs and this method never returns
  * normally. Callers get a RuntimeException whose getCause() is the checked Exception with message
  * Failed, which lets the method omit a throws clause.
  */
 public void throwWrappedOne() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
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
  * Counts i from 0 to 9, ten passes with an empty body; nothing is returned, printed or stored, so
  * the call has no observable effect.
  */
 public void idleLoopOne() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateTwo() {
  Date currentDate = new Date();
  return currentDate;
 }

 /**
  * Same wrapping as throwWrappedOne; the original Exception and its stack trace stay reachable
  * through the cause chain.
  */
 public void throwWrappedThree() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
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

 public void idleLoopTwo() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void compareClockFive() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public Date getCurrentDateThree() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void idleLoopThree() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 /**
  * Code calling this must expect an unchecked exception; catching RuntimeException and calling
  * getCause().getMessage() yields Failed.
  */
 public void throwWrappedFour() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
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

 public void throwWrappedFive() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void idleLoopFour() {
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

 public void idleLoopFive() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void idleLoopSix() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateFour() {
  Date currentDate = new Date();
  return currentDate;
 }

 /**
  * A Date's toString renders in the JVM default time zone, but the millisecond value stored in the
  * returned object does not depend on the zone.
  */
 public Date getCurrentDateFive() {
  Date currentDate = new Date();
  return currentDate;
 }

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

 public void throwWrappedSeven() {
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

 public void idleLoopSeven() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateSeven() {
  Date currentDate = new Date();
  return currentDate;
 }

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

 public void idleLoopEight() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void throwWrappedEight() {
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

 public void compareClockTen() {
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

 public Date getCurrentDateEight() {
  Date currentDate = new Date();
  return currentDate;
 }
 public Date getCurrentDateNine() {
  Date currentDate = new Date();
  return currentDate;
 }
 public void idleLoopEleven() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public void idleLoopTwelve() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 /**
  * Like the other comparisons, the outcome varies from call to call with clock resolution and with
  * when the reads fall.
  */
 public void compareClockEleven() {
  long beginMilli = System.currentTimeMillis();
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public Date getCurrentDateTen() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void compareClockTwelve() {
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
  * The Failed message lives on the cause, while the wrapper's own message is built from the
  * cause's toString, i.e. the class name followed by Failed.
  */
 public void throwWrappedNine() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Returns a non-null Date on every call, since the object comes straight from a constructor.
  */
 public Date getCurrentDateEleven() {
  Date currentDate = new Date();
  return currentDate;
 }
}
