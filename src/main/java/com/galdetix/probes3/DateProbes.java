/*
 * Holds stateless probe methods of the same kinds seen elsewhere here: static console printers,
 * millisecond clock comparisons, Date getters, exception wrappers and empty counting loops. The
 * class has no fields and no method calls another, so each call stands alone and order never
 * matters. Output goes to standard output and time comes from the system wall clock; no other
 * resource is used.
 */
package com.galdetix.probes3;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor; instances carry no data, so one shared instance
 * or a fresh one per call behaves the same.
 */
public class DateProbes {
    /**
     * Writes one line, "Hello", to standard output; the argument array is ignored entirely, so
     * passing null causes no error.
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
     * Same single line as the other printers; fourteen identical static printers exist here,
     * differing only by name.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date holding the current millisecond time, so a caller may
     * mutate it without affecting values handed to others.
     */
    public Date currentDate1() { return new Date(); }
    /**
     * Runs ten iterations of an empty body with a local counter; no result leaves the method and
     * no state changes.
     */
    public void spinDelay1() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Control never reaches the end of this method: the try block always throws, and the catch
     * always throws again.
     */
    public void raiseWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one while keeping it as the
            // cause; the wrapper's message is the cause's toString(), "java.lang.Exception:
            // Failed".
            throw new RuntimeException(e);
        }
    }
    /**
     * Saves one reading in t1 and compares later, separate readings against it, so the message
     * reports how the clock moved during this call only.
     */
    public void checkClockSkew1() {
        long t1 = System.currentTimeMillis();
        // True only if the clock was set backward between the two reads, for example t1 = 5000 and
        // a second read of 4998.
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
    public void raiseWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Two successive calls can yield Dates with equal millisecond values, yet the objects are
     * always distinct, so identity comparison between them is false.
     */
    public Date currentDate2() { return new Date(); }
    public void raiseWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate3() { return new Date(); }
    /**
     * The equality test does its own read, not a reuse of the less-than read, so the standstill
     * message needs the third reading to match t1 as well.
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
    public void raiseWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate4() { return new Date(); }
    public void raiseWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate5() { return new Date(); }
    public Date currentDate6() { return new Date(); }
    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {}
    }
    public void raiseWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate7() { return new Date(); }
    public Date currentDate8() { return new Date(); }
    public void raiseWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate9() { return new Date(); }
    public void raiseWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate10() { return new Date(); }
    /**
     * The loop bound is the literal 10, so the count never varies and no input controls it.
     */
    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {}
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
     * Callers catching only checked Exception types they declare will not see this; it surfaces as
     * a RuntimeException with the "Failed" exception available through getCause().
     */
    public void raiseWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate11() { return new Date(); }
    public Date currentDate12() { return new Date(); }
    public void spinDelay6() {
        for (int i = 0; i < 10; i++) {}
    }
    public Date currentDate13() { return new Date(); }
    public Date currentDate14() { return new Date(); }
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
    /**
     * The returned Date reflects the wall clock, so it moves with any system time adjustment made
     * between calls.
     */
    public Date currentDate15() { return new Date(); }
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
    public Date currentDate16() { return new Date(); }
    public Date currentDate17() { return new Date(); }
    /**
     * With t1 = 2000, a second read of 2000 and a third of 2000, neither backward nor forward
     * applies and the standstill line prints.
     */
    public void checkClockSkew7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Covers every case where both later reads differ from the first in a way that skipped
            // the earlier tests, such as reads of 2000, 2001 and 2001.
            System.out.println("Ok, time still moving forward");
        }
    }
}
