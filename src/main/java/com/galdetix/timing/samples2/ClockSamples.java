package com.galdetix.timing.samples2;

import java.util.Date;

/**
 * Methods of every kind are interleaved here. None depends on another, so their order has no
 * effect.
 */
public class ClockSamples {
    public static void sayHelloAlpha(String[] args) {
        // The args parameter is unused; any value, including null, prints the same line.
        System.out.println("Hello");
    }

    // Spit out the current date and time
    public Date currentDateFirst() {
        // Each result is a distinct mutable Date holding the wall-clock milliseconds at the moment
        // of the call.
        return new Date();
    }

    /**
     * The empty body leaves nothing observable behind, so the loop may be optimised away.
     */
    public void spinLoopFirst() {
        int limit = 10;
        // The bound is exclusive, so i takes the values 0 to 9.
        for(int i = 0; i < limit; i++) {
        }
    }

    // Spit out the current date and time
    public Date currentDateSecond() {
        return new Date();
    }

    // Throw and wrap exceptions
    public void throwWrappedFirst() {
        try {
            // The checked exception is caught right away, so the signature needs no throws clause.
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping keeps the original exception as the cause, and the message "Failed" is read
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public void spinLoopSecond() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    // Spit out the current date and time
    public Date currentDateThird() {
        return new Date();
    }

    // Compare later clock readings with the first one
    public void checkClockOrderFirst() {
        // The start is taken from the wall clock, not a monotonic source, so later reads may come
        // out smaller.
        long startTime = System.currentTimeMillis();

        // The second read is compared only for being earlier; equal or later values fall through.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopThird() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    // Throw and wrap exceptions
    public void throwWrappedSecond() {
        // The throw is unconditional here too, so the catch block always runs and always rethrows.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Spit out the current date and time
    public Date currentDateFourth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateFifth() {
        return new Date();
    }

    // Compare later clock readings with the first one
    public void checkClockOrderSecond() {
        // Three reads happen on the path through the equality check; only two happen when the
        // first branch fires.
        long startTime = System.currentTimeMillis();

        // A backward step in the system clock between these reads selects this branch.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFourth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderThird() {
        // This keeps the same three-read sequence; caching one value would change which branches
        // are reachable.
        long startTime = System.currentTimeMillis();

        // The first branch fires only if the second reading is strictly below the start.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    // Throw and wrap exceptions
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Spit out the current date and time
    public Date currentDateSixth() {
        return new Date();
    }

    // Throw and wrap exceptions
    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFifth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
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

    // Throw and wrap exceptions
    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderSeventh() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopSixth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    // Spit out the current date and time
    public Date currentDateSeventh() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateEighth() {
        return new Date();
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

    // Spit out the current date and time
    public Date currentDateNinth() {
        return new Date();
    }

    public void spinLoopSeventh() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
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

    // Compare later clock readings with the first one
    public void checkClockOrderEleventh() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void spinLoopEighth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
    }

    // Compare later clock readings with the first one
    public void checkClockOrderTwelfth() {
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
    public void checkClockOrderThirteenth() {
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
    public void checkClockOrderFourteenth() {
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Spit out the current date and time
    public Date currentDateTenth() {
        return new Date();
    }

    // Spit out the current date and time
    public Date currentDateEleventh() {
        return new Date();
    }

    public void spinLoopNinth() {
        int limit = 10;
        for(int i = 0; i < limit; i++) {
        }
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

    public static void sayHelloNovember(String[] args) {
        System.out.println("Hello");
    }

}
