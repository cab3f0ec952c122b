/*
 * Gathers self-contained routines that print Hello, return the present time as a Date, report how
 * consecutive clock readings compare, throw a RuntimeException wrapping a checked one, or run a
 * counting loop with no body. No fields exist and no method invokes another, so there is no shared
 * state and no required call sequence. The static printers can be called on the class itself; the
 * instance methods need an object but depend on nothing stored in it. Effects are limited to lines
 * on standard output and the intentional exception.
 */
package com.galdetix.probes3;

import java.util.Date;

public class FillerTasksTwo {
    /**
     * Reads nothing from args, so its length, its contents or its being null make no difference:
     * the call prints Hello once and returns.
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

    public static void printHello10(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args)
    {
        // The last greeting printer in the class; output is one line per call, so N calls print N
        // lines.
        System.out.println("Hello");
    }

    /**
     * Constructs a Date from the current millisecond clock reading; each caller receives its own
     * instance and may modify it without affecting others.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    /**
     * The test x < 10 is evaluated eleven times and fails only once x reaches 10, after ten empty
     * iterations; the method returns nothing.
     */
    public void idleLoop1()
    {
        // Left uninitialised at declaration; the for header's x = 0 supplies a value before any
        // read, as Java's definite-assignment rule requires.
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop2()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop3()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public Date currentDate3()
    {
        return new Date();
    }

    public void idleLoop4()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    /**
     * Always ends abruptly with a RuntimeException; no path through the method returns to the
     * caller.
     */
    public void throwWrapped1()
    {
        try {
            // Created with the message Failed, which stays readable as the cause's message after
            // wrapping.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked failure into an unchecked one, so the method signature
            // needs no throws clause; getMessage on the wrapper yields java.lang.Exception:
            // Failed.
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

    /**
     * Stores a baseline time, then samples the clock again in each condition it evaluates,
     * printing exactly one of three lines.
     */
    public void reportTimeOrder1()
    {
        // Equality is judged against a third, fresh sample: with start 2000, a second read of 2000
        // and a third of 2000 print stood-still, while a third read of 2001 prints the forward
        // line.
        long start = System.currentTimeMillis();

        // Only a wall-clock step backwards between the two reads, such as a manual or network time
        // correction, selects this branch, for example start 2000 and a next read of 1995.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop6()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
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

    /**
     * A caller that needs the underlying failure must unwrap it through getCause, since the thrown
     * type is always RuntimeException.
     */
    public void throwWrapped2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop7()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop8()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop9()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public void idleLoop10()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop11()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop12()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop13()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop14()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void throwWrapped3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop15()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    /**
     * Two calls within one millisecond give distinct objects that equals reports as equal, because
     * Date compares its millisecond values.
     */
    public Date currentDate5()
    {
        return new Date();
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

    public void throwWrapped5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void throwWrapped7()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes the same three-way decision as the earlier reporters; the branch depends on the clock
     * values seen at run time, not on any argument or field.
     */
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

    public void idleLoop16()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void idleLoop17()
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
     * Touches only its local counter, so repeated or concurrent calls cannot interfere with one
     * another.
     */
    public void idleLoop18()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void reportTimeOrder9()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped8()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The captured time is fixed at construction; the object does not advance as the clock moves
     * on.
     */
    public Date currentDate6()
    {
        return new Date();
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
     * The last method in the class; like the other reporters, it needs an instance but reads none
     * of its state.
     */
    public void reportTimeOrder10()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

}
