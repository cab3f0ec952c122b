/*
 * Holds many independent copies of five kinds of small routine. Static methods print a fixed
 * greeting. Some methods return a new Date for the current instant. Some raise a checked Exception
 * and rethrow it wrapped in a RuntimeException. Some compare successive System.currentTimeMillis
 * readings and print which ordering they saw. The rest consist only of a loop with an empty body.
 * The class has no fields, so no state passes between calls and no call order is required. Every
 * copy sharing a name stem has an identical body, and none of them calls another.
 */
package com.galdetix.demo;

import java.util.Date;

public class TimingProbeA {

    /**
     * Writes Hello plus the platform line separator to System.out. The args array is never read,
     * so any array, empty or null, gives the same output.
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

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time in milliseconds, so a
     * caller may mutate the result without affecting other callers. Two calls within the same
     * millisecond return equal but distinct objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is the Exception
     * built below. Because of this, callers can invoke it without a throws clause or a catch for
     * checked exceptions.
     */
    public void throwWrappedFailure1() {
        try {
            // This throw jumps straight to the catch block in the same method, so the checked
            // Exception never leaves the method unwrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-taking constructor sets the new exception's message to the cause's
            // toString, java.lang.Exception: Failed. The original appears under Caused by in the
            // stack trace.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, depending on how later clock reads compare with the
     * first. Because the outcome depends on timing, repeated calls can print different lines.
     */
    public void checkClockOrder1() {
        // Wall-clock milliseconds, which can move backwards if the system clock is set back; that
        // is what makes the first branch reachable.
        long first = System.currentTimeMillis();
        // Each condition calls the clock afresh instead of reusing a single second reading. Trace:
        // first = 1000, this read gives 1000 (not less), the else-if read gives 1001 (not equal),
        // so the last branch prints although the clock had not advanced at this check.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Printed when the third read lands in the same millisecond as the first, which
            // consecutive reads often do.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from the first. That includes a third read
            // earlier than the first if the clock was set back after the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder2() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void runEmptyLoop1() {
        // The semicolon is the entire loop body. The variable i runs from 0 through 9, is scoped
        // to the loop, and nothing else changes. A statement added on the next line would run once
        // after the loop, not ten times.
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop2() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void runEmptyLoop3() {
        for (int i=0; i<10; i++);
    }

    public void checkClockOrder3() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop4() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop5() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop6() {
        for (int i=0; i<10; i++);
    }

    /**
     * Makes two clock reads when the first comparison succeeds and three otherwise. Editing this
     * copy leaves the other checkClockOrder methods unchanged.
     */
    public void checkClockOrder4() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void runEmptyLoop7() {
        for (int i=0; i<10; i++);
    }

    /**
     * A caller catching the RuntimeException can get the original through getCause(), which
     * returns an Exception whose message is Failed.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder5() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder6() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Finishes after ten passing condition checks and one failing check at i == 10. It returns
     * nothing and has no observable effect.
     */
    public void runEmptyLoop8() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop9() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop10() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate8() {
        return new Date();
    }

    public void checkClockOrder7() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder8() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getTime on the returned Date gives milliseconds since the epoch at the moment of this call;
     * nothing is cached between calls.
     */
    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    public Date currentDate12() {
        return new Date();
    }

    public void runEmptyLoop11() {
        for (int i=0; i<10; i++);
    }

    public void checkClockOrder9() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder10() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch parameter type matches the thrown type, so the catch always runs. The
     * RuntimeException it throws is not caught anywhere inside this method.
     */
    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop12() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop13() {
        for (int i=0; i<10; i++);
    }

    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result goes only to System.out via println, one complete line per call; nothing is
     * returned to the caller.
     */
    public void checkClockOrder11() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
