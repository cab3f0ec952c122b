/*
 * Collects independent probes of basic JVM behaviour: static printers that write one fixed line,
 * loops that count without doing work, methods that return a fresh Date, methods that turn a
 * checked Exception into an unchecked one, and checks that compare clock readings and print which
 * way time appeared to move. No fields exist, so nothing is shared between calls or instances and
 * no call order matters. Control never passes from one method to another; each is entered and left
 * on its own. Copies of one kind differ only in name.
 */
package com.galdetix.ssgjdz.ssgjdz5.probes;

import java.util.Date;

public class MixedProbes {

    /**
     * Writes "Hello" plus a line separator to standard output. args may be null or hold anything,
     * because the body never reads it.
     */
    public static void printNoticeOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeTen(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Makes ten passes, with i taking 0 through 9, then returns normally; no field, argument or
     * output is touched.
     */
    public void pauseLoopOne() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Returns a newly allocated Date for the moment of the call, so each result is independent and
     * may be changed by its caller without affecting later calls.
     */
    public Date fetchDateOne() {
            return new Date();
    }

    /**
     * Completes only by throwing. The checked Exception created in the try is caught by the
     * matching catch and wrapped, so the signature needs no throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps e as its cause. Because the message is taken from
            // cause.toString(), a log of this error reads "java.lang.RuntimeException:
            // java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void pauseLoopTwo() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDateTwo() {
            return new Date();
    }

    /**
     * Takes a start time, then compares it with later clock reads. The first and second tests each
     * call currentTimeMillis again, so up to three readings are made.
     */
    public void checkClockDriftOne() {
        long start = System.currentTimeMillis();
        // True only when the wall clock was adjusted backwards after start was read, because
        // currentTimeMillis reports system time rather than a monotonic count.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The test guarding this line uses a new reading, not the one tested just above. With
            // start 500 and a second read of 500, a third read of 500 prints this message, while a
            // third read of 501 goes to the else.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkClockDriftOne. No value is returned, so the outcome is visible only on
     * standard output.
     */
    public void checkClockDriftTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoopThree() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Each call builds its own Exception and RuntimeException, so the stack traces from two calls
     * are separate objects.
     */
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDateThree() {
            return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two dates from calls in the same millisecond compare equal with equals and compareTo, since
     * both compare getTime, yet they are different objects.
     */
    public Date fetchDateFour() {
            return new Date();
    }

    public void checkClockDriftFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDateFive() {
            return new Date();
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDateSix() {
            return new Date();
    }

    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDateSeven() {
            return new Date();
    }

    public Date fetchDateEight() {
            return new Date();
    }

    public void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDateNine() {
            return new Date();
    }

    /**
     * Nothing depends on the loop's count, so changing the bound from 10 alters no result a caller
     * can see.
     */
    public void pauseLoopFour() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void checkClockDriftFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDateTen() {
            return new Date();
    }

    public void pauseLoopFive() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public void pauseLoopSix() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * A caller that wants the original Exception must read getCause(); catching Exception alone
     * yields the wrapper.
     */
    public void throwWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoopSeven() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    public Date fetchDateEleven() {
            return new Date();
    }

    public void throwWrappedFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDateTwelve() {
            return new Date();
    }

    public void pauseLoopEight() {
        for(int i = 0; i < 10; i++) {
            // DO NOTHING
        }
    }

    /**
     * Prints exactly one of three messages, chosen by the if, else-if and else chain.
     */
    public void checkClockDriftEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last date method here behaves as the others do: it returns a fresh object, current to
     * the millisecond, and never null.
     */
    public Date fetchDateThirteen() {
            return new Date();
    }


}
