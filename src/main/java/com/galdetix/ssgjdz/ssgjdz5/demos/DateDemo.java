/*
 * Groups of numbered methods with identical bodies exercise the system clock, empty loops, console
 * output, Date creation and exception wrapping, with no field tying any of them together. The
 * clock methods compare successive System.currentTimeMillis readings and print a verdict line, and
 * the loop methods count to ten and discard the counter. The greeting methods print one fixed
 * word, and the Date methods hand back a new object per call. The wrapping methods end every call
 * by throwing a RuntimeException whose cause is a checked Exception. Because nothing is shared,
 * any method can be called alone, repeatedly or in any order.
 */
package com.galdetix.ssgjdz.ssgjdz5.demos;

import java.util.Date;

public class DateDemo {

    /**
     * Outcome depends on when the second and third clock reads happen relative to time1, not on
     * any input, so repeated calls can print different lines.
     */
    public void checkTimeDirection1() {
        // Held in a local because each later comparison calls the clock again rather than reusing
        // a stored value.
        long time1        = System.currentTimeMillis();

        // Backward case: with time1 = 5000 and a clock set back so this read returns 4998, 4998 <
        // 5000 and the time-travelling line prints.
        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            // Printed only when the third read lands in the same millisecond as time1; the second
            // read must also have been no earlier than time1 to get this far.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third read differs from time1 after the second read was not below
            // it.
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
     * Same three-read check as checkTimeDirection1, with its own local baseline, so earlier calls
     * leave nothing behind that could change its result.
     */
    public void checkTimeDirection11() {
        long time1        = System.currentTimeMillis();

        if(System.currentTimeMillis() < time1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection12() {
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
     * Empty-body loop: the condition i<10 is tested eleven times and the body runs ten, after
     * which the method returns with no result or side effect.
     */
    public void idleLoop1() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop2() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop3() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop4() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop5() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop6() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop7() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop8() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop9() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop10() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop11() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop12() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop13() {
        for(int i=0; i<10; i++){}
    }

    public void idleLoop14() {
        for(int i=0; i<10; i++){}
    }


    /**
     * Ignores its args parameter, so any array or null may be passed; the only effect is the word
     * "Hello" written to System.out with a line terminator.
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

    /**
     * None of the printHello methods is a launch point, since the JVM starts only a static method
     * named main.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }




    /**
     * Returns a freshly constructed Date holding the current time; successive calls yield distinct
     * objects, and two made within one millisecond compare equal by equals while remaining
     * different references.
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

    public Date newDate9() {
        return new Date();
    }

    public Date newDate10() {
        return new Date();
    }

    public Date newDate11() {
        return new Date();
    }

    public Date newDate12() {
        return new Date();
    }

    public Date newDate13() {
        return new Date();
    }

    /**
     * Date.toString renders the stored instant in the JVM's default time zone, so the same result
     * prints differently under different zone settings.
     */
    public Date newDate14() {
        return new Date();
    }



    /**
     * Always exits by throwing: the checked Exception raised inside the try is caught immediately
     * and replaced by an unchecked RuntimeException carrying it as the cause.
     */
    public void throwWrapped1() {
        try {
            // The only statement in the try, so the catch below always runs and the method body
            // never reaches its end.
            throw new Exception("Failed");
        } catch (Exception e) {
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
            // Stack traces from this wrapper show the RuntimeException first and the original
            // "Failed" exception under a Caused by section.
            throw new RuntimeException(e);
        }
    }

}
