/*
 * Provides standalone static greeters and instance methods that probe the clock, create Date
 * objects for the current moment, run empty loops, or throw a wrapped checked exception. There are
 * no fields, so every method works only from locals and the system clock, and calls may be made in
 * any order. Results reach the caller as console lines, a returned Date, or a RuntimeException
 * whose cause is an Exception with message "Failed".
 */
package com.galdetix.ssgjdz.ssgjdz5.clock2;

import java.util.Date;

/**
 * Has only the implicit public no-argument constructor, so new ClockSamples() is how callers reach
 * the instance methods.
 */
public class ClockSamples
{
    /**
     * Disregards its parameter; any array, including null, leads to the same single "Hello" line
     * on standard output.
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

    public static void printHello9(String [] args)
    {
        System.out.println("Hello");
    }

    public static void printHello10(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * Wraps the current time in a new Date; because Date is mutable, returning a fresh one per
     * call keeps callers from sharing one object.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Captures start once and tests it against two separate later clock reads; the second test
     * runs only if the first fails.
     */
    public void checkClock1() {

        long start = System.currentTimeMillis();
        // True only if the system clock moves backwards between the two reads, as after a manual
        // time change, e.g. start 2000, read 1995.
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            // Needs the third read to equal start exactly; with start 2000 a third read of 2000
            // lands here, while 2001 falls to the else.
            System.out.println("Time stood still!");
        }
        else
        {
            // Runs when the third read differs from start and the second was not below it, so a
            // tick between the two tests sends a call here.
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

    public Date currentDate2()
    {
        return new Date();
    }

    /**
     * Executes the empty body ten times (i = 0..9) and exits when i reaches 10; there is no result
     * and no outside effect.
     */
    public void spinLoop1(){
        for(int i=0 ; i<10 ; i++)
        {

        }
    }

    /**
     * Can never return normally: the try block always throws, and the catch always throws again.
     */
    public void failThrow1() {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping converts the checked Exception to an unchecked one so the signature needs
            // no throws clause; the original stays available through getCause().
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

    public Date currentDate3()
    {
        return new Date();
    }

    public void spinLoop2(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    public void spinLoop3(){

        for(int i=0 ; i<10 ; i++)
        {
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

    public void spinLoop4(){
        for(int i=0 ; i<10 ; i++)
        {
        }
    }

    /**
     * A Date built here holds milliseconds since the epoch at the moment of construction, readable
     * with getTime().
     */
    public Date currentDate4()
    {
        return new Date();
    }

    public Date currentDate5()
    {
        return new Date();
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

    public Date currentDate8()
    {
        return new Date();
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

    public Date currentDate9()
    {
        return new Date();
    }

    public void spinLoop6(){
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

    public Date currentDate10()
    {
        return new Date();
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

    public void spinLoop7(){
        for(int i=0 ; i<10 ; i++)
        {

        }
    }

    public Date currentDate11()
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

    public Date currentDate12()
    {
        return new Date();
    }

    public Date currentDate13()
    {
        return new Date();
    }

    /**
     * Like checkClock1 through checkClock3, uses only locals, so concurrent calls do not interfere
     * apart from sharing System.out.
     */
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

    /**
     * Each throw creates a new Exception and RuntimeException, so two calls never hand out the
     * same exception object.
     */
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

    /**
     * Same ten-iteration empty loop as the others; with no side effects, calling it changes
     * nothing a caller can observe except time spent.
     */
    public void spinLoop8(){
        for(int i=0 ; i<10 ; i++)
        {

        }

    }

    public Date currentDate14()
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

    public Date currentDate15()
    {
        return new Date();
    }

    /**
     * Result is independent of any earlier currentDate call; each reads the clock on its own.
     */
    public Date currentDate16()
    {
        return new Date();
    }

    /**
     * Last of the empty loops; the bound 10 is fixed, so the count cannot vary with input.
     */
    public void spinLoop9(){
        for(int i=0 ; i<10 ; i++)
        {

        }
    }
}
