/*
 * Repeats the same routine shapes under numbered names: fixed-greeting printers, current-time Date
 * factories, checked-to-unchecked exception wrappers, three-way clock comparisons and empty loops.
 * Each method stands alone, with no fields, no shared state and no calls between members, so they
 * may be invoked in any order. Same-stem copies differ only by the number in their names. Their
 * orderings and counts differ from the neighbouring probe classes, but their bodies do not.
 */
package com.galdetix.demo;

import java.util.Date;

public class TimingProbeB {

    /**
     * Static, so it can be called without an instance. It prints Hello and a line separator
     * whatever args holds, including null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as every other printHello copy. A test capturing System.out sees one Hello line
     * per call.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always completes abruptly. The thrown RuntimeException carries the checked Exception as its
     * cause, so a stack trace shows both.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked lets the method signature omit throws Exception while still
            // propagating the failure to the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * The comparison uses three separate clock reads, so its verdict concerns neither a single
     * interval nor a single later instant.
     */
    public void checkClockOrder1() {
        long first = System.currentTimeMillis();
        // If this second read is smaller than first, the wall clock was stepped back between
        // reads; only then does the first message print.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Equality here is with the third read, not the second. Example: reads of 500, 500,
            // 500 print this line, while reads of 500, 500, 501 do not.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs ten iterations of nothing. The counter is local to the for statement and is not
     * visible after it.
     */
    public void runEmptyLoop1() {
        for (int i=0; i<10; i++);
    }

    public void checkClockOrder2() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new object on every call rather than a shared instance. Date is mutable, so
     * sharing one would let callers alter each other's value.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Constructs and throws the checked Exception inside its own try, so control always reaches
     * the catch and leaves as a RuntimeException.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop2() {
        for (int i=0; i<10; i++);
    }

    public void checkClockOrder3() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop3() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop4() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate3() {
        return new Date();
    }

    public void runEmptyLoop5() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Two or three calls to System.currentTimeMillis per invocation; the exact count depends on
     * whether the first comparison holds.
     */
    public void checkClockOrder4() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder5() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date reflects wall-clock time, so values from successive calls can go backwards if the
     * system clock is adjusted between them.
     */
    public Date currentDate5() {
        return new Date();
    }

    public void checkClockOrder6() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop6() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate6() {
        return new Date();
    }

    public void runEmptyLoop7() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop8() {
        for (int i=0; i<10; i++);
    }

    public Date currentDate7() {
        return new Date();
    }

    public void runEmptyLoop9() {
        for (int i=0; i<10; i++);
    }

    /**
     * Prints one of three fixed messages. The last one also covers a third read earlier than the
     * first, for example reads of 900, 900 and 899.
     */
    public void checkClockOrder7() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder8() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    public void checkClockOrder9() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapped message is the cause's toString rather than the plain word Failed, so any match
     * on the text must include the exception class name.
     */
    public void throwWrappedFailure5() {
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

    public Date currentDate14() {
        return new Date();
    }

    /**
     * The body is the bare semicolon, so adding statements means replacing it with a braced block.
     */
    public void runEmptyLoop10() {
        for (int i=0; i<10; i++);
    }

    public void checkClockOrder10() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop11() {
        for (int i=0; i<10; i++);
    }

    public void runEmptyLoop12() {
        for (int i=0; i<10; i++);
    }

    /**
     * Returns nothing and throws nothing of its own. Its only effect is the printed line, which
     * makes its behaviour observable only through System.out.
     */
    public void checkClockOrder11() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the empty loops here. Like the others, it leaves no trace once it returns.
     */
    public void runEmptyLoop13() {
        for (int i=0; i<10; i++);
    }

}
