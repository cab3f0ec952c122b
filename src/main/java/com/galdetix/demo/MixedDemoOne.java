/*
 * Standalone demonstration routines with no fields, so no state is shared between them and they
 * may be called in any order. The static routines write a fixed greeting to standard output. The
 * instance routines each do one of four things: return a fresh timestamp, spin through an empty
 * counted loop, turn a checked exception into an unchecked one, or read the wall clock repeatedly
 * and print how the readings compare. None of them calls another or returns data to another.
 */
package com.galdetix.demo;

import java.util.Date;

public class MixedDemoOne {
    /**
     * args is never read, so an empty or even null array behaves the same; each call writes Hello
     * followed by the platform line separator to System.out.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes straight to whatever System.out currently is, so redirecting System.out with
     * System.setOut also redirects this greeting.
     */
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

    /**
     * Each call constructs a new Date holding the millisecond time of construction, so two results
     * are distinct mutable objects and changing one affects neither the other nor this instance.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Counts var from 0 to 9, ten passes with an empty body; it changes no state and returns
     * nothing, so callers observe only the time it takes.
     */
    public void idleLoopOne() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Never returns normally: the checked Exception raised inside is caught at once and rethrown
     * wrapped, which is why the method needs no throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            // The original Exception becomes the cause, so getCause() yields it with message
            // Failed, while the wrapper's own message is taken from the cause's toString, here
            // java.lang.Exception: Failed.
            throw new RuntimeException(exp);
        }
    }

    public void idleLoopTwo() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Takes one baseline reading and compares it with fresh readings; the verdict is only printed,
     * never returned.
     */
    public void compareClockOne() {
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable when the clock is adjusted between the first two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reaching this needs the read taken by the else-if test to equal the baseline, and
            // that is a new read, not the one from the first test. Example: time is 1000, the
            // first test reads 1000 and fails, the else-if reads 1001, so control skips this and
            // prints the forward message.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from the baseline in either direction,
            // including a backward step that happened after the first test passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopThree() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * A caller catching RuntimeException can unwrap the checked Failed exception through
     * getCause().
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * The loop variable is scoped to the for statement and discarded on exit; the bound of ten is
     * fixed, not taken from any input.
     */
    public void idleLoopFour() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Exactly one of the three lines is printed per call, because the if, else-if and else
     * branches exclude each other.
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

    public Date currentDateFive() {
        return new Date();
    }

    public void idleLoopFive() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void idleLoopSix() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void idleLoopSeven() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void idleLoopEight() {
        for (int var = 0; var < 10; var++) {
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

    /**
     * Each call allocates two exception objects, the checked one and its wrapper, and both capture
     * a stack trace when constructed.
     */
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * The returned Date is not cached; the instance keeps no reference to it.
     */
    public Date currentDateSix() {
        return new Date();
    }

    public void idleLoopNine() {
        for (int var = 0; var < 10; var++) {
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

    public Date currentDateSeven() {
        return new Date();
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Date currentDateNine() {
        return new Date();
    }

    public Date currentDateTen() {
        return new Date();
    }

    public Date currentDateEleven() {
        return new Date();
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

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * Produces no output and throws nothing: the body is empty and an int counter cannot overflow
     * within ten steps.
     */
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

    public void compareClockEight() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopTwelve() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public Date currentDateTwelve() {
        return new Date();
    }

    /**
     * The catch covers only the exception thrown inside its own try block, so nothing raised
     * elsewhere is swallowed.
     */
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void idleLoopThirteen() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public Date currentDateThirteen() {
        return new Date();
    }

    public void idleLoopFourteen() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Readings have millisecond resolution, so the equal message appears whenever the first and
     * second tests both read the same millisecond as the baseline.
     */
    public void compareClockNine() {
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
