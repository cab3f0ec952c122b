/*
 * Standalone demonstration routines that keep no fields, so nothing links one call to the next and
 * the call order is free. Static greeting routines print a fixed word to standard output and
 * ignore their argument arrays. The instance routines either hand back a new timestamp, run an
 * empty ten-step loop, rethrow a checked exception as an unchecked one, or read the wall clock
 * repeatedly and print which of three outcomes they saw. Results leave only as return values,
 * thrown exceptions or printed lines.
 */
package com.galdetix.demo;

import java.util.Date;

public class MixedDemoThree {
    /**
     * Prints Hello and a line separator; the args array is accepted but never indexed, so no
     * bounds or null checks apply.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Being static, this greeting needs no MixedDemoThree instance; it can be called directly
     * through the class name.
     */
    public static void sayHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations of an empty body, var taking 0 through 9; nothing is read or written beyond
     * the local counter.
     */
    public void idleLoopOne() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Produces exactly one printed line per call and returns nothing; the branch taken depends on
     * up to three separate clock reads.
     */
    public void compareClockOne() {
        long time = System.currentTimeMillis();
        // The wall clock may jump back under a system time change, which is the only way this
        // first comparison can succeed.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // The else-if performs its own clock read rather than reusing the first test's value.
            // Example: baseline 5000, first test reads 5000 and fails, else-if reads 5001, so this
            // line is skipped and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            // Covers both a later third read and one that fell back after the first test passed,
            // since this branch only needs the third read to differ from the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date object per call, carrying the current time in milliseconds since the epoch;
     * callers own it and may mutate it freely.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void idleLoopTwo() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void idleLoopThree() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * The checked exception is created and caught within the same method, so it never escapes
     * unwrapped and callers need no throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            // Wrapping keeps the original as the cause; getCause().getMessage() on the thrown
            // RuntimeException returns Failed.
            throw new RuntimeException(exp);
        }
    }

    public void idleLoopFour() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void idleLoopFive() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * Nothing from the reads is kept after the method ends, so repeated calls are independent of
     * each other.
     */
    public void compareClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopSix() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void compareClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * The loop bound is the literal ten, not an argument, so every call does the same fixed amount
     * of no-op work.
     */
    public void idleLoopSeven() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Always ends by throwing; code placed after a call to this method runs only if the caller
     * catches the RuntimeException.
     */
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void compareClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopTen() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void idleLoopNine() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Two Throwable objects are built per call, each capturing a stack trace at construction.
     */
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void idleLoopTwelve() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Millisecond resolution means the equal message is likely when the reads taken by the first
     * test and the else-if both land in the baseline millisecond.
     */
    public void compareClockSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopEleven() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void compareClockSeven() {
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
     * The result is not stored anywhere on the instance, so successive calls never return the same
     * object.
     */
    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Date currentDateNine() {
        return new Date();
    }

    /**
     * Only an exception raised inside this try reaches the catch; the rethrown RuntimeException
     * leaves the method uncaught.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }
}
