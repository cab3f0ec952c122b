/*
 * Collects standalone demo routines that print to standard output, build Date objects, throw
 * wrapped exceptions or run an empty counting loop. The class declares no fields, so no method
 * reads or changes shared state, and calls may come in any order, from any thread, on any
 * instance. Methods with the same stem and a different number have identical bodies. A change
 * meant for one kind of routine has to be made in each numbered copy to keep them alike.
 */
package com.galdetix.ssgjdz.demo;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so instances made with new DemoTasksOne() hold no
 * data.
 */
public class DemoTasksOne {
    /**
     * The JVM launches only a method named main, so this main-like signature is never an entry
     * point. args is never read, so null or an empty array has no effect.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection1() {
        // Takes one wall-clock reading in milliseconds since the epoch; each branch below compares
        // it with a fresh reading instead of a stored second value.
        long t = System.currentTimeMillis();
        // Runs when the system clock is set back between the two reads, since currentTimeMillis
        // follows the adjustable wall clock rather than a monotonic one.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached when the else-if's third reading still equals t, that is, it falls in the
            // same millisecond. For example, with t = 1000 a read of 1000 lands here, while 1001
            // goes to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause.
     */
    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" exception and its stack trace reachable
            // through getCause(). The wrapper's own message becomes the cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 and discards it, so it has no observable effect and returns after ten
     * empty iterations.
     */
    public void spinEmpty1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHello2(String[] args) {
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

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller can
     * mutate the returned object without affecting other callers.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void spinEmpty2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to rethrowFailure1: every call ends in a RuntimeException whose cause is an
     * Exception with message "Failed".
     */
    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate3() {
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call prints exactly one of the three messages, chosen by up to three clock reads.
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

    public void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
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

    public void spinEmpty3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a distinct Date per call; two quick calls may hold equal times because Date resolves
     * only to the millisecond.
     */
    public Date currentDate4() {
        return new Date();
    }

    public void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void spinEmpty4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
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

    /**
     * The loop bound of 10 is fixed and i never escapes the loop, so every call does the same
     * nothing.
     */
    public void spinEmpty5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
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

    public Date currentDate5() {
        return new Date();
    }

    public void spinEmpty6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that catch only checked exceptions will not intercept this method's failure, since
     * the wrapper is unchecked.
     */
    public void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate7() {
        return new Date();
    }

    public void spinEmpty7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void rethrowFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it can be called as DemoTasksOne.sayHello14(null) without an instance.
     */
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public void spinEmpty8() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }


    public void rethrowFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate11() {
        return new Date();
    }

    public void rethrowFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the numbered Date helpers; like the others, it keeps no reference to the returned
     * object.
     */
    public Date currentDate12() {
        return new Date();
    }
}
