/*
 * Gives a set of independent, stateless instance and static methods that each run a small Java
 * runtime behaviour. The clock-order checks read the wall clock two or three times and print which
 * way it moved. The spin loops count without any effect outside themselves. The wrap methods
 * always end by throwing an unchecked exception. The date methods return a fresh timestamp, and
 * the static greeters print one fixed line. No fields are shared, so methods may be called in any
 * order and on any instance.
 */
package com.galdetix.timing.samples2;

import java.util.Date;

/**
 * Has no fields, so every instance behaves the same and a default-constructed object is enough to
 * call any instance method.
 */
public class DateChecks {
    // Compare later clock readings with the first one
    public void checkClockOrderFirst() {
        // The first reading is the baseline that both later comparisons use; it is milliseconds
        // since the epoch from the wall clock, so a system clock adjustment between readings can
        // make a later value smaller.
        long startTime = System.currentTimeMillis();

        // This is the second reading, and it is compared only for "less than"; for example, with
        // start 1000 and a reading of 999 after the clock was set back, this branch prints.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // Reached only when a third, fresh reading equals the baseline, not the second one;
            // with start 1000, second 1000 and third 1001, this line is skipped and the forward
            // message prints instead.
            System.out.println("Time stood still!");
        } else {
            // Runs whenever the second reading was not below the baseline and the third differed
            // from it, which also covers a third reading that dropped below the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderSecond() {
        // Same three-reading sequence as the first check; each copy keeps its own local baseline,
        // so calls never affect one another.
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderThird() {
        long startTime = System.currentTimeMillis();

        // Two calls that land in the same millisecond usually print the standing-still message,
        // because the clock only counts whole milliseconds.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderFourth() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderFifth() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderSixth() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderSeventh() {
        long startTime = System.currentTimeMillis();

        // The result is printed only to standard output and nothing is returned, so callers cannot
        // branch on which case happened.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderEighth() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderNinth() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderTenth() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Declares a local bound and loops over an empty body, so the method returns with no state
     * changed and no value produced.
     */
    public void spinLoopFirst() {
        int limit = 10;
        // With the bound at 10, i takes the values 0 through 9, giving ten passes before the test
        // i < 10 fails.
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopSecond() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopThird() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopFourth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopFifth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopSixth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopSeventh() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopEighth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopNinth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    /**
     * Same ten-pass empty loop; changing the bound alters only how many times the test runs, never
     * any visible result.
     */
    public void spinLoopTenth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopEleventh() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    public void spinLoopTwelfth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedFirst() {
        // The try block can never finish normally, so this method never returns; every call ends
        // in the exception thrown from the catch.
        try {
            // A checked Exception carrying the message "Failed" is created here and caught at once
            // by the handler below.
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping in an unchecked RuntimeException lets the method skip a throws clause;
            // callers can reach the original exception and its message through getCause().
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedSixth() {
        try {
            // Identical to the first wrap method: the caught exception becomes the cause, so a
            // stack trace shows both exceptions.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedEighth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedNinth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Spit out the current date and time
    public Date currentDateFirst() {
        // Each call builds a new Date holding the current time in milliseconds; the object is
        // mutable, and because it is fresh, a caller changing it does not affect other calls.
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateSecond() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateThird() {
        // Two calls close together may return equal times, since Date resolves only to the
        // millisecond.
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateFourth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateFifth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateSixth() {
        // Returns the time as of this call; nothing is cached between calls.
        return new Date();
    }

    /**
     * The args array is never read, so null or empty input makes no difference; the method prints
     * "Hello" followed by the line separator on standard output.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Although the signature matches a program entry point, the JVM launches only a method named
     * main, so this runs only when called directly.
     */
    public static void sayHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGolf(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloHotel(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIndia(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloJuliett(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloKilo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLima(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMike(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNovember(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOscar(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPapa(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuebec(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloRomeo(String[] args) {
        // Same fixed output as the other greeters; each call writes one line and returns nothing.
        System.out.println("Hello");
    }

}
