/*
 * Supplies standalone routines with no fields and no calls between them. Static greeters write
 * Hello to standard output. Instance methods either throw an unchecked wrapper around a checked
 * exception, loop ten times doing nothing, report how two later clock reads relate to a first one,
 * or hand back a new Date. Since nothing is stored, results depend only on the system clock and on
 * System.out, and the methods may be invoked in any order.
 */
package com.galdetix.ssgjdz.ssgjdz5.padding;

import java.util.Date;

/**
 * Instances hold no data, so any instance, including one from the implicit constructor, behaves
 * the same.
 */
public class TimingDemoB {
    /**
     * Ignores args entirely, so any array or null works; it writes Hello followed by the line
     * separator and returns.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it is called on the class and needs no instance.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Does not return a status; a failed write is recorded only in the stream's error flag.
     */
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the try block raises a checked Exception, the catch turns it into a
     * RuntimeException, and nothing after it runs.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // getMessage on this wrapper yields java.lang.Exception: Failed, taken from the
            // cause's toString, while getCause returns the inner exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Picks one of three messages from clock reads; the first read is stored, and each branch test
     * takes a fresh read.
     */
    public void checkClock1() {
        // Milliseconds since the epoch, held once so both comparisons measure against the same
        // start.
        final long origTime = System.currentTimeMillis();
        // Only a backward adjustment of the system clock can make a later read smaller than the
        // stored one.
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            // Reached when the third read still equals the start, as happens when all reads fall
            // in one clock tick.
            System.out.println("Time stood still!");
        } else {
            // Trace: origTime 5000, second read 5000 so not less, third read 5001 so not equal,
            // and this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations over a local counter; it returns with no result and no side effect.
     */
    public void spinLoop1() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * A new Date per call, holding the time of the call to the millisecond; returned objects are
     * never shared between calls.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public void checkClock2() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop3() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop4() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as throwWrapped1: the checked exception never escapes, only its unchecked wrapper.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void checkClock3() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop5() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop6() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop7() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    /**
     * Output is the only effect, so a caller cannot learn which branch ran except from the printed
     * line.
     */
    public void checkClock4() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call is independent; since origTime is a local, reads from concurrent calls do not
     * interfere.
     */
    public void checkClock6() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock8() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop bound is a constant, so the iteration count never depends on input or state.
     */
    public void spinLoop8() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that want the original error must unwrap it with getCause.
     */
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop9() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate7() {
        Date date = new Date();
        return date;
    }

    /**
     * Distinct objects from calls within the same millisecond compare equal, since Date.equals
     * compares getTime.
     */
    public Date currentDate8() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop10() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void checkClock9() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop11() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate9() {
        Date date = new Date();
        return date;
    }

    /**
     * The last clock check; it neither throws nor returns data, and which line appears depends
     * only on the clock.
     */
    public void checkClock10() {
        final long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The final empty loop; like spinLoop1, it runs i from 0 through 9 and leaves no trace.
     */
    public void spinLoop12() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }
}
