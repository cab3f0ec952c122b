/*
 * Offers self-contained probes of basic runtime behaviour: static methods printing a fixed
 * greeting, and instance methods that wrap a thrown checked Exception in a RuntimeException,
 * return a Date for the moment of the call, run a ten-pass empty loop, or compare a saved
 * currentTimeMillis reading with later ones and print the outcome. Nothing is stored between
 * calls, since no field exists, so methods need no setup and no particular call order. Results
 * reach the caller only as console lines, a returned Date or a propagated RuntimeException.
 */
package com.galdetix.ssgjdz.timing2;

import java.util.Date;

public class TimeProbe {

    /**
     * The args array is never touched, so callers may pass null; output is one Hello line on
     * System.out.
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

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Any number of calls simply adds that many Hello lines, since nothing is counted or
     * remembered.
     */
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Control always leaves by exception: the Exception thrown in the try goes straight to the
     * catch, which rethrows it inside an unchecked RuntimeException.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace; printing the result shows a
            // Caused by section naming java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps the first reading in time, then checks the ordering of later readings against it.
     */
    public void checkClockOrder1() {
        final long time = System.currentTimeMillis();
        // The chain calls currentTimeMillis again in each test instead of reusing one value, so
        // the less-than and equality checks may see different times. Example: time 2000, next read
        // 2000 fails less-than, third read 2000 matches and Time stood still! prints.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }



    public void checkClockOrder2() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * With i starting at 0 and stopping when i reaches 10, the bare semicolon runs ten times and
     * the method completes without a result.
     */
    public void idleLoop1() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop2() {
        for (int i=0; i<10; i++)
            ;
    }

    /**
     * Creates a Date from the current system time; the value comes from the moment of allocation,
     * not from when the caller later reads it.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void idleLoop3() {
        for (int i=0; i<10; i++)
            ;
    }


    public void checkClockOrder3() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Never completes normally, so callers must handle RuntimeException or let it propagate.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder4() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockOrder5() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClockOrder6() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop4() {
        for (int i=0; i<10; i++)
            ;
    }

    public void checkClockOrder7() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public Date currentDate4() {
        return new Date();
    }

    public void checkClockOrder8() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Only one message prints per call; the first branch needs the wall clock to move backward
     * between reads, which can happen when the system time is adjusted.
     */
    public void checkClockOrder9() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void idleLoop5() {
        for (int i=0; i<10; i++)
            ;
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop6() {
        for (int i=0; i<10; i++)
            ;
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Readings are in milliseconds, so two fast successive calls often return the same value and
     * the middle message is a common outcome.
     */
    public void checkClockOrder10() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop7() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop8() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop9() {
        for (int i=0; i<10; i++)
            ;
    }

    public void checkClockOrder11() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Returns a non-null Date; Date.equals compares millisecond values, so results from the same
     * millisecond are equal yet separate objects.
     */
    public Date currentDate7() {
        return new Date();
    }

    public void idleLoop10() {
        for (int i=0; i<10; i++)
            ;
    }

    /**
     * The message Failed is fixed and the cause is always a plain Exception, so callers cannot
     * tell one thrown instance from another by content.
     */
    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Takes no input and produces no output; the ten passes only advance the local counter.
     */
    public void idleLoop11() {
        for (int i=0; i<10; i++)
            ;
    }

}
