/*
 * Holds small self-contained routines that print a fixed greeting, compare successive wall-clock
 * readings, build Date snapshots of the current time, raise a wrapped exception, or run an empty
 * counted loop. The class declares no fields, so no method shares state with another, and the
 * calls may be made in any order and on any instance. Results leave only by three routes: lines on
 * standard output, a returned Date, or a thrown RuntimeException.
 */
package com.galdetix.timing3;

import java.util.Date;

public class FailureProbe {

    /**
     * Prints one fixed line and returns; arg is never read, so a null or empty array gives the
     * same output as any other. Because the name is not main, the Java launcher will not pick it
     * as an entry point.
     */
    public static void printGreeting1(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String arg[]) {
        System.out.println("Hello");
    }

    /**
     * Gives the same single line as the other greeting routines; callers may pass null since the
     * parameter is ignored.
     */
    public static void printGreeting6(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String arg[]) {
        System.out.println("Hello");
    }

    /**
     * Static, so no instance is needed; each call adds exactly one line to standard output.
     */
    public static void printGreeting11(String arg[]) {
        System.out.println("Hello");
    }

    /**
     * Runs ten passes with an empty body: i goes 0 through 9, the test fails at 10, and nothing
     * outside the method changes.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void verifyClockOrder1() {
        // First clock reading in milliseconds since the epoch; the comparisons below each read the
        // clock again rather than reusing one second value.
        long currentTime = System.currentTimeMillis();
        // Less-than can only hold if the system clock is set back between reads, since
        // currentTimeMillis follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Reached when the second read was not earlier; the equality test uses a third read,
            // so with currentTime 1000, a second read of 1000 and a third of 1001, control falls
            // to the last branch instead.
            System.out.println("Time stood still!");
        } else {
            // Also reached if the third read is below currentTime, because that case is not tested
            // again at this point.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp1() {
        // Captures the current time to the millisecond in a new mutable Date; two calls in the
        // same millisecond give Dates that are equal but are distinct objects.
        return new Date();
    }

    public Date createTimestamp2() {
        return new Date();
    }

    public Date createTimestamp3() {
        return new Date();
    }

    public void failWithWrappedException1() {
        // The checked Exception is thrown and caught inside this method, so the signature needs no
        // throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            // Rethrows as unchecked with the original as its cause; the wrapper's message becomes
            // the cause's toString, here java.lang.Exception: Failed, and the method never returns
            // normally.
            throw new RuntimeException(thrown);
        }
    }

    public Date createTimestamp4() {
        return new Date();
    }

    public Date createTimestamp5() {
        return new Date();
    }

    public Date createTimestamp6() {
        return new Date();
    }

    /**
     * Prints exactly one of three lines per call, chosen from up to three clock reads; the outcome
     * depends on timing, so repeated calls may print different lines.
     */
    public void verifyClockOrder2() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder3() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder4() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder5() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in a RuntimeException; a caller that needs the inner checked Exception gets
     * it through getCause.
     */
    public void failWithWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public void verifyClockOrder6() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp7() {
        return new Date();
    }

    /**
     * The counter is local to the loop, so concurrent calls on one instance do not interfere with
     * each other.
     */
    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp8() {
        return new Date();
    }

    public Date createTimestamp9() {
        return new Date();
    }

    /**
     * The middle message needs the second read to be no earlier than currentTime and the third to
     * equal it, for example both 1000 when currentTime is 1000.
     */
    public void verifyClockOrder7() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp10() {
        return new Date();
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * A catch for RuntimeException around a call to this method receives the wrapper, not the
     * inner Exception.
     */
    public void failWithWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public void failWithWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public void failWithWrappedException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public void failWithWrappedException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Reads no fields, so any instance works; each call returns a fresh Date, and changing it does
     * not affect later calls.
     */
    public Date createTimestamp11() {
        return new Date();
    }

    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void verifyClockOrder8() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp12() {
        return new Date();
    }

    public void failWithWrappedException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public Date createTimestamp13() {
        return new Date();
    }

    public void failWithWrappedException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public Date createTimestamp14() {
        return new Date();
    }

    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Control can never reach the end of the method, because the catch block always throws.
     */
    public void failWithWrappedException9() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public Date createTimestamp15() {
        return new Date();
    }

    public void failWithWrappedException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public void verifyClockOrder9() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder10() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date stores milliseconds since the epoch in UTC; calling toString on the result formats it
     * in the default time zone.
     */
    public Date createTimestamp16() {
        return new Date();
    }

    public Date createTimestamp17() {
        return new Date();
    }

    /**
     * Takes no input and returns nothing; the only work a call does is the ten loop tests and
     * increments.
     */
    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
