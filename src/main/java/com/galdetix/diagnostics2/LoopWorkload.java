/*
 * Small workload methods with no shared state, none depending on another having run first. Static
 * printGreeting methods write a single "Hello" line, and spinLoop methods run an empty ten-step
 * counting loop. The currentDate methods return a new Date for the moment of the call. The
 * checkClock methods take a first clock reading and compare later readings against it to print one
 * of three messages. The wrapFailure methods throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, and the class has no fields to initialise or reset.
 */
package com.galdetix.diagnostics2;

import java.util.Date;

/**
 * Only the default constructor exists and there are no fields, so creating many instances or
 * reusing one gives identical behaviour.
 */
public class LoopWorkload
{

    /**
     * Declared like a main method but named otherwise, so the JVM will not use it as an entry
     * point; it ignores args and prints "Hello" once.
     */
    public static void printGreeting1(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Calling all nine printGreeting methods in turn writes nine "Hello" lines.
     */
    public static void printGreeting9(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Performs ten loop iterations and returns without a value; nothing outside the method can
     * observe the loop having run.
     */
    public void spinLoop1()
    {
        // i is local to the loop, starting at 0 and leaving after the check 10 < 10 fails; the
        // empty braces give each pass no work beyond the test and increment.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop3()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop4()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop6()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop7()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop9()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    public void spinLoop10()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop11()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop12()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop13()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    /**
     * Same ten-iteration loop as spinLoop1, the last of the fourteen spinLoop methods in this
     * class.
     */
    public void spinLoop14()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Returns a newly built Date, never a shared one, so callers may change it with setTime
     * without touching other results.
     */
    public Date currentDate1()
    {
        // The no-argument Date constructor reads System.currentTimeMillis, so the result has
        // millisecond resolution.
        return new Date();
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public Date currentDate3()
    {
        return new Date();
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public Date currentDate5()
    {
        return new Date();
    }

    public Date currentDate6()
    {
        return new Date();
    }

    public Date currentDate7()
    {
        return new Date();
    }

    public Date currentDate8()
    {
        return new Date();
    }

    public Date currentDate9()
    {
        return new Date();
    }

    public Date currentDate10()
    {
        return new Date();
    }
    public Date currentDate11()
    {
        return new Date();
    }
    /**
     * Same as currentDate1; compareTo between a result from here and one from another currentDate
     * method returns zero when both fell in the same millisecond.
     */
    public Date currentDate12()
    {
        return new Date();
    }

    /**
     * Writes one of three messages to System.out, comparing a second and possibly a third clock
     * reading against the first.
     */
    public void checkClock1()
    {
        // Baseline for both comparisons, held in a local so every call starts fresh.
        long time1 = System.currentTimeMillis();
        // A second reading below the baseline means the wall clock was set back between the two
        // calls.
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            // Only evaluated after the second reading was at least time1; a third reading equal to
            // time1, such as 2000 against a baseline of 2000, prints this line, while 2001 leads
            // to the final else.
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock2()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock3()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock4()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock5()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock6()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock7()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock8()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Follows the same order of readings as checkClock1, so calls that finish within one
     * millisecond print the stood-still message.
     */
    public void checkClock9()
    {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Every call ends by throwing RuntimeException; since it is unchecked, callers compile without
     * try or throws yet see the exception at run time.
     */
    public void wrapFailure1()
    {
        try
        {
            // Thrown inside the try so the catch directly below handles it; its message "Failed"
            // is kept as the cause's message.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // RuntimeException(cause) sets its own message to cause.toString(), giving
            // "java.lang.Exception: Failed", and keeps the original exception reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like wrapFailure1; a caller that catches RuntimeException and inspects getCause()
     * finds a plain Exception.
     */
    public void wrapFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e) ;
        }
    }

    public void wrapFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e) ;
        }
    }

    public void wrapFailure7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e) ;
        }
    }

    public void wrapFailure9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the eleven wrapFailure methods; like the rest, its printed stack trace shows the
     * wrapped Exception under a "Caused by" section.
     */
    public void wrapFailure11()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }


}
