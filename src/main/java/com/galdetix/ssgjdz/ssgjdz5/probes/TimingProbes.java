/*
 * Bundles probes that each show one runtime effect: static greeters printing a fixed line,
 * wrappers that rethrow a checked Exception as a RuntimeException, counted loops with empty
 * bodies, clock-order checks that print a verdict about successive time readings, and getters that
 * hand back a new Date. The class keeps no state, so methods share nothing and need no particular
 * call order. None of the methods calls another, and only the date getters return a value.
 */
package com.galdetix.ssgjdz.ssgjdz5.probes;

import java.util.Date;

public class TimingProbes {

    /**
     * Prints "Hello" with System.out.println. The args array plays no part, so null, empty or long
     * arrays all give one identical line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Not named main, so despite the String[] parameter the launcher will not run it; each greeter
     * must be called explicitly.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifteen(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Throws on every call: the try creates and throws an Exception, the catch receives it, and a
     * RuntimeException wrapping it leaves the method.
     */
    public void rethrowFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception out of the signature. Callers reach the
            // original through getCause(), whose getMessage() is "Failed".
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates for i = 0..9 with no work, so a call changes nothing and always returns normally; i
     * is scoped to the loop.
     */
    public void runEmptyLoopOne() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void runEmptyLoopTwo() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Compares a start reading with two further readings, one per test, so the three branches look
     * at different moments.
     */
    public void checkClockOrderOne() {
        long start = System.currentTimeMillis();
        // Holds only if the system clock moved backwards between the first and second read,
        // because currentTimeMillis tracks adjustable wall time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The test guarding this line takes a third reading. With start 2000 and a second read
            // of 2001, the first branch is skipped; a third read of 2001 then fails this test, and
            // the last message prints.
            System.out.println("Time stood still!");
        } else {
            // Covers every third reading other than start, so a clock stepped back after the
            // second read also prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopThree() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Returns a fresh Date built from System.currentTimeMillis. The object is mutable and not
     * shared, so a caller may change it freely.
     */
    public Date getCurrentDateOne() {
            return new Date();
    }

    public void runEmptyLoopFour() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void checkClockOrderTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopFive() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void runEmptyLoopSix() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Like the first rethrow method, this never returns; a caller's try block stops at the call.
     */
    public void rethrowFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getTime() on the result gives milliseconds since the epoch, the same scale the clock checks
     * use.
     */
    public Date getCurrentDateTwo() {
            return new Date();
    }

    public void rethrowFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopSeven() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date getCurrentDateThree() {
            return new Date();
    }

    public void checkClockOrderThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateFour() {
            return new Date();
    }

    public void checkClockOrderFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopEight() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void rethrowFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one println runs per call. The method returns nothing, so the chosen branch shows
     * only in the output.
     */
    public void checkClockOrderSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopNine() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void rethrowFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopTen() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void runEmptyLoopEleven() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void checkClockOrderEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException prints as "java.lang.RuntimeException: java.lang.Exception: Failed",
     * since its message is taken from the cause's toString().
     */
    public void rethrowFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateFive() {
            return new Date();
    }

    public Date getCurrentDateSix() {
            return new Date();
    }

    public void rethrowFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateSeven() {
            return new Date();
    }

    /**
     * The last of the loops; like the others, its only effect is ten empty iterations.
     */
    public void runEmptyLoopTwelve() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date getCurrentDateEight() {
            return new Date();
    }

    /**
     * Two getters called back to back may return equal dates if both fall within one millisecond,
     * yet each call allocates its own object.
     */
    public Date getCurrentDateNine() {
            return new Date();
    }

}
