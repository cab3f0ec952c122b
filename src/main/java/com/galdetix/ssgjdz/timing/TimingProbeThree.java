/*
 * Repeats one fixed set of probes many times under numbered names, with no fields and no calls
 * between members. The static printHello methods write one line to standard output. The busyWait
 * methods count to ten and return. The currentDate methods hand back a newly built Date, and the
 * throwWrapped methods always fail with an unchecked exception that wraps a checked one. The
 * checkClockMonotonic methods read System.currentTimeMillis up to three times and print one of
 * three messages based on how the later reads compare with the first.
 */
package com.galdetix.ssgjdz.timing;

import java.util.Date;

/**
 * Carries no instance or static state, so every method's result depends only on the clock and the
 * standard output stream at the moment of the call.
 */
public class TimingProbeThree {
   /**
    * Static, so it runs without an instance; the parameter is ignored, and no value passed for it
    * changes the output.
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
    * Last of twelve such printers; each writes the same text followed by the platform line
    * separator that println appends.
    */
   public static void printHello12(String[] args) {
      System.out.println("Hello");
   }
	
   /**
    * The loop bound is the constant 10 and the body is empty, so the method always finishes after
    * ten increments whatever the state of the object.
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
	
   /**
    * new Date() takes its time from System.currentTimeMillis, so it follows the same wall clock
    * the checkClockMonotonic methods read and moves if that clock is reset.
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
    * Returns a fresh mutable object each time, so callers may change it with setTime without
    * affecting later calls.
    */
   public Date currentDate10() {
      return new Date();
   }
	
   public Date currentDate11() {
      return new Date();
   }
	
   /**
    * The try block cannot complete, so the catch always runs and the method always propagates a
    * RuntimeException to its caller.
    */
   public void throwWrapped1() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // Passing e as the cause keeps the message Failed reachable through
         // getCause().getMessage() for any handler higher up.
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
	
   /**
    * Any caller must catch RuntimeException or let it escape; the compiler will not force a
    * handler because the checked Exception never leaves this method.
    */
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
	
   /**
    * The first read is kept in time; the < and == tests each call the clock again, so they compare
    * two different later readings against the same base.
    */
   public void checkClockMonotonic1() {
      long time = System.currentTimeMillis();
      // True only if the wall clock has been set back between the first and second reads, since a
      // clock left alone never yields a smaller millisecond count.
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         // Needs the third read to equal time; with a base of 2000, second read 2000 and third
         // read 2000, this message is printed.
         System.out.println("Time stood still!");
      } else {
         // Reached when the second read is not below time and the third is not equal to it, for
         // example base 2000, second 2000, third 2001.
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
	
   /**
    * Behaves like the earlier copies; because only the clock is read, two copies called back to
    * back may print different messages.
    */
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
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic9() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic10() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic11() {
      long time = System.currentTimeMillis();
      if (System.currentTimeMillis() < time) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	
   public void checkClockMonotonic12() {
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
    * Final copy; writes exactly one of the three messages per call and returns nothing, so the
    * outcome is observable only on standard output.
    */
   public void checkClockMonotonic13() {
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
