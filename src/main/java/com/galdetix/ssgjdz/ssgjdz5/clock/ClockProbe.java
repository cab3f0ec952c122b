/*
 * Bundles standalone helpers that read the system clock, build Date objects, wrap exceptions, run
 * a fixed empty loop or print a greeting. ClockProbe declares no fields, and none of its methods
 * calls another, so they share no state and can be called in any order. A drift check takes up to
 * three System.currentTimeMillis readings and prints which of three outcomes it saw. A date method
 * returns a new Date for the moment of the call. A wrapping method always ends by throwing an
 * unchecked exception, and the rest only print or count.
 */
package com.galdetix.ssgjdz.ssgjdz5.clock;

import java.util.Date;

/**
 * Declares no constructor, so the compiler adds a public no-argument one, and an instance holds no
 * data.
 */
public class ClockProbe {

    /**
     * The parameter list looks like a launcher entry point, but the name is not main and args is
     * never read, so null or an empty array gives the same result: Hello plus the line separator
     * written to System.out.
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

    /**
     * Twelfth static greeting, with the same body as the eleven before it, so which one is called
     * changes nothing in the output.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The for statement ends in an empty statement, so the method only steps i from 0 to 9 and
     * returns without reading or changing anything.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockDrift1() {
        // First wall-clock reading, in milliseconds since the epoch, which the later readings are
        // compared against.
        long floor = System.currentTimeMillis();
        // A separate second reading, which is smaller than floor only if the system clock was set
        // back between the two calls, because currentTimeMillis follows wall time and not a
        // monotonic source.
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            // Reached when the second reading was not below floor; the condition above took a
            // third reading, and it equals floor here, e.g. all calls landing in the same
            // millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not below floor and the third differs from it,
            // e.g. floor 1000, second 1000, third 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and passed as the cause of
     * a RuntimeException, so callers need no throws clause and can reach the original through
     * getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockDrift1, but each run takes fresh readings, so two
     * calls can print different lines.
     */
    public void checkClockDrift2() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift3() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift4() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift5() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date set to the current time at millisecond precision; each call makes
     * its own instance, so changing one leaves the others untouched.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The RuntimeException built from a cause takes cause.toString() as its message, so callers
     * see java.lang.Exception: Failed.
     */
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

    public Date currentDate2() {
        return new Date();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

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

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Up to three clock reads per call: the equality test reads again instead of reusing the
     * second value.
     */
    public void checkClockDrift6() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate6() {
        return new Date();
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate7() {
        return new Date();
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate8() {
        return new Date();
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate9() {
        return new Date();
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * Output depends only on the clock readings taken inside the call; nothing is stored, so
     * repeated calls do not affect each other.
     */
    public void checkClockDrift7() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift8() {
        long floor = System.currentTimeMillis();
        if (System.currentTimeMillis() < floor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == floor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentDate11() {
        return new Date();
    }

    /**
     * Two calls in the same millisecond return Dates that are equal by equals() but are distinct
     * objects.
     */
    public Date currentDate12() {
        return new Date();
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Last of the fixed ten-iteration loops; the counter is local and gone when the method
     * returns.
     */
    public void spinLoop14() {
        for (int i = 0; i < 10; i++) ;
    }
}
