/*
 * Supplies the same five stateless kinds of routine as the other classes in the package: static
 * Hello printers, Date getters, empty ten-step loops, methods that wrap a checked Exception, and
 * clock checks that print how successive wall-clock reads compare. The class holds no fields, so
 * calls are independent and can come in any order. Every Date getter returns a new object on each
 * call, and every throwing method ends in a RuntimeException.
 */
package com.galdetix.ssgjdz.ssgjdz5.filler2;

import java.util.Date;

public class TimeProbe {

  /**
   * The args parameter is never read; the method prints Hello plus a line separator to standard
   * output and returns.
   */
  public static void printHello(String[] args) {
    System.out.println ("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println ("Hello");
  }

  public static void printHelloWorld(String[] args) {
    System.out.println ("Hello");
  }

  public static void printHelloAgain(String[] args) {
    System.out.println ("Hello");
  }

  /**
   * new Date() records System.currentTimeMillis at construction, so the result is the time of the
   * call, to the millisecond.
   */
  public Date getCurrentDate () {
    return new Date ();
  }

  /**
   * The checked Exception is thrown and caught in the same method and then rethrown unchecked;
   * calling getCause().getMessage() on what the caller catches returns "Failed".
   */
  public void throwWrapped() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getNow () {
    return new Date ();
  }

  /**
   * With an empty body, the loop only increments a local counter ten times; no state changes, and
   * no amount of time is guaranteed to pass.
   */
  public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date getTimestamp () {
    return new Date ();
  }

  public Date getCurrentTimestamp () {
    return new Date ();
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void rethrowAsRuntime() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void wrapFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSystemDate () {
    return new Date ();
  }

  public Date getDateValue () {
    return new Date ();
  }

  public Date getTodayDate () {
    return new Date ();
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Compares startMs with a second read for the backward case and with a third read for the equal
   * case. Example: startMs is 5000 and both later reads are 5001, so neither < nor == holds and
   * the forward line prints.
   */
  public void checkClockDrift() {
    long startMs = System.currentTimeMillis();
    // True only when the wall clock is set back between the two reads.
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

  public void emptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void chainFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeOrder() {
    long startMs = System.currentTimeMillis();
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

  public void tickLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void countLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date getClockDate () {
    return new Date ();
  }

  /**
   * Sees only what shows up across a few consecutive reads within one call; no earlier reading is
   * stored, so drift between calls goes unseen.
   */
  public void detectClockSkew() {
    long startMs = System.currentTimeMillis();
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

  public Date getInstantDate () {
    return new Date ();
  }

  public Date getDateNow () {
    return new Date ();
  }

  public Date getCurrentMoment () {
    return new Date ();
  }

  public void delayLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date getRuntimeDate () {
    return new Date ();
  }

  public Date getLocalDate () {
    return new Date ();
  }

  public Date getWallDate () {
    return new Date ();
  }

  /**
   * Callers must catch the RuntimeException or let it propagate; the method has no normal return
   * path.
   */
  public void forceFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getStampDate () {
    return new Date ();
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void abortFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyMonotonic() {
    long startMs = System.currentTimeMillis();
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

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void bubbleFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinOnce() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void inspectClock() {
    long startMs = System.currentTimeMillis();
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
   * Each call constructs a new Date, so changing the returned object doesn't affect any later
   * call.
   */
  public Date getDateStamp () {
    return new Date ();
  }

  public Date getNowStamp () {
    return new Date ();
  }

  public void probeClock() {
    long startMs = System.currentTimeMillis();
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
   * Reports only by printing; the return type is void, so no caller can branch on the result.
   */
  public void reportClockState() {
    long startMs = System.currentTimeMillis();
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

  public void propagateFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCreatedDate () {
    return new Date ();
  }

  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void escalateFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void idleTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date getDateInstance () {
    return new Date ();
  }

  public void wrapAndThrow() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs exactly ten passes, with i going from 0 to 9, and each pass does nothing.
   */
  public void loopTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
