/*
 * Holds standalone probe methods that keep no state, so calls can come in any order from any
 * number of instances. The static methods each print a greeting. The instance methods come in four
 * kinds: one always throws an unchecked wrapper around a checked exception, one returns a new
 * Date, one compares fresh readings of the wall clock and prints a verdict, and one loops ten
 * times with an empty body. Output goes only to the shared System.out stream.
 */
package com.galdetix.ssgjdz.ssgjdz5.vqsybdd81;

import java.util.Date;

/**
 * Declares no fields or constructors, so the default constructor creates a ready instance.
 */
public class SampleProbes {
    /**
     * The args array is never read, so null is accepted; the output is always "Hello" followed by
     * the line separator.
     */
    public static void sayHello1(final String[] args) { System.out.println("Hello"); }
    public static void sayHello2(final String[] args) { System.out.println("Hello"); }
    public static void sayHello3(final String[] args) { System.out.println("Hello"); }
    public static void sayHello4(final String[] args) { System.out.println("Hello"); }
    public static void sayHello5(final String[] args) { System.out.println("Hello"); }
    public static void sayHello6(final String[] args) { System.out.println("Hello"); }
    public static void sayHello7(final String[] args) { System.out.println("Hello"); }
    public static void sayHello8(final String[] args) { System.out.println("Hello"); }
    public static void sayHello9(final String[] args) { System.out.println("Hello"); }
    public static void sayHello10(final String[] args) { System.out.println("Hello"); }
    public static void sayHello11(final String[] args) { System.out.println("Hello"); }
    public static void sayHello12(final String[] args) { System.out.println("Hello"); }
    public static void sayHello13(final String[] args) { System.out.println("Hello"); }
    public static void sayHello14(final String[] args) { System.out.println("Hello"); }
    /**
     * Being static, it can be called without an instance and has the same effect as every other
     * greeting method.
     */
    public static void sayHello15(final String[] args) { System.out.println("Hello"); }

    /**
     * Each call allocates a separate Date for the moment of the call; two quick calls may return
     * equal but distinct objects.
     */
    public Date getCurrentDate1() { return new Date(); }
    public Date getCurrentDate2() { return new Date(); }
    /**
     * Callers must expect a RuntimeException every time; the Exception created inside is preserved
     * as its cause.
     */
    public void throwFailure1() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void throwFailure2() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void checkClockOrder1() {
        // Only t1 is kept; later comparisons each take a new reading, so the two tests may see
        // different times.
        final long t1 = System.currentTimeMillis();
        
        // Example: t1 = 5000, next read 4999 prints the first message; next read 5000 then 5000
        // prints the second; 5000 then 5001 prints the third.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwFailure3() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * The counter never leaves the method, and the empty statement after the for header is the
     * entire loop body.
     */
    public void spinLoop1() { for (int i = 0; i < 10; i++); }
    public Date getCurrentDate3() { return new Date(); }
    public void throwFailure4() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public Date getCurrentDate4() { return new Date(); }
    public void throwFailure5() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void throwFailure6() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void checkClockOrder4() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDate5() { return new Date(); }
    public Date getCurrentDate6() { return new Date(); }
    public void spinLoop2() { for (int i = 0; i < 10; i++); }
    public void spinLoop3() { for (int i = 0; i < 10; i++); }
    public Date getCurrentDate7() { return new Date(); }
    /**
     * Behaves exactly like the other clock checks; its output depends only on timing, not on call
     * order with them.
     */
    public void checkClockOrder3() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClockOrder2() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void checkClockOrder5() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Finishes after ten iterations and never throws.
     */
    public void spinLoop4() { for (int i = 0; i < 10; i++); }
    public void throwFailure7() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public Date getCurrentDate8() { return new Date(); }
    public void spinLoop5() { for (int i = 0; i < 10; i++); }
    public Date getCurrentDate9() { return new Date(); }
    public void spinLoop6() { for (int i = 0; i < 10; i++); }
    public void checkClockOrder6() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void spinLoop7() { for (int i = 0; i < 10; i++); }
    public void spinLoop8() { for (int i = 0; i < 10; i++); }
    /**
     * Converting the checked Exception to an unchecked one lets this method omit a throws clause
     * while still failing on every call.
     */
    public void throwFailure8() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    public void checkClockOrder7() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDate10() { return new Date(); }
    public Date getCurrentDate11() { return new Date(); }
    public Date getCurrentDate12() { return new Date(); }
    public void spinLoop9() { for (int i = 0; i < 10; i++); }
    public Date getCurrentDate13() { return new Date(); }
    /**
     * A backward step in the wall clock, such as a time-sync correction between reads, is the only
     * way to reach the first message.
     */
    public void checkClockOrder8() {
        final long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * getMessage() on the thrown wrapper returns "java.lang.Exception: Failed", taken from the
     * cause's toString.
     */
    public void throwFailure9() { try { throw new Exception("Failed"); } catch (final Exception e) { throw new RuntimeException(e); } }
    /**
     * Has no side effect and no result; calling it only spends a few iterations.
     */
    public void spinLoop10() { for (int i = 0; i < 10; i++); }
}
