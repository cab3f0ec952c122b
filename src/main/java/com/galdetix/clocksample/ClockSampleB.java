/*
 * Collects independent routines that print a fixed greeting, report how the system clock moved
 * between readings, hand out new Date objects, run fixed empty loops, or throw a wrapped
 * exception. The class has no fields, so nothing is shared between calls and no call order is
 * required. Methods with a common prefix have identical bodies, so a change meant for one kind of
 * behaviour has to be made in each numbered copy.
 */
package com.galdetix.clocksample;

import java.util.Date;

public class ClockSampleB {

    /**
     * Static and stateless: it writes "Hello" followed by the line separator to standard output,
     * whatever array is passed, including null.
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

    /**
     * Never returns normally. Every call ends in a RuntimeException whose cause is an Exception
     * with message "Failed".
     */
    public void failOne() {
        try {
            // The throw transfers control straight into the catch clause below, within this same
            // method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor keeps the checked exception as the
            // cause. Its message becomes the cause's toString(), "java.lang.Exception: Failed",
            // and no throws clause is needed on the method.
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs its empty body ten times, for i from 0 through 9. The loop variable is scoped to the
     * loop, so nothing outlives the call.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores one clock reading and then tests fresh readings against it, printing one of three
     * fixed lines to System.out.
     */
    public void checkClockOne() {

        // Milliseconds since the epoch, taken from the adjustable system clock.
        long lastMessageTime = System.currentTimeMillis();

        // A new reading below the stored one is possible only when system time is moved back
        // between the two calls.
        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            // This branch compares yet another reading, not the one used in the test above. It
            // prints only when that third reading still matches the stored millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: stored 5000, less-than test reads 5000, equality test reads 5001, so this
            // branch runs.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Returns a new Date holding the current time in milliseconds. Callers may change it freely,
     * because every call allocates its own instance.
     */
    public Date currentDateOne() {
        Date now = new Date();
        return now;
    }

    public void failFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its logic with checkClockOne. Only the message printed can differ between calls,
     * depending on clock movement.
     */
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

    /**
     * The local variable's name has no effect; the result is simply the Date made at the moment of
     * the call.
     */
    public Date currentDateTwo() {
        Date all = new Date();
        return all;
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
     * As with the other failing routines, code after a call to this in the same block runs only if
     * the caller catches the RuntimeException.
     */
    public void failSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one of the three messages appears per call, because the branches are exclusive and
     * one of them must run.
     */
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

    public Date currentDateThree() {
        Date now = new Date();
        return now;
    }

    public Date currentDateFour() {
        Date all = new Date();
        return all;
    }

    /**
     * Has a fixed cost of ten empty iterations. It prints nothing and has no effect on the
     * instance.
     */
    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateFive() {
        Date now = new Date();
        return now;
    }

    public void failEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Needs two clock reads when the first test succeeds and three otherwise. The extra read
     * happens only on the equality path.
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

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call creates a fresh object, so results from successive calls can be compared with
     * before or after to order them.
     */
    public Date currentDateSix() {
        Date all = new Date();
        return all;
    }

    public Date currentDateSeven() {
        Date now = new Date();
        return now;
    }

    public void failNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateEight() {
        Date all = new Date();
        return all;
    }

    public Date currentDateNine() {
        Date all = new Date();
        return all;
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Sees the wall clock rather than elapsed time, so its output can change if system time is
     * adjusted while it runs.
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

    public Date currentDateTen() {
        Date now = new Date();
        return now;
    }

    public Date currentDateEleven() {
        Date all = new Date();
        return all;
    }

    /**
     * Same comparison as the other clock checks. It has no return value, so the outcome is visible
     * only on standard output.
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

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockNine() {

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
     * Within a single millisecond the stored value and a fresh reading are equal, which sends
     * control to the middle message.
     */
    public void checkClockTen() {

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
     * Callers never need a throws clause to use this method, yet it always fails with an unchecked
     * exception.
     */
    public void failTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockEleven() {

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
     * The resulting Date's getTime equals the currentTimeMillis value at construction.
     */
    public Date currentDateTwelve() {
        Date now = new Date();
        return now;
    }

    /**
     * Each comparison makes its own clock call, so the else branch can run even when the first
     * test found the time unchanged.
     */
    public void checkClockTwelve() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * This is the last of the identical empty loops. Each performs exactly ten iterations and
     * returns.
     */
    public void spinTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
