/*
 * Holds stateless routines that report wall-clock order, wrap a checked Exception in an unchecked
 * one, return the current time as a Date, run empty counted loops, and print Hello from static
 * methods. There are no fields, so nothing is shared between calls and call order doesn't matter.
 * Each clock method picks its printed line from three separate reads of System.currentTimeMillis.
 * Each exception method exits only by throwing a RuntimeException, so callers must expect one on
 * every call.
 */
package com.galdetix.ssgjdz.ssgjdz5.filler2;

import java.util.Date;

public class ErrorClockRoutines {


  /**
   * The try block can't complete normally, so the catch always runs. The new RuntimeException
   * keeps the Exception as its cause, and the cause's message is "Failed".
   */
  public void wrapException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * initialClock is read once, and each later test calls currentTimeMillis again. Example:
   * initialClock is 2000 and the second read is 2000, so the first branch is skipped; a third read
   * of 2000 prints the stood-still line, while a third read of 2001 prints the last line.
   */
  public void checkClockState() {
    long initialClock = System.currentTimeMillis();
    // Only a backward adjustment of the system clock between these two reads makes this true.
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  /**
   * Returns a fresh Date set to the moment of the call; the caller owns it and can change it
   * without affecting later results.
   */
  public Date getCurrentStamp () {
    return new Date ();
  }

  public void checkClockGap() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void bubbleException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body; nothing is computed or returned, so it gives no pause
   * a caller can rely on.
   */
  public void spinCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void probeClockDrift() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void verifyClock() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  /**
   * Callers that catch this get a RuntimeException whose message is "java.lang.Exception: Failed"
   * and whose getCause() is the original Exception.
   */
  public void forwardException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads the clock at call time and caches nothing, so results move forward with the wall clock.
   */
  public Date getBackupDate () {
    return new Date ();
  }

  public void inspectTime() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void throwException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void waitTicks() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void escalateException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Output is the only result: the method returns void and keeps no record, so a test must capture
   * System.out to see which branch ran.
   */
  public void auditClock() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void scanClock() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void propagateException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void chainException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void signalException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getLatestDate () {
    return new Date ();
  }

  public Date getFirstDate () {
    return new Date ();
  }

  /**
   * Because three reads are taken, a millisecond boundary between the second and third reads
   * changes the outcome from stood-still to moving forward.
   */
  public void reviewClock() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void loopTicks() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void tickWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date getLastDate () {
    return new Date ();
  }

  public void checkTimeFlow() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public Date getPeekDate () {
    return new Date ();
  }

  /**
   * The bound 10 is fixed; changing it alters only the count, since each pass does nothing.
   */
  public void stallLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void hold() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void rethrowException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The catch handles nothing here; the only way out is the rethrow as an unchecked exception.
   */
  public void guardException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void readClockState() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void countdownLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void noopLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void emitException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void emptyCount() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void nullLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * An instance method that touches no instance state, so every instance gives the same kind of
   * result.
   */
  public Date getHeadDate () {
    return new Date ();
  }

  public Date getTailDate () {
    return new Date ();
  }

  public Date getRecentDate () {
    return new Date ();
  }

  public Date getPrevDate () {
    return new Date ();
  }

  public void examineTime() {
    long initialClock = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialClock) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == initialClock) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void triggerException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getFallbackDate () {
    return new Date ();
  }

  public Date getSpareDate () {
    return new Date ();
  }

  public void spinFor() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Never returns normally; code after a call to it runs only inside a catch or finally.
   */
  public void abortException() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * args is ignored, so a null array is accepted; the line goes to standard output with the
   * platform line separator.
   */
  public static void echoHello(String[] args) {
    System.out.println ("Hello");
  }

  public static void sayGreeting(String[] args) {
    System.out.println ("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println ("Hello");
  }

  public static void printOpening(String[] args) {
    System.out.println ("Hello");
  }

  public static void printIntro(String[] args) {
    System.out.println ("Hello");
  }

  public static void printAnnouncement(String[] args) {
    // Prints the same Hello text as the other static printers; nothing varies with input or state.
    System.out.println ("Hello");
  }

}
