/*
 * Gathers repeated, independent probes: printers, empty counting loops, Date factories, methods
 * that always throw, and wall-clock comparisons. No member calls another and no field exists, so
 * each method's effect is limited to its return value, the exception it raises or the line it
 * prints. The clock checks take a base reading and test later readings against it in a fixed
 * order, < first and == second, printing the message of the first test that holds or the forward
 * message otherwise.
 */
package com.galdetix.ssgjdz.timing;

import java.util.Date;

/**
 * Stateless holder; creating an instance costs only the object itself, since there are no fields
 * to set.
 */
public class TimingProbeTwo {
   /**
    * Ignores args entirely, so a null array does not cause a NullPointerException here.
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
	
   /**
    * Counts i from 0 to 9 with no body; the local counter leaves no trace after the method
    * returns.
    */
   public void busyWait1() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait2() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait3() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait4() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait5() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait6() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait7() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait8() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait9() {
      for (int i = 0; i < 10; i++) {
      }
   }
   public void busyWait10() {
      for (int i = 0; i < 10; i++) {
      }
   }	
   public void busyWait11() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait12() {
      for (int i = 0; i < 10; i++) {
      }
   }	
   public void busyWait13() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait14() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait15() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait16() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait17() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait18() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   /**
    * Same fixed ten-step loop as the others, with no input that could lengthen or shorten it.
    */
   public void busyWait19() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   /**
    * Builds a Date from the current wall-clock millisecond on every call and returns it without
    * holding a reference.
    */
   public Date currentDate1() {
      return new Date();
   }
   public Date currentDate2() {
      return new Date();
   }
   public Date currentDate3() {
      return new Date();
   }
   public Date currentDate4() {
      return new Date();
   }
   public Date currentDate5() {
      return new Date();
   }
   public Date currentDate6() {
      return new Date();
   }
   public Date currentDate7() {
      return new Date();
   }
   public Date currentDate8() {
      return new Date();
   }
   public Date currentDate9() {
      return new Date();
   }
	
   /**
    * Creates and throws a checked Exception only to catch it in the same frame, turning it into an
    * unchecked one the signature need not declare.
    */
   public void throwWrapped1() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          // The wrapper's message is the cause's toString, so logs show java.lang.Exception:
          // Failed, and the stack trace lists the inner exception under Caused by.
          throw new RuntimeException(e);
      }
   }
   public void throwWrapped2() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public void throwWrapped3() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
		
   public void throwWrapped4() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   public void throwWrapped5() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
	
   public void throwWrapped6() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
	
   public void throwWrapped7() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
	
   public void throwWrapped8() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
   }
	
   public void throwWrapped9() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
   }
	
   /**
    * Each call makes two or three clock reads: one base, one for the < test and, if that is false,
    * one more for the == test.
    */
   public void checkClockMonotonic1() {
      long time = System.currentTimeMillis();
      // The wall clock may be moved back by the system, which makes this branch reachable;
      // System.nanoTime would not show this case.
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         // Holds when the third read repeats the base, for example base 5000, second 5000, third
         // 5000.
         System.out.println("Time stood still!");
      } else {
         // Catches all other outcomes, such as base 5000, second 5000, third 5001, where the equal
         // second read is never printed.
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic2() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic3() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic4() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic5() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic6() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
		
   public void checkClockMonotonic7() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic8() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         // Ends the class like every other copy: one println per call and no value returned to the
         // caller.
         System.out.println("Ok, time still moving forward");
      }
   }
}
