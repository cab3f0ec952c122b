/*
 * Collects independent methods that each do one fixed thing: print a greeting, return a fresh
 * Date, throw a RuntimeException wrapping a checked Exception, count through an empty loop, or
 * compare repeated wall-clock readings and print the result. No fields exist, so the methods share
 * no state and impose no call order; the only effect beyond return values and exceptions is text
 * written to standard output. Same-stem methods have identical bodies, so each must be edited on
 * its own.
 */
package com.galdetix.ssgjdz.ssgjdz5.benchmark;

import java.util.Date;

/**
 * Instance methods need an object built by the implicit constructor, while the static sayHello
 * methods can be called on the class itself.
 */
public class TimingWorkloadThree {

    /**
     * Never returns null; the Date is fixed at the moment of the call and does not advance
     * afterwards.
     */
    public Date createDate1() {
        return new Date();
    }
    /**
     * Unconditionally ends in an exception, so code after a call to it in the same block is
     * reached only if the caller catches the RuntimeException.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one; the new exception's
            // stack trace starts here while the cause keeps the trace from the throw in the try.
            throw new RuntimeException(e);
        }
    }
    /**
     * The empty statement after the header is the loop body; the counter runs from 0 to 9 and then
     * the method returns with no value.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Every call prints exactly one line, chosen by how the later clock readings relate to the
     * stored one.
     */
    public void checkClock1() {
        long currentTime = System.currentTimeMillis();
        // If this first comparison is true, the else-if is skipped, so a run makes two clock
        // calls; otherwise it makes three.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date createDate2() {
        return new Date();
    }
    public void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }
    public Date createDate3() {
        return new Date();
    }
    public Date createDate4() {
        return new Date();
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
    public Date createDate5() {
        return new Date();
    }
    public Date createDate6() {
        return new Date();
    }
    /**
     * args is ignored, so passing null is harmless; the name keeps it from acting as a program
     * entry point.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public void checkClock2() {
        long currentTime = System.currentTimeMillis();
        // Example: baseline 5000; the first comparison reads 4990 after the clock is set back, so
        // the time-travel message prints and no further reading is taken.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public Date createDate7() {
        return new Date();
    }
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    public void checkClock3() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    public void checkClock4() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Static and free of instance state, so it prints the same line whichever instance or thread
     * calls it.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }
    public void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }
    public void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }
    public void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Ten iterations with no work inside, bounded by a constant, so the running time does not
     * depend on any input.
     */
    public void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop11() {
        for (int i = 0; i < 10; i++);
    }
    public void checkClock5() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Equality needs two readings in the same millisecond, which fast successive calls often
     * produce; with a coarse system clock it happens more often still.
     */
    public void checkClock6() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClock7() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop12() {
        for (int i = 0; i < 10; i++);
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
    public Date createDate8() {
        return new Date();
    }
    public Date createDate9() {
        return new Date();
    }
    public Date createDate10() {
        return new Date();
    }
    /**
     * The message Failed is fixed, so a caller telling these failures apart must use the method
     * named in the stack trace rather than the text.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
