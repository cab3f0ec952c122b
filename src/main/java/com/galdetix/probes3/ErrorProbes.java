/*
 * Bundles stateless probe methods: static printers of a fixed greeting, wall-clock comparison
 * checks, Date factories, methods that always end in a wrapped exception, and no-op counting
 * loops. No fields are declared and no method calls another, so callers may invoke them in any
 * order on any instance. Effects reach only standard output, and results depend only on the system
 * clock at the time of the call.
 */
package com.galdetix.probes3;

import java.util.Date;

/**
 * No explicit constructor is declared, so the default one applies; with nothing to initialise,
 * every instance is interchangeable.
 */
public class ErrorProbes {
    /**
     * The parameter exists only to give the method a main-like signature shape; its value is never
     * read, and each call prints "Hello" on its own line.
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
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Last of sixteen printers with identical bodies; changing the message means editing each one
     * separately, since none delegates to another.
     */
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into t1, then compares fresh reads against it: less means the clock went
     * backward, equal on the third read means no tick, anything else means it moved forward.
     */
    public void checkClockSkew1() {
        long t1 = System.currentTimeMillis();
        // A wall-clock read can be lower than an earlier one after a manual or synchronised time
        // change, which makes this branch reachable; t1 = 7000 and a read of 6990 selects it.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Needs the separate equality read to match t1 exactly; at millisecond resolution a
            // fast call often lands here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Allocates and returns a new mutable Date each time, initialised to the current millisecond,
     * so returned objects are never shared between calls.
     */
    public Date currentDate1() { return new Date(); }
    public Date currentDate2() { return new Date(); }
    /**
     * Iterates ten times doing nothing; there is no return value, side effect or guaranteed delay.
     */
    public void spinDelay1() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Always throws: a checked Exception raised in the try block is immediately caught and
     * rethrown as an unchecked one.
     */
    public void raiseWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace; the new exception's message
            // becomes "java.lang.Exception: Failed", taken from the cause's toString().
            throw new RuntimeException(e);
        }
    }
    public void raiseWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinDelay2() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {}
    }
    public void raiseWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call is independent; nothing carries over from earlier calls, so the printed line
     * reflects only the readings taken now.
     */
    public void checkClockSkew2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3() { return new Date(); }
    public void raiseWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate4() { return new Date(); }
    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {}
    }
    public void checkClockSkew3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSkew4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate5() { return new Date(); }
    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay6() {
        for (int i = 0; i < 10; i++) {}
    }
    public void checkClockSkew5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate6() { return new Date(); }
    public void spinDelay7() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate7() { return new Date(); }
    public void checkClockSkew6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Any caller that does not catch RuntimeException or Throwable will have this exception
     * propagate up its own stack.
     */
    public void raiseWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate8() { return new Date(); }
    public void spinDelay8() {
        for (int i = 0; i < 10; i++) {}
    }
    public void raiseWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinDelay9() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate9() { return new Date(); }
    /**
     * Up to three clock reads happen per call; the third is skipped whenever the second already
     * shows the clock went backward.
     */
    public void checkClockSkew7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinDelay10() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate10() { return new Date(); }
    public void spinDelay11() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * For readings 3000, 3000, 3001 the first test fails, the second fails because its own read is
     * 3001, and the forward message prints although the clock had not moved at the second read.
     */
    public void checkClockSkew8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Output goes to standard output, so lines from concurrent calls in different threads may
     * appear in any order.
     */
    public void checkClockSkew9() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Chosen whenever the second read is not less than t1 and the third is not equal to
            // it.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Consecutive calls return distinct objects whose times never decrease unless the system clock
     * is set back between them.
     */
    public Date currentDate11() { return new Date(); }
}
