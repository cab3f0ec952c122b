/*
 * Prints fixed text, hands back Date objects for the current moment, runs an empty counted loop,
 * compares successive wall-clock readings, and turns a thrown checked exception into an unchecked
 * one. The class declares no fields, so no method reads or changes shared state, and calls may
 * come in any order on any instance. No method calls another. Each one touches only the system
 * clock, standard output or its own locals, so its effect depends only on when it runs.
 */
package com.galdetix.timing;

import java.util.Date;

/**
 * No constructor is declared, so the implicit public no-arg constructor supplies the instances
 * needed for the non-static methods.
 */
public class ClockProbe {
    /**
     * Prints "Hello" and a line separator to standard output. The args parameter is never read, so
     * null, empty and filled arrays all give the same output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printGreeting1. The number in the name does not change what is printed.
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

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting17(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the moment of the call with millisecond precision. Each call
     * yields a distinct object, so a caller can modify the result without affecting later results.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. It reads and writes nothing
     * outside the loop.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Compares two later readings of System.currentTimeMillis with a first reading and prints one
     * of three messages.
     */
    public void checkClock1() {
        // This is the baseline reading. It is taken once and never updated, and both conditions
        // below compare against it.
        long bTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock rather than a monotonic source. A second
        // reading below the baseline therefore happens only if the clock is set back between the
        // two reads.
        if (System.currentTimeMillis() < bTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == bTime) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached whenever the third reading differs from the baseline. That includes a
            // reading below it if the clock is stepped back after the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like checkClock1: one stored baseline, then up to two more reads, each taken inside
     * its own condition.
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
     * Always ends by throwing and never returns normally.
     */
    public void failWrapped1() {
        try {
            // The checked Exception is created and thrown inside the try, so the catch below
            // receives it on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave without a throws clause. The caller gets a
            // RuntimeException whose getCause() is the "Failed" Exception and whose own message is
            // that cause's toString().
            throw new RuntimeException(e);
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

    /**
     * Like currentDate1, returns a freshly built Date per call.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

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

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same throw-then-wrap path as failWrapped1, so the caller sees a RuntimeException with the
     * "Failed" cause.
     */
    public void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each time. Two calls made within the same millisecond give equal but
     * separate objects.
     */
    public Date currentDate5() {
        return new Date();
    }

    public void failWrapped8() {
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

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Captures the current time in a new Date object per call.
     */
    public Date currentDate10() {
        return new Date();
    }

    public void checkClock8() {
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

    public Date currentDate11() {
        return new Date();
    }

    public Date currentDate12() {
        return new Date();
    }

    public Date currentDate13() {
        return new Date();
    }

    /**
     * Ten empty iterations. The loop variable is local and nothing escapes the method.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock9() {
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
     * Same three-way clock classification as checkClock1.
     */
    public void checkClock10() {
        long bTime = System.currentTimeMillis();
        // The second clock read. The equality test below reads the clock again rather than reusing
        // this value.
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
}
