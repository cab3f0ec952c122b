/*
 * Collects independent helpers with no shared state: static methods that print a fixed greeting,
 * instance methods that return a new Date, throw a RuntimeException wrapping a checked Exception,
 * print a message chosen by comparing successive System.currentTimeMillis readings, or run an
 * empty ten-pass loop. No method calls another and no field exists, so every method can be called
 * in any order and depends only on the system clock and System.out. Many bodies repeat under
 * numbered names.
 */
package com.galdetix.timeprobe2;

import java.util.Date;

/**
 * Static greeting printers come first, followed by instance methods in mixed order; the order has
 * no effect on behaviour.
 */
public class TimeProbe {


    /**
     * The args parameter is accepted but never read, so passing null is harmless here.
     */
    public static void printGreeting1(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Each printGreeting call writes exactly one line, so calling several in turn prints one
     * "Hello" per call.
     */
    public static void printGreeting11(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting14(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The counter i lives only inside the loop, and the empty body leaves nothing changed when the
     * method returns.
     */
    public void emptyLoop1(){
        for (int i =0;i<10;i++){

        }
    }

    public void checkClock1(){
        // Baseline captured before the comparisons; later reads are never earlier unless the
        // system clock is adjusted.
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            // With current 2000 and the second and third reads both 2000, the first test fails and
            // this test holds, so this line prints.
            System.out.println("Time stood still!");

        }else {
            // Printed when the third read differs from the baseline and the first test failed.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds milliseconds since the epoch taken when it is constructed, so two results can
     * be ordered with before and after.
     */
    public Date currentDate1(){
        return new Date();
    }

    public void emptyLoop2(){
        for (int i =0;i<10;i++){

        }
    }

    public void throwFailure1(){
        try {
            // Thrown and caught in the same method, so the checked type never escapes.
            throw new Exception("Failed");
        }catch (Exception e){
            // The outgoing exception is unchecked, so callers compile without a throws clause, yet
            // every call throws.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2(){
        return new Date();
    }

    public Date currentDate3(){
        return new Date();
    }

    public Date currentDate4(){
        return new Date();
    }

    /**
     * Equality on the third read needs both reads to land in the same millisecond, which is common
     * on a fast path.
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

    public Date currentDate5(){
        return new Date();
    }

    public void throwFailure2(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop3(){
        for (int i =0;i<10;i++){

        }
    }

    /**
     * Branch selection depends only on the clock, so tests of this method cannot predict which
     * line prints.
     */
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

    public Date currentDate6(){
        return new Date();
    }

    public Date currentDate7(){
        return new Date();
    }

    public Date currentDate8(){
        return new Date();
    }

    /**
     * A stack trace from this call shows the RuntimeException first, then the cause section for
     * the original Exception.
     */
    public void throwFailure3(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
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

    public void throwFailure5(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop4(){
        for (int i =0;i<10;i++){

        }
    }

    /**
     * Each result is owned by its caller, who may change it with setTime without affecting later
     * calls.
     */
    public Date currentDate9(){
        return new Date();
    }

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

    public void emptyLoop5(){
        for (int i =0;i<10;i++){

        }
    }

    public Date currentDate10(){
        return new Date();
    }

    public Date currentDate11(){
        return new Date();
    }

    /**
     * Catching Exception around the call would also catch this, since RuntimeException is a
     * subclass of Exception.
     */
    public void throwFailure6(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate12(){
        return new Date();
    }

    public void throwFailure7(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines and returns nothing, leaving no trace apart from the output.
     */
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

    public Date currentDate13(){
        return new Date();
    }

    public void emptyLoop6(){
        for (int i =0;i<10;i++){

        }
    }

    public void throwFailure8(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * With current 3000, second read 3001 and third read 3001, neither the less-than nor the
     * equality test holds, so the forward-moving line prints.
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

    public Date currentDate14(){
        return new Date();
    }

    /**
     * Consecutive currentDate calls return Dates whose getTime values never decrease unless the
     * system clock is set back.
     */
    public Date currentDate15(){
        return new Date();
    }

    public void throwFailure9(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure10(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop7(){
        for (int i =0;i<10;i++){

        }
    }

    /**
     * Ten empty passes with i from 0 to 9, ending the class like the other emptyLoop methods, with
     * no effect visible outside.
     */
    public void emptyLoop8(){
        for (int i =0;i<10;i++){

        }
    }

}
