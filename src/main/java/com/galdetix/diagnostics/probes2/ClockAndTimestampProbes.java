/*
 * Holds standalone probes of five kinds: static printers that write a fixed greeting, clock
 * comparisons that take a millisecond baseline and print whether later readings fell behind,
 * matched it or passed it, failure raisers that turn a checked Exception into an unchecked
 * RuntimeException, Date factories stamped with the current time, and empty counting loops. No
 * fields exist, so the instance methods share no state and need no setup or call order; an
 * instance is required only because they are not static. Output goes to System.out, to a returned
 * Date or to a thrown exception.
 */
package com.galdetix.diagnostics.probes2;

import java.util.Date;

/**
 * Silences all compiler warnings the compiler supports for this class.
 */
@SuppressWarnings("all")
public class ClockAndTimestampProbes {

    /**
     * The args parameter is never read, so any array, including null, gives the same output: Hello
     * and a line break.
     */
    public static void printBanner(String[] args){System.out.println("Hello");}

    public static void printGreeting(String[] args){System.out.println("Hello");}

    public static void printSalutation(String[] args){System.out.println("Hello");}

    public static void printStatus(String[] args){System.out.println("Hello");}

    public static void printHeader(String[] args){System.out.println("Hello");}

    public static void printMessage(String[] args){System.out.println("Hello");}

    public static void printIntro(String[] args){System.out.println("Hello");}

    public static void printCaption(String[] args){System.out.println("Hello");}

    public static void printLabel(String[] args){System.out.println("Hello");}

    public static void printTitle(String[] args){System.out.println("Hello");}

    public static void printReminder(String[] args){System.out.println("Hello");}

    public static void printSignal(String[] args){System.out.println("Hello");}

    public static void printChime(String[] args){System.out.println("Hello");}

    public static void printNotice(String[] args){System.out.println("Hello");}

    public static void printWelcome(String[] args){System.out.println("Hello");}

    public static void printOpening(String[] args){System.out.println("Hello");}

    /**
     * Output matches every other static printer here; only the method name differs.
     */
    public static void printGreetingLine(String[] args){System.out.println("Hello");}

    /**
     * Every call throws: the inner Exception is always caught and becomes the cause of a new
     * RuntimeException, which propagates to the caller.
     */
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Captures the time at the moment of the call, to the millisecond; each call creates a fresh
     * object.
     */
    public Date latestDate(){return new Date();}

    public void rethrowAsRuntime(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void raiseError(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    // Reads the clock again for each comparison
    public void checkClockDrift(){
        // Wall-clock milliseconds since the epoch; an adjustment to the system time between reads
        // can make a later value smaller.
        long start = System.currentTimeMillis();

        // If the clock steps back, say from 5000 to 4990, this branch prints the first line. If
        // the first comparison sees 5000, the equality test reads again and compares that new
        // value, which may already be 5001.
        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void verifyClockMonotonic(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Empty body: ten iterations run with no effect a caller can observe.
     */
    public void spinIdle(){for (int i = 0; i < 10; i++);}

    public void inspectClockStep(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void probeTimeOrder(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints exactly one of three lines per call, chosen by up to two fresh clock reads after the
     * baseline.
     */
    public void compareClockReadings(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void runEmptyLoop(){for (int i = 0; i < 10; i++);}

    public Date newTimestamp(){return new Date();}

    /**
     * The resulting message is java.lang.Exception: Failed, taken from the cause's toString, while
     * getCause().getMessage() gives Failed.
     */
    public void reportFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void idleCycle(){
        for (int i = 0; i < 10; i++);

    }

    public void signalFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Returns a new, independent Date; since Date is mutable, changing one result does not alter
     * another.
     */
    public Date makeDate(){return new Date();}

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++);

    }

    public Date buildDate(){return new Date();}

    public Date freshDate(){return new Date();}

    public void burnCycles(){for (int i = 0; i < 10; i++);}

    /**
     * No return path exists; code placed after a call to this method never runs.
     */
    public void escalateFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void loopTenTimes(){for (int i = 0; i < 10; i++);}

    public void countToTen(){for (int i = 0; i < 10; i++);}

    /**
     * Two results taken in the same millisecond are equal by equals even though they are different
     * objects.
     */
    public Date sampleDate(){return new Date();}

    public void propagateFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void checkTimeDirection(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The verdict is printed rather than returned, so tests can observe it only by capturing
     * standard output.
     */
    public void reportClockState(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void testClockOrder(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentTimestamp(){return new Date();}

    public Date issueDate(){return new Date();}

    /**
     * To handle this failure, callers catch RuntimeException and unwrap the original with
     * getCause().
     */
    public void abortWithFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void examineTimeFlow(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Allocates a Date from the current system time, to millisecond resolution.
     */
    public Date generateDate(){
        return new Date();
    }

    public Date provideDate(){return new Date();}

    /**
     * Returns once i reaches 10; the counter is local and is discarded.
     */
    public void stallLoop(){for (int i = 0; i < 10; i++);}

    public Date snapshotDate(){return new Date();}

    public void forwardFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Uses the same three-way comparison as checkClockDrift, with a fresh clock read for each test
     * after the baseline.
     */
    public void monitorClockSteps(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

}
