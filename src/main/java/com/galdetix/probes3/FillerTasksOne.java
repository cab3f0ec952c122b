/*
 * Groups standalone routines that print a fixed greeting, return the current wall-clock time,
 * compare successive clock readings, throw a wrapped exception, or run an empty counting loop. No
 * method calls another and the class declares no fields, so there is no shared state and no order
 * in which calls must be made. The static greeting methods need no instance; the rest are instance
 * methods that still read no instance state. Apart from lines written to standard output, the only
 * effect any method has is the deliberate unchecked exception from the throwing routines.
 */
package com.galdetix.probes3;

import java.util.Date;

/**
 * Declares no constructor, so Java supplies a public no-argument one; with nothing to initialise,
 * any instance behaves the same as any other.
 */
public class FillerTasksOne {
    /**
     * The args parameter is never read, so a null, empty or populated array all produce the same
     * single line, Hello followed by the line separator, on System.out.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built from the millisecond clock at the moment of the call; since Date is
     * mutable and each call makes a fresh object, a caller that changes it with setTime affects no
     * other caller.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    /**
     * Takes one clock reading as the baseline, then compares it with a second reading and, only if
     * that second reading is not earlier, with a third; the line printed depends on those later
     * readings, not on one elapsed value.
     */
    public void reportTimeOrder1()
    {
        // Baseline for both tests below, each of which reads the clock afresh: with start 1000, a
        // second read of 1000 skips the first branch, and a third read of 1000 prints the
        // stood-still line while a third read of 1001 prints the forward line.
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so a clock set backwards between reads
        // makes this branch reachable; for example start 1000 and a next read of 998 prints the
        // time-travel line.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public void reportTimeOrder2()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void reportTimeOrder3()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate3()
    {
        return new Date();
    }

    /**
     * Never completes normally: every call ends by propagating a RuntimeException whose cause is a
     * checked Exception carrying the message Failed.
     */
    public void throwWrapped1()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as getCause and, through the
            // RuntimeException(Throwable) constructor, takes cause.toString as its message, giving
            // java.lang.Exception: Failed; because it is unchecked, neither this method nor its
            // callers need a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates with x = 0 through 9 and leaves x at 10 when the test fails; the body is empty and
     * x is local, so a call returns nothing, prints nothing and leaves no lasting effect.
     */
    public void idleLoop1()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void throwWrapped2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public void throwWrapped3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }


    public void reportTimeOrder4()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public void throwWrapped4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5()
    {
        return new Date();
    }

    public void throwWrapped6()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop3()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    /**
     * Each comparison makes its own currentTimeMillis call, so moving the reads into a single
     * local would change which branch a given sequence of clock values selects.
     */
    public void reportTimeOrder5()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate6()
    {
        return new Date();
    }

    public void throwWrapped8()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void throwWrapped9()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same wrap-and-rethrow pattern as the other throwing methods; code that catches it
     * has to look at getCause to reach the original checked Exception.
     */
    public void throwWrapped10()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped11()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop5()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void throwWrapped12()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped13()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in the same millisecond yield distinct Date objects that equals reports as equal,
     * because Date compares by its millisecond value.
     */
    public Date currentDate7()
    {
        return new Date();
    }

    public void idleLoop6()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public Date currentDate8()
    {
        return new Date();
    }

    public Date currentDate9()
    {
        return new Date();
    }

    public void idleLoop7()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public Date currentDate10()
    {
        return new Date();
    }

    public void reportTimeOrder6()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped14()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate11()
    {
        return new Date();
    }

    public void idleLoop8()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void reportTimeOrder7()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate12()
    {
        return new Date();
    }

    public void idleLoop9()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public Date currentDate13()
    {
        return new Date();
    }

    public Date currentDate14()
    {
        return new Date();
    }

    /**
     * A single call prints exactly one of the three lines, and the else-if test and its clock read
     * happen only when the first test fails.
     */
    public void reportTimeOrder8()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The bound 10 is a literal, so the loop performs ten empty iterations whatever the caller or
     * instance.
     */
    public void idleLoop10()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }
}
