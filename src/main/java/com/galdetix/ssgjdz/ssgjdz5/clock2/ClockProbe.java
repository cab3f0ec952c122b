/*
 * Gathers the same kinds of standalone methods in another class: static console greeters, clock
 * comparisons that print which way time appears to move, factories for Date objects holding the
 * current instant, empty ten-step loops, and throwers that wrap a checked exception. No fields
 * exist, so the methods share no state and have no required call order. Control flow stays inside
 * each method; the only effects outside it are console output, a returned Date, or a thrown
 * RuntimeException.
 */
package com.galdetix.ssgjdz.ssgjdz5.clock2;

import java.util.Date;

/**
 * Instances carry no data; any one instance behaves the same as any other for every method here.
 */
public class ClockProbe {

    /**
     * The args array is never read, so callers may pass null; output is one line, "Hello", on
     * System.out.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello4(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello5(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello6(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello7(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello8(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello9(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello10(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello11(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello12(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello13(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello14(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello15(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello16(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * Output goes through whatever stream System.out refers to at call time, so a prior
     * System.setOut call redirects the "Hello" line.
     */
    public static void printHello17(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello18(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello19(String [] args)
    {
        // Static, so the method is reachable without constructing a ClockProbe.
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date from the current millisecond count; the caller owns the
     * returned object and may change it with setTime without affecting later calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Compares a stored start time with fresh readings from System.currentTimeMillis(), printing
     * one of three messages; each branch test reads the clock anew, so up to three readings are
     * taken.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();
        // Backward movement here needs the wall clock to be adjusted between the first two reads,
        // e.g. start 7000 and then 6990 prints the time-travelling line.
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            // Printed only when the third read returns start again, which happens when several
            // reads fall within the same millisecond.
            System.out.println("Time stood still!");
        }
        else
        {
            // Covers every case the two tests above reject, including a third read below start if
            // the clock is set back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations with i from 0 to 9; the counter is local, so nothing outside the
     * method sees it.
     */
    public void spinLoop1() {
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public void checkClock5() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3()
    {
        return new Date();
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void spinLoop2(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    /**
     * Throws and catches an Exception in the same method, then throws a RuntimeException carrying
     * it as the cause, so the method never completes normally.
     */
    public void failThrow1() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Unchecked, so callers need neither catch nor declare it; inspecting getCause()
            // recovers the inner Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void failThrow2() {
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
     * Same three-way test as the other checkClock methods; reads are millisecond wall-clock
     * values, so results depend on system time settings, not elapsed time alone.
     */
    public void checkClock8() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failThrow3() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void failThrow4() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    public void failThrow5() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void failThrow6() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void failThrow7() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public Date currentDate5()
    {
        return new Date();
    }

    public void failThrow8() {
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
     * Every call prints exactly one line, since the if/else-if/else chain always ends in one
     * branch.
     */
    public void checkClock9() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock10() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller logging the caught exception sees the wrapper's message "java.lang.Exception:
     * Failed", built from the cause's toString().
     */
    public void failThrow9() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock11() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failThrow10() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void failThrow11() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop4(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    /**
     * Returns the instant of the call; two calls in sequence give Dates whose getTime() values
     * never decrease unless the system clock is set back between them.
     */
    public Date currentDate6()
    {
        return new Date();
    }

    public Date currentDate7()
    {
        return new Date();
    }

    public void spinLoop5(){
        for(int i=0 ; i<10 ; i++)
        {

        }
    }

    /**
     * Takes no arguments and has no result or side effects beyond the loop counter, which ends at
     * 10 when the condition fails.
     */
    public void spinLoop6(){
        for(int i=0 ; i<10 ; i++)
        {

        }
    }

    /**
     * Because start is a long of milliseconds, equality here means both reads fell in the same
     * millisecond, not that no time passed.
     */
    public void checkClock12() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached whenever neither earlier test holds, so it is the default outcome once the
            // clock has ticked past start.
            System.out.println("Ok, time still moving forward");
        }
    }
}
