/*
 * Collects independent utility methods: static greeters that print a fixed line, instance methods
 * that compare successive System.currentTimeMillis() readings and print a verdict, methods that
 * return a new Date for the current instant, empty counting loops, and methods that throw a
 * wrapped exception. The class has no fields, so no method reads or changes state another relies
 * on, and calls can come in any order on any instance. Each failThrow method ends by throwing a
 * RuntimeException, so a caller that must go on has to catch it.
 */
package com.galdetix.ssgjdz.ssgjdz5.clock2;

import java.util.Date;

/**
 * Declares no constructor, so Java supplies a public no-argument one; the instance methods need an
 * object only to be called, since none touches instance state.
 */
public class ClockChecks {

    /**
     * Ignores args entirely, so a null or empty array works the same; writes "Hello" and the
     * platform line separator to System.out.
     */
    public static void printHello1(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello2(String [] args)
    {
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

    /**
     * Has the parameter list of a main method but a different name, so the JVM will not start a
     * program here; it has to be called directly.
     */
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

    /**
     * Being static, it can be called as ClockChecks.printHello16(null) without creating an
     * instance.
     */
    public static void printHello16(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the inner Exception is caught at once and rethrown wrapped, so the
     * method never returns normally.
     */
    public void failThrow1() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping lets the checked Exception leave the method without a throws clause; the
            // wrapper's message becomes the cause's toString(), here "java.lang.Exception:
            // Failed", and getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading as start, then compares up to two later readings against it; each
     * comparison calls the clock again instead of reusing one value, so the branches test
     * different instants.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();
        // Since currentTimeMillis follows the wall clock, a reading below start is possible if the
        // system time is set back between the two calls.
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            // Reached only when the second reading was not below start and a third reading equals
            // it, for example start 5000, then 5000, then 5000.
            System.out.println("Time stood still!");
        }
        else
        {
            // Also taken when the second reading equalled start but the third moved on, e.g. start
            // 5000, second 5000, third 5001: neither earlier test holds, so this message prints.
            System.out.println("Ok, time still moving forward");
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

    /**
     * Counts i from 0 through 9 with an empty body; it reads and writes no state outside the loop
     * and returns nothing.
     */
    public void spinLoop1(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call gives a separate
     * mutable object, so changing one does not affect another caller's copy.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    public Date currentDate2()
    {
        return new Date();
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

    public void spinLoop2(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    /**
     * Code after a call to this method in the same block runs only if an enclosing try catches the
     * RuntimeException.
     */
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

    public Date currentDate3()
    {
        return new Date();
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

    public void spinLoop3(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    public void spinLoop4(){
        for(int i=0 ; i<10 ; i++)
        {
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

    public void spinLoop5(){
        for(int i=0 ; i<10 ; i++)
        {
        }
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
     * Two calls within the same millisecond yield Dates that are equal by equals() but are
     * distinct objects.
     */
    public Date currentDate4()
    {
        return new Date();
    }

    public Date currentDate5()
    {
        return new Date();
    }

    public void spinLoop6(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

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

    public void spinLoop7(){
        for(int i=0 ; i<10 ; i++)
        {

        }
    }

    public Date currentDate6()
    {
        return new Date();
    }

    public void spinLoop8(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    public void failThrow12() {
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
     * Prints exactly one of the three messages per call, because the else-if chain stops at the
     * first branch whose test holds.
     */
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

    public void failThrow13() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7()
    {
        return new Date();
    }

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
        // Like the other currentDate methods, takes no input and cannot fail on arguments; its
        // result depends only on when it is called.
        return new Date();
    }

}
