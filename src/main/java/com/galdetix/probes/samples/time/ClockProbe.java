/*
 * Holds stateless sample methods in five repeated shapes: static printers that ignore their
 * argument array and print a greeting, clock checks that compare successive
 * System.currentTimeMillis readings and print the order they saw, methods that always throw a
 * RuntimeException wrapping a checked Exception, empty ten-step loops, and factories returning a
 * new Date for the current moment. The class has no fields, so no method reads anything another
 * leaves behind, and calls may come in any order. Results leave only through standard out,
 * returned Date objects or thrown exceptions.
 */
package com.galdetix.probes.samples.time;

import java.util.Date;

public class ClockProbe
{
	/**
	 * Static, so it runs without an instance; args is never read, so a null or empty array behaves
	 * the same, and each call prints Hello plus a line separator. Because it is not named main,
	 * the JVM will not use it as an entry point.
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
	public static void sayHello12 (String[] args) {System.out.println("Hello");}
	public static void sayHello13 (String[] args) {System.out.println("Hello");}
	public static void sayHello14 (String[] args) {System.out.println("Hello");}

    /**
     * Samples the wall clock two or three times and prints one of three messages for the order it
     * saw; it returns nothing and records nothing.
     */
    public void checkClockOrder1 ()
    {
		// The first reading is taken before any comparison, so later reads are at or after it
		// unless the system clock is set back.
		long time1 = System.currentTimeMillis();
		// Each test calls currentTimeMillis afresh, so the less-than test and the equality test
		// compare against two different later readings. Trace: time1 = 1000, the second read gives
		// 1000 so this test fails, the third read gives 1001 so equality fails too, and the
		// forward message prints.
		if (System.currentTimeMillis() < time1)
		{
			// Reached only when the wall clock moved backwards between reads, for example after a
			// system time change, since currentTimeMillis is not monotonic.
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			// With millisecond resolution, reads a few instructions apart often return the same
			// value, so this branch is common.
			System.out.println("Time stood still!");
		}
		else
		{
			// Also taken when the second read matched time1 but the third had already moved on.
			System.out.println("Ok, time still moving forward");
		}
    }
    
    /**
     * Never returns normally, and because the exception is unchecked, callers need no throws
     * clause.
     */
    public void throwWrapped1()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  // RuntimeException(Throwable) keeps e as getCause() and takes its message from
       	  // e.toString(), giving "java.lang.Exception: Failed".
       	  throw new RuntimeException(e);
       	}
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; it touches no state, so the loop itself
     * is its only cost.
     */
    public void spinLoop1 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    public void spinLoop2 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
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
    
    /**
     * Each call builds a new Date set to the current time in milliseconds, so no two callers share
     * an object, and changing one returned Date leaves the others unchanged.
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
    
    public void spinLoop3 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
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
    
    public Date currentDate5()
    {
        Date d = new Date();
        return d;
    }
    
    public void spinLoop4 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    public void spinLoop5 ()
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
    
    public void spinLoop6 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    /**
     * Which message prints depends only on the timing of the reads, so repeated calls can print
     * different lines.
     */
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
    
    public void spinLoop7 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    /**
     * Each call constructs a fresh Exception and wrapper, so the stack traces point into this
     * method rather than at a shared instance.
     */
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
    
    public Date currentDate7()
    {
        Date d = new Date();
        return d;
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
    
    public void spinLoop8 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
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

    /**
     * Nothing is returned, so the outcome can be observed only as the printed line on standard
     * out.
     */
    public void checkClockOrder10 ()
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
    
    public void checkClockOrder11 ()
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
    
    public void checkClockOrder12 ()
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
     * The moment is fixed when the Date is constructed; a later getTime still gives that moment,
     * not the time of the later call.
     */
    public Date currentDate10()
    {
        Date d = new Date();
        return d;
    }
    
    public void spinLoop9 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    public void spinLoop10 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    public Date currentDate11()
    {
        Date d = new Date();
        return d;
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

    /**
     * Like every factory here, it returns a newly built object and never null.
     */
    public Date currentDate12()
    {
        Date d = new Date();
        return d;
    }
}
