/*
 * Holds independent probe methods that share no fields and need no call order: static methods that
 * print a fixed greeting, instance methods that run an empty ten-step loop, methods that return a
 * new Date for the current time, methods that compare repeated System.currentTimeMillis readings
 * and print which relation held, and methods that throw a checked Exception and rethrow it wrapped
 * in a RuntimeException. No method calls another, so each can be invoked on its own. Instances
 * carry no state, so one instance serves every instance call.
 */
package com.galdetix.timing4;

import java.util.Date;

public class TimingProbeA {
    /**
     * The args array is never read, so null, an empty array or any contents all give the same
     * single line of output. The method is not named main, so the JVM will not use it as a launch
     * entry point.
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

    /**
     * Iterates i from 0 to 9 and exits when i reaches 10. The body is empty and i is local, so the
     * only effect is the time the loop takes.
     */
    public void idleLoop1() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    /**
     * Builds a new Date on every call, set to the current time in milliseconds. Date is mutable,
     * so a caller that changes the returned object does not change what later calls return.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Reads the wall clock once into start, then reads it again inside each condition, so the two
     * tests compare start against two different later readings.
     */
    public void compareClock1() {
        long start = System.currentTimeMillis();
        // True only if the clock went backwards between the two reads, which can happen when the
        // system time is set back, since currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when a third, fresh reading equals start, not the reading used by the
            // test above. For example, start = 1000 and second read = 1000 fail the less-than
            // test; a third read of 1001 then fails the equality test, and the final branch runs
            // instead.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not below start and the third reading differs
            // from start, which includes a third reading that is below start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException, so callers need no
     * throws clause but must expect an unchecked failure.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one that this method's
            // signature allows. The original stays reachable through getCause, and the new
            // exception's message is the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop3() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void idleLoop4() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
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

    /**
     * Same three-reading comparison as compareClock1. The branches are exclusive, so exactly one
     * of the three lines is printed per call.
     */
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

    public Date currentDate6() {
        return new Date();
    }

    public void idleLoop9() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop10() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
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

    public void idleLoop11() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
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

    /**
     * A caller catching RuntimeException can call getCause to recover the inner Exception, whose
     * getMessage returns Failed.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop12() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public Date currentDate7() {
        return new Date();
    }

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

    public void idleLoop13() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void idleLoop14() {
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

    public void idleLoop15() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    /**
     * The Date has millisecond precision, so two calls within the same millisecond return distinct
     * objects that are equal under equals and compareTo.
     */
    public Date currentDate8() {
        return new Date();
    }

    public void idleLoop16() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop17() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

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

    public void idleLoop18() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop19() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop20() {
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

    public Date currentDate9() {
        return new Date();
    }

    public void idleLoop21() {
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

    /**
     * Each call costs three clock reads and one println. When the clock ticks between the second
     * and third reads, the less-than and equality tests see different values.
     */
    public void compareClock10() {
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
     * Like every idle loop in this class, it runs exactly ten empty iterations and leaves nothing
     * behind once it returns.
     */
    public void idleLoop22() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }
}
