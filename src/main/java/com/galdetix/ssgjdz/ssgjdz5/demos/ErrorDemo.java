/*
 * Collects numbered copies of five small routines. They are a clock check that compares fresh
 * System.currentTimeMillis readings against a stored one and prints a verdict, an empty ten-step
 * loop, a fixed "Hello" printer, a factory for Dates set to the current time, and a routine that
 * turns a checked Exception into a RuntimeException and throws it. There are no fields, so no call
 * depends on an earlier one. Results reach the caller only through standard output, returned
 * objects or the thrown exception.
 */
package com.galdetix.ssgjdz.ssgjdz5.demos;

import java.util.Date;

public class ErrorDemo {

    /**
     * Prints one of three lines: backward when the second read is below time1, standing still when
     * the third read equals it, and moving forward otherwise.
     */
    public void checkTimeDirection1() {
        long time1        = System.currentTimeMillis();

        // A fresh call here, not a saved value; if time1 = 2000 and this returns 2000, the test
        // fails and the next branch asks the clock yet again.
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read equalled time1 but the third has ticked over, e.g.
            // time1 = 2000, reads 2000 then 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Runs ten empty iterations with a local int counter; it reads and writes no state outside the
     * method.
     */
    public void idleLoop1() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop2() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop3() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop4() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop5() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop6() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop7() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop8() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop9() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop10() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop11() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop12() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop13() {
        for(int i=0; i<10; i++){}
    }

    /**
     * Same effect as idleLoop1; the bound is a literal in each variant, so editing one loop leaves
     * the others at ten iterations.
     */
    public void idleLoop14() {
        for(int i=0; i<10; i++){}
    }


    /**
     * Static, so callable without an instance; args is never touched and the output is the single
     * line "Hello".
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock time in milliseconds, so the value
     * reflects when this method ran, not when the object is later used.
     */
    public Date newDate1() {
        return new Date();
    }


    public Date newDate2() {
        return new Date();
    }

    public Date newDate3() {
        return new Date();
    }

    public Date newDate4() {
        return new Date();
    }

    public Date newDate5() {
        return new Date();
    }

    public Date newDate6() {
        return new Date();
    }

    public Date newDate7() {
        return new Date();
    }

    public Date newDate8() {
        return new Date();
    }

    public Date newDate9() {
        return new Date();
    }

    public Date newDate10() {
        return new Date();
    }

    public Date newDate11() {
        return new Date();
    }

    /**
     * Returned Dates are mutable and not retained here, so the caller owns each one outright.
     */
    public Date newDate12() {
        return new Date();
    }





    /**
     * Every call ends in a RuntimeException; the checked Exception thrown in the try never escapes
     * as itself because the catch replaces it.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with the cause constructor means getCause() returns the caught Exception,
            // and getMessage() on the wrapper reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
            // A caller catching RuntimeException around this method receives the wrapper; catching
            // only Exception would also match, since RuntimeException extends it.
            throw new RuntimeException(e);
        }
    }

}
