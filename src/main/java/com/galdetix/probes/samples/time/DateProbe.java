/*
 * Repeats the same five kinds of stateless members in a different order: greeting printers that
 * ignore their arguments, three-way wall-clock comparisons that print what they observed, methods
 * that throw a wrapped checked exception on every call, empty loops of ten steps, and factories
 * for a fresh current Date. There are no fields, so no call depends on an earlier one and no
 * ordering is required. The clock checks and printers write to standard out, the Date factories
 * hand back new objects, and the throwing methods report only through their exception.
 */
package com.galdetix.probes.samples.time;

import java.util.Date;

public class DateProbe
{
	/**
	 * Ignores its parameter entirely and writes Hello with a trailing line separator to
	 * System.out; being static, it needs no DateProbe instance.
	 */
	public static void sayHello1 (String[] args) {System.out.println("Hello");}
    public static void sayHello2 (String[] args) {System.out.println("Hello");}
    public static void sayHello3 (String[] args) {System.out.println("Hello");}
    public static void sayHello4 (String[] args) {System.out.println("Hello");}
    public static void sayHello5 (String[] args) {System.out.println("Hello");}
    public static void sayHello6 (String[] args) {System.out.println("Hello");}
    public static void sayHello7 (String[] args) {System.out.println("Hello");}
    public static void sayHello8 (String[] args) {System.out.println("Hello");}
    public static void sayHello9 (String[] args) {System.out.println("Hello");}
    public static void sayHello10 (String[] args) {System.out.println("Hello");}
    public static void sayHello11 (String[] args) {System.out.println("Hello");}
    /**
     * The empty body leaves i as the only thing that changes, and i is gone when the method
     * returns after ten passes.
     */
    public void spinLoop1 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    /**
     * Prints a single line chosen by how later clock reads relate to the first one; nothing is
     * returned.
     */
    public void checkClockOrder1 ()
    {
		// Wall-clock milliseconds since the epoch, kept as the baseline for both comparisons.
		long time1 = System.currentTimeMillis();
		// Reading the clock inside each condition means the equality branch sees a third sample.
		// Trace: time1 = 2000, second read 2001, so the first test fails; if the third read is
		// 2001 as well, equality fails too and the forward message prints.
		if (System.currentTimeMillis() < time1)
		{
			// Possible only if the system clock was adjusted backwards between the first and
			// second reads.
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			// Chosen when the third read still equals the baseline, which is likely because reads
			// this close together often fall in the same millisecond.
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    public void spinLoop2 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    /**
     * Every call throws; there is no path that completes normally.
     */
    public void throwWrapped1()
    {
       	try
       	{
          // The checked Exception is caught in the same method, so it is never declared and
          // surfaces only as the wrapper's cause.
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  // Passing e as the cause keeps the original message "Failed" reachable through
       	  // getCause().getMessage().
       	  throw new RuntimeException(e);
       	}
    }
    /**
     * A new mutable Date is built per call, so a caller that calls setTime on it affects no other
     * caller's result.
     */
    public Date currentDate1()
    {
        Date d = new Date();
        return d;
    }
    public Date currentDate2()
    {
        Date d = new Date();
        return d;
    }
    public void checkClockOrder2 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    public void checkClockOrder3 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    public void spinLoop3 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    public void throwWrapped2()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public Date currentDate3()
    {
        Date d = new Date();
        return d;
    }
    public Date currentDate4()
    {
        Date d = new Date();
        return d;
    }
    /**
     * With no state kept between calls, two consecutive calls may print different messages.
     */
    public void checkClockOrder4 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    public Date currentDate5()
    {
        Date d = new Date();
        return d;
    }
    public void checkClockOrder5 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    public void spinLoop4 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    public void throwWrapped3()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    /**
     * The wrapper's own message is e.toString(), so it reads "java.lang.Exception: Failed".
     */
    public void throwWrapped4()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void throwWrapped5()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void throwWrapped6()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void spinLoop5 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    public void spinLoop6 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    public void spinLoop7 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    public void throwWrapped7()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void throwWrapped8()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void throwWrapped9()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    /**
     * The first branch that matches wins; a backwards step is tested before equality, so a clock
     * set back never reaches the other messages.
     */
    public void checkClockOrder6 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    public void spinLoop8 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    public Date currentDate6()
    {
        Date d = new Date();
        return d;
    }
    public Date currentDate7()
    {
        Date d = new Date();
        return d;
    }
    public Date currentDate8()
    {
        Date d = new Date();
        return d;
    }
    public Date currentDate9()
    {
        Date d = new Date();
        return d;
    }
    public Date currentDate10()
    {
        Date d = new Date();
        return d;
    }
    public Date currentDate11()
    {
        Date d = new Date();
        return d;
    }
    /**
     * Callers that catch RuntimeException will catch this; a catch for the checked Exception alone
     * will not.
     */
    public void throwWrapped10()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void throwWrapped11()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void spinLoop9 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    public void throwWrapped12()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    /**
     * Each throw builds fresh objects, so every stack trace is captured at the moment of that
     * call.
     */
    public void throwWrapped13()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void checkClockOrder7 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    public void throwWrapped14()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  throw new RuntimeException(e);
       	}
    }
    public void checkClockOrder8 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    /**
     * Standard out is the only output; nothing about the readings is returned or stored.
     */
    public void checkClockOrder9 ()
    {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
    }
    /**
     * The bound is the literal 10, so the count never varies between calls.
     */
    public void spinLoop10 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
}
