/*
 * Holds self-contained helpers that sample the system clock and print or return what they find.
 * The drift checks read System.currentTimeMillis once as a floor, then again for each comparison,
 * and print one of three lines. The date methods return a new Date stamped at the call, and the
 * wrapping methods always throw a RuntimeException around a checked Exception. The remaining
 * methods run a fixed empty loop or print a greeting. ClockSampler has no fields, so no call
 * depends on an earlier one.
 */
package com.galdetix.ssgjdz.ssgjdz5.clock;

import java.util.Date;

/**
 * No declared constructor or field, so every instance is interchangeable and holds nothing between
 * calls.
 */
public class ClockSampler {

    /**
     * Static and independent of any instance; args may be null or empty because it is never read,
     * and the line Hello goes to System.out.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ninth and last static greeting, with the same single print as the others.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDrift1() {
        // Floor reading in milliseconds since the epoch, taken before either comparison.
        long floor = System.currentTimeMillis();
        // The second reading falls below floor only when wall time was set back in between, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            // Here the second reading was at least floor and a third reading, taken by the
            // condition above, matched floor exactly.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case: second reading not below floor and third reading
            // different from it, e.g. floor 200, second 201, third 203.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Control never leaves normally: the throw inside try is always caught and replaced by a
     * RuntimeException that keeps it as its cause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers can catch RuntimeException and call getCause() to get the Exception whose message is
     * Failed.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is the empty statement after the for header, so only the counter changes, from
     * 0 up to 10, and nothing outside the method does.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDrift2() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date at the current millisecond; nothing is cached, so results
     * from separate calls reflect separate moments.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Ten iterations with no effect on fields or output; the method returns once i reaches 10.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDrift3() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Fourth drift check; because it re-reads the clock for each test, the printed line reflects
     * up to three separate readings.
     */
    public void checkClockDrift4() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The Date is mutable and belongs to the caller; changing it does not change what later calls
     * return.
     */
    public Date currentDate4() {
        return new Date();
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate5() {
        return new Date();
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unchecked wrapping means this method needs no throws clause, though callers still see an
     * exception on every call.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One of the three messages is printed per call, since the branches are mutually exclusive.
     */
    public void checkClockDrift5() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift6() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift7() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkClockDrift1; repeated back-to-back calls tend to print the stood-still
     * line while the clock tick has not advanced.
     */
    public void checkClockDrift8() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift9() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Two Dates from calls in the same millisecond are equal by equals() yet are distinct objects.
     */
    public Date currentDate6() {
        return new Date();
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate7() {
        return new Date();
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Tenth drift check, with no return value; the only result is the line printed to System.out.
     */
    public void checkClockDrift10() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void checkClockDrift11() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The RuntimeException message comes from the cause's toString(), giving java.lang.Exception:
     * Failed.
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDrift12() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop16() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Eighth and last wrapping method, identical in behaviour to the first: the call always ends
     * in a RuntimeException.
     */
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last spin loop; like the sixteen before it, it counts i from 0 to 9 and discards the
     * counter.
     */
    public void spinLoop17() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Thirteenth and final drift check, taking its own floor and at most two more readings.
     */
    public void checkClockDrift13() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not below floor and the third did not equal it.
            System.out.println("Ok, time still moving forward");
        }
    }
}
