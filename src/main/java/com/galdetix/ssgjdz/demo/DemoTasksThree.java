/*
 * Provides demo routines for a class with no fields. Static methods print a greeting, and some
 * instance methods compare successive clock readings and print which way time moved. Other
 * instance methods always throw a wrapped exception, return a new Date, or spin through an empty
 * ten-step loop. With no shared state, methods can be invoked in any order, concurrently, and on
 * any instance. Numbered methods of the same kind share one body, so behaviour is decided by the
 * kind, not the number.
 */
package com.galdetix.ssgjdz.demo;

import java.util.Date;

public class DemoTasksThree {
    /**
     * Prints "Hello" followed by the platform line separator; args is never read, so null is
     * accepted.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection1() {
        // t holds the first of up to three System.currentTimeMillis() reads; each comparison below
        // reads the clock again.
        long t = System.currentTimeMillis();
        // True only when the wall clock was moved back after t was read, for example t = 5000 and
        // a next read of 4990 after a clock adjustment.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // The else-if uses a new reading, not the one from the if above, so a tick between the
            // two checks sends control to the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body: no fields change, nothing is printed and nothing is
     * returned.
     */
    public void spinEmpty1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowFailure1() {
        // The thrown Exception never leaves the method; the catch turns it into an unchecked
        // exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so a printed stack trace shows
            // both the RuntimeException and the "Failed" cause.
            throw new RuntimeException(e);
        }
    }

    public void spinEmpty2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date per call captures the moment of the call. The object is mutable, so sharing one
     * result between callers would let one change the other's view.
     */
    public Date currentDate1() {
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection2() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmpty3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void checkClockDirection3() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output depends on timing: the equal branch is taken whenever the first and third reads land
     * in the same millisecond.
     */
    public void checkClockDirection4() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmpty4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection5() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection6() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void spinEmpty5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Control never reaches the end of this method; callers only ever see the RuntimeException.
     */
    public void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection7() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public void spinEmpty6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEmpty7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinEmpty8() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinEmpty9() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The counter i is local to the loop, so repeated calls start again at 0.
     */
    public void spinEmpty10() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinEmpty11() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each numbered currentDate method builds a new Date the same way, so any of them yields the
     * current time.
     */
    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    /**
     * Static, so it is called on the class; it touches no instance and no fields.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection8() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exactly one println runs per call; which one depends only on the clock readings, not on any
     * argument or field.
     */
    public void checkClockDirection9() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public void spinEmpty12() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinEmpty13() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Returns immediately after construction; the caller alone holds the new Date.
     */
    public Date currentDate10() {
        return new Date();
    }

    /**
     * Final method of the class; like the other spin methods, it returns without side effects.
     */
    public void spinEmpty14() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
