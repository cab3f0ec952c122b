/*
 * Holds stateless methods in a few repeated groups: static greeting printers, clock probes that
 * compare successive System.currentTimeMillis readings and print which relation held, methods that
 * wrap a checked exception in an unchecked one, factories for Date objects at the current time,
 * and loops with empty bodies. No fields exist, so instances share no state and calls may come in
 * any order or from several threads. The only shared resource is System.out, where lines from
 * concurrent callers can interleave.
 */
package com.galdetix.ssgjdz.ssgjdz5.filler2;

import java.util.Date;

public class TimerHelpers {
    /**
     * println appends the platform line separator, so each call yields exactly one line reading
     * Hello.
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

    /**
     * Being static with a String array parameter, it has the shape of an entry point, but the JVM
     * only launches a method named main, so this one runs only when called.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read once, and each condition below takes its own fresh reading, so a call
     * makes two or three clock reads.
     */
    public void checkClockOrder1() {
        long milliSecs = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is taken only if the system
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < milliSecs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliSecs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally, and every call throws. Because the thrown type is unchecked,
     * callers need no throws clause or catch.
     */
    public void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so getCause returns it with its message
            // Failed and its stack trace. The wrapper's own message is the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so callers may
     * mutate it without affecting any other returned instance.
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

    /**
     * The loop has an empty body and a fixed bound of 10, so its only effect is the time spent.
     * The counter i ends at 10 and is discarded on return.
     */
    public void pauseLoop1() {
        int i;
        for (i = 0; i < 10; ++i) {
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

    public void pauseLoop16() {
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    /**
     * The catch clause converts the checked Exception. Removing it would force a throws Exception
     * clause onto this method and onto its callers.
     */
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

    /**
     * Date stores milliseconds since the epoch in UTC, and a time zone enters only when the value
     * is formatted, so results compare the same across zones.
     */
    public Date newTimestamp5() {
        return new Date();
    }

    public Date newTimestamp6() {
        return new Date();
    }

    public Date newTimestamp7() {
        return new Date();
    }

    public Date newTimestamp8() {
        return new Date();
    }

    public Date newTimestamp9() {
        return new Date();
    }

    public Date newTimestamp10() {
        return new Date();
    }

    public Date newTimestamp11() {
        return new Date();
    }

    public Date newTimestamp12() {
        return new Date();
    }

    /**
     * The equal branch runs when the third read lands in the same millisecond as the baseline,
     * which millisecond granularity makes possible on a quick call.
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

    /**
     * Nothing is returned or stored, so the printed line is the only record of the outcome. Tests
     * must capture standard output to check it.
     */
    public void checkClockOrder8() {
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
