/*
 * Groups stateless clock helpers: Date factories, three-way clock comparisons, exception wrappers,
 * fixed empty loops and static greetings. ClockReader has no fields, and no method calls another,
 * so calls can come in any order and leave no trace on the object. Results reach the caller only
 * through a returned Date, a thrown RuntimeException or lines printed to System.out. Each drift
 * check reads the clock up to three times within the one call.
 */
package com.galdetix.ssgjdz.ssgjdz5.clock;

import java.util.Date;

/**
 * Instances carry no data; the implicit public no-argument constructor is the only way to create
 * one.
 */
public class ClockReader {

    /**
     * Static, so no ClockReader instance is needed; args is ignored, so null is accepted, and the
     * output is the word Hello followed by the platform line separator.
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

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Twelfth static greeting with the same body as the other eleven.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a Date from the current millisecond time; no value is cached, so every call sees the
     * clock anew.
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

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 through 9, and returns with no field or argument
     * touched.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Never returns normally: the checked Exception becomes the cause of a RuntimeException, whose
     * message is taken from cause.toString() and so reads java.lang.Exception: Failed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift1() {
        // Reference reading that both comparisons below are measured against.
        long floor = System.currentTimeMillis();
        // Each condition calls the clock again rather than reusing one second value, so a single
        // run can take three different readings.
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            // Printed when the third reading equals floor, which needs both reads to fall in the
            // same millisecond; the clock's granularity can be coarser than one millisecond, which
            // makes this more likely.
            System.out.println("Time stood still!");
        } else {
            // Printed when the second reading was not below floor and the third differs from it,
            // e.g. floor 5000, second 5001, third 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same comparison as checkClockDrift1; the branch taken depends only on the readings made
     * during this call.
     */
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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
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

    public Date currentDate8() {
        return new Date();
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The cause is kept, so a stack trace shows both the RuntimeException and the original
     * Exception under Caused by.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate9() {
        return new Date();
    }

    /**
     * Each returned Date is mutable and owned by the caller; setTime on it does not affect later
     * calls.
     */
    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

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

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate12() {
        return new Date();
    }

    /**
     * A backward step of the system clock between the first two reads is the only way to reach the
     * first message.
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

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three lines per call, since the if, else-if and else branches
     * exclude one another.
     */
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

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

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

    /**
     * currentDate13 is the last of thirteen Date factories here, and like the rest it returns the
     * time of its own call.
     */
    public Date currentDate13() {
        return new Date();
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ninth drift check; a caller that needs the readings themselves gets nothing back, since only
     * a printed line results.
     */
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

    /**
     * Final empty-body loop; it takes no argument and leaves the object unchanged.
     */
    public void spinLoop12() {
        for (int i = 0; i < 10; i++) ;
    }
}
