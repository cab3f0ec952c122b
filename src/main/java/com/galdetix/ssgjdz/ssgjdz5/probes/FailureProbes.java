/*
 * Groups small standalone probes of plain runtime behaviour: printing a fixed line, throwing a
 * checked exception and rethrowing it wrapped as unchecked, comparing successive wall-clock reads,
 * running an empty counted loop, and returning a new Date for now. The class has no fields, so no
 * method reads or changes shared state, and calls can come in any order. The static printers need
 * no instance, and the instance methods use nothing from the instance. Methods of one kind share
 * identical bodies, so a change to one kind must be copied to each.
 */
package com.galdetix.ssgjdz.ssgjdz5.probes;

import java.util.Date;

public class FailureProbes {

    /**
     * Prints "Hello" and the platform line separator through System.out.println. The output does
     * not depend on args, so a null or empty array prints the same line.
     */
    public static void printAlertOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertEleven(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Never returns normally. The try raises a checked Exception, the catch takes it at once and
     * rethrows it inside an unchecked RuntimeException, so callers need no throws clause.
     */
    public void raiseWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the inner stack trace. The wrapper's message becomes
            // cause.toString(), so getMessage() yields "java.lang.Exception: Failed" while
            // getCause().getMessage() yields "Failed".
            throw new RuntimeException(e);
        }
    }


    public void raiseWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times, and each comparison takes a fresh reading, so the
     * branches test different instants against start; exactly one message prints.
     */
    public void checkClockFlowOne() {
        long start = System.currentTimeMillis();
        // Taken only if the system clock was set back between the first two reads, since
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The test guarding this line reads the clock a third time. With start 1000 and a
            // second read of 1000, the first test fails; a third read of 1001 then fails this test
            // too, so the last branch prints.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from start, including a third read below
            // start if the clock stepped back after the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 and stops when i reaches 10. The bound is a constant, nothing outside
     * the loop changes, and the method returns normally.
     */
    public void spinIdleLoopOne() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so callers get separate
     * mutable objects and changing one leaves the others alone.
     */
    public Date readDateOne() {
            return new Date();
    }

    public void spinIdleLoopTwo() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date readDateTwo() {
            return new Date();
    }

    public void spinIdleLoopThree() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Same three-read comparison as checkClockFlowOne. The messages go to System.out and nothing
     * is returned, so a caller cannot tell which branch ran except from the output.
     */
    public void checkClockFlowTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readDateThree() {
            return new Date();
    }

    public void raiseWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoopFour() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void checkClockFlowThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() takes its value from System.currentTimeMillis, so two calls in the same
     * millisecond return objects that are equal by equals yet not the same instance.
     */
    public Date readDateFour() {
            return new Date();
    }

    public void spinIdleLoopFive() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void spinIdleLoopSix() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void checkClockFlowFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleLoopSeven() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date readDateFive() {
            return new Date();
    }

    public void spinIdleLoopEight() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date readDateSix() {
            return new Date();
    }

    public void raiseWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date readDateSeven() {
            return new Date();
    }

    public void spinIdleLoopNine() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void raiseWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoopTen() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void spinIdleLoopEleven() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date readDateEight() {
            return new Date();
    }

    public Date readDateNine() {
            return new Date();
    }

    public void raiseWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date readDateTen() {
            return new Date();
    }

    public void raiseWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date readDateEleven() {
            return new Date();
    }

    public void raiseWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every loop method here, the body is empty, so the ten iterations give no result a
     * caller can observe.
     */
    public void spinIdleLoopTwelve() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void checkClockFlowFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The cause chain is one level deep: the inner Exception is built with only a message, so its
     * own getCause() is null.
     */
    public void raiseWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoopThirteen() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date readDateTwelve() {
            return new Date();
    }

    public void checkClockFlowSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If all three reads fall in the same millisecond, the middle message prints; readings a
     * millisecond apart lead to the last one.
     */
    public void checkClockFlowSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
