/*
 * Bundles independent sample methods with no fields and no calls between them, so each runs the
 * same regardless of what ran before. The static printGreeting methods print one fixed line each.
 * The getDate methods return a new Date for the current moment. The checkTimeFlow methods read the
 * wall clock repeatedly and print whether a later reading came before, at or after the first,
 * while the spinLoop methods count to ten with nothing in the body. The throwWrapped methods
 * always end by throwing a RuntimeException that wraps a checked Exception.
 */
package com.galdetix.samples2;

import java.util.Date;

public class TimingSamples {
    /**
     * Prints the fixed text followed by a line separator; args is never read, so null, empty and
     * non-empty arrays all produce the same output.
     */
    public static void printGreeting1(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting2(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting3(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting4(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting5(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting6(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting7(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting8(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting9(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting10(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Counts i from 0 up to 9 with an empty body and returns; it has no inputs, outputs or side
     * effects on state.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Chooses one of three messages by comparing fresh clock reads against a baseline taken once
     * at entry.
     */
    public void checkTimeFlow1() {
        // Despite its name, the value is fixed after this line, so each comparison below measures
        // a new reading against it rather than against the current time.
        long now = System.currentTimeMillis();
        // True only when system time was set back after the baseline, e.g. baseline 9000 and then
        // 8998.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Uses a third reading distinct from the one tested above: baseline 9000, second 9000,
            // third 9000 prints this line.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, such as a third reading of 9001, and also one below the
            // baseline if the clock moved back just before that read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date carrying the current epoch milliseconds, so callers can
     * modify theirs without affecting any other.
     */
    public Date getDate1() {
        return new Date();
    }

    public Date getDate2() {
        return new Date();
    }

    /**
     * Differs from checkTimeFlow1 only in calling its baseline possibleEpoch; the comparisons and
     * messages are the same.
     */
    public void checkTimeFlow2() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails: the checked Exception is caught by the catch right below and rethrown as an
     * unchecked RuntimeException, so the method never returns.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // With the cause-only constructor, the wrapper's message reads "java.lang.Exception:
            // Failed" and getCause() returns the Exception thrown in the try.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate3() {
        return new Date();
    }

    /**
     * Same fixed ten-iteration count as spinLoop1.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate4() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate5() {
        return new Date();
    }

    public Date getDate6() {
        return new Date();
    }

    /**
     * Every call fails the same way as throwWrapped1, creating new exception objects each time.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate7() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bound is the constant 10, so the iteration count never varies between calls.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate8() {
        return new Date();
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate9() {
        return new Date();
    }

    public Date getDate10() {
        return new Date();
    }

    /**
     * Same baseline-and-compare logic as checkTimeFlow2; if the first test succeeds, the equality
     * test and its clock read are skipped.
     */
    public void checkTimeFlow3() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate11() {
        return new Date();
    }

    /**
     * Prints exactly one line per call; which one depends only on the readings taken during the
     * call.
     */
    public void checkTimeFlow4() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeFlow5() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow6() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow7() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to spinLoop1: ten empty iterations and a normal return.
     */
    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeFlow8() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other wrappers, it gives callers an unchecked exception whose cause carries the
     * message "Failed".
     */
    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the clock checks; it returns nothing and reports its outcome only on standard
     * output.
     */
    public void checkTimeFlow9() {
        long possibleEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
