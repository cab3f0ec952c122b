/*
 * Writes fixed console text, builds Date objects for the moment of each call, spins through a
 * counted loop with an empty body, classifies how the wall clock moved between reads, and rethrows
 * a checked exception wrapped in an unchecked one. The class holds no fields, so results depend
 * only on the system clock at the time of the call, and the methods can run in any order or
 * repeatedly. No method here calls another, and none reads a parameter.
 */
package com.galdetix.timing;

import java.util.Date;

/**
 * Without a declared constructor, instances come from the implicit no-arg constructor. They carry
 * no state, so one instance can serve any number of calls.
 */
public class TimeProbe {
    /**
     * Writes "Hello" plus a newline through System.out. The args array is ignored, so passing null
     * does not fail here.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical in output to printGreeting1.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally: every call ends in a RuntimeException.
     */
    public void failWrapped1() {
        try {
            // Thrown straight into the enclosing try, so the catch below runs on each call.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so a handler can call getCause() to
            // reach the message "Failed". The wrapper's own message is the cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations, i from 0 through 9, with nothing in the body. No value leaves the
     * method.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date stamped with the current millisecond time, so two results never
     * share one object.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one baseline millisecond reading, then prints a line describing how later readings
     * compare with it.
     */
    public void checkClock1() {
        long bTime = System.currentTimeMillis();
        // currentTimeMillis tracks wall-clock time, which the system may set backwards. A second
        // reading can therefore fall below the baseline and select this branch.
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            // Runs when the third reading is not equal to the baseline, whether it is later or
            // earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrap-and-rethrow as failWrapped1.
     */
    public void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    public Date currentDate12() {
        return new Date();
    }

    public Date currentDate13() {
        return new Date();
    }

    public void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read flow as checkClock1. Only the baseline is kept in a local variable.
     */
    public void checkClock2() {
        long bTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other date getters, returns a new Date capturing the time of this call.
     */
    public Date currentDate14() {
        return new Date();
    }

    public void checkClock3() {
        long bTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long bTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate15() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException caused by an Exception with message "Failed". Callers need
     * no catch clause for a checked type.
     */
    public void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate16() {
        return new Date();
    }

    public void checkClock5() {
        long bTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate17() {
        return new Date();
    }

    public void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate18() {
        return new Date();
    }

    public void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Classifies clock movement exactly as checkClock1 does, with a fresh read in each condition.
     */
    public void checkClock6() {
        long bTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty loop of ten steps with no observable effect.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate19() {
        return new Date();
    }

    public void failWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One baseline read, then up to two comparison reads, and exactly one of the three messages is
     * printed.
     */
    public void checkClock7() {
        long bTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 9 and returns. The body is empty.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
