/*
 * Groups independent demo routines with no fields, so nothing is shared between calls and the
 * methods may run in any order on any instance. The checkTimeFlow methods take one clock reading
 * as a baseline and print one of three messages depending on how later readings compare to it. The
 * throwWrappedError methods always end by throwing a RuntimeException that wraps a checked
 * Exception. The spinEmptyLoop methods run ten empty passes, the getCurrentDate methods return a
 * fresh Date, and the static printHello methods write Hello to standard output. Methods sharing a
 * stem have identical bodies.
 */
package com.galdetix.demo.placeholder;

import java.util.Date;

public class PlaceholderOne {

    /**
     * Reads the clock again inside each comparison rather than once, so the two tests can see
     * different values; exactly one message is printed per call.
     */
    public void checkTimeFlow1() {
        // System.currentTimeMillis follows the wall clock, which can be adjusted, so later
        // readings are not guaranteed to be at least this baseline.
        long startTime = System.currentTimeMillis();
        // True only if the clock went back after the baseline, for example a baseline of 1000
        // followed by a reading of 998.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the second fresh reading equals the baseline, which happens when both
            // calls fall in the same millisecond.
            System.out.println("Time stood still!");
        } else  {
            // Also reached when the first test read the baseline exactly but the second had moved
            // on: baseline 1000, first read 1000, second read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // A backwards clock step can also land here: baseline 1000, first read 1001, then a
            // second read of 1000 after an adjustment prints Time stood still.
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: every call ends with a RuntimeException whose cause is a checked
     * Exception with the message Failed.
     */
    public void throwWrappedError1() {
        try {
            // Caught straight away below, since a checked Exception could not leave a method that
            // declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException(Throwable) constructor takes the cause's toString as its
            // message, here java.lang.Exception: Failed, and getCause returns the original.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs i from 0 through 9 with an empty body and returns; it has no result and touches no
     * state.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    /**
     * Returns a new Date holding the moment of the call in milliseconds since the epoch; each call
     * gives a separate mutable object.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void checkTimeFlow4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    /**
     * Same as throwWrappedError1; callers catching RuntimeException can use getCause to reach the
     * Exception raised inside.
     */
    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void checkTimeFlow5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    /**
     * Two Dates made within the same millisecond are distinct objects yet equal by equals, because
     * Date compares its millisecond value.
     */
    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    /**
     * Every call takes its own baseline, so the results of consecutive calls do not depend on each
     * other.
     */
    public void checkTimeFlow6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void spinEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void checkTimeFlow7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoop11() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void checkTimeFlow8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void spinEmptyLoop12() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    /**
     * Each call builds a new Exception and wrapper, so their stack traces start from this
     * particular method.
     */
    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeFlow9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop bound is exclusive, so there are ten passes; i is local and discarded on return.
     */
    public void spinEmptyLoop13() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void throwWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeFlow10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller changing the returned Date through setTime does not affect Dates returned by other
     * calls.
     */
    public Date getCurrentDate8() {
        return new Date();
    }

    public void spinEmptyLoop14() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public void spinEmptyLoop15() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public Date getCurrentDate10() {
        return new Date();
    }

    public void checkTimeFlow11() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so no instance is needed; prints Hello and the line separator to System.out, with
     * the same output for any args, including null.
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

    /**
     * Each call writes one more Hello line; no count or other state is kept between calls.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
}
