/*
 * Pairs twelve static greeting methods, callable without an instance, with instance methods that
 * return a new Date, run an empty ten-step loop, throw a RuntimeException wrapping a checked
 * Exception, or print one of three messages chosen from repeated clock readings. The class
 * declares no fields, so an instance carries no state and all instances behave alike. No method
 * depends on another having run first; only the checkClock methods give output that can differ
 * from one call to the next.
 */
package com.galdetix.clockdemo2;

import java.util.Date;

/**
 * Date and time utility functions.
 */
public class TimeUtils {
    public static void sayHello1(String[] args) {
        // Static, so it runs as TimeUtils.sayHello1(...) with no instance; it prints Hello and a
        // line separator on every call.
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
        // Any of the twelve greetings gives the same single line; they differ only in name.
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
        // Output goes to System.out as currently set, so a System.setOut call redirects it too.
        System.out.println("Hello");
    }
    public Date createDate1() {
        // The new Date's getTime() equals the wall-clock milliseconds at construction; a later
        // setTime on it changes only this instance.
        return new Date();
    }
    public void spinLoop1() {
        // Ten passes, idx 0 through 9, with no body; returns without a result or side effect.
        for (int idx=0; idx<10; idx++) {
        }
    }
    public void throwFailure1() {
        try {
            // Throwing and catching locally keeps the checked Exception out of the method
            // signature.
            throw new Exception("Failed");
        }catch (Exception ex) {
            // Always reached; the caller receives a RuntimeException whose getCause() is the
            // Failed Exception, with message java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    public Date createDate2() {
        return new Date();
    }

    public void checkClock1() {
        // Stores a single reading; both tests below fetch fresh readings instead of comparing one
        // stored pair.
        long time1 = System.currentTimeMillis();

        // Only a backward step of the system clock between the two calls makes this true.
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a third reading below time1 after a clock
            // change, since only equality is tested above.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock2() {
        long time1 = System.currentTimeMillis();

        // Same logic as checkClock1, including separate readings for each test.
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate3() {
        return new Date();
    }
    public void spinLoop2() {
        for (int idx=0; idx<10; idx++) {
        }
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

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            // Two exception objects are created per call, each capturing a stack trace rooted in
            // this method.
            throw new RuntimeException(ex);
        }
    }
    public void spinLoop3() {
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
    public void checkClock4() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            // Reachable only if the clock moved back between the first two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinLoop4() {
        for (int idx=0; idx<10; idx++) {
        }
    }
    public void checkClock5() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            // Printed when the third reading falls in the same millisecond as time1.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate4() {
        return new Date();
    }
    public Date createDate5() {
        return new Date();
    }
    public Date createDate6() {
        return new Date();
    }
    public void spinLoop5() {
        for (int idx=0; idx<10; idx++) {
        }
    }
    public void spinLoop6() {
        for (int idx=0; idx<10; idx++) {
        }
    }
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            // The cause keeps its own stack trace, so a printed trace shows both this line and the
            // throw inside the try block.
            throw new RuntimeException(ex);
        }
    }

    public Date createDate7() {
        return new Date();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date createDate8() {
        return new Date();
    }
    public Date createDate9() {
        return new Date();
    }

    public void checkClock6() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            // Needs the second reading not below time1 and the third exactly equal to it.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate10() {
        return new Date();
    }
    public Date createDate11() {
        return new Date();
    }
    public void spinLoop7() {
        for (int idx=0; idx<10; idx++) {
        }
    }
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void spinLoop8() {
        // idx exits at 10; nothing outside the loop observes it.
        for (int idx=0; idx<10; idx++) {
        }
    }

    public void checkClock7() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            // Default message, printed whenever the two tests above both fail.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop9() {
        for (int idx=0; idx<10; idx++) {
        }
    }
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            // Same wrap as the other throwFailure methods; catch RuntimeException around the call
            // to continue after it.
            throw new RuntimeException(ex);
        }
    }
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void spinLoop10() {
        for (int idx=0; idx<10; idx++) {
        }
    }
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date createDate12() {
        // Each call's result is independent; two calls in one millisecond give equal but separate
        // objects.
        return new Date();
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        }catch (Exception ex) {
            // Ends every call; nothing after the try statement would be reachable.
            throw new RuntimeException(ex);
        }
    }
    public void checkClock8() {
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            // Tested on a third reading, not on the value that failed the < test.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
