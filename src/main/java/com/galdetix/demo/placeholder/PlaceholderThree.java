/*
 * Holds stateless demo routines with no fields, so each method works alone and callers can invoke
 * them in any order. The checkTimeFlow methods compare fresh System.currentTimeMillis readings
 * against a baseline and print one verdict. The throwWrappedError methods convert a checked
 * Exception into a thrown RuntimeException, and the spinEmptyLoop methods iterate ten times doing
 * nothing. The getCurrentDate methods hand back a new Date for the present moment, and the static
 * printHello methods print Hello. Methods with the same stem share the same body and differ only
 * by the number in their name.
 */
package com.galdetix.demo.placeholder;

import java.util.Date;

public class PlaceholderThree {

    /**
     * The baseline is read once; each branch test calls the clock again, so the outcome depends on
     * two separate later readings.
     */
    public void checkTimeFlow1() {
        long startTime = System.currentTimeMillis();
        // Only a backwards wall-clock adjustment reaches this line, such as a baseline of 5000
        // followed by a reading of 4990.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed whenever the second later reading still equals the baseline, including when
            // the first later reading was already larger and the clock was then set back.
            System.out.println("Time stood still!");
        } else  {
            // Printed when neither test matched, which covers the usual case of a later
            // millisecond, for example baseline 5000 with readings of 5000 and then 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the Exception raised inside never reaches the caller directly, only as the
     * cause of the RuntimeException.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the checked Exception off the method signature; a caller catching
            // Exception still catches this RuntimeException, since it is a subclass.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty passes with i from 0 to 9; no value is returned and no field or output is touched.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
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

    /**
     * Creates a Date on every call instead of caching one, so each result reflects the time of
     * that call.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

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

    /**
     * Identical to checkTimeFlow1; a single call prints exactly one of the three messages.
     */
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

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    /**
     * Each call yields a new wrapper whose getCause is a new Exception with the message Failed.
     */
    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Date is mutable; because each call returns its own instance, one caller's setTime leaves the
     * others unaffected.
     */
    public Date getCurrentDate2() {
        return new Date();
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

    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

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

    public void checkTimeFlow8() {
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

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * The condition is checked eleven times: ten checks pass and one ends the loop at i equal to
     * 10.
     */
    public void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate6() {
        return new Date();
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

    /**
     * The catch block's throw is the method's only exit; no path reaches the closing brace.
     */
    public void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void spinEmptyLoop11() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void spinEmptyLoop12() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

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

    /**
     * Changing the bound of 10 changes only the pass count; no other code reads i.
     */
    public void spinEmptyLoop13() {
        for (int i = 0; i < 10; i++) {
            // Noop.
        }
    }

    public void throwWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Dates from successive calls never decrease under a steady clock, but a wall-clock adjustment
     * can make a later Date earlier.
     */
    public Date getCurrentDate10() {
        return new Date();
    }

    public Date getCurrentDate11() {
        return new Date();
    }

    /**
     * Last of the checkTimeFlow variants here, with the same three-way comparison and a single
     * printed line.
     */
    public void checkTimeFlow9() {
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
     * Static and independent of args, which may be null or empty; writes Hello followed by the
     * line separator to System.out.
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

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the others, one call produces one line of output and returns nothing.
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
}
