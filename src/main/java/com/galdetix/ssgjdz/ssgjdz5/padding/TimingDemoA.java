/*
 * Gathers small independent routines that keep no fields. Static ones print a fixed greeting.
 * Instance ones throw a wrapped exception, run an empty counting loop, compare wall-clock readings
 * and print the verdict, or return a fresh timestamp. No method calls another or keeps anything
 * between calls, so any order of calls is fine. The only thing they share is System.out.
 */
package com.galdetix.ssgjdz.ssgjdz5.padding;

import java.util.Date;

/**
 * With no constructor declared, the default no-argument one makes the instances that the instance
 * methods need.
 */
public class TimingDemoA {
    /**
     * The args array is never read, so null or an empty array is accepted; the only effect is
     * Hello plus the line separator on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes to whatever stream System.out holds at call time, so a test that swaps it with
     * System.setOut captures the line.
     */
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
     * Like the other static greeters, it returns nothing, and println on a PrintStream reports I/O
     * failures through checkError instead of throwing.
     */
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped1() {
        try {
            // The text Failed stays on the cause, while the wrapper's own message becomes the
            // cause's toString, java.lang.Exception: Failed.
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Passing e as the cause keeps the inner stack trace reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; the counter is local, so nothing
     * outside the method changes.
     */
    public void spinLoop1() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Reads the clock up to three times and prints one of three lines, depending on how the later
     * reads compare with the first.
     */
    public void checkClock1() {
        final long origTime = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            // A common outcome, because reads taken this close together usually return the same
            // millisecond value.
            System.out.println("Time stood still!");
        } else {
            // Each test makes its own read: with origTime 1000, a second read of 1000 fails the
            // first test, and a third read of 1001 fails the equality, landing here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current millisecond, so the caller owns it, and
     * mutating it through setTime affects no other result.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * Same body as throwWrapped1; every call ends in the RuntimeException, so the caller's next
     * statement is skipped and control goes to the nearest matching catch.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop4() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    /**
     * The bound is fixed at 10, so the work is the same on every call regardless of input or
     * object state.
     */
    public void spinLoop5() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is visible only as printed text; the method returns nothing a caller could branch
     * on.
     */
    public void checkClock2() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls inside one millisecond give distinct objects that are still equal, since
     * Date.equals compares getTime values.
     */
    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public void spinLoop6() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop7() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop8() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being unchecked, the wrapper passes through callers that catch only checked exceptions.
     */
    public void throwWrapped14() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop9() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped15() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped16() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop10() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop11() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped17() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No argument and no field is read, so the only input is the system clock at the moment of the
     * call.
     */
    public Date currentDate7() {
        Date date = new Date();
        return date;
    }

    public void checkClock4() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other clock checks, it never throws; a clock adjustment between reads can change
     * which line it prints.
     */
    public void checkClock5() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
