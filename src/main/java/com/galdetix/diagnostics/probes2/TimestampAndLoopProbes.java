/*
 * Bundles standalone probes: static greeting printers, Date factories that stamp the current time,
 * empty ten-iteration loops, clock comparisons that print whether later millisecond readings are
 * below, equal to or above a baseline, and methods that always fail with a RuntimeException
 * wrapping a checked Exception. No fields are declared, so every method runs independently of the
 * others and of any prior calls. Callers see results only as printed lines, returned Date objects
 * or thrown exceptions.
 */
package com.galdetix.diagnostics.probes2;

import java.util.Date;

/**
 * Tells the compiler to suppress warnings of every kind it recognizes for this class.
 */
@SuppressWarnings("all")
public class TimestampAndLoopProbes {

    /**
     * Whatever args holds, including null, the method prints Hello and a line break; the parameter
     * is never read.
     */
    public static void printBanner(String[] args){System.out.println("Hello");}

    public static void printGreeting(String[] args){System.out.println("Hello");}

    public static void printSalutation(String[] args){System.out.println("Hello");}

    public static void printIntro(String[] args){System.out.println("Hello");}

    public static void printHeader(String[] args){System.out.println("Hello");}

    public static void printFooter(String[] args){System.out.println("Hello");}

    public static void printSummary(String[] args){System.out.println("Hello");}

    public static void printLabel(String[] args){System.out.println("Hello");}

    public static void printTitle(String[] args){System.out.println("Hello");}

    public static void printPrompt(String[] args){System.out.println("Hello");}

    /**
     * Each call constructs a new Date holding the current time in milliseconds since the epoch.
     */
    public Date createTimestamp(){return new Date();}

    // Reads the clock again for each comparison
    public void checkClockDrift(){
        // Baseline from the wall clock, which can jump backward if the system time is reset.
        long start = System.currentTimeMillis();

        // Trace with start 2000: a read of 1999 prints the first line; a read of 2000 skips to the
        // equality test, which reads again and may get 2001 and print the third line; a read of
        // 2002 fails both tests and also prints the third.
        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date newTimestamp(){return new Date();}

    public void verifyClockMonotonic(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void inspectClockSkew(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void scanTimeOrder(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Only the counter advances, from 0 to 10, and it is dropped on return.
     */
    public void spinIdle(){for (int i = 0; i < 10; i++);}

    public void runEmptyLoop(){for (int i = 0; i < 10; i++);}

    public void idleCycle(){
        for (int i = 0; i < 10; i++);

    }

    public void compareClockReadings(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never completes normally; the caller receives a RuntimeException whose cause is an Exception
     * with the message Failed.
     */
    public void raiseFailure(){
        try {
            // Catching this inside the same method is what lets it be declared without a throws
            // clause.
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date makeDate(){return new Date();}

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++);

    }

    public Date buildDate(){return new Date();}

    public Date freshDate(){return new Date();}

    public void burnCycles(){for (int i = 0; i < 10; i++);}

    /**
     * Distinct objects from calls within one millisecond still compare equal, and compareTo
     * returns 0.
     */
    public Date sampleDate(){return new Date();}

    public Date takeTimestamp(){return new Date();}

    public Date captureDate(){return new Date();}

    public void reportFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void signalFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date obtainDate(){return new Date();}

    /**
     * Exactly one line prints per call, and nothing is returned.
     */
    public void assessClockProgress(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void escalateFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date currentTimestamp(){return new Date();}

    /**
     * Ten iterations with no work in the body and no result.
     */
    public void countToTen(){for (int i = 0; i < 10; i++);}

    public void checkTimeDirection(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void loopTenTimes(){for (int i = 0; i < 10; i++);}

    public void abortWithFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date provideDate(){return new Date();}

    public void examineTimeFlow(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void forwardFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void stallLoop(){for (int i = 0; i < 10; i++);}

    /**
     * Date is mutable, so each caller owns its instance, and setTime on one result leaves the
     * others unchanged.
     */
    public Date issueDate(){return new Date();}

    public void waitBriefly(){
        for (int i = 0; i < 10; i++);

    }

    public void idleTicks(){
        for (int i = 0; i < 10; i++);

    }

    public Date generateDate(){return new Date();}

    public Date acquireDate(){return new Date();}

    public Date fetchDate(){return new Date();}

    /**
     * The RuntimeException's message is java.lang.Exception: Failed, from the cause's toString;
     * the original text Failed comes from getCause().getMessage().
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date provideTimestamp(){return new Date();}

    public void rethrowAsRuntime(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date snapshotDate(){return new Date();}

    public void wrapFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Any code after a call to this method is unreachable at run time, because the call always
     * throws.
     */
    public void propagateFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

}
