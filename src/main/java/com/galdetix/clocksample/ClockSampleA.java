/*
 * Holds small, independent routines: static ones that print a fixed line, clock checks that
 * compare millisecond readings taken moments apart, factories for new Date objects, empty counting
 * loops, and routines that always throw. The class declares no fields, so no method reads state
 * left by another, and calls may come in any order. Methods that share a prefix have the same body
 * and differ only in name.
 */
package com.galdetix.clocksample;

import java.util.Date;

public class ClockSampleA {


    /**
     * Writes "Hello" and the platform line separator to System.out. Being static, it needs no
     * instance, and each numbered print routine here behaves the same way.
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



    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }



    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }



    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }



    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }



    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Takes one millisecond reading, compares it with fresh readings, and prints which of three
     * outcomes it saw. Output goes to System.out and nothing is returned.
     */
    public void checkClockOne() {

        // This is a wall-clock reading in milliseconds since the epoch. It is local, so each call
        // starts its comparison from scratch.
        long lastMessageTime = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so this test and the equality test below
        // see different readings. A later reading can be lower only if system time is set back
        // between the calls, because this clock follows the wall clock and not a monotonic source.
        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            // Reached when the second fresh reading falls in the same millisecond as the stored
            // one. That is frequent, because the clock's granularity can be coarser than one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: the stored value is 1000, the first test reads 1000 (not less) and the
            // equality test reads 1001 (not equal). This line then prints, even though the first
            // test saw no change.
            System.out.println("Ok, time still moving forward");
        }
    }



    /**
     * Builds a Date set to the moment of construction, to the millisecond. Each call returns a
     * separate mutable object, so a caller that changes it does not affect later results.
     */
    public Date currentDateOne() {
        Date now = new Date();
        return now;
    }



    public Date currentDateTwo() {
        Date all = new Date();
        return all;
    }



    /**
     * Counts i from 0 to 9, ten passes through an empty body, then returns with no output and no
     * change to any state.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }



    /**
     * Always ends by throwing. The checked Exception created here never reaches the caller
     * unwrapped.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping it in RuntimeException lets the method omit a throws clause. Callers get an
            // unchecked exception whose getCause() is the Exception with message "Failed", and
            // whose own message is that cause's toString().
            throw new RuntimeException(e);
        }
    }



    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public Date currentDateThree() {
        Date now = new Date();
        return now;
    }



    public Date currentDateFour() {
        Date all = new Date();
        return all;
    }



    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Does the same three-way comparison as checkClockOne. Which line prints depends on how the
     * clock moves between its separate readings.
     */
    public void checkClockTwo() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    /**
     * Two calls within the same millisecond give distinct objects that are still equal, because
     * Date.equals compares getTime values.
     */
    public Date currentDateFive() {
        Date now = new Date();
        return now;
    }



    public void checkClockThree() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    /**
     * The bound of 10 is fixed, so the time this takes does not depend on any input.
     */
    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }



    /**
     * Like failOne, this never completes normally. A caller that catches RuntimeException can
     * recover the original Exception through getCause().
     */
    public void failFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public Date currentDateSix() {
        Date all = new Date();
        return all;
    }



    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public Date currentDateSeven() {
        Date now = new Date();
        return now;
    }



    public Date currentDateEight() {
        Date all = new Date();
        return all;
    }



    public Date currentDateNine() {
        Date all = new Date();
        return all;
    }



    /**
     * Prints exactly one message per call, because the if, else-if and else branches exclude each
     * other.
     */
    public void checkClockFour() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    public void checkClockFive() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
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



    public Date currentDateTen() {
        Date now = new Date();
        return now;
    }



    public void spinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void failSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void spinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void failEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void checkClockSix() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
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



    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void failTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
        for (int i = 0; i < 10; i++) {
        }
    }



    /**
     * No input lets this return, so every caller must expect a RuntimeException on each call.
     */
    public void failTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Reads the clock two or three times per call: once to store, once for the less-than test, and
     * once more for the equality test only when the first test fails.
     */
    public void checkClockSeven() {

        long lastMessageTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastMessageTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastMessageTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
