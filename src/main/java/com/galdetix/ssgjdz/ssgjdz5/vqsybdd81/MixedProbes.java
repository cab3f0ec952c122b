/*
 * Gathers independent probe methods that have no fields and share no state, so they can be called
 * in any order on any instance. Static methods print a fixed greeting, and some instance methods
 * always end by throwing an unchecked exception. Others return a newly built Date, read the wall
 * clock several times and print which way it moved, or run an empty counting loop. Apart from a
 * return value or a throw, the only outside effect is text written to System.out, which all
 * threads share, so lines from concurrent callers can interleave.
 */
package com.galdetix.ssgjdz.ssgjdz5.vqsybdd81;

import java.util.Date;

/**
 * Has no fields, so the implicit no-argument constructor is the only setup the instance methods
 * need.
 */
public class MixedProbes {
    /**
     * Ignores args, so null, an empty array or any contents all produce the single line "Hello".
     * The parameter list matches main's, but only a method named main can serve as a program entry
     * point.
     */
    public static void sayHello1(final String[] args) { System.out.println("Hello"); }
    public static void sayHello2(final String[] args) { System.out.println("Hello"); }
    public static void sayHello3(final String[] args) { System.out.println("Hello"); }
    public static void sayHello4(final String[] args) { System.out.println("Hello"); }
    public static void sayHello5(final String[] args) { System.out.println("Hello"); }
    public static void sayHello6(final String[] args) { System.out.println("Hello"); }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the same try and
     * then wrapped, so callers get a RuntimeException whose getCause() is that Exception with
     * message "Failed", and they need no throws clause.
     */
    public void                throwFailure1()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * Builds a new Date from the current wall-clock millisecond on every call, so no two calls
     * share an instance, and setTime on one result changes no other.
     */
    public Date                getCurrentDate1() { return new Date(); }
    public void                checkClockOrder1() {
        // t1 is the first of up to three separate clock reads; each comparison below calls
        // currentTimeMillis again instead of reusing one second reading.
        final long t1 = System.currentTimeMillis();
        
        // Worked case: with t1 = 1000, a first re-read of 1000 fails the < test and a second
        // re-read of 1001 fails the == test, so the last message prints even though the clock had
        // not moved at the first re-read. The first message needs the wall clock to step backwards
        // between reads, as after a system clock adjustment, because currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void                throwFailure2()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. Because i is local, concurrent
     * calls never interfere, and the call has no effect beyond the time it takes.
     */
    public void                spinLoop1()       { for (int i = 0; i < 10; i++); }
    public void                throwFailure3()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public Date                getCurrentDate2() { return new Date(); }
    public void                spinLoop2()       { for (int i = 0; i < 10; i++); }
    /**
     * The wrapper's own message is the cause's toString, "java.lang.Exception: Failed", so logs
     * show both the class and the text.
     */
    public void                throwFailure4()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                spinLoop3()       { for (int i = 0; i < 10; i++); }
    public void                throwFailure5()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                throwFailure6()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                spinLoop4()       { for (int i = 0; i < 10; i++); }
    /**
     * Values come in milliseconds, but the clock's real step can be coarser, so two reads made
     * close together often match and take the "stood still" branch.
     */
    public void                checkClockOrder2() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void                throwFailure7()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * toString on the returned Date formats it in the JVM's default time zone, while getTime gives
     * milliseconds since the epoch whatever the zone.
     */
    public Date                getCurrentDate3() { return new Date(); }
    public void                checkClockOrder3() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void                throwFailure8()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                throwFailure9()   { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * Each call prints exactly one of the three messages, each on its own line.
     */
    public void                checkClockOrder4() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date                getCurrentDate4() { return new Date(); }
    public Date                getCurrentDate5() { return new Date(); }
    public void                checkClockOrder5() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * The cause's stack trace starts inside this method, because the Exception is created here and
     * not passed in.
     */
    public void                throwFailure10()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                spinLoop5()       { for (int i = 0; i < 10; i++); }
    public void                checkClockOrder6() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date                getCurrentDate6() { return new Date(); }
    public Date                getCurrentDate7() { return new Date(); }
    public Date                getCurrentDate8() { return new Date(); }
    public Date                getCurrentDate9() { return new Date(); }
    /**
     * The catch would accept any Exception from the try block, but the block can only throw the
     * one it creates.
     */
    public void                throwFailure11()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                spinLoop6()       { for (int i = 0; i < 10; i++); }
    public void                throwFailure12()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                throwFailure13()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public Date                getCurrentDate10(){ return new Date(); }
    public void                throwFailure14()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * The outcome depends only on the clock reads, not on the instance, so repeated calls can
     * print different messages.
     */
    public void                checkClockOrder7() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date                getCurrentDate11(){ return new Date(); }
    public void                spinLoop7()       { for (int i = 0; i < 10; i++); }
    public Date                getCurrentDate12(){ return new Date(); }
    public void                spinLoop8()       { for (int i = 0; i < 10; i++); }
    public void                spinLoop9()       { for (int i = 0; i < 10; i++); }
    public void                throwFailure15()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                throwFailure16()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * The branches are tested in order: a backward step wins, then equality on a fresh read, and
     * everything else falls through to the last message.
     */
    public void                checkClockOrder8() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void                throwFailure17()  { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void                checkClockOrder9() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Takes no input and touches no field, so any number of calls leave the object unchanged.
     */
    public void                spinLoop10()      { for (int i = 0; i < 10; i++); }
    /**
     * Ends after i reaches 10; the loop bound is fixed, so running time does not depend on any
     * argument.
     */
    public void                spinLoop11()      { for (int i = 0; i < 10; i++); }
}
