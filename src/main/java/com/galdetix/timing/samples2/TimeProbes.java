package com.galdetix.timing.samples2;

import java.util.Date;

/**
 * Every method here is independent and keeps no state between calls, so they can run in any order.
 */
public class TimeProbes {
    // Compare later clock readings with the first one
    public void checkClockOrderFirst() {
        // The wall clock is read here and twice more below, so each comparison sees a different
        // later reading.
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so a clock adjustment between reads can
        // make this branch true.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // This is reached when the third reading is later than the start, even if the second
            // reading was equal.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderSecond() {
        // There are three separate clock reads; keeping the check in one read would change which
        // branch can fire.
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

    /**
     * The loop body is empty and its result is never used, so the runtime may skip it entirely.
     */
    public void spinLoopFirst() {
        // With a limit of 10, the loop counts 0 through 9 and then exits.
        int limit = 10;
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
        try {
            // The checked Exception never leaves the method; only the catch block below sees it.
            throw new Exception("Failed");
        } catch(Exception e) {
            // The unchecked wrapper keeps the original as its cause, so getCause().getMessage()
            // gives "Failed".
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

    // Throw and wrap exceptions
    public void throwWrappedTenth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedEleventh() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is never read; null or an empty array behaves the same.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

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

    // Spit out the current date and time
    public Date currentDateFirst() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateSecond() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateThird() {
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
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateSeventh() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateEighth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateNinth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateTenth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateEleventh() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateTwelfth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateThirteenth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateFourteenth() {
        return new Date();
    }

}
