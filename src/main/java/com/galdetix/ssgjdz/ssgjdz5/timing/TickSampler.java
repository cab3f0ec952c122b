/*
 * Provides fieldless helper methods that each run on their own: greeting printers, clock
 * comparisons, wrapped failures, empty loops and current-time getters. Nothing is stored between
 * calls, so results never depend on which method ran earlier. A clock check records
 * System.currentTimeMillis once, then re-reads the clock inside each condition and prints whether
 * time went back, stayed or advanced. The fail methods convert a checked Exception into a
 * RuntimeException that always propagates, and the getNow methods hand back a new java.util.Date
 * per call.
 */
package com.galdetix.ssgjdz.ssgjdz5.timing;

import java.util.Date;

/**
 * No fields and no declared constructor; the instance methods use the object only as a call
 * target.
 */
public class TickSampler {

    /**
     * The array is never read, so passing null works, and each call writes one "Hello" line to
     * System.out.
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
     * Every printHello variant in this class produces the same single line.
     */
    public static void printHelloTen(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Runs ten empty iterations, i taking 0 through 9, and leaves nothing behind but elapsed time.
     */
    public void spinOne()  {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Returns a new Date built from the system clock at millisecond resolution; callers own the
     * object and may change it.
     */
    public Date getNowOne() {

        return new Date();

    }

    /**
     * Always throws; the local Exception is caught in the same method, so the only way out is the
     * RuntimeException below.
     */
    public void failOne() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            // Wrapping with the cause constructor keeps the original stack trace; getMessage on
            // the wrapper yields "java.lang.Exception: Failed".
            throw new RuntimeException(e);

        }

    }

    public Date getNowTwo() {

        return new Date();

    }

    /**
     * Chooses among three messages by comparing later clock reads with oldTick; nothing is
     * returned or stored.
     */
    public void checkClockOne() {

        // Captured once; the comparisons do not share a single second reading, as each condition
        // calls currentTimeMillis itself.
        long oldTick = System.currentTimeMillis();

        // A smaller reading means the system clock was adjusted backwards, because
        // currentTimeMillis is wall-clock time, not a monotonic counter like System.nanoTime.
        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            // Printed when the read in the else-if equals oldTick; for example baseline 5000,
            // first condition reads 5000, second reads 5000.
            System.out.println("Time stood still!");

        } else {

            // Also reached when the first condition saw equality but the clock ticked before the
            // second read, e.g. reads 5000 then 5001.
            System.out.println("Ok, time still moving forward");

        }

    }

    public void spinTwo()  {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Same algorithm as checkClockOne, so the same separate condition reads apply.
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

    public Date getNowThree() {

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

    public void failThree() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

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

    public Date getNowFour() {

        return new Date();

    }

    public Date getNowFive()  {

        return new Date();

    }

    /**
     * Like failOne, it cannot complete normally; code after a call to it in the same block is
     * reached only through a catch.
     */
    public void failFour() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * The loop bound is the literal 10, so the iteration count never changes between calls.
     */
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

    public Date getNowSix() {

        return new Date();

    }

    public Date getNowSeven() {

        return new Date();

    }

    public Date getNowEight() {

        return new Date();

    }

    /**
     * Two calls within the same millisecond return distinct objects whose getTime values are
     * equal.
     */
    public Date getNowNine() {

        return new Date();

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

    public void failSix() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowTen() {

        return new Date();

    }

    public Date getNowEleven() {

        return new Date();

    }

    public void failSeven() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowTwelve() {

        return new Date();

    }

    public void failEight() {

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

    /**
     * Writes exactly one line per call; which one depends on timing, so repeated calls can print
     * different messages.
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

    public void failNine() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinSix() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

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

    public void failTen() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkClockEight() {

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

    public Date getNowThirteen() {

        return new Date();

    }

    /**
     * Last clock check in this class; it matches the others line for line, reading the clock at
     * most three times.
     */
    public void checkClockNine() {

        long oldTick = System.currentTimeMillis();

        if(System.currentTimeMillis() < oldTick ) {

            System.out.println("Time travelling, woo hoo!");

        }else if( System.currentTimeMillis() == oldTick ) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void failTwelve() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date getNowFourteen() {

        return new Date();

    }

    public Date getNowFifteen() {

        return new Date();

    }

    /**
     * The thrown RuntimeException carries the checked Exception as getCause, so handlers can
     * unwrap it to see the original message "Failed".
     */
    public void failThirteen() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void spinSeven() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

    /**
     * Takes no input and returns nothing; only elapsed time distinguishes a call from not calling
     * it.
     */
    public void spinEight() {

        for (int i = 0; i < 10
                ; i++) {
            // 空循环
        }

    }

}
