/*
 * Offers independent static methods that print a fixed greeting, and instance methods that count
 * through empty loops, build Date values, compare clock readings, or throw. No fields exist, so
 * calls share no state and their order does not matter. Each raise method terminates by throwing a
 * RuntimeException with a checked Exception as its cause. Each stamp check prints exactly one of
 * three lines, depending on how later System.currentTimeMillis readings compare with a baseline.
 */
package com.galdetix.timeprobe;

import java.util.Date;

public class ErrorProbe {
    /**
     * The args parameter is ignored, so passing null or an empty array gives the same single Hello
     * line on standard output.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeLast(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeMore(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeEarly(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeLate(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeMid(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeNext(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, it needs no instance and writes one line to System.out.
     */
    public static void printNoticeBrief(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times, from 0 to 9, with an empty body and returns. It has no effect that a
     * caller can observe.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The checked Exception thrown in the try is caught by its own catch and rethrown as
     * unchecked. A call therefore never returns normally and does not need a throws declaration.
     */
    public void raiseOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with the caught exception as cause keeps its message Failed and its stack
            // trace available through getCause().
            throw new RuntimeException(e);
        }
    }

    public void idleBeat() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Each call allocates a new Date set to the current time. Because Date is mutable, returning a
     * fresh object keeps callers isolated from one another.
     */
    public Date getStampDate() {
        return new Date();
    }

    public void idleWaitShort() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void raiseTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second and third comparisons each take a new clock reading. With a baseline of 2000, a
     * first read of 2000 and a second read of 2001, neither the less nor the equal test holds, so
     * the forward line prints.
     */
    public void checkStampOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void idleSettle() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Calls made in quick succession may return Dates with the same millisecond value, so distinct
     * results do not guarantee distinct times.
     */
    public Date getStampTime() {
        return new Date();
    }

    public Date getStampInstant() {
        return new Date();
    }

    public Date getStampMark() {
        return new Date();
    }

    public void raiseThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A backward reading is possible only when system time is adjusted between the baseline and
     * the next read, because currentTimeMillis tracks the wall clock.
     */
    public void checkStampLeap() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleDrain() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void idleFlush() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void raiseFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing. The chosen branch is visible only in the line written to System.out.
     */
    public void checkStampGap() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkStampSkew() {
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
     * getTime() on the result gives milliseconds since the epoch, the same scale as
     * System.currentTimeMillis.
     */
    public Date getStampEpoch() {
        return new Date();
    }

    public void raiseSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleFade() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void raiseEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampSnapshot() {
        return new Date();
    }

    public void idleRelease() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void raiseNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than test comes first, so a clock moving backward is reported before equality is
     * checked against a new reading.
     */
    public void checkStampRegress() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleRamp() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date getStampWindow() {
        return new Date();
    }

    public void raiseEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call performs three independent clock reads. The printed line reflects their relative
     * values at the moment of each read, not a single snapshot.
     */
    public void checkStampLag() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTail() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void raiseTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes of an empty loop with no side effects; it does nothing a caller can rely on.
     */
    public void idleStop() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The value captured is the time when the Date is constructed, not the time it is later read
     * or printed.
     */
    public Date getStampNow() {
        return new Date();
    }

    public void idleLimit() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Every path through this method ends in the throw from the catch block. Code after a call to
     * it runs only if the caller catches the RuntimeException.
     */
    public void raiseThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
