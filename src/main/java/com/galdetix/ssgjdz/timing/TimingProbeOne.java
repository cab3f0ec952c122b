/*
 * Holds small stand-alone probes that each touch the clock, the console or the exception path once
 * and keep no state between calls. The static printHello methods print a fixed line. The busyWait
 * methods spin an empty counted loop. The currentDate methods return a Date of the current
 * instant, and every throwWrapped method ends by throwing an unchecked exception. The
 * checkClockMonotonic methods compare repeated wall-clock readings and print which of three cases
 * held; no method depends on another, so any call order works.
 */
package com.galdetix.ssgjdz.timing;

import java.util.Date;

/**
 * Declares no fields, so instances carry no state and calls on one instance cannot affect another.
 */
public class TimingProbeOne {
   /**
    * The args array is never read, so null or an empty array gives the same single line on
    * standard output.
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
	
   /**
    * Stores one reading in time, then compares a second, fresh reading with < and, only if that
    * fails, a third reading with ==; for example time 1000, second read 1000, third read 1001
    * prints the forward message even though the second read matched.
    */
   public void checkClockMonotonic1() {
      long time = System.currentTimeMillis();
      // System.currentTimeMillis follows the wall clock, which the operating system can set back,
      // so a later read below time is possible and lands here.
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         // Printed only when the third read still equals time, that is when all three reads fall
         // in the same millisecond.
         System.out.println("Time stood still!");
      } else {
         // Covers every case where the third read exceeds time, including the trace where the
         // second read was equal.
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
	
   /**
    * Runs ten iterations with an empty body; the counter is local, so nothing is visible to
    * callers and the JIT may drop the loop.
    */
   public void busyWait1() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   /**
    * Each call builds a new Date set to the current time in milliseconds, so a caller that mutates
    * the result changes no other caller's value.
    */
   public Date currentDate1() {
      return new Date();
   }
	
   public Date currentDate2() {
      return new Date();
   }
	
   public void busyWait2() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public Date currentDate3() {
      return new Date();
   }
	
   /**
    * Never returns normally: the checked Exception thrown in the try is caught at once and
    * rethrown inside a RuntimeException, so no throws clause is needed and callers reach the
    * original through getCause().
    */
   public void throwWrapped1() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // The cause constructor keeps the inner stack trace, and the outer message becomes the
         // cause's toString, java.lang.Exception: Failed.
         throw new RuntimeException(e);
      }
   }
	
   public Date currentDate4() {
      return new Date();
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
	
   public Date currentDate5() {
      return new Date();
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
	
   public Date currentDate6() {
      return new Date();
   }
	
   public void throwWrapped4() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
	
   public void busyWait9() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public Date currentDate7() {
      return new Date();
   }
	
   public Date currentDate8() {
      return new Date();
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
	
   public void throwWrapped7() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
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
	
   public void busyWait10() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait11() {
      for (int i = 0; i < 10; i++) {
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
	
   public void throwWrapped10() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
   }
	
   public void busyWait12() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public Date currentDate9() {
      return new Date();
   }
	
   public Date currentDate10() {
      return new Date();
   }
	
   public void busyWait13() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void busyWait14() {
      for (int i = 0; i < 10; i++) {
      }
   }
	
   public void throwWrapped11() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
	
   public void throwWrapped12() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
	
   /**
    * Never returns null; two calls in the same millisecond give equal but distinct objects.
    */
   public Date currentDate11() {
      return new Date();
   }
	
   /**
    * Output goes to System.out, so a caller that swaps that stream with System.setOut captures
    * whichever case is printed.
    */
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
}
