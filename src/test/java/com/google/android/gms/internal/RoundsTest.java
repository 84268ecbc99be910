/*
 * Tests the lv and lx rounds on zzca states. Every word is read and written through reflection, so
 * a state can be built from an int array and compared as one. The tests check worked values, that
 * a round continues from the words an earlier round left, that the byte arrays stay untouched,
 * that a null state fails at the call, and that each round acts bit by bit.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class RoundsTest
{
  private static final List<Function<zzca, lq>> ROUNDS = List.of(lv::new, lx::new);
  /**
   * Both words and state index this same array, so position i names one field throughout a run.
   */
  private static final Field[] WORDS = zzca.class.getDeclaredFields();

  private static int[] words(zzca state) throws IllegalAccessException
  {
    int[] values = new int[WORDS.length];
    for (int i = 0; i < values.length; i++)
    {
      values[i] = WORDS[i].getInt(state);
    }
    return values;
  }

  /**
   * Sets words in WORDS order; a longer values array throws ArrayIndexOutOfBoundsException.
   */
  private static zzca state(int[] values) throws IllegalAccessException
  {
    zzca state = new zzca();
    for (int i = 0; i < values.length; i++)
    {
      WORDS[i].setInt(state, values[i]);
    }
    return state;
  }

  private static int[] randomWords(long seed)
  {
    // A fixed seed makes the start state the same on every run.
    return new Random(seed).ints(WORDS.length).toArray();
  }

  @Test
  public void lvRoundUpdatesTheStateInPlace()
  {
    zzca state = new zzca();
    state.bq = 0x0F0F;
    state.ce = 0x00FF;
    state.z = 0x3333;
    state.bS = 0x5555;
    state.r = 0x0FF0;
    state.b = 0x00F0;
    state.ca = 0x4001;
    state.ab = 0x0C0C;
    state.T = 0x0A0A;
    lq round = new lv(state);
    round.a(new byte[0], new byte[0]);
    // bS = bq ^ ce ^ z ^ bS and bf = ca ^ (r & ~b & z), of the incoming words.
    assertEquals(0x6996, state.bS);
    // Worked: r & ~b is 0x0F00, & z gives 0x0300, and ca 0x4001 ^ 0x0300 is 0x4301; for bS, 0x0F0F
    // ^ 0x00FF ^ 0x3333 ^ 0x5555 is 0x6996.
    assertEquals(0x4301, state.bf);
    assertEquals(state.ab & ~state.T, state.aL);
    assertEquals(state.T & ~state.ab, state.cb);
  }

  @Test
  public void lxRoundUpdatesTheStateInPlace()
  {
    zzca state = new zzca();
    state.bk = 0x0101;
    state.c = 0x0011;
    state.aQ = 0x1010;
    state.I = 0x0220;
    state.bW = 0x0200;
    state.aS = 0x0003;
    state.k = 0x1F1F;
    state.bL = 0x2400;
    state.R = 0x8000;
    state.af = 0x0F00;
    state.B = 0x0300;
    lq round = new lx(state);
    round.a(new byte[0], new byte[0]);
    // R ^= ((aS ^ ((((bk | c) ^ aQ) | I) ^ bW)) & k) ^ bL, of the incoming words.
    assertEquals(0xB502, state.R);
    assertEquals(state.bV | state.af, state.bA);
  }

  @Test
  public void aRoundStartsFromTheWordsThePreviousRoundLeft() throws IllegalAccessException
  {
    int[] start = randomWords(1);
    for (int first = 0; first < ROUNDS.size(); first++)
    {
      Function<zzca, lq> second = ROUNDS.get(1 - first);
      zzca shared = state(start);
      ROUNDS.get(first).apply(shared).a(null, null);
      int[] left = words(shared);
      // Without a change here, fromStart and fromLeft would match and the last check could not
      // pass.
      assertFalse(Arrays.equals(start, left));
      second.apply(shared).a(null, null);
      zzca fromLeft = state(left);
      second.apply(fromLeft).a(null, null);
      zzca fromStart = state(start);
      second.apply(fromStart).a(null, null);
      assertArrayEquals(words(fromLeft), words(shared));
      assertFalse(Arrays.equals(words(fromStart), words(shared)));
    }
  }

  @Test
  public void neitherByteArrayIsReadOrWritten()
  {
    for (Function<zzca, lq> round : ROUNDS)
    {
      byte[] first = {1, 2, 3};
      byte[] second = {4, 5};
      lq built = round.apply(new zzca());
      built.a(first, second);
      // Null arrays are accepted, and the same round object can run twice.
      built.a(null, null);
      assertArrayEquals(new byte[] {1, 2, 3}, first);
      assertArrayEquals(new byte[] {4, 5}, second);
    }
  }

  @Test
  public void aNullStateFailsOnlyOnTheFirstCall()
  {
    for (Function<zzca, lq> round : ROUNDS)
    {
      lq built = round.apply(null);
      // Building the round with null did not throw; only the call does.
      assertThrows(NullPointerException.class, () -> built.a(new byte[0], new byte[0]));
    }
  }

  @Test
  public void eachBitOfTheResultDependsOnlyOnThatBitOfTheInput() throws IllegalAccessException
  {
    int[] start = randomWords(2);
    for (Function<zzca, lq> round : ROUNDS)
    {
      zzca mixed = state(start);
      round.apply(mixed).a(null, null);
      int[] result = words(mixed);
      for (int bit = 0; bit < Integer.SIZE; bit++)
      {
        int[] spread = new int[start.length];
        for (int i = 0; i < start.length; i++)
        {
          // Negating 0 or 1 gives 0 or all ones, so every bit of the word copies bit number bit of
          // start.
          spread[i] = -((start[i] >>> bit) & 1);
        }
        zzca single = state(spread);
        round.apply(single).a(null, null);
        int[] singleResult = words(single);
        for (int i = 0; i < result.length; i++)
        {
          // Matching here means that, for these inputs, no other bit position affected this one.
          assertEquals(WORDS[i].getName() + " bit " + bit, (singleResult[i] >>> bit) & 1, (result[i] >>> bit) & 1);
        }
      }
    }
  }
}
