/*
 * Holds field-free methods that each do one self-contained thing. Static methods print Hello.
 * Instance methods wrap a checked exception in a RuntimeException and throw it, spin a ten-step
 * empty loop, classify successive clock readings with a printed message, or create a Date for the
 * present instant. No method depends on another or on prior calls, so any call order gives the
 * same behavior apart from clock timing. System.out is the only resource they share.
 */
package com.galdetix.ssgjdz.ssgjdz5.padding;

import java.util.Date;

/**
 * Declares no fields and no constructor, so every instance is interchangeable.
 */
public class TimingDemoC {
    /**
     * The parameter is unused; passing null causes no error, and the method only prints Hello with
     * a line separator.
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
     * Writes through System.out as it is at call time, so redirected output ends up wherever that
     * stream points.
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

    /**
     * The last static greeter; like the rest, it returns nothing and cannot fail on its argument.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control never leaves normally: the try throws Exception, and the catch throws a
     * RuntimeException carrying it as cause.
     */
    public void throwWrapped1() {
        try {
            // The text Failed stays on the inner exception; the wrapper's message is derived from
            // the cause's toString.
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares up to two fresh clock reads with a stored first read and prints which case it
     * found.
     */
    public void checkClock1() {
        final long origTime = System.currentTimeMillis();
        // True only after the wall clock is moved backward between reads; currentTimeMillis gives
        // no monotonic guarantee.
        if(System.currentTimeMillis() < origTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == origTime) {
            // A frequent result, since reads this close together usually share one millisecond
            // value.
            System.out.println("Time stood still!");
        } else {
            // With origTime 7000, reads of 7000 then 7002 fall through both tests to this line,
            // even though the second read equaled the start.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations of an empty body over a local counter; nothing is returned or changed.
     */
    public void spinLoop1() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-way test as checkClock1; the printed line is its only effect.
     */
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

    /**
     * Builds a new Date for the current instant on each call; callers may mutate it without
     * touching any other caller's value.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public void spinLoop2() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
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

    public void spinLoop3() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * Like throwWrapped1, every call throws the unchecked wrapper, so the caller's next statement
     * is skipped and control goes to the nearest matching catch.
     */
    public void throwWrapped2() {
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

    public void spinLoop4() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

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

    public void throwWrapped3() {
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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * origTime is local, so concurrent calls each compare against their own start.
     */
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

    public void spinLoop6() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Date currentDate5() {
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

    /**
     * The bound is the constant 10, so each call costs the same regardless of state.
     */
    public void spinLoop7() {
        // do nothing
        for(int i = 0; i < 10; i++) {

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

    public void spinLoop8() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop9() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Two results from the same millisecond are different objects, yet equal under Date.equals,
     * which compares getTime.
     */
    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    public void spinLoop10() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop11() {
        // do nothing
        for(int i = 0; i < 10; i++) {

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

    public void spinLoop12() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop13() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Callers recover the original checked exception, with its stack trace, through getCause.
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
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
     * The last of the empty loops; it returns once i reaches 10, without any effect.
     */
    public void spinLoop14() {
        // do nothing
        for(int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate7() {
        Date date = new Date();
        return date;
    }

    public Date currentDate8() {
        Date date = new Date();
        return date;
    }

    public Date currentDate9() {
        Date date = new Date();
        return date;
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

    /**
     * Prints exactly one line per call; the branch reflects clock behavior, not any input.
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
     * The only input is the system clock at the call, since no argument or field is read.
     */
    public Date currentDate10() {
        Date date = new Date();
        return date;
    }

    /**
     * The final wrapper thrower: checked Exception in, RuntimeException out, on every call.
     */
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
