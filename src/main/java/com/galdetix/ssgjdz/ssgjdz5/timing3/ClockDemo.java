/*
 * Gathers small, independent routines around the system clock: static greeters that print one
 * fixed line, instance methods that return a fresh java.util.Date, methods that read
 * System.currentTimeMillis several times and print which way the clock seemed to move, empty
 * ten-step loops, and methods that throw a wrapped failure. No method reads or writes a field, so
 * an instance carries no state and calls need no setup or order. Control never passes from one
 * method to another; each starts and ends on its own.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing3;

import java.util.Date;

public class ClockDemo {
    /**
     * Prints "Hello" and a line separator to standard output on every call; the args array is
     * never read, so null, empty or filled arrays all give the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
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
     * Each call builds a new Date from the current wall-clock time in milliseconds, so two calls
     * in the same millisecond give equal but distinct objects, and a caller may change the
     * returned Date without affecting later calls.
     */
    public Date readDate() {
        return new Date();
    }

    public Date fetchDate() {
        return new Date();
    }

    /**
     * The saved reading and the two tests use three separate calls to System.currentTimeMillis, so
     * each branch compares a newer reading with the saved one. Example: saved 1000, second read
     * 1000 (not less), third read 1001 (not equal) prints the "moving forward" line even though
     * the second read saw no change. The first branch is taken only if the wall clock is set back
     * between the first two reads.
     */
    public void reportClockDrift() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sampleDate() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown inside the same try, so the catch always runs and rethrows
     * it as the cause of an unchecked RuntimeException; that is why the method needs no throws
     * clause. Callers see getCause().getMessage() return "Failed", and the method never returns
     * normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts from 0 to 9 with an empty body; it reads no state and changes nothing visible outside
     * the method.
     */
    public void spinTen() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void pauseBriefly() {
        for (int step = 0; step < 10; step++) {

        }
    }

    /**
     * The equality branch is taken when the second reading is not below the saved one and the
     * third reading still equals it, as when all three reads fall in the same millisecond.
     */
    public void checkTimeOrder() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date takeDateSnapshot() {
        return new Date();
    }

    public Date queryDate() {
        return new Date();
    }

    public void inspectTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdle() {
        for (int iteration = 0; iteration < 10; iteration++) {

        }
    }

    public void burnCycles() {
        for (int spin = 0; spin < 10; spin++) {

        }
    }

    public Date obtainDate() {
        return new Date();
    }

    /**
     * Wrapping keeps the original Exception as the cause, so a stack trace of the RuntimeException
     * also prints the inner "Failed" trace.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop() {
        for (int spin = 0; spin < 10; spin++) {

        }
    }

    public void idleTenTimes() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public Date computeDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Every call creates and throws a new pair of exception objects; nothing is reused between
     * calls.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void countToTen() {
        for (int step = 0; step < 10; step++) {

        }
    }

    public void loopNoop() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public void tickTenTimes() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public void stallLoop() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Output depends only on timing between the three clock reads, so repeated calls may print
     * different lines.
     */
    public void judgeTimeMovement() {
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date grabDate() {
        return new Date();
    }

    public void delayCycles() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void inspectClockProgress() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeTimeTravel() {
        long captureTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < captureTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == captureTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date lookupDate() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date retrieveDate() {
        return new Date();
    }

    public void throwFailureWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date per call and keeps no reference to it, so the caller owns the object.
     */
    public Date acquireDate() {
        return new Date();
    }

    public void padLoop() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    public void wasteCycles() {
        for (int cycle = 0; cycle < 10; cycle++) {

        }
    }

    public void holdCycles() {
        for (int cycle = 0; cycle < 10; cycle++) {

        }
    }

    public Date produceDate() {
        return new Date();
    }

    public void idleCycles() {
        for (int step = 0; step < 10; step++) {

        }
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Like the other Date methods in this class, nothing is cached; each call allocates and
     * reflects the clock at that moment.
     */
    public Date generateDate() {
        return new Date();
    }
}
