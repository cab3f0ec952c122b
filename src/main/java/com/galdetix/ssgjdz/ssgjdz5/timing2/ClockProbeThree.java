/*
 * Holds standalone probe methods: static ones that print a greeting and instance ones that read
 * the system clock, allocate Date values, spin through a short empty loop, or convert a checked
 * exception into an unchecked one and throw it. There are no fields and no method calls another,
 * so an instance keeps no state between calls and calls may come in any order. Same-stem methods
 * share one body, differing only by the number in the name.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing2;

import java.util.Date;

public class ClockProbeThree
{
    /**
     * Prints Hello on its own line to standard output, ignoring args entirely, so passing null
     * raises no error from args.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }


    /**
     * Same body as printHello1; the copies through printHello7 behave alike.
     */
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

    /**
     * Runs ten passes of an empty loop over a local counter; it returns nothing and changes no
     * state, so the method can be called any number of times with the same outcome.
     */
    public void spinLoop1()
    {
        for (int i=0; i < 10; i++) {}
    }

    /**
     * Prints one of three messages about clock movement. Each comparison takes its own new
     * reading, so the two tests need not see the same value: timeNow 500, second read 501 fails
     * the less-than test, third read 501 fails equality, and the forward message is printed.
     */
    public void checkClock1()
    {
        // Reference reading taken before any comparison.
        long timeNow = System.currentTimeMillis();
        // Holds only when wall-clock time was adjusted backwards between reads; currentTimeMillis
        // is not guaranteed monotonic.
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a fresh Date for the instant of the call; the class keeps no reference to it, so the
     * caller owns the mutable object.
     */
    public Date createDate1()
    {
        return new Date();
    }

    /**
     * Same as createDate1; two calls in the same millisecond yield distinct objects for which
     * equals is true, since Date equality compares getTime().
     */
    public Date createDate2()
    {
        return new Date();
    }

    public void spinLoop2()
    {
        for (int i=0; i < 10; i++) {}
    }

    public Date createDate3()
    {
        return new Date();
    }

    public void spinLoop3()
    {
        for (int i=0; i < 10; i++) {}
    }

    public void spinLoop4()
    {
        for (int i=0; i < 10; i++) {}
    }

    public Date createDate4()
    {
        return new Date();
    }

    public void spinLoop5()
    {
        for (int i=0; i < 10; i++) {}
    }

    /**
     * Always completes abruptly with a RuntimeException; the checked Exception created inside
     * becomes its cause, so callers see an unchecked failure with no throws declaration required.
     */
    public void throwWrapped1()
    {
        try
        {
            // Raised inside the try so the catch below handles it at once; the method never
            // reaches its end.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The wrapper's message is taken from cause.toString(), giving java.lang.Exception:
            // Failed, and getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    public Date createDate5()
    {
        return new Date();
    }

    /**
     * Repeats checkClock1's logic with fresh readings, so repeated calls can print different
     * lines.
     */
    public void checkClock2()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop6()
    {
        for (int i=0; i < 10; i++) {}
    }

    public void checkClock4()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDate6()
    {
        return new Date();
    }

    public Date createDate7()
    {
        return new Date();
    }

    public void spinLoop7()
    {
        for (int i=0; i < 10; i++) {}
    }

    public void spinLoop8()
    {
        for (int i=0; i < 10; i++) {}
    }

    public Date createDate8()
    {
        return new Date();
    }

    public void spinLoop9()
    {
        for (int i=0; i < 10; i++) {}
    }

    public void spinLoop10()
    {
        for (int i=0; i < 10; i++) {}
    }

    /**
     * Repeats throwWrapped1; its stack trace shows this method as the throw site.
     */
    public void throwWrapped3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock5()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock6()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock7()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock8()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-pass loop as spinLoop1.
     */
    public void spinLoop11()
    {
        for (int i=0; i < 10; i++) {}
    }

    public void throwWrapped6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop12()
    {
        for (int i=0; i < 10; i++) {}
    }

    public Date createDate9()
    {
        return new Date();
    }

    public Date createDate10()
    {
        return new Date();
    }

    public void throwWrapped9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop13()
    {
        for (int i=0; i < 10; i++) {}
    }

    public void throwWrapped10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every checkClock copy, it writes exactly one line per call.
     */
    public void checkClock9()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as createDate1; each call allocates a new object.
     */
    public Date createDate11()
    {
        return new Date();
    }

    public void throwWrapped11()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop14()
    {
        for (int i=0; i < 10; i++) {}
    }

    /**
     * Same as throwWrapped1; nothing is printed before the exception leaves the method.
     */
    public void throwWrapped12()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop15()
    {
        for (int i=0; i < 10; i++) {}
    }

    /**
     * Last copy of the empty loop; like the others it has no observable result.
     */
    public void spinLoop16()
    {
        for (int i=0; i < 10; i++) {}
    }

}
