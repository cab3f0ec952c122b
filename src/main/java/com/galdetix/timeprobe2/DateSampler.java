/*
 * Holds small stand-alone helpers that each do one thing: print a fixed greeting, return a new
 * Date for the current instant, throw an unchecked exception wrapping a checked one, compare
 * successive System.currentTimeMillis readings and print which way the clock seemed to move, or
 * run an empty ten-step loop. The methods share no fields and never call one another, so they can
 * be invoked in any order on any instance. Each call creates whatever it uses and leaves nothing
 * behind. Many methods repeat one of these bodies under numbered names.
 */
package com.galdetix.timeprobe2;

import java.util.Date;

/**
 * The class has no fields and only the implicit no-argument constructor, so any instance behaves
 * like any other.
 */
public class DateSampler {


    /**
     * Static and never reads args, so null, empty or any other array gives the same result; the
     * name is not main, so the JVM will not use it as an entry point.
     */
    public static void printGreeting1(String args[]) {
        System.out.println("Hello");
    }

    public void throwFailure1(){
        try {
            // The checked Exception is thrown only to be caught at once; no other code runs
            // between the throw and the catch.
            throw new Exception("Failed");
        }catch (Exception e){
            // Wrapping lets the method omit a throws clause while every call still ends abruptly;
            // the wrapper's message becomes the cause's toString, "java.lang.Exception: Failed",
            // and getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate1(){
        // A new Date records the current millisecond at construction, and each call yields a
        // separate mutable object, so setTime on one result does not alter another.
        return new Date();
    }

    public void checkClock1(){
        // Baseline reading; each test below reads the clock again instead of reusing a single
        // second sample.
        long current = System.currentTimeMillis();
        // True only if the wall clock is stepped backwards between the two reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            // This branch depends on a third read: with current 1000, second read 1000 and third
            // read 1001, both tests fail and the else message prints even though the second read
            // showed no change.
            System.out.println("Time stood still!");

        }else {
            // Reached whenever the third read differs from the baseline and the second was not
            // below it, including a third read that falls below the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop1(){
        // The counter is local and the body is empty, so the method returns after ten passes with
        // no result and no observable effect.
        for (int i =0;i<10;i++){

        }
    }

    public static void printGreeting2(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Two calls within the same millisecond give Dates that are equal by equals() yet are distinct
     * objects.
     */
    public Date currentDate2(){
        return new Date();
    }
    public Date currentDate3(){
        return new Date();
    }


    /**
     * A caller that wants the original failure must catch RuntimeException and read getCause().
     */
    public void throwFailure2(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4(){
        return new Date();
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }


    public Date currentDate5(){
        return new Date();
    }

    public void throwFailure4(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Only the timing at the moment of the call decides the output, so repeated calls can print
     * different lines, and nothing is returned for a caller to test.
     */
    public void checkClock2(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String args[]) {
        System.out.println("Hello");
    }


    public Date currentDate6(){
        return new Date();
    }

    public static void printGreeting6(String args[]) {
        System.out.println("Hello");
    }


    public void throwFailure6(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting7(String args[]) {
        System.out.println("Hello");
    }


    public void throwFailure7(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public void checkClock3(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreeting8(String args[]) {
        System.out.println("Hello");
    }

    public Date currentDate7(){
        return new Date();
    }


    public void throwFailure8(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting9(String args[]) {
        System.out.println("Hello");
    }

    public Date currentDate8(){
        return new Date();
    }


    public void throwFailure9(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting10(String args[]) {
        System.out.println("Hello");
    }

    public Date currentDate9(){
        return new Date();
    }


    public void throwFailure10(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Also ten iterations, i running 0 through 9.
     */
    public void emptyLoop2(){
        for (int i =0;i<10;i++){

        }
    }
    public static void printGreeting11(String args[]) {
        System.out.println("Hello");
    }

    public void throwFailure11(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate10(){
        return new Date();
    }


    public static void printGreeting12(String args[]) {
        System.out.println("Hello");
    }
    public void checkClock4(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClock5(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwFailure12(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting13(String args[]) {
        System.out.println("Hello");
    }
    public void emptyLoop3(){
        for (int i =0;i<10;i++){

        }
    }

    public void throwFailure13(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting14(String args[]) {
        System.out.println("Hello");
    }

    public void throwFailure14(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Exactly one println runs per call, because the if, else-if and else chain covers every
     * outcome.
     */
    public void checkClock6(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock7(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void emptyLoop4(){
        for (int i =0;i<10;i++){

        }
    }
    public void emptyLoop5(){
        for (int i =0;i<10;i++){

        }
    }

    /**
     * Subtracting getTime() values of two results gives the elapsed milliseconds between the
     * calls, which is zero when both fall in the same millisecond.
     */
    public Date currentDate11(){
        return new Date();
    }


    public void throwFailure15(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void emptyLoop6(){
        for (int i =0;i<10;i++){

        }
    }
    public void emptyLoop7(){
        for (int i =0;i<10;i++){

        }
    }
    /**
     * Like the other clock checks, it prints one line and keeps no state for later calls.
     */
    public void checkClock8(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            System.out.println("Time stood still!");

        }else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
