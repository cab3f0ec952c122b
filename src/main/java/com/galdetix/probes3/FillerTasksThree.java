/*
 * Provides independent routines of five kinds: greeting printers, current-time getters,
 * clock-order reporters, methods that always throw a wrapped exception, and empty counting loops.
 * The class holds no fields and its methods never call one another, so calls may come in any order
 * and leave no state behind. The static printers can be called without an instance, while the
 * others need an instance yet read nothing from it. Apart from writing to standard output and
 * raising the deliberate RuntimeException, no method has an effect outside its own frame.
 */
package com.galdetix.probes3;

import java.util.Date;

public class FillerTasksThree {
    /**
     * Static and free of instance state; the args array is ignored entirely, so passing null
     * raises no exception here and the output is always the line Hello.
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
    /**
     * Behaves the same as the earlier printers in this class; the numbered name selects nothing
     * different.
     */
    public static void printHello7(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The outcome depends on up to three readings of the wall clock: the stored start, the read
     * inside the first test, and, only if that test fails, a further read inside the else-if.
     */
    public void reportTimeOrder1()
    {
        // The else-if compares start with a new reading, not with the one just tested: with start
        // 5000, later reads of 5000 then 5000 print stood-still, while 5000 then 5002 fall through
        // to the last line.
        long start = System.currentTimeMillis();

        // Only a backwards adjustment of the system clock between the first two reads can make
        // this true, since currentTimeMillis follows the wall clock rather than a monotonic
        // source.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    /**
     * Makes ten passes with an empty body: x takes 0 to 9 inside the loop and finishes at 10;
     * nothing is returned or printed.
     */
    public void idleLoop1()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    /**
     * Every call fails with an unchecked exception, so a caller must expect this call not to
     * return.
     */
    public void throwWrapped1()
    {
        try {
            // Thrown and caught at once by the handler below, so the checked Exception never
            // leaves this method unwrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) stores the checked exception as the cause and uses its
            // toString as the message, so getMessage returns java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate mutable Date holding the milliseconds since the Unix epoch at
     * call time; a returned object is never shared with another call.
     */
    public Date currentDate1()
    {
        return new Date();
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

    public void throwWrapped2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrapped3()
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

    public void idleLoop5()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    /**
     * Uses the same logic as the earlier reporters; keeping the reads inline in each condition is
     * what lets the stood-still and moving-forward outcomes depend on separate clock samples.
     */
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

    public void idleLoop6()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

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

    public Date currentDate6()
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

    /**
     * The returned Date reflects the clock at construction only and does not update afterwards, so
     * a caller needing a later time must call again.
     */
    public Date currentDate7()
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

    public void throwWrapped9()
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

    public void idleLoop8()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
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

    public void throwWrapped12()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop9()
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

    public void idleLoop10()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    /**
     * A catch of this failure should look at getCause to reach the original Exception and its
     * Failed message.
     */
    public void throwWrapped13()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop11()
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

    public void idleLoop12()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    /**
     * The loop reads and writes only its local x, so calling it any number of times changes
     * nothing visible outside it.
     */
    public void idleLoop13()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void throwWrapped14()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate10()
    {
        return new Date();
    }

    public void idleLoop14()
    {
        int x;
        for (x = 0; x < 10; ++x)
        {

        }
    }

    public void throwWrapped15()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Like the other throwing routines, it declares no throws clause because only the unchecked
     * wrapper escapes.
     */
    public void throwWrapped16()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
