/*
 * Holds stateless sample methods with no fields, so calls share nothing and may run in any order.
 * The static printers write a fixed greeting to standard output. The Date getters return a new
 * timestamp object on each call, and the delay loops count to ten and do nothing else. The wrapper
 * methods always end by throwing an unchecked exception that carries a checked one as its cause.
 * The clock checks read System.currentTimeMillis three times and print which way the readings
 * moved.
 */
package com.galdetix.samples2;

import java.util.Date;

public class TimeProbeOne {
    /**
     * The args array is never read, so any array, including null or an empty one, gives the same
     * single line of output; all twelve printHello methods in this class behave identically.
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
     * Each call allocates a fresh Date set to the current time in milliseconds, so two callers
     * never share one mutable instance; the nine getCurrentDate methods here differ only in name.
     */
    public Date getCurrentDate1(){
        return new Date();
    }

    public void spinDelay1() {
        // The loop has an empty body: i runs from 0 to 9, the condition is checked eleven times,
        // and nothing outside the method changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped1() {
        try {
            // The checked Exception is raised and caught inside the same try, which is why the
            // method needs no throws clause; its message is the literal Failed.
            throw new Exception("Failed");
        } catch (Exception  ex ){
            // Wrapping keeps the original as getCause(), and a RuntimeException built from a cause
            // takes cause.toString() as its own message, here java.lang.Exception: Failed. The
            // method therefore never returns normally: every call ends with this unchecked
            // exception.
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate2(){
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirection1() {
        // Taken once as the reference; the two comparisons below each make their own fresh call
        // rather than reusing one second reading.
        long firstTime = System.currentTimeMillis();
        // A smaller second reading is possible because currentTimeMillis follows the wall clock,
        // which can be set back, for example by time synchronization.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            // Reached only when the second reading is not smaller and a third reading equals
            // firstTime: with firstTime 1000, readings of 1000 and 1000 print this line.
            System.out.println("Time stood still!");
        } else {
            // Worked case: firstTime 1000, second reading 1000 (not smaller), third reading 1001
            // (not equal), so neither test matches and this line prints.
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

    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate3(){
        // Like getCurrentDate1, it builds a new Date on every call, never a cached one.
        return new Date();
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

    public Date getCurrentDate4(){
        return new Date();
    }

    public Date getCurrentDate5(){
        return new Date();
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

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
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
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDirection6() {
        long firstTime = System.currentTimeMillis();
        // Same three-reading sequence as checkClockDirection1; the printed line depends only on
        // timing, so repeated calls can print different lines.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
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

    public Date getCurrentDate6(){
        return new Date();
    }

    public void spinDelay8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped11() {
        try {
            // Identical to throwWrapped1; callers that catch RuntimeException can reach the
            // checked Exception through getCause().
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void spinDelay9() {
        // Same empty ten-step loop as spinDelay1; it takes no arguments and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate7(){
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

    public Date getCurrentDate8(){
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

    public Date getCurrentDate9(){
        return new Date();
    }

    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception  ex ){
            throw new RuntimeException(ex);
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

    public void checkClockDirection9() {
        long firstTime = System.currentTimeMillis();
        // Same logic as the other clock checks: exactly one of the three fixed lines is printed
        // per call.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
