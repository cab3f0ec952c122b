/*
 * Offers the same kinds of independent helpers: a static greeting printer, methods that always
 * fail with a RuntimeException wrapping a checked Exception, factories for the current Date,
 * clock-direction checks that print one of three messages, and empty counting loops. Nothing is
 * shared between methods and none calls another, so there is no required call order and no
 * instance state. Output goes only to System.out, and the only values returned are Date objects.
 */
package com.galdetix.timeprobe2;

import java.util.Date;

/**
 * No fields or explicit constructors, so creating an instance needs no arguments and sets up
 * nothing.
 */
public class FailureRaiser {


    /**
     * Prints "Hello" followed by a line separator to System.out on every call, whatever array is
     * passed.
     */
    public static void printGreeting1(String args[]) {
        System.out.println("Hello");
    }

    public void throwFailure1(){
        try {
            // Any caller gets an exception, never a normal return.
            throw new Exception("Failed");
        }catch (Exception e){
            // RuntimeException(Throwable) keeps the checked Exception as the cause, so its stack
            // trace and "Failed" message stay reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Runs i from 0 to 9 and does nothing else; the method's only cost is the time of the loop.
     */
    public void emptyLoop1(){
        for (int i =0;i<10;i++){

        }
    }
    /**
     * Returns a fresh Date each time, never a cached one, so its value is the instant of this
     * call.
     */
    public Date currentDate1(){
        return new Date();
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }
    public Date currentDate2(){
        return new Date();
    }

    public void throwFailure2(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }
    public void checkClock1(){
        // First of up to three clock reads that decide the message.
        long current = System.currentTimeMillis();
        // With current 5000 and the clock set back so this read returns 4990, the test is true and
        // the time-travelling line prints.
        if(System.currentTimeMillis()<current){

            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==current){

            // Printed only when the third read, made after the second, still equals the baseline,
            // which is possible because the clock has millisecond granularity.
            System.out.println("Time stood still!");

        }else {
            // The usual outcome once at least one millisecond has passed between the first and
            // third reads.
            System.out.println("Ok, time still moving forward");
        }
    }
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

    public void throwFailure3(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as the other throwFailure methods, differing only in layout: the wrapped
     * cause is a plain Exception with message "Failed".
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop2(){
        for (int i =0;i<10;i++){

        }
    }

    public void emptyLoop3(){
        for (int i =0;i<10;i++){

        }
    }

    /**
     * Static, so it can be called on the class without an instance.
     */
    public static void printGreeting5(String args[]) {
        System.out.println("Hello");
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

    public void emptyLoop4(){
        for (int i =0;i<10;i++){

        }
    }

    public static void printGreeting6(String args[]) {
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

    public void emptyLoop5(){
        for (int i =0;i<10;i++){

        }
    }
    /**
     * The try block exists only to turn a checked exception into an unchecked one; callers need no
     * catch or throws of their own to compile.
     */
    public void throwFailure5(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String args[]) {
        System.out.println("Hello");
    }
    /**
     * Date's toString on the result renders the instant in the JVM's default time zone.
     */
    public Date currentDate3(){
        return new Date();
    }

    public static void printGreeting8(String args[]) {
        System.out.println("Hello");
    }

    public void emptyLoop6(){
        for (int i =0;i<10;i++){

        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public static void printGreeting9(String args[]) {
        System.out.println("Hello");
    }
    /**
     * The branch taken can change from call to call for the same instance, since only the system
     * clock feeds the comparisons.
     */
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

    public Date currentDate4(){
        return new Date();
    }

    public static void printGreeting10(String args[]) {
        System.out.println("Hello");
    }

    public void emptyLoop8(){
        for (int i =0;i<10;i++){

        }
    }
    /**
     * Two or three calls to currentTimeMillis per invocation: the third is made only when the
     * first test fails.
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
    /**
     * Several currentDate methods share this body; any one of them gives an independent Date for
     * the moment it runs.
     */
    public Date currentDate5(){
        return new Date();
    }

    public Date currentDate6(){
        return new Date();
    }

    public Date currentDate7(){
        return new Date();
    }


    public void throwFailure11(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date currentDate8(){
        return new Date();
    }

    public void emptyLoop9(){
        for (int i =0;i<10;i++){

        }
    }

    public void throwFailure12(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds new exception objects, so no exception instance is shared between calls.
     */
    public void throwFailure13(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwFailure14(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Nothing is returned, so a caller can see the outcome only in the printed text.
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

    public void emptyLoop10(){
        for (int i =0;i<10;i++){

        }
    }


    public void emptyLoop11(){
        for (int i =0;i<10;i++){

        }
    }
    /**
     * With current 7000 and later reads 7000 and 7002, neither test holds and the forward-moving
     * message prints.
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

    /**
     * An empty loop of ten passes, with nothing read or written outside it.
     */
    public void emptyLoop12(){
        for (int i =0;i<10;i++){

        }
    }

    public Date currentDate9(){
        return new Date();
    }

    public Date currentDate10(){
        return new Date();
    }

    /**
     * Last Date factory in the class; like the rest, it takes no input and cannot throw.
     */
    public Date currentDate11(){
        return new Date();
    }


}
