/*
 * Groups independent sample methods with no fields, so no state passes between calls and no call
 * order is required. Static printers ignore their argument and write one greeting line. Instance
 * methods either return a newly created Date, spin through an empty ten-step loop, always throw a
 * RuntimeException wrapping a checked Exception, or sample System.currentTimeMillis three times
 * and print one of three lines depending on how the later readings compare with the first.
 */
package com.galdetix.samples2;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * The args array is not read, so a null or empty array behaves the same; each of the eleven
     * printHello methods prints exactly one Hello line.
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

    /**
     * Iterates i over 0..9 with an empty body; with no fields and no return value, its only
     * observable effect is elapsed time.
     */
    public void spinDelay1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped1() {
        try {
            // Raising a checked Exception inside the try lets the catch below convert it without a
            // throws clause on the method.
            throw new Exception("Failed");
        } catch (Exception  ex ){
            // Every call ends here: the RuntimeException's cause is the Exception above, and its
            // message becomes java.lang.Exception: Failed via cause.toString().
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirection1() {
        // Baseline timestamp; the two tests below take separate readings, so up to three clock
        // reads happen per call.
        long firstTime = System.currentTimeMillis();
        // Holds only if the clock was set back after the baseline read, since currentTimeMillis
        // reflects wall-clock time.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            // Reached when the second read is not below the baseline and the third read matches
            // it, e.g. baseline 2000 with reads 2000 and 2000.
            System.out.println("Time stood still!");
        } else {
            // Example: baseline 2000, second read 2001 fails the first test, third read 2001 fails
            // equality, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay2() {
        for (int i = 0; i < 10; i++) {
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

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates a new Date on each call at millisecond precision; the ten getCurrentDate methods
     * here are identical apart from their names.
     */
    public Date getCurrentDate1(){
        return new Date();
    }

    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirection4() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay7() {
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

    public void spinDelay8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirection6() {
        // Same three-read comparison as checkClockDirection1; the chosen message depends on
        // timing, not on any argument or state.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate2(){
        return new Date();
    }

    public void checkClockDirection7() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection8() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like getCurrentDate1, returns a distinct Date instance each time.
     */
    public Date getCurrentDate3(){
        return new Date();
    }

    public Date getCurrentDate4(){
        return new Date();
    }

    public void spinDelay11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            // Same as throwWrapped1: the checked Exception reaches callers only as the cause of
            // this RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirection9() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection10() {
        long firstTime = System.currentTimeMillis();
        // Identical to the other clock checks, with one fixed line printed per call.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5(){
        return new Date();
    }

    public Date getCurrentDate6(){
        return new Date();
    }

    public Date getCurrentDate7(){
        return new Date();
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date per call; two calls in the same millisecond give equal but separate
     * objects.
     */
    public Date getCurrentDate8(){
        return new Date();
    }

    public void checkClockDirection11() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection12() {
        // Last of the twelve clock checks; output is one of the same three fixed strings.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay12() {
        // Same empty ten-iteration loop as spinDelay1.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            // Like every throwWrapped method here, never returns normally.
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate9(){
        // Same as getCurrentDate1: no caching, one new Date per call.
        return new Date();
    }

    public Date getCurrentDate10(){
        return new Date();
    }
}
