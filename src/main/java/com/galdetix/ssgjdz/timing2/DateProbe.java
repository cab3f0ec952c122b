/*
 * Gathers small, independent runtime probes: printing a fixed greeting, returning a Date stamped
 * with the current wall-clock time, throwing a checked exception wrapped in an unchecked one,
 * running an empty counted loop, and comparing successive System.currentTimeMillis readings. No
 * method reads or writes a field, so calls don't depend on one another and can come in any order.
 * The static greeting methods need no instance; the rest need one but use nothing from it. The
 * only effects are lines on standard output, a returned Date or a thrown RuntimeException.
 */
package com.galdetix.ssgjdz.timing2;

import java.util.Date;

public class DateProbe {
    /**
     * Takes a main-style String[] but never reads it, so null or an empty array behaves the same;
     * the different name keeps the JVM from using it as a launch entry point.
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

    /**
     * Like the other greeting methods, writes one line through System.out.println, which ends it
     * with the platform line separator.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Never returns normally. The checked Exception is thrown inside the try, caught at once and
     * rethrown wrapped, so the method needs no throws clause, and callers see a RuntimeException
     * whose getCause() holds the message Failed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) uses cause.toString() as its own message, so
            // getMessage() on the result returns java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date holding the milliseconds since the epoch at construction;
     * Date is mutable, so a caller changing it leaves later results unaffected.
     */
    public Date currentDate1() {
        return new Date();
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



    /**
     * i runs 0 through 9, so the bare-semicolon body runs ten times; i is local, so nothing
     * outside the method changes.
     */
    public void idleLoop1() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop2() {
        for (int i=0; i<10; i++)
            ;
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The first reading is kept in time and compared with fresh readings. currentTimeMillis
     * follows the wall clock, which can be adjusted, so a later reading can be smaller than an
     * earlier one.
     */
    public void checkClockOrder1() {
        final long time = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a third reading.
        // Example: time 1000, second read 1000 fails less-than, third read 1001 fails equality,
        // and the moving-forward message prints.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three messages per call, chosen as in the first clock check.
     */
    public void checkClockOrder2() {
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

    public void checkClockOrder3() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public void idleLoop3() {
        for (int i=0; i<10; i++)
            ;
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * The throw is unconditional, so the catch is the only way out of the try and any statement
     * after the try-catch would be unreachable.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls within the same millisecond return distinct objects that are still equal, since
     * Date.equals compares getTime values.
     */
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


    public Date currentDate8() {
        return new Date();
    }

    public void idleLoop4() {
        for (int i=0; i<10; i++)
            ;
    }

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

    public Date currentDate9() {
        return new Date();
    }

    public void idleLoop5() {
        for (int i=0; i<10; i++)
            ;
    }

    public Date currentDate10() {
        return new Date();
    }

    public void idleLoop6() {
        for (int i=0; i<10; i++)
            ;
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop7() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop8() {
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

    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder7() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate11() {
        return new Date();
    }

    public Date currentDate12() {
        return new Date();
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

    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate13() {
        return new Date();
    }

    public void idleLoop9() {
        for (int i=0; i<10; i++)
            ;
    }

    public void idleLoop10() {
        for (int i=0; i<10; i++)
            ;
    }

    /**
     * If the clock is stepped back between the first two reads, the first branch prints; if no
     * tick passes across all three reads, the middle one does.
     */
    public void checkClockOrder9() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

}
