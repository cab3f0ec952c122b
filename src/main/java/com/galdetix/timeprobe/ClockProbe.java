/*
 * Provides stateless helpers that read the system clock, print fixed messages to standard output,
 * build Date values, count through empty loops, or throw an unchecked exception. The class
 * declares no fields, so no state is shared between methods and they may be called in any order.
 * Each clock check takes a baseline with System.currentTimeMillis, compares it against fresh
 * readings and prints one of three lines. Each throwing method raises a checked Exception, catches
 * it at once and rethrows it wrapped in a RuntimeException.
 */
package com.galdetix.timeprobe;

import java.util.Date;

public class ClockProbe {
    /**
     * The args array is never read, so any array or null is accepted. The only effect is writing
     * Hello and a line separator to System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison calls System.currentTimeMillis again instead of reusing one second reading,
     * so the two tests see different instants. Trace: the baseline is 1000; the first test reads
     * 1000, which is not less; the second test reads 1001, which is not equal; the else branch
     * then prints the forward message. The backward branch can run only if the wall clock is set
     * back between reads, because currentTimeMillis follows adjustments to system time.
     */
    public void checkClockSkew() {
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
     * The counter runs from 0 to 9, ten passes with an empty body. Nothing outside the loop is
     * read or written, so the method has no observable result.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Never returns normally. The checked Exception is caught by the enclosing catch and rethrown
     * inside an unchecked wrapper, so the method needs no throws clause. Callers receive a
     * RuntimeException whose getCause() carries the message Failed.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace reachable through the wrapper.
            // The wrapper takes its own message from cause.toString(), which gives
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * The equal message needs both later reads to match the baseline. For example, a baseline of
     * 500 followed by two reads of 500 prints Time stood still!, which is common when all three
     * calls fall within one millisecond tick.
     */
    public void checkClockTicks() {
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
     * Each call builds a new, mutable Date holding the current epoch milliseconds. A caller that
     * changes it with setTime affects no other caller's result.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The printed line is the only outcome; nothing is returned or stored. Callers can observe
     * which branch ran only by capturing System.out.
     */
    public void checkClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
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
     * Always ends by throwing RuntimeException, so any code placed after a call to it in the same
     * block is unreachable at run time.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStall() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls within the same millisecond give distinct objects that compare equal. equals
     * returns true, but == is false.
     */
    public Date getCurrentStamp() {
        return new Date();
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effects. Callers must not rely on it for any delay.
     */
    public void spinIdleShort() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The less-than test runs first, so a backward reading is reported even if the next read would
     * have matched the baseline.
     */
    public void checkClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRegress() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentMoment() {
        return new Date();
    }

    public void spinIdleBrief() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void spinIdleLong() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date getCurrentEpoch() {
        return new Date();
    }

    public void spinIdleMid() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void checkClockDelta() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleExtra() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleTail() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the moment of the call, with millisecond precision.
     */
    public Date getSystemDate() {
        return new Date();
    }

    public void checkClockSpan() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemInstant() {
        return new Date();
    }

    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemMoment() {
        return new Date();
    }

    public Date getSystemEpoch() {
        return new Date();
    }

    public void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines per call and returns nothing. Its result depends only on
     * the clock, not on any state of this object.
     */
    public void checkClockLag() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockHold() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleFinal() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Date holds only epoch milliseconds and no time zone. A zone appears only when the value is
     * formatted, for example by toString, which uses the JVM default time zone.
     */
    public Date getUtcDate() {
        return new Date();
    }

    public Date getUtcTimestamp() {
        return new Date();
    }

    /**
     * The wrapped cause is created and caught inside this method, so the exception that escapes is
     * always a RuntimeException and never the checked type.
     */
    public void throwWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local to the loop and the body is empty, so repeated or concurrent
     * calls cannot interfere with each other.
     */
    public void spinIdleEnd() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void checkClockPause() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that need the original failure must unwrap it with getCause(). Catching Exception
     * also catches this RuntimeException.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Completes after ten empty passes and returns without side effects.
     */
    public void spinIdleRest() {
        for (int i = 0; i < 10; ++i) {

        }
    }
}
