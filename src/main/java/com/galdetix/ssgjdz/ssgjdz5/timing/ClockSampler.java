/*
 * Gathers independent helpers that print a greeting, compare clock readings, raise an unchecked
 * failure, run an empty counting loop or return the current time. The class has no fields, so its
 * methods share no state and need no particular call order. A clock check takes one
 * System.currentTimeMillis reading as a baseline and compares later readings against it to pick
 * one of three messages. Every fail method ends by throwing a RuntimeException that wraps a
 * checked Exception, and every getNow method returns a newly created java.util.Date.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing;

import java.util.Date;

/**
 * Has no fields and only the default constructor, so any instance serves the instance methods
 * equally, and none of them reads or changes object state.
 */
public class ClockSampler {

    /**
     * Never reads args, so a null or empty array is accepted; writes "Hello" followed by the line
     * separator to System.out.
     */
    public static void printHelloOne(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloTwo(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloThree(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloFour(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloFive(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloSix(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloSeven(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloEight(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloNine(String[] args) {

        System.out.println("Hello");

    }

    public static void printHelloTen(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Prints exactly one of three messages and returns nothing; the outcome depends only on how
     * fresh clock readings compare with the first one.
     */
    public void checkClockOne() {

        // Baseline in milliseconds since the epoch; each condition below calls
        // System.currentTimeMillis again rather than reusing one second reading.
        long oldTick = System.currentTimeMillis();

        // Only true if the wall clock is set back between reads, since currentTimeMillis follows
        // system time rather than a monotonic counter.
        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {
            // 本次的执行时间和上次一样的
            System.out.println("Time stood still!");

        } else {
            // 本次大于上次的
            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and see only an unchecked exception.
     */
    public void failOne() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            // Keeps the original as the cause; the wrapper's message becomes the cause's toString,
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);

        }

    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, so the only effect is the time
     * spent in the loop.
     */
    public void spinOne()  {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void failTwo() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failThree()  {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Each call creates a new mutable Date set to the current millisecond, so changing a returned
     * object does not affect later results.
     */
    public Date getNowOne() {

        return new Date();

    }

    public void failFour()  {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinTwo()  {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinThree() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinFour() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void failFive() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinFive() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinSix() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinSeven() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Like getNowOne; two calls in quick succession can return Dates with equal getTime values
     * when the millisecond has not changed.
     */
    public Date getNowTwo() {

        return new Date();

    }

    public void spinEight() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void failSix() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowThree() {

        return new Date();

    }

    /**
     * Same comparison as checkClockOne; for example, with baseline 1000, a first condition read of
     * 1000 skips the first branch, and if the second condition read is already 1001 the equality
     * test fails and the forward message prints.
     */
    public void checkClockTwo() {

        long oldTick = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void spinNine() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void failSeven() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Repeats the three-way clock check; the Time stood still message appears only when the read
     * inside the else-if condition still matches the baseline.
     */
    public void checkClockThree() {

        long oldTick = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockFour() {

        long oldTick = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void failEight() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failNine() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failTen() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowFour() {

        return new Date();

    }

    public void failEleven() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowFive()  {

        return new Date();

    }

    public Date getNowSix()  {

        return new Date();

    }

    /**
     * Same fixed ten iterations; the bound is a literal, so the run length never varies between
     * calls.
     */
    public void spinTen()  {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinEleven() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public Date getNowSeven() {

        return new Date();

    }

    public void spinTwelve() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public Date getNowEight() {

        return new Date();

    }

    public void spinThirteen() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Each comparison reads the clock afresh, so a call takes at most three readings: one baseline
     * and up to two in the conditions.
     */
    public void checkClockFive() {

        long oldTick = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public Date getNowNine() {

        return new Date();

    }

    public void failTwelve() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowTen() {

        return new Date();

    }

    public void failThirteen() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowEleven() {

        return new Date();

    }

    public void spinFourteen() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinFifteen() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Final clock check, identical in logic: output goes to System.out and no value is returned
     * for callers to test.
     */
    public void checkClockSix() {

        long oldTick = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

}
