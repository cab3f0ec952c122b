/*
 * Collects small standalone sample methods that share no state: the class declares no fields and
 * no method calls another, so each can be invoked alone and in any order. The static printGreeting
 * methods write one fixed line to standard output. The getDate methods return a newly built
 * timestamp. The checkTimeFlow methods compare successive wall-clock readings and print one of
 * three messages. The spinLoop methods count to ten with an empty body, and the throwWrapped
 * methods always end by throwing an unchecked exception whose cause is a checked one.
 */
package com.galdetix.samples2;

import java.util.Date;

public class DateLoopSamples {
    /**
     * Prints the literal through System.out.println, which appends the line separator; args is
     * never read, so a null, empty or filled array gives the same single line.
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
        // Behaves exactly like printGreeting1; only the local variable's name differs, which
        // changes nothing in the output.
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting7(final String[] args) {
        // Here the local is not final, but it is assigned once and never changed before printing,
        // so the output matches the final variants.
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting8(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting9(final String[] args) {
        final String greetings = "Hello";
        System.out.println(greetings);
    }

    public static void printGreeting10(final String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting11(final String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printGreeting12(final String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Every call builds a new Date holding the current time as milliseconds since the epoch, so no
     * two calls share an instance and a caller that mutates its Date with setTime cannot affect
     * another caller's.
     */
    public Date getDate1() {
        return new Date();
    }

    /**
     * Reads the wall clock up to three times and prints exactly one of three messages, chosen by
     * how the later readings compare with the first.
     */
    public void checkTimeFlow1() {
        // Baseline for both comparisons below; each condition takes its own fresh reading instead
        // of reusing a single second value.
        long possibleEpoch = System.currentTimeMillis();
        // Holds only if the system clock was set back between reads, because currentTimeMillis
        // follows wall time; for example a baseline of 5000 followed by 4990 prints the first
        // message.
        if (System.currentTimeMillis() < possibleEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == possibleEpoch) {
            System.out.println("Time stood still!");
        } else {
            // Catch-all for every non-equal third reading: reached when it is later than the
            // baseline, and also when it is earlier because the clock was set back between the
            // second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates ten times with i running 0 through 9 and an empty body; it reads and writes no
     * state, so its only effect is the time spent counting.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Never completes normally: the checked Exception thrown in the try is caught at once by the
     * matching catch and replaced by an unchecked one, so the signature needs no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) sets its message to cause.toString(), so callers see
            // "java.lang.Exception: Failed" and can reach the original exception, with its own
            // stack trace, through getCause().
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

    /**
     * Same result as getDate1: a distinct Date for the moment of the call, never null.
     */
    public Date getDate2() {
        return new Date();
    }

    /**
     * Same three-way clock check as checkTimeFlow1; when the first condition is true the third
     * reading is never taken.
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
     * As with throwWrapped1, a caller must expect a RuntimeException on every call; no state or
     * input lets it return.
     */
    public void throwWrapped4() {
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
     * The bound is the constant 10, so the count does not depend on any argument or field.
     */
    public void spinLoop4() {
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

    public Date getDate4() {
        return new Date();
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate5() {
        return new Date();
    }

    /**
     * Each call creates both exceptions anew, so no exception object is shared between
     * invocations.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate6() {
        return new Date();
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

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getDate7() {
        return new Date();
    }

    /**
     * Repeats checkTimeFlow1; the message depends only on clock readings, so two back-to-back
     * calls can print different lines.
     */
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

    public void throwWrapped6() {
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

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fixed ten-step count as spinLoop1, returning normally afterward.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow10() {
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

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeFlow11() {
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
     * Like the other getDate methods, the returned Date records the moment of construction and
     * does not advance afterward.
     */
    public Date getDate8() {
        return new Date();
    }

    /**
     * Like the other clock checks here, it returns nothing and reports its outcome only on
     * standard output.
     */
    public void checkTimeFlow12() {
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
    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {}
    }
}
