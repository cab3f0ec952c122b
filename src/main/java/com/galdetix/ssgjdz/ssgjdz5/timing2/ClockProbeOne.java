/*
 * Collects independent probe methods that exercise basic runtime behavior: static methods print a
 * fixed greeting, and instance methods sample the wall clock, create Date objects, run an empty
 * counting loop, or raise a checked exception wrapped in an unchecked one. The class declares no
 * fields, and no method calls another, so instances carry no state and the methods can be invoked
 * in any order. Methods sharing a name stem have identical bodies, so behavior depends only on
 * which kind is called, not on its number.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing2;

import java.util.Date;

public class ClockProbeOne
{
    /**
     * Writes the word Hello and a line separator to standard output; args is never read, so a null
     * or empty array gives the same result.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }


    /**
     * Identical to printHello1, as are the remaining printHello methods through printHello13; none
     * depends on the others.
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
        System.out.println("Hello");
    }


    public static void printHello13(String[] args)
    {
        System.out.println("Hello");
    }


    /**
     * Never returns normally: every call ends by throwing a RuntimeException whose cause is a
     * checked Exception carrying the message Failed, so callers need no throws clause or catch to
     * compile.
     */
    public void throwWrapped1()
    {
        try
        {
            // The checked exception is raised inside the try so the matching catch below
            // intercepts it immediately; without the try the method would have to declare throws
            // Exception.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping keeps the original as getCause(); the wrapper's own message becomes the
            // cause's toString(), e.g. java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date set to the current wall-clock time in milliseconds at construction; each
     * call builds its own object, so a caller mutating it with setTime does not affect values from
     * other calls.
     */
    public Date createDate1()
    {
        return new Date();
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


    public Date createDate2()
    {
        return new Date();
    }


    /**
     * Compares a first clock sample against two further samples and prints one of three lines. The
     * later comparisons each call currentTimeMillis again, so they test different instants: with
     * timeNow 1000, a second read of 1000 fails the first test, and if the third read has moved to
     * 1001 the equality test fails too, printing the moving-forward line.
     */
    public void checkClock1()
    {
        // Baseline sample of wall-clock time in milliseconds since the epoch.
        long timeNow = System.currentTimeMillis();
        // Only true if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Same as createDate1; two calls within the same millisecond return distinct Date objects that
     * are equal under equals.
     */
    public Date createDate3()
    {
        return new Date();
    }


    /**
     * Same three-way check as checkClock1; each call draws fresh samples, so successive calls may
     * print different lines.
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


    public Date createDate4()
    {
        return new Date();
    }


    /**
     * Counts a local int from 0 to 9 and discards it; the loop body is empty and nothing outside
     * the method observes the counter, so the only effect is time spent.
     */
    public void spinLoop1()
    {
        for (int i=0; i < 10; i++) {}
    }


    /**
     * Same wrap-and-throw as throwWrapped1, so every call site must expect the RuntimeException.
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


    /**
     * Same ten-pass empty loop as spinLoop1.
     */
    public void spinLoop2()
    {
        for (int i=0; i < 10; i++) {}
    }


    public Date createDate5()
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


    public void spinLoop3()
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


    public Date createDate6()
    {
        return new Date();
    }


    public Date createDate7()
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


    public Date createDate8()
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


    public void spinLoop4()
    {
        for (int i=0; i < 10; i++) {}
    }


    public Date createDate9()
    {
        return new Date();
    }


    public void spinLoop5()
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
     * Same logic as checkClock1; the printed line reflects whichever later read each comparison
     * makes.
     */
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


    public void spinLoop6()
    {
        for (int i=0; i < 10; i++) {}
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


    public void spinLoop7()
    {
        for (int i=0; i < 10; i++) {}
    }


    public Date createDate10()
    {
        return new Date();
    }


    public void spinLoop8()
    {
        for (int i=0; i < 10; i++) {}
    }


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
     * Same as throwWrapped1; nothing is logged before the RuntimeException propagates.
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


    public void spinLoop9()
    {
        for (int i=0; i < 10; i++) {}
    }


    /**
     * Same as createDate1; the returned Date is not kept by the class.
     */
    public Date createDate11()
    {
        return new Date();
    }


    /**
     * Like the other clock checks, it prints exactly one line per call, chosen by the first
     * comparison that holds.
     */
    public void checkClock10()
    {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

}
