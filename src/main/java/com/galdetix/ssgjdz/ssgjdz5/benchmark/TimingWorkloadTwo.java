/*
 * Defines standalone methods that print a greeting, return the current time as a Date, throw a
 * checked Exception wrapped in a RuntimeException, spin through an empty loop of ten steps, or
 * take several wall-clock readings and print which way time seemed to move. With no fields and no
 * calls between methods, nothing passes from one method to another and the methods can run in any
 * order. Methods sharing a stem have identical bodies.
 */
package com.galdetix.ssgjdz.ssgjdz5.benchmark;

import java.util.Date;

/**
 * All instance methods rely on the implicit no-argument constructor; nothing needs setting up
 * before a call.
 */
public class TimingWorkloadTwo {
    /**
     * Both a null and an empty args array give the same single printed line, since the parameter
     * is never read.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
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
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello12(String[] args) {
        // Static, so callable without an instance; it shares no data with the instance methods
        // around it.
        System.out.println("Hello");
    }
    /**
     * The returned Date takes its value from System.currentTimeMillis at allocation, so its
     * getTime() lies between clock readings taken just before and just after the call, clock
     * adjustments aside.
     */
    public Date createDate1() {
        return new Date();
    }
    /**
     * The only exit is the RuntimeException from the catch block; no value and no normal return
     * are possible.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original type and message reachable; the new
            // exception's own message becomes the cause's toString(), java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    /**
     * Compares fresh readings with one stored reading and prints one of three messages; the result
     * is never returned.
     */
    public void checkClock1() {
        long currentTime = System.currentTimeMillis();
        // A reading below the baseline can only come from the wall clock being set back, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate2() {
        return new Date();
    }
    /**
     * Nothing happens inside the loop, so callers observe only the time spent counting; i never
     * leaves the method.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }
    public void checkClock2() {
        long currentTime = System.currentTimeMillis();
        // Example: baseline 2000; the first comparison reads 2000, not less; the second comparison
        // reads 2000 again, equal, so the stood-still message prints after three clock calls.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClock3() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date createDate3() {
        return new Date();
    }
    public Date createDate4() {
        return new Date();
    }
    public Date createDate5() {
        return new Date();
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop3() {
        for (int i = 0; i < 10; i++);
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
     * Because the two comparisons take separate readings, the printed message reflects the latest
     * reading against the baseline, not one consistent pair of values.
     */
    public void checkClock5() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date createDate6() {
        return new Date();
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }
    public Date createDate7() {
        return new Date();
    }
    public void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }
    public void checkClock6() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop6() {
        for (int i = 0; i < 10; i++);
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
    public Date createDate8() {
        return new Date();
    }
    public void checkClock7() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }
    public void checkClock8() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }
    public void checkClock9() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Each call builds two exception objects and their stack traces, so a loop over these methods
     * allocates on every pass even though the outcome is fixed.
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate9() {
        return new Date();
    }
    public Date createDate10() {
        return new Date();
    }
    public void spinLoop11() {
        for (int i = 0; i < 10; i++);
    }
    public Date createDate11() {
        return new Date();
    }
    public void spinLoop12() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * The baseline is a long count of milliseconds since the epoch, so the comparisons are plain
     * integer compares with no rounding.
     */
    public void checkClock10() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date createDate12() {
        return new Date();
    }
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The bound 10 is a literal, so the iteration count never changes; editing it affects only
     * this method.
     */
    public void spinLoop13() {
        for (int i = 0; i < 10; i++);
    }
}
