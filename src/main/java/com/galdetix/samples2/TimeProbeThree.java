/*
 * Provides stateless sample methods: static greeting printers, Date getters that each return a new
 * object, empty ten-step loops, methods that always throw an unchecked exception wrapping a
 * checked one, and three-reading clock checks that print the direction the readings moved. No
 * fields exist, so every method is independent of the others and of call order. Only the printers
 * are static; the rest need an instance.
 */
package com.galdetix.samples2;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Takes an args array it does not read, so null is accepted; prints Hello followed by the
     * platform line separator. The twelve printHello methods are identical.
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

    /**
     * A new Date per call, carrying the millisecond time at construction; changing the returned
     * object affects nothing held by this class.
     */
    public Date getCurrentDate1(){
        return new Date();
    }

    public void spinDelay1() {
        // Counts i from 0 up to 10 and exits; the body is empty, so the method has no result and
        // no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate2(){
        return new Date();
    }

    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped1() {
        try {
            // Throwing a checked Exception inside the try and catching it right away is what lets
            // the method turn it into an unchecked one.
            throw new Exception("Failed");
        } catch (Exception  ex ){
            // The cause is preserved, so getCause().getMessage() returns Failed; this line runs on
            // every call, so no call completes normally.
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirection1() {
        // Reference reading; each branch test below calls currentTimeMillis again instead of
        // comparing against one saved value.
        long firstTime = System.currentTimeMillis();
        // True only if the wall clock moved back between the two reads, since currentTimeMillis is
        // not a monotonic counter.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            // Printed when the third read equals the first, e.g. firstTime 5000 with later reads
            // 5000 and 5000.
            System.out.println("Time stood still!");
        } else {
            // E.g. firstTime 5000, then reads 5000 and 5002: neither test matches, so this line
            // prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection2() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate3(){
        return new Date();
    }

    public void spinDelay10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirection3() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4(){
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate5(){
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirection4() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            // Same as checkClockDirection1; which message appears depends on timing, not on any
            // input.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay14() {
        // One of twenty identical empty loops in this class, each running ten iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate6(){
        return new Date();
    }

    public void spinDelay16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirection5() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection6() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay18() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate7(){
        return new Date();
    }

    public void spinDelay19() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            // As in throwWrapped1, the wrapped exception propagates to whoever called this method.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay20() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirection7() {
        long firstTime = System.currentTimeMillis();
        // Last of the seven clock checks here, with the same three-read logic and one line of
        // output per call.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
