/*
 * Groups stateless routines of five kinds: clock checks that print how successive wall-clock
 * readings compare, empty ten-pass loops, methods that throw a checked Exception wrapped in a
 * RuntimeException, getters that return a new Date for the current moment, and static methods that
 * print Hello. The class has no fields, so no method depends on another or on call order, and
 * every instance behaves the same. All output goes to standard output. The throwing methods never
 * return normally.
 */
package com.galdetix.ssgjdz.ssgjdz5.filler2;

import java.util.Date;

public class ClockRoutines {


  /**
   * Reads the clock once into startMs, then reads it again for each comparison, so the else-if
   * tests a third reading, not the one the first if saw. Example: startMs is 1000 and the second
   * read is 1000, so the < test fails; the third read is 1001, so == fails too and the final
   * branch prints.
   */
  public void checkTickOrder() {
    long startMs = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, so this branch runs only if the clock was
    // set back between the two reads.
    if (System.currentTimeMillis() < startMs) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startMs) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is empty: i runs from 0 to 9 and is discarded, so the call has no effect and
   * gives no delay a caller can rely on.
   */
  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause of
   * an unchecked RuntimeException, so callers need no throws clause. The outer message is the
   * cause's toString, "java.lang.Exception: Failed", while getCause().getMessage() returns
   * "Failed".
   */
  public void raiseError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Each call builds a new mutable Date that holds the current wall-clock millisecond, so two
   * calls may return different values, and changing one returned Date affects no other.
   */
  public Date getReferenceDate () {
    return new Date ();
  }

  public void probeClock() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void throwError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getBaseDate () {
    return new Date ();
  }

  public void wrapError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void rethrowError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getAnchorDate () {
    return new Date ();
  }

  /**
   * Uses the same three-read comparison as checkTickOrder; the branch depends only on the timing
   * of this call's own reads, and nothing is stored between calls.
   */
  public void verifyClockOrder() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public Date getOriginDate () {
    return new Date ();
  }

  public Date getMarkerDate () {
    return new Date ();
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void emptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void tickLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void forwardError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // The original Exception is kept as the cause, so its stack trace still appears when the
      // RuntimeException is printed.
      throw new RuntimeException(e);
    }
  }

  public void countLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void delayLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void escalateError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSnapshotDate () {
    return new Date ();
  }

  public Date getPivotDate () {
    return new Date ();
  }

  public void abortError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void signalError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The clock has millisecond resolution, so reads taken within the same millisecond compare equal
   * and print the stood-still line.
   */
  public void checkMonotonic() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void checkClockFlow() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void bubbleError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The value is the time of the call, because new Date() is built with no argument.
   */
  public Date getEpochDate () {
    return new Date ();
  }

  public void idleCount() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void triggerError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void rethrowChain() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void emitError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void examineClock() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void monitorClock() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void chainError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void auditClock() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  public void idleTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date getReadingDate () {
    return new Date ();
  }

  public Date getSampleDate () {
    return new Date ();
  }

  /**
   * Prints one of three lines and returns nothing, so a caller can see the outcome only by
   * capturing standard output.
   */
  public void checkClockSkew() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println ("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == startTime) {
      System.out.println ("Time stood still!");
    }
    else {
      System.out.println ("Ok, time still moving forward");
    }
  }

  /**
   * The args array is never read, so a null or empty array behaves the same; each call prints
   * Hello followed by the line separator.
   */
  public static void sayHello(String[] args) {
    System.out.println ("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println ("Hello");
  }

  public static void greet(String[] args) {
    System.out.println ("Hello");
  }

  public static void announce(String[] args) {
    System.out.println ("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println ("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println ("Hello");
  }

  public static void showHello(String[] args) {
    System.out.println ("Hello");
  }

  public static void displayHello(String[] args) {
    System.out.println ("Hello");
  }

  public static void printMessage(String[] args) {
    System.out.println ("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println ("Hello");
  }

  public static void printSalutation(String[] args) {
    // Being static, it can be called without an instance and shares nothing with the instance
    // methods above.
    System.out.println ("Hello");
  }

}
