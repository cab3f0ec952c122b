/*
 * Provides standalone demo routines that keep no fields, so calls share no state and need no
 * particular order. The time checks compare a first System.currentTimeMillis reading with later
 * ones and print one of three messages. The error methods throw a RuntimeException wrapping a
 * checked Exception, and the empty-loop methods count to ten without effect. The date methods
 * return a new Date for the current moment, and the static printHello methods print Hello. Members
 * with a common stem repeat the same body.
 */
package com.galdetix.demo.placeholder;

import java.util.Date;

public class PlaceholderTwo {

    /**
     * A run makes up to three System.currentTimeMillis calls: the baseline, one in the first test,
     * and one in the else-if test if the first test fails.
     */
    public void checkTimeFlow1() {
        long startTime = System.currentTimeMillis();
        // Needs the wall clock to step back between readings, for example a baseline of 20
        // followed by a reading of 19.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Only the second fresh reading matters here; baseline 20 with readings 21 then 20
            // prints this line even though time was seen to advance.
            System.out.println("Time stood still!");
        } else  {
            // Default outcome whenever neither test matched, such as baseline 20 with readings 20
            // then 21.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten passes with i from 0 to 9 and returns; no output, result or state change follows.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    /**
     * Never completes normally; the thrown RuntimeException carries the Exception as its cause and
     * that Exception's toString as its message.
     */
    public void throwWrappedError1() {
        try {
            // Control moves straight to the catch block below, which matches because the thrown
            // type is Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrowing as an unchecked RuntimeException lets the method compile without a throws
            // clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date set to the current wall-clock time in milliseconds, never a shared
     * instance.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Each call takes a fresh baseline, so a message printed by one call says nothing about the
     * next.
     */
    public void checkTimeFlow2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void checkTimeFlow3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Equality between two returned Dates depends only on their millisecond values, not on which
     * method produced them.
     */
    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void checkTimeFlow5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void checkTimeFlow6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Callers that need the original failure should use getCause on the caught RuntimeException.
     */
    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Output goes to System.out, so these messages interleave with any other writes to standard
     * output.
     */
    public void checkTimeFlow7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else  {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinEmptyLoop11() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinEmptyLoop12() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop13() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop14() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * No time zone is applied when the Date is created; the zone only affects how it is later
     * formatted or printed.
     */
    public Date getCurrentDate8() {
        return new Date();
    }

    public void throwWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw-and-wrap as the other throwWrappedError methods; a new pair of exceptions is
     * built on each call.
     */
    public void throwWrappedError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * With no body and no side effects, the loop's only observable cost is the time its ten passes
     * take.
     */
    public void spinEmptyLoop15() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop16() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop17() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop18() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }
    /**
     * Static, so it is callable without an instance; the output is the same for any args,
     * including null, and is one Hello line on System.out.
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

    /**
     * Like the other printHello methods, each call adds exactly one line; no count is kept.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
}
