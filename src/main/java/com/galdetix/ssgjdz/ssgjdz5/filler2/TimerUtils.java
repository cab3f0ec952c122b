/*
 * Supplies stateless helpers in grouped blocks: static methods that print a greeting, empty
 * counting loops, methods that always throw a wrapped exception, factories returning the current
 * time as a Date, and probes that compare the system clock against itself and report on standard
 * output. Since the class declares no fields, any instance behaves the same and methods can run in
 * any order. Each call does its work from scratch, using only the system clock and System.out.
 */
package com.galdetix.ssgjdz.ssgjdz5.filler2;

import java.util.Date;

public class TimerUtils {
    /**
     * Being static, it is invoked on the class with no instance needed. The printed line is Hello
     * followed by the platform line separator.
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
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Performs ten increments with nothing in the body. It returns no value and changes no state
     * outside itself.
     */
    public void pauseLoop1() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    /**
     * The baseline milliSecs is captured before any comparison, so later reads are measured
     * against a fixed point.
     */
    public void checkClockOrder3() {
        long milliSecs = System.currentTimeMillis();
        // The clock is read again here. This branch fires only after a backward wall-clock change,
        // since normal progress keeps later reads at or above the baseline.
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseLoop2() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop3() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop4() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop5() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop6() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop7() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop8() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop9() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop10() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop11() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop12() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void checkClockOrder2() {
        long milliSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call and never returns, so it suits only callers that expect and handle a
     * RuntimeException.
     */
    public void failWrapped1() {
        try {
            // The checked Exception is thrown and caught within the same method so it can be
            // rethrown as an unchecked one.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException constructor that takes a cause sets its message to the cause's
            // toString, so the top-level message reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that catch Exception also catch this wrapper, since RuntimeException extends
     * Exception.
     */
    public void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() reads the current time once, at construction, and the returned value does not
     * change afterwards unless a caller mutates it.
     */
    public Date newTimestamp1() {
        return new Date();
    }

    public Date newTimestamp2() {
        return new Date();
    }

    public Date newTimestamp3() {
        return new Date();
    }

    public Date newTimestamp4() {
        return new Date();
    }

    public Date newTimestamp5() {
        return new Date();
    }

    public Date newTimestamp6() {
        // getTime on the result yields the stored moment as milliseconds since the epoch, the same
        // unit that currentTimeMillis uses.
        return new Date();
    }

    public void checkClockOrder1() {
        long milliSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder4() {
        long milliSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder5() {
        long milliSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder6() {
        long milliSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The printed message is the only output. The method neither returns the comparison nor
     * throws, whatever the clock does.
     */
    public void checkClockOrder7() {
        long milliSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
