/*
 * Groups independent methods that each do one fixed thing: print a greeting, compare successive
 * wall-clock readings and print the outcome, run an empty counting loop, return a new Date for the
 * current instant, or throw an unchecked exception that wraps a checked one. No method reads or
 * writes a field, and none calls another, so they can be invoked in any order on any instance.
 * Every numbered method of a kind has the same body, so what holds for one holds for its siblings.
 */
package com.galdetix.clockdemo2;

import java.util.Date;

/**
 * Helper functions for dates and timestamps
 */
public class TimeHelper {

    /**
     * Writes Hello and the platform line separator to System.out; the body never touches args, so
     * a null array causes no exception.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock1() {
        // time1 is the one stored wall-clock reading, in milliseconds since the epoch; both tests
        // below call currentTimeMillis afresh instead of reusing a second stored value.
        long time1 = System.currentTimeMillis();

        // A later reading below time1 arises only when the system clock is set back between the
        // two calls, since currentTimeMillis follows wall time rather than a monotonic counter.
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test matched; calls a few microseconds apart often share a
            // millisecond, so this message and the previous one can each appear from run to run.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public void spinLoop1() {
        // Counts idx from 0 through 9 with an empty body, then returns; it yields no value and
        // changes no state.
        for (int idx=0; idx<10; idx++) {

        }
    }

    public Date createDate1() {
        // Each call allocates a new mutable Date holding the current millisecond, so a caller that
        // changes it with setTime affects no other caller's instance.
        return new Date();
    }

    public void throwFailure1() {
        try {
            // The checked Exception is thrown and caught inside the same method, which is why the
            // signature needs no throws clause.
            throw new Exception("Failed");
        }catch (Exception ex) {
            // The wrapper keeps the original as getCause(), and its message becomes the cause's
            // toString, java.lang.Exception: Failed; every call therefore ends with this
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            // Same wrap as throwFailure1; no path completes normally, so a caller that must
            // continue has to catch RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop2() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop3() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop4() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public static void sayHello3(String[] args) {
        // Same output as sayHello1; the text goes to whatever stream System.setOut last installed,
        // not necessarily the console.
        System.out.println("Hello");
    }

    public void checkClock2() {
        long time1 = System.currentTimeMillis();

        // As in checkClock1 only time1 is stored, so the < test and the == test can compare
        // against two different later instants.
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop5() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public void spinLoop6() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop7() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public Date createDate2() {
        // Like createDate1, the Date records the instant of this call; two calls within one
        // millisecond return equal but distinct objects.
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public void checkClock3() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop8() {
        // idx is a local variable, so repeated or concurrent calls of this loop share nothing.
        for (int idx=0; idx<10; idx++) {

        }
    }

    public Date createDate4() {
        return new Date();
    }

    public void spinLoop9() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock4() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            // Printed only if the clock moved backward between time1 and the second reading.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate5() {
        return new Date();
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            // The cause chain is one level deep: the wrapped Exception carries only the message
            // Failed and no cause of its own.
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop10() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public void checkClock5() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            // Equality is tested on the third reading, not on the value that just failed the <
            // test.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDate7() {
        return new Date();
    }

    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock6() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate8() {
        return new Date();
    }

    public void throwFailure14() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            // Both exceptions are created in this method, so a printed stack trace shows this
            // method as the origin of the wrapper and of its cause.
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure15() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock7() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure16() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop11() {
        for (int idx=0; idx<10; idx++) {

        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public Date createDate9() {
        return new Date();
    }

    public void throwFailure17() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock8() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            // Needs the second reading to be at least time1 and the third to equal it exactly.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop12() {
        // Ten iterations with no body, idx ending at 10 when the test fails; nothing is returned.
        for (int idx=0; idx<10; idx++) {

        }
    }
}
