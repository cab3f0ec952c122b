/*
 * Provides self-contained probe methods that keep no fields, so each call stands alone and order
 * between calls never matters. Static methods print a greeting, ignoring their array argument.
 * Instance methods either throw a RuntimeException wrapping a checked Exception, return a Date
 * built at the moment of the call, take repeated wall-clock readings and print which relation
 * held, or count to ten with an empty body. All printing goes to System.out, which is shared
 * across threads, so output from parallel calls can mix line by line.
 */
package com.galdetix.ssgjdz.ssgjdz5.vqsybdd81;

import java.util.Date;

/**
 * Instances carry no state, so one object can serve any number of callers at once.
 */
public class TimingProbes {
    /**
     * Writes "Hello" and a line break to standard output; args can be null or empty because it is
     * never read.
     */
    public static void sayHello1(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same effect as each other greeting method; being static, it needs no instance.
     */
    public static void sayHello15(final String[] args) {
        System.out.println("Hello");
    }

    public void checkClockOrder1() {
        // Keeps the first reading as the baseline; the tests below each make a new call to
        // currentTimeMillis.
        final long t1 = System.currentTimeMillis();

        // Three readings in total can occur. Example: t1 = 200, second 200 (not less), third 201
        // (not equal), so the final message prints even though the clock had not moved at the
        // second reading.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new mutable Date on each call, so changes a caller makes never reach another
     * caller's copy.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Never completes normally; every call ends with an unchecked exception.
     */
    public void throwFailure1() {
        try {
            // This Exception exists only to be caught by the handler just below; it never escapes
            // as a checked exception.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Passing e as the cause keeps its stack trace, and the wrapper's message becomes
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void checkClockOrder2() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop1() {
        // The lone semicolon is the loop body, so the loop only increments i from 0 to 10 and then
        // returns.
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first message can only appear if the system clock is set back between readings, since
     * currentTimeMillis follows the wall clock and is not monotonic.
     */
    public void checkClockOrder3() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockOrder4() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder5() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * getTime on the result gives milliseconds since the epoch, taken from the same clock the
     * ordering checks read.
     */
    public Date getCurrentDate4() {
        return new Date();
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

    public Date getCurrentDate8() {
        return new Date();
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Prints exactly one line per call, chosen by the first test that holds.
     */
    public void checkClockOrder6() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockOrder7() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder8() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder9() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Code calling this must catch RuntimeException or let it propagate; getCause() returns the
     * original Exception.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate10() {
        return new Date();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses only a local counter, so parallel calls cannot interfere with each other.
     */
    public void spinLoop13() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * On a system whose clock step is coarser than a millisecond, quick successive readings often
     * match, so the "stood still" branch appears frequently.
     */
    public void checkClockOrder10() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs independently of the other clock checks; calling them back to back gives each its own
     * readings.
     */
    public void checkClockOrder11() {
        final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
