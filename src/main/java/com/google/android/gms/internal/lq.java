package com.google.android.gms.internal;

/**
 * One round over a shared state; lv and lx implement it.
 */
interface lq
{
  /**
   * Both rounds leave both arrays untouched and accept null for them.
   */
  void a(byte[] first, byte[] second);
}
