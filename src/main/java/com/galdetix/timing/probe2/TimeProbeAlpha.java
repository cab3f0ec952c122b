/*
 * Holds stand-alone probes of the JVM wall clock and of basic control flow. Static methods print a
 * fixed greeting. Instance methods either spin an empty counted loop, return a fresh Date for the
 * current moment, compare successive System.currentTimeMillis() readings and report their order on
 * standard output, or raise a checked exception and rethrow it wrapped. The class declares no
 * fields, so the methods share no state and need no particular call order.
 */
package com.galdetix.timing.probe2;

import java.util.Date;

public class TimeProbeAlpha {

    /**
     * The args array is never read, so null, an empty array or a full one all give the same
     * result: one line written to standard output.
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

    /**
     * Being static, it runs without an instance; it prints exactly Hello followed by the platform
     * line separator.
     */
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

    /**
     * The final args parameter is unused, so the output does not depend on how many elements are
     * passed.
     */
    public static void printGreeting10(final String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting11(final String args[]) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns without touching any field or
     * producing output.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * callers that mutate the result do not affect one another.
     */
    public Date currentDate1() {
        Date d = new Date();
        return d;
    }

    /**
     * Reads the clock three times: m is the baseline, and each condition below takes its own new
     * reading, so the two comparisons use different instants.
     */
    public void checkClock1() {
        long m = System.currentTimeMillis();
        // True only when the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the three-read comparison of checkClock1; the if/else chain guarantees exactly one
     * of the three messages per call.
     */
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

    public Date currentDate2() {
        Date d = new Date();
        return d;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date currentDate3() {
        Date d = new Date();
        return d;
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as an unchecked RuntimeException.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets the method omit a throws clause; the caller receives a
            // RuntimeException whose getCause() is the original and whose message is
            // java.lang.Exception: Failed.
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

    public void spinLoop4() {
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

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date currentDate4() {
        Date d = new Date();
        return d;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * The try block always throws, so the catch always runs and the method always ends by
     * throwing.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Date currentDate5() {
        Date d = new Date();
        return d;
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

    /**
     * Because the reads are separate, consecutive calls can print different messages even though
     * nothing else changes between them.
     */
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

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; a caller that wants the text Failed must read it
     * from the cause, not the outer exception.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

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

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The returned Date has getTime() equal to the clock reading at construction, e.g. 1000 when
     * currentTimeMillis reads 1000.
     */
    public Date currentDate6() {
        Date d = new Date();
        return d;
    }

    public void checkClock10() {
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

    public Date currentDate7() {
        Date d = new Date();
        return d;
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * One line of output per call, chosen by the first condition that holds among the two fresh
     * reads.
     */
    public void checkClock11() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock12() {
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
     * A fresh instance per call, so two calls in the same millisecond give equal but distinct Date
     * objects.
     */
    public Date currentDate8() {
        Date d = new Date();
        return d;
    }

    /**
     * The counter i is local to the loop, so nothing from the ten iterations outlives the call.
     */
    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
