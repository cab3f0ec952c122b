/*
 * Collects five kinds of standalone probes: static printers that each write one line to standard
 * output, clock checks that compare repeated System.currentTimeMillis readings and print one of
 * three verdicts, failure methods that throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, factories that return a new java.util.Date, and methods that run an empty
 * ten-step loop. The class declares no fields, so no method reads or changes state that another
 * sets, and calls may come in any order. Results reach callers only through printed text, a
 * returned Date or a thrown exception.
 */
package com.galdetix.diagnostics.probes2;

import java.util.Date;

/**
 * Asks the compiler to suppress every warning category it recognizes, across the whole class body.
 */
@SuppressWarnings("all")
public class ClockAndFailureProbes {

    /**
     * Ignores args entirely, so null or an empty array both work; prints Hello followed by the
     * platform line separator. Although the signature matches main, the JVM launches only a method
     * named main, so this runs only when called directly.
     */
    public static void printBanner(String[] args){System.out.println("Hello");}

    public static void printGreeting(String[] args){System.out.println("Hello");}

    public static void printSalutation(String[] args){System.out.println("Hello");}

    public static void printIntro(String[] args){System.out.println("Hello");}

    public static void printHeader(String[] args){System.out.println("Hello");}

    public static void printFooter(String[] args){System.out.println("Hello");}

    public static void printMessage(String[] args){System.out.println("Hello");}

    public static void printWarning(String[] args){System.out.println("Hello");}

    public static void printNotice(String[] args){System.out.println("Hello");}

    public static void printStatus(String[] args){System.out.println("Hello");}

    public static void printCaption(String[] args){System.out.println("Hello");}

    public static void printLabel(String[] args){System.out.println("Hello");}

    public static void printTitle(String[] args){System.out.println("Hello");}

    public static void printReminder(String[] args){System.out.println("Hello");}

    public static void printSignal(String[] args){System.out.println("Hello");}

    /**
     * The loop body is the lone semicolon, so i climbs from 0 to 10 and is then discarded; nothing
     * is returned or changed.
     */
    public void spinIdle(){for (int i = 0; i < 10; i++);}

    /**
     * Never returns normally: every call ends in a RuntimeException whose getCause() is an
     * Exception with the message Failed.
     */
    public void throwFailure(){
        try {
            // The catch below handles this immediately, so the method needs no throws clause.
            // RuntimeException(e) takes its message from the cause's toString, giving
            // java.lang.Exception: Failed.
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    // Reads the clock again for each comparison
    public void checkClockDrift(){
        // Baseline in milliseconds since the epoch, read from the wall clock, which a change to
        // the system time can move backward.
        long start = System.currentTimeMillis();

        // Worked case: start is 1000. If this read returns 999, the first message prints. If it
        // returns 1000, the next condition takes a fresh reading that may be 1001, so a clock that
        // had not moved can still end in the third message.
        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Wrapping works as in throwFailure; because the message is the same, only the stack trace
     * shows that this method raised it.
     */
    public void rethrowAsRuntime(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void wrapFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Runs the same three-way comparison as checkClockDrift, and each call prints exactly one of
     * the three lines.
     */
    public void verifyClockMonotonic(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Each call allocates a new Date set to the current millisecond. Date is mutable, so a caller
     * that changes it with setTime affects only its own instance.
     */
    public Date currentDate(){return new Date();}

    public void runEmptyLoop(){for (int i = 0; i < 10; i++);}

    public void idleCycle(){
        for (int i = 0; i < 10; i++);

    }

    public void inspectClockSkew(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void pauseBriefly(){
        for (int i = 0; i < 10; i++);

    }

    public void burnCycles(){for (int i = 0; i < 10; i++);}

    public void signalFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Two calls within the same millisecond return distinct objects that are nonetheless equal
     * under equals, with compareTo returning 0.
     */
    public Date newTimestamp(){return new Date();}

    public void probeTimeOrder(){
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

    public Date dateNow(){return new Date();}

    public Date pollDate(){return new Date();}

    public Date freshDate(){return new Date();}

    public void checkClockStep(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date sampleDate(){return new Date();}

    public Date currentTimestamp(){return new Date();}

    public void propagateFailure(){
        try {
            // The throw and the catch sit in the same try statement, so the catch always runs and
            // the wrapped exception always escapes.
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void loopTenTimes(){for (int i = 0; i < 10; i++);}

    public void checkTimeDirection(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The verdict is only printed; since the method returns void, a caller cannot check the result
     * in code.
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

    public void countToTen(){for (int i = 0; i < 10; i++);}

    public Date issueDate(){return new Date();}

    /**
     * Callers must catch RuntimeException, or let it propagate, to survive this call.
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

    public void monitorClockSteps(){
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void assessClockProgress(){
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

    public void forwardFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {throw new RuntimeException(e);}
    }

    public Date generateDate(){return new Date();}

    public Date provideDate(){return new Date();}

    /**
     * Takes no input and produces no output; it returns once i reaches 10.
     */
    public void stallLoop(){for (int i = 0; i < 10; i++);}

}
