/*
 * Collects more independent probes that exercise the clock and simple control paths, with no
 * fields and therefore nothing shared between calls. Greeting methods are static and print a
 * constant. The remaining methods run an empty bounded loop, return a newly built Date, print
 * which ordering holds between a baseline clock reading and two later ones, or raise a checked
 * exception and surface it as a RuntimeException. No method depends on another having run first.
 */
package com.galdetix.timing.probe2;

import java.util.Date;

public class TimeProbeGamma {

    /**
     * The args array is never dereferenced, so any value, including null, yields the same single
     * line of output.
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

    /**
     * Always throws: the checked Exception is raised and caught locally, then rethrown unchecked
     * with the original as its cause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException(Throwable) constructor sets the message to the cause's
            // toString(), here java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop runs i = 0 through 9 and does nothing in its body, so calling it has no visible
     * effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Each call builds a separate Date for the current time in milliseconds since the epoch.
     */
    public Date currentDate1() {
        Date d = new Date();
        return d;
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

    public Date currentDate2() {
        Date d = new Date();
        return d;
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    /**
     * Takes a baseline reading m, then each branch condition reads the clock again rather than
     * reusing a single second value.
     */
    public void checkClock1() {
        long m = System.currentTimeMillis();
        // Only true if system time was adjusted backwards between the baseline and this read.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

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

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date currentDate6() {
        Date d = new Date();
        return d;
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {
            // idle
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

    public void spinLoop14() {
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

    public Date currentDate7() {
        Date d = new Date();
        return d;
    }

    /**
     * Like every spin loop here, ten empty iterations with no return value and no side effects.
     */
    public void spinLoop15() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop16() {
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

    public Date currentDate8() {
        Date d = new Date();
        return d;
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate9() {
        Date d = new Date();
        return d;
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The result can be freely modified by the caller because it is never stored or reused by this
     * class.
     */
    public Date currentDate10() {
        Date d = new Date();
        return d;
    }

    public void spinLoop17() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop18() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Prints one of three fixed lines per call, chosen by the first condition that holds.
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

    public Date currentDate11() {
        Date d = new Date();
        return d;
    }

    /**
     * Returns a Date whose getTime() matches the clock reading at construction, e.g. 7000 when the
     * clock reads 7000.
     */
    public Date currentDate12() {
        Date d = new Date();
        return d;
    }
}
