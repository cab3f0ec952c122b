/*
 * Gathers isolated sample methods of five shapes: greeting printers, ten-pass empty loops, methods
 * that turn a checked Exception into a RuntimeException, clock-direction reporters that print one
 * of three messages, and Date factories for the current instant. Without fields, no method depends
 * on or changes state set by another, so they may be called in any order.
 */
package com.galdetix.ssgjdz.ssgjdz5.samples;

import java.util.Date;

public class TaskSamplesTertiary {
    /**
     * Static and argument-free in practice: args is accepted but unused, so callers may pass an
     * empty array or null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The greeting is a fixed literal, so every call writes the same line to standard output.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a fresh Date from the current wall-clock time on every call, so the result is
     * never shared with earlier calls.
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
     * i starts at 0 and grows by one until the test i < 10 fails at 10, so the body runs ten times
     * and does nothing each time.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * One line is printed per call, chosen by comparing startTime with later clock readings taken
     * inside the conditions.
     */
    public void reportTimeDirection1() {
        long startTime = System.currentTimeMillis();
        // True only when the wall clock was set back after startTime was captured, since the
        // readings otherwise never decrease.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Throws, catches and rethrows within one frame, so the caller always receives a
     * RuntimeException whose cause is the Exception with message Failed.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping rather than rethrowing e directly is what lets the method keep a signature
            // with no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void reportTimeDirection2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void reportTimeDirection3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void reportTimeDirection4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeDirection5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Code calling this must be ready for an unchecked exception on every call, since the method
     * never returns normally.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop9() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void runEmptyLoop10() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    public void runEmptyLoop11() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * The loop has a fixed bound and a local counter, so the method always terminates and leaves
     * no trace.
     */
    public void runEmptyLoop12() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public Date currentDate12() {
        return new Date();
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeDirection6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop13() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop14() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public Date currentDate13() {
        return new Date();
    }

    /**
     * If the second and third reads both fall in the same millisecond as startTime, the
     * stood-still message prints; any later third read gives the forward message.
     */
    public void reportTimeDirection7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate14() {
        return new Date();
    }

    public void runEmptyLoop15() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    public void runEmptyLoop16() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Returns a Date for the instant of this call; callers that need a later time must call again,
     * since the object does not advance.
     */
    public Date currentDate15() {
        return new Date();
    }

}
