/*
 * Holds standalone runtime probes that share no state: a fixed greeting printed to standard
 * output, an empty counted loop, Dates created from the current time, checked exceptions rethrown
 * as unchecked ones, and a three-way comparison of millisecond clock readings. No field is
 * declared, so every instance behaves the same and calls may come in any order. The static
 * greeting methods work without an instance, while the rest are instance methods that use nothing
 * from the object.
 */
package com.galdetix.ssgjdz.timing2;

import java.util.Date;

public class LoopProbe {
    /**
     * Ignores its String[] parameter, so any array, including null, prints the same single line.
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
        // Each call adds one Hello line to standard output; nothing is returned or kept.
        System.out.println("Hello");
    }

    /**
     * The condition i<10 with i starting at 0 gives ten passes; the empty statement means each
     * pass only increments i, and the method has no result.
     */
    public void idleLoop1() {
        for (int i=0; i<10; i++)
            ;
    }

    /**
     * Returns a new non-null Date per call, set from the system clock in milliseconds at
     * allocation.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void idleLoop2() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop3() {
        for (int i=0; i<10; i++)
            ;
    }

    /**
     * The try exists only to create and throw the checked Exception; wrapping it lets the method
     * keep a plain signature with no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so a caller can reach the Failed
            // message through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop5() {
        for (int i=0; i<10; i++)
            ;
    }

    /**
     * Reading the clock into a final local fixes the reference point before any comparison runs.
     */
    public void checkClockOrder1() {
        final long time = System.currentTimeMillis();
        // Readings are taken lazily as the if-else chain runs: a reading earlier than time prints
        // the first line; otherwise a further reading equal to time prints the second; any other
        // value prints the third. Example: time 5000, then 5000 and 5000 give Time stood still.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClockOrder2() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same ten-pass empty loop as the other idle loops; it takes no arguments and leaves no trace
     * beyond elapsed time.
     */
    public void idleLoop8() {
        for (int i=0; i<10; i++)
            ;
    }

    public void checkClockOrder3() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void checkClockOrder4() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop6() {
        for (int i=0; i<10; i++)
            ;
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void checkClockOrder5() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop7() {
        for (int i=0; i<10; i++)
            ;
    }

    public void checkClockOrder6() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing; a caller that wants to continue must catch RuntimeException or
     * Throwable.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public void idleLoop9() {
        for (int i=0; i<10; i++)
            ;
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * Runs up to three clock reads per call: two when the first comparison fails and the second
     * matches, three when the third message prints.
     */
    public void checkClockOrder7() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop10() {
        for (int i=0; i<10; i++)
            ;
    }

    public void checkClockOrder8() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop variable lives only inside the for statement, so nothing outside can observe the
     * count.
     */
    public void idleLoop11() {
        for (int i=0; i<10; i++)
            ;
    }

    public Date currentDate11() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate12() {
        return new Date();
    }

    public Date currentDate13() {
        return new Date();
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate14() {
        return new Date();
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate15() {
        return new Date();
    }

    /**
     * Date is mutable, so handing out a new object per call keeps one caller's setTime from
     * affecting another's result.
     */
    public Date currentDate16() {
        return new Date();
    }

}
