/*
 * Groups independent, stateless probe methods that print to standard output, read the wall clock,
 * hand out Date objects, throw wrapped exceptions or run empty loops. No method calls another and
 * the class declares no fields, so calls may come in any order and from any instance. The
 * resources these methods touch are standard output and the system clock. Each clock-skew check
 * compares fresh millisecond readings against one saved reading, so its outcome depends on timing
 * at the moment of the call.
 */
package com.galdetix.probes3;

import java.util.Date;

/**
 * Relies on the default constructor; with no instance state, every instance behaves the same and
 * any new object serves for the instance methods.
 */
public class ClockProbes {
    /**
     * Prints "Hello" and a line separator through println; args is never read, so null, an empty
     * array or any contents give the same output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Produces exactly the same output as printHello1; the nine printers differ only in name.
     */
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
     * Takes up to three separate clock readings: t1, one for the less-than test and, only if that
     * test fails, another for the equality test. Each reading is a new call, so the branch depends
     * on the clock at two different instants.
     */
    public void checkClockSkew1() {
        long t1 = System.currentTimeMillis();
        // The wall clock can be set back by the operating system or time synchronisation; for
        // example t1 = 1000 and this read returning 999 selects the backward message and skips the
        // third read.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only when the third read equals t1; with t1 = 1000, a second read of 1000
            // and a third of 1001, this test fails and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers see only a RuntimeException and need no throws clause.
     */
    public void raiseWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, and its message becomes the cause's
            // toString(), "java.lang.Exception: Failed", so a stack trace shows both layers.
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing, changes no state and gives no
     * dependable pause, so its presence makes no visible difference.
     */
    public void spinDelay1() {
        for (int i = 0; i < 10; i++) {}
    }
    public void raiseWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Repeated calls can print different lines, because every call takes its own readings and
     * nothing is remembered between calls.
     */
    public void checkClockSkew2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinDelay2() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {}
    }
    public void raiseWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockSkew3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSkew4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Builds a new Date set to the time of the call in milliseconds; Date is mutable, and because
     * each call constructs its own object, one caller's setTime does not affect another's result.
     */
    public Date currentDate1() { return new Date(); }
    /**
     * Two quick calls may return equal times if the clock has not ticked between them, but never
     * the same object.
     */
    public Date currentDate2() { return new Date(); }
    public void checkClockSkew5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate3() { return new Date(); }
    public void spinDelay6() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Code following a call to this method runs only if the caller catches RuntimeException or a
     * supertype, since every path here ends in a throw.
     */
    public void raiseWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate4() { return new Date(); }
    public void checkClockSkew6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinDelay7() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay8() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay9() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay10() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinDelay11() {
        for (int i = 0; i < 10; i++) {}
    }
    public void raiseWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate5() { return new Date(); }
    public void checkClockSkew7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate6() { return new Date(); }
    public Date currentDate7() { return new Date(); }
    public void spinDelay12() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate8() { return new Date(); }
    public Date currentDate9() { return new Date(); }
    /**
     * With millisecond resolution, a call that finishes within one tick prints the standstill
     * message; a slower call or one crossing a tick boundary prints the forward message.
     */
    public void checkClockSkew8() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate10() { return new Date(); }
    public void spinDelay13() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate11() { return new Date(); }
    public void raiseWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockSkew9() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate12() { return new Date(); }
    public void checkClockSkew10() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinDelay14() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The inner Exception carries the message "Failed"; callers that want it must read
     * getCause().getMessage(), because the wrapper's own message includes the class name.
     */
    public void raiseWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop counter is a local variable, so concurrent calls share nothing and need no
     * synchronisation.
     */
    public void spinDelay15() {
        for (int i = 0; i < 10; i++) {}
    }
}
