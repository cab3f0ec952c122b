/*
 * Bundles independent routines with no shared state: greetings printed to standard output,
 * wall-clock comparisons over several currentTimeMillis reads, fresh Date objects for the current
 * moment, ten-pass empty loops, and methods that always fail with a wrapped exception. Since the
 * class declares no fields, every method can run on any instance in any order. Outcomes reach the
 * caller only through printed lines, returned Dates, or thrown RuntimeExceptions.
 */
package com.galdetix.timing3;

import java.util.Date;

public class TimeProbe {

    /**
     * Prints Hello once; the argument array is never read, so passing null causes no error.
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

    public static void printGreeting6(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String arg[]) {
        System.out.println("Hello");
    }

    /**
     * Static and entry-point-shaped, but its name keeps the launcher from starting the program
     * here.
     */
    public static void printGreeting8(String arg[]) {
        System.out.println("Hello");
    }

    public void verifyClockOrder1() {
        // First reading of the wall clock in milliseconds since the epoch; later tests take their
        // own readings rather than reusing one.
        long currentTime = System.currentTimeMillis();
        // Only a backward clock adjustment between the two reads makes this true, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Uses a third reading: with currentTime 2000, second read 2000 and third read 2000
            // print this line; a third read of 2001 goes to the final branch.
            System.out.println("Time stood still!");
        } else {
            // Catches every remaining case, including a third read that is earlier than
            // currentTime.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call makes a new mutable Date holding the current time at millisecond precision;
     * altering it does not affect other calls.
     */
    public Date createTimestamp1() {
        return new Date();
    }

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

    public void failWithWrappedException1() {
        // The checked Exception never leaves the method, so no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            // Wraps as unchecked with the original kept as cause, whose toString,
            // java.lang.Exception: Failed, becomes the wrapper's message.
            throw new RuntimeException(thrown);
        }
    }

    public void failWithWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public void failWithWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Ten passes with an empty body: i runs 0 to 9 and the loop exits when i reaches 10.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp2() {
        return new Date();
    }

    public Date createTimestamp3() {
        return new Date();
    }

    public Date createTimestamp4() {
        return new Date();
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

    /**
     * No result, output or field change; the loop only counts its local i.
     */
    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    /**
     * The returned Date is in UTC internally; its toString output uses the default time zone.
     */
    public Date createTimestamp5() {
        return new Date();
    }

    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin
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

    public Date createTimestamp6() {
        return new Date();
    }

    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin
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

    /**
     * Exactly one of the three messages is printed per call, and the choice depends on when the
     * clock ticks between reads.
     */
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

    public Date createTimestamp7() {
        return new Date();
    }

    /**
     * No call can complete normally; every path ends in the thrown RuntimeException.
     */
    public void failWithWrappedException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp8() {
        return new Date();
    }

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp9() {
        return new Date();
    }

    public void failWithWrappedException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public Date createTimestamp10() {
        return new Date();
    }

    public Date createTimestamp11() {
        return new Date();
    }

    /**
     * The iteration count is fixed at ten and does not depend on any input or state.
     */
    public void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp12() {
        return new Date();
    }

    public Date createTimestamp13() {
        return new Date();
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

    public Date createTimestamp14() {
        return new Date();
    }

    public Date createTimestamp15() {
        return new Date();
    }

    public Date createTimestamp16() {
        return new Date();
    }

    public Date createTimestamp17() {
        return new Date();
    }

    /**
     * Two calls made in the same millisecond return Dates that compare equal but are separate
     * objects.
     */
    public Date createTimestamp18() {
        return new Date();
    }

    public Date createTimestamp19() {
        return new Date();
    }

    /**
     * Reaching the middle message requires the second read to be no earlier than currentTime and
     * the third to equal it.
     */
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

    public Date createTimestamp20() {
        return new Date();
    }

    /**
     * Uses only a local counter, so calls on one instance from several threads do not affect each
     * other.
     */
    public void spinEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
            // spin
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
     * Reads no instance state, so the result depends only on the system clock at the moment of the
     * call.
     */
    public Date createTimestamp21() {
        return new Date();
    }
}
