package com.google.android.gms.internal;

import java.lang.reflect.Field;

/**
 * Runs the rounds on one new zzca. Arguments, in order: NAME=VALUE sets a word (VALUE as
 * Integer.decode reads it), lv or lx runs that round once. Then prints every word as NAME=VALUE.
 */
public final class Example
{
  public static void main(String[] args) throws IllegalAccessException
  {
    zzca state = new zzca();
    for (String arg : args)
    {
      if (arg.equals("lv") || arg.equals("lx"))
      {
        lq round = arg.equals("lv") ? new lv(state) : new lx(state);
        round.a(new byte[0], new byte[0]);
        continue;
      }
      int eq = arg.indexOf('=');
      try
      {
        // With no '=', eq is -1, so substring throws and the catch exits. Integer.decode also
        // accepts 0x, # and leading-0 octal.
        zzca.class.getDeclaredField(arg.substring(0, eq)).setInt(state, Integer.decode(arg.substring(eq + 1)));
      }
      catch (NoSuchFieldException | RuntimeException e)
      {
        System.err.println("bad argument: " + arg);
        System.exit(2);
      }
    }
    // Fields print in whatever order getDeclaredFields returns, and Java leaves that order
    // unspecified.
    for (Field word : zzca.class.getDeclaredFields())
    {
      System.out.println(word.getName() + "=" + word.getInt(state));
    }
  }
}
