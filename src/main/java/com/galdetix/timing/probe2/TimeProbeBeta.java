/*
 * Provides a second set of independent timing and control-flow probes. It has no fields and no
 * shared state. Static greeting methods print a constant line. The instance methods either run an
 * empty ten-step loop, build a Date for the current time, report how two later clock readings
 * relate to a baseline, or turn a checked exception into an unchecked one. Calls can be made in
 * any order, and each call's effect is limited to its return value, a thrown exception or lines on
 * standard output.
 */
package com.galdetix.timing.probe2;

import java.util.Date;

public class TimeProbeBeta {

    /**
     * Ignores its argument completely, so passing null is harmless; the only effect is printing
     * Hello on its own line.
     */
    public static void printGreeting1(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting2(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting3(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting4(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting5(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting6(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting7(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting8(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting9(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting10(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting11(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting12(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting13(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting14(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting15(final String args[]) {
        System.out.println("Hello");
    }

    /**
     * Behaves like every other greeting method here: static, argument unused, one fixed line of
     * output.
     */
    public static void printGreeting16(final String args[]) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body; there is no result and no output, and the loop bounds are
     * fixed rather than taken from any input.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * The checked Exception created here is caught by the enclosing catch, so the method never
     * completes normally and needs no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause is preserved, so getCause().getMessage() yields Failed, while getMessage()
            // on the wrapper yields java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Captures a baseline from the wall clock, then compares it against two further independent
     * readings, one per condition.
     */
    public void checkClock1() {
        long m = System.currentTimeMillis();
        // Holds only if system time moved backwards between reads, such as after a manual or
        // synchronised clock adjustment.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock2() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new mutable Date per call, so changing the returned object does not affect later
     * calls.
     */
    public Date currentDate1() {
        Date d = new Date();
        return d;
    }

    public Date currentDate2() {
        Date d = new Date();
        return d;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void checkClock3() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date currentDate3() {
        Date d = new Date();
        return d;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate4() {
        Date d = new Date();
        return d;
    }

    /**
     * The Date reflects the moment of construction; it does not advance as time passes after the
     * call.
     */
    public Date currentDate5() {
        Date d = new Date();
        return d;
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock4() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate6() {
        Date d = new Date();
        return d;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void checkClock5() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate7() {
        Date d = new Date();
        return d;
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date currentDate8() {
        Date d = new Date();
        return d;
    }

    public Date currentDate9() {
        Date d = new Date();
        return d;
    }

    /**
     * Same logic as checkClock1: three reads, one printed message, and no value returned to the
     * caller.
     */
    public void checkClock6() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void checkClock8() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two back-to-back calls can return Dates with equal getTime() values when both fall in the
     * same millisecond.
     */
    public Date currentDate10() {
        Date d = new Date();
        return d;
    }

    /**
     * Each call writes exactly one line, since the if, else-if and else branches are mutually
     * exclusive.
     */
    public void checkClock9() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
