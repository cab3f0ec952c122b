/*
 * Holds independent sample methods with no fields and no calls between them, so none depends on
 * another having run first. Static printGreeting methods each print one fixed line to standard
 * output. The getDate methods return a newly made Date for the current moment, and the
 * throwWrapped methods always fail by wrapping a checked Exception in a RuntimeException. The
 * checkTimeFlow methods print one of three messages from repeated wall-clock reads, and the
 * spinLoop methods count to ten and return.
 */
package com.galdetix.samples2;

import java.util.Date;

public class FailureSamples {
    /**
     * Writes the fixed text and a line separator to System.out; args is not consulted, so passing
     * null or an empty array does not change the output.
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
        // Only the variable name differs from printGreeting1; the output is the same single line.
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting6(final String[] args) {
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting7(final String[] args) {
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting8(final String[] args) {
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting9(final String[] args) {
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting10(final String[] args) {
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting11(final String[] args) {
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting12(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting13(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Returns a fresh Date per call, stamped with the current millisecond; since Date is mutable,
     * handing out a new instance keeps one caller's changes away from every other caller.
     */
    public Date getDate1() {
        return new Date();
    }

    public Date getDate2() {
        return new Date();
    }

    public Date getDate3() {
        return new Date();
    }

    /**
     * Throws on every call: the try block's checked Exception goes straight into the catch below,
     * which converts it to an unchecked RuntimeException, so callers need neither a try nor a
     * throws clause.
     */
    public void throwWrapped1() {
        try {
            // The message "Failed" stays on the cause; the wrapper's own message becomes
            // "java.lang.Exception: Failed" through the RuntimeException(Throwable) constructor.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Chaining the caught exception as the cause keeps its stack trace, so a handler can
            // call getCause() to reach the Exception created above.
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

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9, then a normal return; no field, argument or output is
     * touched.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate4() {
        return new Date();
    }

    /**
     * Picks one of three printed messages from up to three wall-clock reads, each compared with
     * the first.
     */
    public void checkTimeFlow1() {
        long possibleEpoch = System.currentTimeMillis();
        // A later read smaller than the baseline is only possible if system time was adjusted
        // backward between reads, e.g. 7000 then 6995.
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            // Printed only when the second read is not earlier and a separate third read equals
            // the baseline, e.g. 7000, 7000, 7000.
            System.out.println("Time stood still!");
        } else {
            // Catch-all for any third read that differs from the baseline, including an earlier
            // one if the clock moved back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate5() {
        return new Date();
    }

    public Date getDate6() {
        return new Date();
    }

    public Date getDate7() {
        return new Date();
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate8() {
        return new Date();
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkTimeFlow1, so its output can vary from call to call with
     * the clock.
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

    public Date getDate9() {
        return new Date();
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate10() {
        return new Date();
    }

    /**
     * Like throwWrapped1, it builds new exception objects on each call, so nothing is shared
     * between invocations.
     */
    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound is the constant 10, so every call does the same amount of counting.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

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

    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Never returns null; the Date reflects its moment of construction and does not advance
     * afterward.
     */
    public Date getDate11() {
        return new Date();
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

    public Date getDate12() {
        return new Date();
    }

    /**
     * Returns nothing; its only observable effect is the one line it prints.
     */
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
     * Same as getDate1: a new Date per call.
     */
    public Date getDate13() {
        return new Date();
    }
}
