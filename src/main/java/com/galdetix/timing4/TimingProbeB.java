/*
 * Gathers self-contained probe methods of five shapes: greeting printers, empty counting loops,
 * current-time Date factories, wall-clock comparisons that print one of three messages, and
 * methods that always fail with a wrapped checked exception. There are no fields and no calls
 * between methods, so invocation order never matters and any number of instances behave
 * identically. Every path either prints to System.out, returns a fresh Date, burns a few loop
 * steps, or throws.
 */
package com.galdetix.timing4;

import java.util.Date;

public class TimingProbeB {
    /**
     * Static, so it can be called without an instance. It ignores its array parameter and writes
     * Hello followed by a line separator to standard output.
     */
    static public void sayHello1(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello2(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello3(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello4(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello5(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello6(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello7(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello8(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello9(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello10(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello11(String args[]) {
        System.out.println("Hello");
    }
    static public void sayHello12(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Keeps only the first clock reading in a variable. Both conditions below call
     * currentTimeMillis again, so up to three distinct readings take part in one decision.
     */
    public void compareClock1() {
        long start = System.currentTimeMillis();
        // Requires the second reading to be earlier than start. With the millisecond wall clock,
        // that happens only if the system time is moved back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Runs when the third reading, taken fresh for the equality test, matches start. With
            // start = 5000, a second read of 5000 and a third of 5000, this line prints.
            System.out.println("Time stood still!");
        } else {
            // Catches every remaining case: the second reading is at or after start and the third
            // differs from it. With start = 5000, second = 5000 and third = 5001, this line
            // prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws unconditionally, so any statement a caller places after this call is skipped unless
     * the exception is caught.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the checked exception and its stack trace attached. The
            // detail message becomes java.lang.Exception: Failed, because that constructor uses
            // the cause's toString.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes with an empty body. The counter lives only inside the loop, so nothing outside
     * observes it.
     */
    public void idleLoop1() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void compareClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date holding the current milliseconds since the epoch, so
     * results from two calls are never the same object.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void compareClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop3() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * The try block exists only to catch its own throw. The catch always runs and always rethrows,
     * so the method's outcome is fixed regardless of input or state.
     */
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop5() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop6() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * The clock is read once before the branches and once more for each test evaluated. If the
     * less-than test succeeds, the equality test is never evaluated, so only two reads happen.
     */
    public void compareClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop7() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop8() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void compareClock7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public void idleLoop9() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    /**
     * Because Date is mutable, handing out a new instance per call means setTime on one result
     * cannot affect another.
     */
    public Date currentDate9() {
        return new Date();
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop10() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void compareClock8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Completes after the counter reaches 10. It has no parameters, no return value and no side
     * effects beyond elapsed time.
     */
    public void idleLoop11() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop12() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * Final clock comparison in the class. Like the others, it prints exactly one of three
     * messages, depending on how the second and third readings relate to start.
     */
    public void compareClock9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
