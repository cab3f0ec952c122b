/*
 * Bundles small self-contained probes: static methods print a greeting, and instance methods
 * sample System.currentTimeMillis, return new Date objects, run a ten-step empty loop, or throw a
 * checked exception rewrapped as a RuntimeException. With no fields and no calls between methods,
 * instances hold no state and the methods can be called in any order. Methods of one kind share
 * the same body apart from how one of them names the exception type.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing2;

import java.util.Date;

public class ClockProbeTwo
{
    /**
     * Writes Hello plus a line separator to standard output; args is not consulted, so any array
     * or null works.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }


    /**
     * Duplicate of printHello1, as are the rest up to printHello7.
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
     * Every call throws; the checked Exception never escapes as itself, only as the cause of a
     * RuntimeException, so callers compile without handling it.
     */
    public void throwWrapped1()
    {
        try
        {
            // java.lang.Exception is the same class as the unqualified Exception used by the other
            // throwWrapped methods, since java.lang is imported implicitly.
            throw new java.lang.Exception("Failed");
        }
        catch(Exception e)
        {
            // RuntimeException(cause) copies cause.toString() into its message, here
            // java.lang.Exception: Failed, and keeps the original reachable through getCause().
            throw new RuntimeException(e);
        }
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

    /**
     * Returns a new Date fixed at the current time in milliseconds; it is not stored, so later
     * calls cannot alter a value already handed out.
     */
    public Date createDate1()
    {
        return new Date();
    }

    public Date createDate2()
    {
        return new Date();
    }

    public Date createDate3()
    {
        return new Date();
    }

    /**
     * Takes a baseline reading and compares it against two fresh readings, printing one message.
     * Example: baseline 2000, second read 2000 fails the less-than test, and the third read, made
     * later, decides: 2000 prints the stood-still line, 2001 prints the moving-forward line.
     */
    public void checkClock1()
    {
        // Baseline wall-clock reading in milliseconds.
        long timeNow = System.currentTimeMillis();
        // True only if the system clock was adjusted backwards between reads, because
        // currentTimeMillis tracks wall time, not a monotonic source.
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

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

    /**
     * Iterates a local counter ten times with an empty body; there is no return value or state
     * change, so the method only spends time.
     */
    public void spinLoop1()
    {
        for (int i=0; i < 10; i++) {}
    }

    /**
     * Same as createDate1; equal instants give distinct objects that compare equal through
     * getTime().
     */
    public Date createDate4()
    {
        return new Date();
    }

    /**
     * Same as throwWrapped1 but with the unqualified Exception name; the thrown wrapper and its
     * cause are the same types.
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

    public void spinLoop2()
    {
        for (int i=0; i < 10; i++) {}
    }

    public Date createDate5()
    {
        return new Date();
    }

    public Date createDate6()
    {
        return new Date();
    }

    public Date createDate7()
    {
        return new Date();
    }

    /**
     * Same as checkClock1; each call reads the clock anew.
     */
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

    public Date createDate8()
    {
        return new Date();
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

    public void spinLoop3()
    {
        for (int i=0; i < 10; i++) {}
    }

    public Date createDate9()
    {
        return new Date();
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

    public Date createDate10()
    {
        return new Date();
    }

    public Date createDate11()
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

    public Date createDate12()
    {
        return new Date();
    }

    public Date createDate13()
    {
        return new Date();
    }

    public Date createDate14()
    {
        return new Date();
    }

    /**
     * Same empty loop as spinLoop1.
     */
    public void spinLoop4()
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

    public Date createDate15()
    {
        return new Date();
    }

    public void spinLoop5()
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

    public void throwWrapped13()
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
     * Same as throwWrapped1; the stack trace points at this method as the throw site.
     */
    public void throwWrapped14()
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

    public Date createDate16()
    {
        return new Date();
    }

    public void throwWrapped15()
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

    public void spinLoop6()
    {
        for (int i=0; i < 10; i++) {}
    }

    /**
     * Last of the Date factories; behaves as createDate1.
     */
    public Date createDate17()
    {
        return new Date();
    }

    /**
     * Final clock check; prints exactly one line per call.
     */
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

    public void throwWrapped16()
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

    public void spinLoop7()
    {
        for (int i=0; i < 10; i++) {}
    }

    public void throwWrapped17()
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
     * Final copy of the empty loop, with no observable result.
     */
    public void spinLoop8()
    {
        for (int i=0; i < 10; i++) {}
    }
}
