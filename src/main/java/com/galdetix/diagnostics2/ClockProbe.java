/*
 * Small stand-alone probes of the JVM clock, exception wrapping and console output. The class
 * holds no fields and no method calls another, so they can run in any order on any instance. The
 * checkClock methods compare successive System.currentTimeMillis readings and print one of three
 * verdicts. The currentDate methods return a fresh java.util.Date, and the spinLoop methods count
 * to ten with an empty body. The wrapFailure methods always end by throwing an unchecked
 * exception, and the static printGreeting methods write a fixed line to standard output.
 */
package com.galdetix.diagnostics2;

import java.util.Date;

/**
 * There are no fields and only the default constructor, so an instance carries no state and each
 * instance method behaves the same on any object.
 */
public class ClockProbe
{
    /**
     * Never returns normally: every call throws a RuntimeException whose cause is a checked
     * Exception with message "Failed", so callers need no throws clause but must expect the
     * unchecked throw.
     */
    public void wrapFailure1()
    {
        try
        {
            // Thrown only to be caught by the catch block just below; control never leaves the try
            // block any other way.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The RuntimeException(Throwable) constructor takes its message from cause.toString(),
            // so getMessage() returns "java.lang.Exception: Failed" and getCause() returns the
            // original exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs its empty body ten times, with i going 0 through 9, then returns; it touches nothing
     * but the loop variable.
     */
    public void spinLoop1()
    {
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

    public void wrapFailure3()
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
     * Prints exactly one of three lines, depending on how later clock readings compare with a
     * first one; it takes no input and returns nothing.
     */
    public void checkClock1()
    {
        // Wall-clock milliseconds since the epoch; this value can move backwards if the system
        // clock is adjusted, which is what the first branch reports.
        long time1 = System.currentTimeMillis();
        // Each branch test takes its own reading, so this comparison and the equality test below
        // use different samples of the clock.
        if (System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1)
        {
            // Reached only when a third reading, taken after the second showed no backward step,
            // equals time1; for example time1 = 1000, second read 1000, third read 1001 falls
            // through to the forward message, while a third read of 1000 lands here.
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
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

    /**
     * Returns a new Date for the instant of the call, at millisecond precision; a fresh object is
     * built each time, so a caller changing it with setTime affects no other returned value.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public void spinLoop5()
    {
        for (int i = 0; i < 10; i++)
        {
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

    public void wrapFailure6()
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

    public void spinLoop8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDate3()
    {
        return new Date();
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

    public void wrapFailure8()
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

    public Date currentDate4()
    {
        return new Date();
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

    /**
     * Like spinLoop1, ten empty iterations after which i goes out of scope; there is no return
     * value to observe.
     */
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

    /**
     * Same wrap-and-rethrow as wrapFailure1; the stack trace of the thrown RuntimeException starts
     * in this method, with the wrapped Exception as its cause.
     */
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
    public void wrapFailure12()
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

    public void spinLoop14()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinLoop15()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
    public void wrapFailure13()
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

    public void wrapFailure14()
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

    public void wrapFailure15()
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
     * Two calls in the same millisecond return equal but distinct Date objects, since Date.equals
     * compares getTime values.
     */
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

    public Date currentDate12()
    {
        return new Date();
    }

    /**
     * Same three-way comparison as checkClock1, with its own baseline taken fresh on each call.
     */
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

    /**
     * Static, so it can be called without a ClockProbe; args is never read, so any array, or null,
     * gives the same output.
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
        // Like printGreeting1, println writes "Hello" followed by the platform line separator.
        System.out.println("Hello");
    }


}
