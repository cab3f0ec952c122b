/*
 * Bundles self-contained utility methods: static greeting printers and instance methods that check
 * the clock, always fail, loop without work or report the current time. With no fields, no method
 * leaves state for another, and they may be called in any sequence. The clock checks store one
 * System.currentTimeMillis value and classify later readings as earlier, equal or later, printing
 * a matching line. The fail methods turn a checked Exception into an unchecked one that always
 * reaches the caller, and the getNow methods return a freshly allocated java.util.Date.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing;

import java.util.Date;

/**
 * Declares no fields and relies on the default constructor, so every instance behaves the same.
 */
public class TimeSampler {

    /**
     * Does not look at args, so null is accepted; each call prints one "Hello" line to System.out.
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

    /**
     * The greeting methods differ only in name.
     */
    public static void printHelloTen(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Prints one of three messages about clock movement and returns nothing; each comparison takes
     * its own clock reading.
     */
    public void checkClockOne() {

        long oldTick = System.currentTimeMillis();

        // True only after a backward wall-clock adjustment, since currentTimeMillis reports system
        // time and is not guaranteed monotonic.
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
     * Returns a new Date for the moment of the call, so each result can be modified independently
     * of the others.
     */
    public Date getNowEleven(){

        return new Date();

    }

    /**
     * Cannot return normally: the Exception thrown in the try is caught right away and replaced by
     * an unchecked RuntimeException.
     */
    public void failOne() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            // Passing e as the cause keeps its stack trace, and the wrapper's message becomes
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);

        }

    }

    public Date getNowTwo() {

        return new Date();

    }

    /**
     * Iterates ten times, i from 0 to 9, with no body; nothing is read, written or returned.
     */
    public void spinOne(){

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinTwo() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public Date getNowThree()  {

        return new Date();

    }

    public void failTwo() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinThree()  {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Same logic as checkClockOne; e.g. baseline 2000, the first condition reads 2001 so it is not
     * smaller, the equality check reads 2001 too, and the forward message prints.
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

    public Date getNowFour(){

        return new Date();

    }

    public void failThree() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failFour() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowFive() {

        return new Date();

    }

    public void failFive() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinFour() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * The stood-still message needs the read inside the else-if condition to equal the baseline
     * exactly.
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

    public Date getNowSix() {

        return new Date();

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

    /**
     * Callers catching RuntimeException receive the wrapper; getCause returns the original checked
     * Exception with message "Failed".
     */
    public void failSix() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failSeven() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowSeven() {

        return new Date();

    }

    public void spinSeven() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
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

    /**
     * Calls within one millisecond yield separate objects with equal getTime values.
     */
    public Date getNowEight() {

        return new Date();

    }

    public void spinEight() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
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

    public Date getNowNine() {

        return new Date();

    }

    public void spinNine() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Reads the clock two or three times: the baseline, the first condition, and the second
     * condition only when the first is false.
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

    public void spinTen() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * As with the other fail methods, a call here ends the calling block unless the caller catches
     * the exception.
     */
    public void failTen() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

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

    public void failEleven() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinEleven() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinTwelve() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * The iteration count is fixed by the literal 10 and does not depend on any input.
     */
    public void spinThirteen() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void spinFourteen() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    public void failTwelve() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void failThirteen() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinFifteen() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Last clock check; each call writes exactly one line to System.out and returns nothing, so
     * callers cannot test which branch ran.
     */
    public void checkClockSeven() {

        long oldTick = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Returns the current time as a new Date on each call; it never returns null.
     */
    public Date getNowTen() {

        return new Date();

    }

}
