/*
 * Probes the wall clock and a few basic Java behaviours through numbered groups of identical,
 * independent methods. One group prints whether a later clock reading went backward, matched or
 * moved past an earlier one; another spins an empty counted loop; another prints a fixed greeting;
 * another returns a Date stamped with the current time; the last throws a checked exception
 * wrapped in an unchecked one. The class declares no fields, so calls share no state and may run
 * in any order. Their only effects are lines on standard output, returned Date objects and the
 * thrown RuntimeException.
 */
package com.galdetix.ssgjdz.ssgjdz5.demos;

import java.util.Date;

public class ClockDemo {

    /**
     * Reads System.currentTimeMillis up to three times and prints exactly one of three lines; at
     * millisecond resolution back-to-back reads often match, so the "stood still" line is an
     * ordinary outcome.
     */
    public void checkTimeDirection1() {
        // Baseline in milliseconds since the epoch; this wall-clock value can step backwards when
        // the system clock is adjusted, which is what lets the first branch fire.
        long time1        = System.currentTimeMillis();

        // Second reading, used only in this test and not stored, so the else-if below cannot reuse
        // it.
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            // Decided by a third reading: with time1 = 1000, a second read of 1000 and a third of
            // 1001, neither test holds and control falls to the "moving forward" line.
            System.out.println("Time stood still!");
        } else {
            // Runs whenever the second reading was not below time1 and the third differs from it,
            // so a backward clock step between those two reads also lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every numbered variant it takes fresh readings, so two calls in the same millisecond
     * can still print different lines.
     */
    public void checkTimeDirection6() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection8() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection9() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection10() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Counts i from 0 through 9 with an empty body; nothing is returned or stored, so the call has
     * no observable effect beyond the time it takes.
     */
    public void idleLoop1() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop2() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop3() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop4() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop5() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop6() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop7() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop8() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop9() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop10() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop11() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop12() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop13() {
        for(int i=0; i<10; i++) {}
    }


    /**
     * Static and never reads args, so null or an empty array are both accepted; it prints "Hello"
     * and a line separator to System.out.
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

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }




    /**
     * The no-argument Date constructor stamps the object with the current time in milliseconds;
     * each call returns a separate mutable instance, so setTime on one result leaves the others
     * unchanged.
     */
    public Date newDate1() {
        return new Date();
    }


    public Date newDate2() {
        return new Date();
    }

    public Date newDate3() {
        return new Date();
    }

    public Date newDate4() {
        return new Date();
    }

    public Date newDate5() {
        return new Date();
    }

    public Date newDate6() {
        return new Date();
    }

    public Date newDate7() {
        return new Date();
    }

    public Date newDate8() {
        return new Date();
    }



    /**
     * Never returns normally: it throws a checked Exception, catches it at once and rethrows it
     * inside a RuntimeException, which is why no throws clause is needed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps it reachable; the wrapper's message becomes the cause's
            // toString, "java.lang.Exception: Failed", while getCause().getMessage() gives
            // "Failed".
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

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that want the original checked exception have to unwrap it with getCause, as
            // every throwWrapped variant surfaces only the RuntimeException.
            throw new RuntimeException(e);
        }
    }

}
