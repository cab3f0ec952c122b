/*
 * Gathers the same kinds of independent routines: fixed greetings on standard output, empty
 * ten-pass loops, Date snapshots of the current time, clock-order checks that print one of three
 * messages, and methods that always throw a RuntimeException wrapping a checked Exception. No
 * fields are declared, so nothing carries over between calls and no call order is required. Each
 * method's effect is confined to its own locals, the console, its return value, or its thrown
 * exception.
 */
package com.galdetix.timing3;

import java.util.Date;

public class LoopProbe {

    /**
     * Ignores its String array entirely, so null, empty or filled arguments all produce the single
     * line Hello.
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
     * Static, so it is callable without constructing the class; the output is fixed text plus a
     * line separator.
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

    public static void printGreeting11(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String arg[]) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String arg[]) {
        System.out.println("Hello");
    }

    /**
     * Not named main, so the launcher will not treat it as a program entry point despite the array
     * parameter.
     */
    public static void printGreeting14(String arg[]) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 up to 9 with no body; after ten increments the test i < 10 is false and the
     * method returns.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Has no observable effect: no output, no return value, no field written.
     */
    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Always exits by throwing; no path through the method returns normally.
     */
    public void failWithWrappedException1() {
        // Throwing and catching locally keeps the checked Exception from appearing in the method's
        // signature.
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            // The unchecked wrapper keeps the original as its cause, and its message is taken from
            // the cause's toString, giving java.lang.Exception: Failed.
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds; callers own the mutable result.
     */
    public Date createTimestamp1() {
        return new Date();
    }

    public void verifyClockOrder1() {
        // Baseline reading; each later comparison calls currentTimeMillis again, so up to three
        // distinct readings are involved.
        long currentTime = System.currentTimeMillis();
        // True only if the wall clock moves backward between the two reads, for example after a
        // system time adjustment.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Tested against a fresh third reading: with currentTime 500, a second read of 500
            // skips the first branch, and a third read of 500 lands here.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third read differs from currentTime, whether it is later or
            // earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loop variable i is scoped to the for statement and is not visible after it.
     */
    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp2() {
        return new Date();
    }

    /**
     * Exactly one println runs per call; which one depends on clock timing, so results can vary
     * from call to call.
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

    public Date createTimestamp3() {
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

    /**
     * Safe to call from several threads at once in the sense that it touches only a local counter.
     */
    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp4() {
        return new Date();
    }

    public Date createTimestamp5() {
        return new Date();
    }

    /**
     * Callers catching RuntimeException can call getCause to reach the checked Exception with
     * message Failed.
     */
    public void failWithWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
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
     * Two calls within the same millisecond yield Dates for which equals is true, although they
     * are separate objects.
     */
    public Date createTimestamp6() {
        return new Date();
    }

    public Date createTimestamp7() {
        return new Date();
    }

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
     * Always exactly ten iterations; no argument or state changes the count.
     */
    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date createTimestamp8() {
        return new Date();
    }

    public void failWithWrappedException7() {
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

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * The equality branch is reached only if the second read is not below currentTime and the
     * third matches it.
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

    public Date createTimestamp9() {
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

    /**
     * The catch block always throws, so control never passes the end of the try statement.
     */
    public void failWithWrappedException8() {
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

    public void failWithWrappedException9() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Gives the same wrapped failure on every call; no input can make it succeed.
     */
    public void failWithWrappedException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public Date createTimestamp12() {
        return new Date();
    }

    public Date createTimestamp13() {
        return new Date();
    }

    /**
     * Stack trace of the thrown RuntimeException shows this method with a Caused by section for
     * the inner Exception.
     */
    public void failWithWrappedException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Returns after ten empty passes; the method reads and writes nothing outside itself.
     */
    public void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
