/*
 * Gathers self-contained routines that write a greeting, compare the system clock with itself,
 * produce new Date instances, execute empty ten-step loops, and fail with a wrapped exception. No
 * fields are declared, so methods share no state and can be called in any order or concurrently
 * without affecting one another. Routines that share a prefix have the same body under different
 * numbered names.
 */
package com.galdetix.clocksample;

import java.util.Date;

public class ClockSampleC {

    /**
     * Prints "Hello" and a line separator to System.out. It is static, so it is called on the
     * class rather than on an instance.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date at the current millisecond. No instance is reused between
     * calls.
     */
    public Date currentDateOne() {
        Date now = new Date();
        return now;
    }

    public Date currentDateTwo() {
        Date all = new Date();
        return all;
    }

    /**
     * Compares a stored clock reading with later readings and reports one of three outcomes on
     * standard output.
     */
    public void checkClockOne() {

        // The baseline reading, in milliseconds since the epoch, from the wall clock.
        long lastMessageTime = System.currentTimeMillis();

        // This test uses a fresh reading. It can be lower than the baseline only if system time is
        // set back in between.
        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            // Runs when a third reading, taken just for this test, still equals the baseline, so
            // both calls landed in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: baseline 2000, reading 2000 in the first test, reading 2001 here, so this
            // message prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops with i from 0 to 9, ten iterations in all, with an empty body and no lasting effect.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThree() {
        Date now = new Date();
        return now;
    }

    public Date currentDateFour() {
        Date all = new Date();
        return all;
    }

    public Date currentDateFive() {
        Date now = new Date();
        return now;
    }

    public void checkClockTwo() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() {
        Date all = new Date();
        return all;
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateSeven() {
        Date now = new Date();
        return now;
    }

    public void checkClockThree() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, so any statement after a call to this in the same block is reached only if
     * the caller catches.
     */
    public void failOne() {
        try {
            // The throw is caught right away by the catch clause below it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is kept as the cause. getCause().getMessage() on the thrown
            // RuntimeException returns "Failed".
            throw new RuntimeException(e);
        }
    }

    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFour() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEight() {
        Date all = new Date();
        return all;
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new Date, so changing a returned value does not alter later results.
     */
    public Date currentDateNine() {
        Date now = new Date();
        return now;
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTen() {
        Date all = new Date();
        return all;
    }

    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEleven() {
        Date now = new Date();
        return now;
    }

    /**
     * Prints exactly one line per call, because the three branches exclude each other.
     */
    public void checkClockFive() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwelve() {
        Date all = new Date();
        return all;
    }

    public Date currentDateThirteen() {
        Date now = new Date();
        return now;
    }

    public Date currentDateFourteen() {
        Date all = new Date();
        return all;
    }

    public Date currentDateFifteen() {
        Date now = new Date();
        return now;
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes two clock readings if the first test succeeds and three if it fails, since the
     * equality test reads the clock again.
     */
    public void checkClockSix() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The fixed bound of 10 gives the same work on every call, with no dependence on input or
     * state.
     */
    public void spinThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateSixteen() {
        Date all = new Date();
        return all;
    }

    /**
     * Reports wall-clock movement rather than elapsed time, so changes to system time during the
     * call affect the message.
     */
    public void checkClockSeven() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has the same body as checkClockOne. A change to the comparison has to be repeated in every
     * numbered clock check.
     */
    public void checkClockEight() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSeventeen() {
        Date now = new Date();
        return now;
    }

    /**
     * Equal to another Date made in the same millisecond under equals, but never the same object.
     */
    public Date currentDateEighteen() {
        Date all = new Date();
        return all;
    }

}
