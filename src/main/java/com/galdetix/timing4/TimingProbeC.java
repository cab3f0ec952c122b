/*
 * Provides unrelated probe methods with no fields and no shared state: static greeting printers,
 * ten-step empty loops, methods returning a freshly created Date, clock comparisons over
 * successive System.currentTimeMillis readings, and methods that convert a thrown checked
 * Exception into a RuntimeException. None of the methods calls another, so each can be exercised
 * in isolation in any order. The outcomes are fixed except for the clock probes, whose printed
 * line depends on timing, and the Date values, which carry the moment of the call.
 */
package com.galdetix.timing4;

import java.util.Date;

public class TimingProbeC {
    /**
     * Output is the same for every call, whatever array is passed, including null, because the
     * parameter is never dereferenced.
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

    /**
     * The condition i < 10 is checked eleven times: ten passes succeed and the eleventh, with i
     * equal to 10, ends the loop.
     */
    public void idleLoop1() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop2() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    /**
     * Returns a new Date capturing the current time to the millisecond, so a later call returns a
     * value at or after this one unless the system clock is set back.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Every invocation fails. The checked Exception thrown in the try block is caught immediately,
     * so it never escapes in its original form.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown as unchecked so the method compiles without a throws clause. The new
            // exception's getCause returns the caught Exception, whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    public void idleLoop3() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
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

    /**
     * Samples the clock into start, then takes a new sample in each condition. The printed message
     * therefore depends on up to three readings rather than two.
     */
    public void compareClock1() {
        long start = System.currentTimeMillis();
        // Holds only when the second sample is earlier than start, which requires the wall clock
        // to move backwards, for example after a manual time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The equality test takes its own sample, so reaching here means that third sample
            // equals start. On a fast machine, all three samples often fall in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Default branch: the second sample was not below start, and the third sample is not
            // equal to it, for example start = 200, second = 200, third = 201.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDate5() {
        return new Date();
    }

    public void idleLoop4() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public Date currentDate6() {
        return new Date();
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

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Unwrapping works the same as in the other throwing probes: getCause on the caught
     * RuntimeException gives back the Exception carrying the message Failed.
     */
    public void throwWrapped4() {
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

    public Date currentDate8() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDate9() {
        return new Date();
    }

    public void throwWrapped6() {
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

    /**
     * Two Dates from calls made within one millisecond compare equal but are separate objects, so
     * identity checks will always see them as different.
     */
    public Date currentDate10() {
        return new Date();
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void idleLoop8() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void idleLoop9() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }

    public Date currentDate11() {
        return new Date();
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

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * When the millisecond boundary falls between the second and third samples, the first test
     * sees equality but the second test sees a later value, so the last message prints.
     */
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

    public Date currentDate12() {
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

    public Date currentDate13() {
        return new Date();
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
     * Ends the class with one more ten-pass empty loop. It accepts no input and cannot throw or
     * print anything.
     */
    public void idleLoop10() {
        for(int i=0; i < 10; i++) {
            // Do nothing.
        }
    }
}
