/*
 * Holds the same kinds of clock routines as its neighbours: fixed-text greeters, Date producers,
 * clock-direction checks, empty ten-step loops and methods that throw wrapped failures. The class
 * has no fields, so each method works only from its locals and the system clock, and no call
 * changes what a later call does. None of these methods calls another, so they can be used in any
 * order.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing3;

import java.util.Date;

public class DateSampler {
    /**
     * Static and stateless: writes "Hello" plus a line separator to System.out, ignoring args
     * entirely, so passing null is the same as passing an empty array.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop variable runs 0 through 9 and is never used inside the empty body, so the method
     * returns with no effect besides the time the loop takes.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * A new Date is created on every call with the current time in milliseconds since the epoch;
     * two returned objects can be equal yet never the same instance.
     */
    public Date readDate() {
        return new Date();
    }

    public Date fetchDate() {
        return new Date();
    }

    /**
     * Reads the clock once into now and then twice more inside the tests. With now = 500, a second
     * read of 501 and a third of 501, the first test fails, the second test fails, and "Ok, time
     * still moving forward" is printed.
     */
    public void reportClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sampleDate() {
        return new Date();
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date captureDate() {
        return new Date();
    }

    /**
     * Prints exactly one of the three lines per call, since the if and else-if chain ends in a
     * plain else.
     */
    public void inspectTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date takeDateSnapshot() {
        return new Date();
    }

    public void waitCycles() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public void compareClockTicks() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void burnCycles() {
        for (int spin = 0; spin < 10; spin++) {

        }
    }

    public void runEmptyLoop() {
        for (int j = 0; j < 10; j++) {

        }
    }

    public Date queryDate() {
        return new Date();
    }

    public void idleTenTimes() {
        for (int n = 0; n < 10; n++) {

        }
    }

    public Date obtainDate() {
        return new Date();
    }

    public void countToTen() {
        for (int k = 0; k < 10; k++) {

        }
    }

    public Date currentStamp() {
        return new Date();
    }

    /**
     * The try always throws, so control always reaches the catch, which throws a RuntimeException
     * carrying the checked Exception as its cause; callers never get a normal return.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void loopNoop() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public void tickTenTimes() {
        for (int step = 0; step < 10; step++) {

        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The "Time travelling" line appears only when System.currentTimeMillis goes backwards between
     * the first two reads, which can happen if the wall clock is adjusted.
     */
    public void reportTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a separate mutable Date, so changing one with setTime leaves later results
     * untouched.
     */
    public Date peekDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public Date grabDate() {
        return new Date();
    }

    public Date lookupDate() {
        return new Date();
    }

    public void delayCycles() {
        for (int step = 0; step < 10; step++) {

        }
    }

    public Date retrieveDate() {
        return new Date();
    }

    public Date acquireDate() {
        return new Date();
    }

    public void padLoop() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public Date produceDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public void bubbleUp() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Because the thrown exception is unchecked, callers may let it pass without a catch or throws
     * clause; the message "Failed" stays on the cause, not on the outer exception.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void judgeTimeMovement() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wasteCycles() {
        for (int round = 0; round < 10; round++) {

        }
    }

    /**
     * Nothing is stored between calls, so the result reflects only the clock at the moment of the
     * call.
     */
    public Date generateDate() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void inspectClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output is timing-dependent: the same call may print a different line on the next run,
     * depending on how the three reads fall across millisecond boundaries.
     */
    public void probeTimeTravel() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
