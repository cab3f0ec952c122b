/*
 * Standalone demonstration routines with no fields, so calls share no state and may run in any
 * order. Static routines ignore their argument arrays and print a fixed greeting to standard
 * output. Instance routines each do one small job: return a new Date, loop ten times doing
 * nothing, convert a checked exception into a RuntimeException carrying it as the cause, or take
 * several wall-clock readings and print one of three verdicts. No routine calls another, so
 * changing one cannot alter the others' behaviour.
 */
package com.galdetix.demo;

import java.util.Date;

public class MixedDemoTwo {
    /**
     * args may be empty or null without effect because it is never dereferenced; the only effect
     * is one Hello line on System.out.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As a static method it touches no instance, and output order relative to other threads
     * writing System.out is not coordinated here.
     */
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }


    /**
     * A baseline read is followed by up to two further reads, and the printed verdict depends on
     * how those later reads compare with it.
     */
    public void compareClockOne() {
        long time = System.currentTimeMillis();
        // Succeeds only if the wall clock reads earlier than the baseline, which can happen when
        // the system time is set back.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached only when the else-if's own fresh read equals the baseline. Example:
            // baseline 2000, the first test reads 2000, the else-if reads 2000 again, so this
            // prints; had it read 2001, the else branch would print.
            System.out.println("Time stood still!");
        } else {
            // The else branch needs only the third read to differ from the baseline, so a backward
            // jump after the first test also lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with var from 0 to 9 and an empty body; the method has no observable effect
     * besides elapsed time.
     */
    public void idleLoopOne() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void compareClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopTwo() {
        for (int var = 0; var < 10; var++) {
        }
    }

    /**
     * Builds a fresh Date each call from the current time in milliseconds; the instance keeps no
     * reference, so the caller owns the result.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Control never reaches the end of this method: every path exits through the rethrow in the
     * catch block.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            // The checked Exception is kept as the cause, so a handler can inspect getCause() to
            // recover the Failed message; the wrapper's own message is the cause's toString.
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void compareClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopThree() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    /**
     * One line is printed per call, since the three branches exclude each other, and nothing is
     * returned.
     */
    public void compareClockFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    /**
     * The loop limit is the literal ten, so the work per call never varies with input or state.
     */
    public void idleLoopFour() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDateNine() {
        return new Date();
    }

    public void compareClockFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopFive() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void idleLoopSix() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public Date currentDateTen() {
        return new Date();
    }

    public void idleLoopSeven() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public Date currentDateEleven() {
        return new Date();
    }

    /**
     * Two exception objects are allocated per call, and each records a stack trace when
     * constructed.
     */
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void compareClockSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwelve() {
        return new Date();
    }

    public Date currentDateThirteen() {
        return new Date();
    }

    public Date currentDateFourteen() {
        return new Date();
    }

    /**
     * The clock readings are not stored, so consecutive calls are independent and can print
     * different verdicts.
     */
    public void compareClockSeven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFifteen() {
        return new Date();
    }

    public Date currentDateSixteen() {
        return new Date();
    }

    public void compareClockEight() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSeventeen() {
        return new Date();
    }

    /**
     * Because the throw and the catch sit in the same method, the checked exception never reaches
     * callers in unwrapped form.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * Successive calls yield distinct objects even when they carry the same millisecond value, so
     * compare them with equals, not ==.
     */
    public Date currentDateEighteen() {
        return new Date();
    }

    public void idleLoopEight() {
        for (int var = 0; var < 10; var++) {
        }
    }

    public void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * The Date is mutable; a caller changing it with setTime affects only its own copy.
     */
    public Date currentDateNineteen() {
        return new Date();
    }
    /**
     * An int counter bounded by ten cannot overflow, so this loop always terminates after exactly
     * ten passes.
     */
    public void idleLoopNine() {
        for (int var = 0; var < 10; var++) {
        }
    }
}
