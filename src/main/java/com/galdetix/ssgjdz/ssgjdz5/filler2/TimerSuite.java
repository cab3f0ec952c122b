/*
 * Collects the same kinds of independent helpers found beside it in this package, with the groups
 * interleaved rather than sorted: greeting printers, clock-order probes, exception wrappers,
 * current-time Date factories and empty loops. No method reads or writes a field, so one instance
 * serves any caller and the methods need no order of calls. Each result leaves as a return value,
 * a thrown exception or a line on System.out.
 */
package com.galdetix.ssgjdz.ssgjdz5.filler2;

import java.util.Date;

public class TimerSuite {
    /**
     * Output goes to System.out as it stands at call time, so a stream installed with
     * System.setOut receives the Hello line instead of the console.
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

    /**
     * Runs ten empty iterations, with i going from 0 through 9 before the test at 10 fails. No
     * value leaves the method.
     */
    public void pauseLoop1() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    /**
     * Compares one stored baseline with later readings and prints exactly one of three messages,
     * chosen by the if-else chain.
     */
    public void checkClockOrder1() {
        long milliSecs = System.currentTimeMillis();
        // A later reading is smaller only if the wall clock is adjusted backwards between reads,
        // since currentTimeMillis is not monotonic.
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

    /**
     * Always ends by throwing, because the try block can never finish. Code after the call in the
     * caller does not run unless the exception is caught.
     */
    public void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps it in the chain, so a handler can call getCause to
            // recover the original Exception and its message Failed.
            throw new RuntimeException(e);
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
     * Returns a fresh mutable Date on each call. Two calls within the same millisecond give
     * objects that are equal but are not the same reference.
     */
    public Date newTimestamp1() {
        return new Date();
    }

    /**
     * Converting to an unchecked type lets this run where checked exceptions cannot be declared,
     * such as inside Runnable.run.
     */
    public void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newTimestamp2() {
        return new Date();
    }

    /**
     * With no parameters, the count of 10 is fixed, so any change in the pause length needs a
     * change to this code.
     */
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

    public void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder3() {
        long milliSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newTimestamp3() {
        return new Date();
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

    public void pauseLoop8() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public Date newTimestamp4() {
        return new Date();
    }

    public void pauseLoop9() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date holds millisecond precision, so finer timing needs another clock such as
     * System.nanoTime.
     */
    public Date newTimestamp5() {
        return new Date();
    }

    public void pauseLoop10() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each invocation makes two or three calls to currentTimeMillis, depending on whether the
     * first comparison succeeds.
     */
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

    public void pauseLoop13() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop14() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    public void pauseLoop15() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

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

    public Date newTimestamp6() {
        return new Date();
    }

    public Date newTimestamp7() {
        return new Date();
    }

    public void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newTimestamp8() {
        return new Date();
    }

    public Date newTimestamp9() {
        return new Date();
    }

    /**
     * The counter i is a local, so concurrent calls never share it.
     */
    public void pauseLoop16() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }
}
