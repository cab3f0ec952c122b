/*
 * Provides another set of independent sample members of five kinds: static greeting printers,
 * methods that compare successive System.currentTimeMillis readings and print the order seen,
 * methods that always throw a RuntimeException around a checked Exception, empty ten-iteration
 * loops, and factories returning a Date for the current moment. With no fields, nothing is shared
 * between calls, and any method may be called at any time in any order. Output goes to standard
 * out, to the caller as a new Date, or up the stack as an exception.
 */
package com.galdetix.probes.samples.time;

import java.util.Date;

public class TimeProbe
{
    /**
     * The args parameter is unused, so null is accepted; each call writes Hello and a newline to
     * System.out.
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
    public static void sayHello15 (String[] args) {System.out.println("Hello");}
    
    /**
     * The only exit is the thrown RuntimeException; code after a call to this method in the same
     * block never runs.
     */
    public void throwWrapped1()
    {
       	try
       	{
          throw new Exception("Failed");
       	}
       catch (Exception e)
       	{
       	  // The wrapper holds the caught Exception as its cause, and its message becomes
       	  // "java.lang.Exception: Failed" from e.toString().
       	  throw new RuntimeException(e);
       	}
    }
    
    /**
     * Runs exactly ten empty iterations and returns, with no reads or writes outside the loop
     * counter.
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
    /**
     * Returns a newly constructed Date; because Date is mutable and not shared, a caller may
     * change it freely.
     */
    public Date currentDate1()
    {
        // The no-argument constructor captures System.currentTimeMillis at this point.
        Date d = new Date();
        return d;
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
    
    /**
     * Reads the clock, then reads it again for each comparison, and prints one line based on what
     * it finds.
     */
    public void checkClockOrder1 ()
    {
		// The baseline is taken first, so a later read smaller than it means the clock went
		// backwards.
		long time1 = System.currentTimeMillis();
		// The else-if reads the clock once more, so equality is judged on a third sample. Trace:
		// time1 = 500, second read 500, not less; third read 500, equal, so the still message
		// prints, but a third read of 501 would print the forward one instead.
		if (System.currentTimeMillis() < time1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == time1)
		{
			// Frequent in practice, since back-to-back reads usually fall in the same millisecond.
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
    
    public Date currentDate2()
    {
        Date d = new Date();
        return d;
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
    
    public void spinLoop4 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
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
    
    public void spinLoop8 ()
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
    
    public void spinLoop9 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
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
    
    /**
     * Nothing in the body depends on i, so the loop has no effect beyond the time it takes to run.
     */
    public void spinLoop10 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    public void spinLoop11 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    public void spinLoop12 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    public void spinLoop13 ()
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
    
    public Date currentDate4()
    {
        Date d = new Date();
        return d;
    }
    
    /**
     * Each call allocates a new Exception and wrapper, so no exception object is reused across
     * calls.
     */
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
    
    public void spinLoop14 ()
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
    
    public void spinLoop15 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    /**
     * Repeated calls can print different messages, because the result depends only on when the
     * reads happen.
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
    
    public void spinLoop16 ()
    {
        for (int i = 0; i < 10; i++)
    	{
        
    	}
    }
    
    /**
     * Has no return value; the printed line on standard out is the only trace of which branch ran.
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
}
