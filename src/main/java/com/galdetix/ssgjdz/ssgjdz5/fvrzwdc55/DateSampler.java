/*
 * Bundles the same kinds of standalone behaviour: static methods printing Hello, instance methods
 * returning fresh Date objects, methods comparing a baseline System.currentTimeMillis value with
 * later reads, methods that rethrow a checked Exception wrapped in RuntimeException, and empty
 * ten-step loops. Nothing is kept between calls because the class has no fields, so each result
 * depends only on the moment the method runs.
 */
package com.galdetix.ssgjdz.ssgjdz5.fvrzwdc55;

import java.util.Date;

public class DateSampler {

 /**
  * Ignores its argument array; passing null raises no exception because args is never
  * dereferenced.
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

 /**
  * Writes Hello plus a line separator to System.out and returns, with no other side effects.
  */
 public static void printGreetingSeven(String[] args) {
  System.out.println("Hello");
 }
 /**
  * Each invocation allocates a new Date set to the current millisecond, so repeated calls never
  * return the same instance.
  */
 public Date getCurrentDateOne() {
  Date currentDate = new Date();
  return currentDate;
 }

 /**
  * Ten iterations, i = 0 through 9, with nothing in the body; the method has no observable result.
  */
 public void idleLoopOne() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 /**
  * One baseline read, then fresh reads inside the conditions; the equality check runs only if the
  * less-than check fails.
  */
 public void compareClockOne() {
  long beginMilli = System.currentTimeMillis();
  // True only when the system clock was moved back between reads, e.g. a baseline of 5000 followed
  // by a read of 4990 after a time adjustment.
  if (System.currentTimeMillis() < beginMilli) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == beginMilli) {
   System.out.println("Time stood still!");
  } else {
   // Any later reading that passed the first test but differs from the baseline lands here.
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * The checked Exception is caught at once and rethrown as an unchecked RuntimeException, so the
  * method completes only by throwing.
  */
 public void throwWrappedOne() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   // Passing e as the cause keeps the Failed message and the original stack trace; the wrapper's
   // own message becomes e.toString().
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDateTwo() {
  Date currentDate = new Date();
  return currentDate;
 }

 public Date getCurrentDateThree() {
  Date currentDate = new Date();
  return currentDate;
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

 public void idleLoopThree() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateFive() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void throwWrappedTwo() {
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

 public Date getCurrentDateSeven() {
  Date currentDate = new Date();
  return currentDate;
 }

 public Date getCurrentDateEight() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void throwWrappedThree() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void throwWrappedFour() {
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

 /**
  * The message printed depends only on timing within this call; no earlier call's baseline is
  * reused.
  */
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

 public Date getCurrentDateTen() {
  Date currentDate = new Date();
  return currentDate;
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

 public Date getCurrentDateEleven() {
  Date currentDate = new Date();
  return currentDate;
 }

 /**
  * Since Date is mutable, returning a freshly built object keeps callers from sharing one
  * instance.
  */
 public Date getCurrentDateTwelve() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void idleLoopFour() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateThirteen() {
  Date currentDate = new Date();
  return currentDate;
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

 public void idleLoopFive() {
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

 /**
  * Callers wanting the original failure must unwrap getCause(); a catch of Exception also catches
  * this RuntimeException.
  */
 public void throwWrappedFive() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void throwWrappedSix() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public Date getCurrentDateFourteen() {
  Date currentDate = new Date();
  return currentDate;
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

 /**
  * The bound is a local final constant; raising it lengthens the loop but still changes nothing
  * outside it.
  */
 public void idleLoopSix() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateFifteen() {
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

 public void idleLoopSeven() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 /**
  * There is no finally block, so the exception propagates without further work in this method.
  */
 public void throwWrappedSeven() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public void throwWrappedEight() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Makes at most three clock reads: the baseline, the less-than test and, if reached, the equality
  * test.
  */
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

 public Date getCurrentDateSixteen() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void idleLoopEight() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateSeventeen() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void idleLoopNine() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 public Date getCurrentDateEighteen() {
  Date currentDate = new Date();
  return currentDate;
 }

 public void idleLoopTen() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

 /**
  * Returns the reference just created; the local variable holds it only to hand it back.
  */
 public Date getCurrentDateNineteen() {
  Date currentDate = new Date();
  return currentDate;
 }

 /**
  * Like the other idle loops, it takes no input and leaves no trace.
  */
 public void idleLoopEleven() {
  final int ITERATIONS = 10;
  for (int i = 0; i < ITERATIONS; i++) {
  }
 }

}
