/*
 * Groups independent helpers: static printers that write a fixed greeting, instance loops that
 * count to ten with no body, getters that return a new Date, clock checks that classify fresh
 * System.currentTimeMillis readings against a baseline, and fail methods that always throw. The
 * class holds no fields, so each method works only with its own locals and the system clock, and
 * calls need no particular order. Each fail method turns a checked Exception into an unchecked
 * RuntimeException that carries the original as its cause.
 */
package com.galdetix.timeprobe;

import java.util.Date;

public class SpinProbe {
    /**
     * Accepts any args value, including null, because the parameter is never read. It prints Hello
     * followed by a line separator.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingOther(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLast(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingMore(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEarly(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLate(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingMid(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNext(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static and stateless, so it can be called without creating a SpinProbe.
     */
    public static void printGreetingPlain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter goes from 0 to 9, ten iterations, and the body is empty. Nothing is computed or
     * stored.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinYield() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The catch block receives the Exception just thrown and rethrows it wrapped. The caller
     * always gets a RuntimeException, never a normal return.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString(), java.lang.Exception: Failed,
            // and getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }

    public void spinBurn() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once for the baseline, then again for each comparison. If the first
     * comparison reads 3000 against a baseline of 3000 and the second reads 3001, the equal test
     * fails and the forward message prints.
     */
    public void checkTimeShift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current epoch milliseconds. Date carries no time zone; the
     * zone applies only when the value is formatted.
     */
    public Date getLocalDate() {
        return new Date();
    }

    public void failFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only one of the three lines prints per call. The earlier-time line needs the wall clock to
     * be set back between reads.
     */
    public void checkTimeJump() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinStop() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Each result is a separate mutable object, so callers may modify it without affecting later
     * calls.
     */
    public Date getLocalTime() {
        return new Date();
    }

    public void failSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLocalStamp() {
        return new Date();
    }

    public Date getLocalEpoch() {
        return new Date();
    }

    /**
     * Ten empty passes; the local counter is discarded when the method returns.
     */
    public void spinCount() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void failSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTail() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date getLocalInstant() {
        return new Date();
    }

    public void spinFill() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date getLocalMoment() {
        return new Date();
    }

    public Date getLocalSnapshot() {
        return new Date();
    }

    public Date getLocalDay() {
        return new Date();
    }

    public Date getLocalMark() {
        return new Date();
    }

    /**
     * Three clock reads happen per call, and the outcome is printed rather than returned. Tests
     * must capture standard output to check it.
     */
    public void checkTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeBoot() {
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
     * Always completes by throwing. Callers that need the original failure must unwrap it with
     * getCause().
     */
    public void failEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeStall() {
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
     * Captures the time when the Date is constructed, with millisecond precision.
     */
    public Date getLocalNow() {
        return new Date();
    }

    public void checkTimeReverse() {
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
     * Returns after ten iterations with an empty body; no timing or wait behaviour follows from
     * it.
     */
    public void spinSettle() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date getLocalWindow() {
        return new Date();
    }

    /**
     * The branch order matters: backward time is tested first, then equality against a newer
     * reading, and any other outcome prints the forward line.
     */
    public void checkTimeHalt() {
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
