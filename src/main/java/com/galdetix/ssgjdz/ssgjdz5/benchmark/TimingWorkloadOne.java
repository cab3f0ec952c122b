/*
 * Provides small, self-contained methods of five kinds: printing a fixed greeting, creating a Date
 * for the current time, throwing an unchecked exception that wraps a checked one, running an empty
 * counting loop, and comparing successive readings of the wall clock. The class declares no
 * fields, so no method reads or changes state left by another, and calls may come in any order or
 * from several threads. Methods that share a name stem and differ only in their number have
 * identical bodies, so a change to one does not reach its siblings.
 */
package com.galdetix.ssgjdz.ssgjdz5.benchmark;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists; an instance is needed for every method except
 * the static sayHello ones.
 */
public class TimingWorkloadOne {
    /**
     * Shares the parameter type of a main method but not its name, so it is not a launch entry
     * point; args is never read, so null, an empty array or any other array prints the same single
     * line.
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
     * Each call allocates a new Date holding the current time to the millisecond; two calls in the
     * same millisecond give distinct objects that equals() still reports as equal.
     */
    public Date createDate1() {
        return new Date();
    }
    /**
     * Never returns normally: the try block always throws, the catch always runs, and the checked
     * Exception leaves rewrapped as an unchecked one, which is why no throws clause is needed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor keeps the original as its cause and
            // takes cause.toString() as its own message, so callers see java.lang.Exception:
            // Failed and can reach the inner exception through getCause().
            throw new RuntimeException(e);
        }
    }
    public Date createDate2() {
        return new Date();
    }
    /**
     * The semicolon after the loop header is the whole body, so the method only counts the local i
     * from 0 up to 10 and leaves no result or side effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }
    public Date createDate3() {
        return new Date();
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }
    public Date createDate4() {
        return new Date();
    }
    /**
     * Prints exactly one of three messages and returns nothing, so the outcome is only visible on
     * standard output.
     */
    public void checkClock1() {
        // Only this first reading is stored; the comparisons below each call the clock again
        // instead of reusing a second saved value.
        long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so a reading
        // below the baseline is possible and selects the first message.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClock2() {
        // Example: the baseline reads 1000; the first comparison reads 1000, which is not less;
        // the second comparison calls again and reads 1001, which is not equal, so the last
        // message prints although one reading matched.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClock3() {
        long currentTime = System.currentTimeMillis();
        // On systems whose clock granularity is coarser than one millisecond, successive readings
        // often repeat, which makes the equality branch more likely than the unit suggests.
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }
    public void checkClock4() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }
    public Date createDate5() {
        return new Date();
    }
    public Date createDate6() {
        return new Date();
    }
    public void checkClock5() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClock6() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate7() {
        return new Date();
    }
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock7() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClock8() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate8() {
        return new Date();
    }
    /**
     * A caller needs no try block to compile a call here, but at run time the call always ends in
     * the RuntimeException, so any caller that must continue afterwards has to catch it.
     */
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock9() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }
    public void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate9() {
        return new Date();
    }
    public void checkClock10() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date createDate10() {
        return new Date();
    }
    public void throwWrapped15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDate11() {
        return new Date();
    }
    public Date createDate12() {
        return new Date();
    }
    public void throwWrapped16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Each run makes two or three clock calls: the baseline plus one when the first comparison is
     * true, or plus two when the else-if must also be evaluated.
     */
    public void checkClock11() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
