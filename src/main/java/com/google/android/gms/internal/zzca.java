package com.google.android.gms.internal;

/**
 * The shared state of the rounds: 32-bit words, each starting at 0, that lv and lx update in place.
 */
final class zzca
{
  /**
   * There are 165 words, all int. Example and RoundsTest call getInt and setInt on every declared
   * field, so a field of any other type breaks both.
   */
  int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O;
  int P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC;
  int aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR;
  int aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
  int ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av;
  int aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ;
  int bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY;
  int bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
  int bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, ca, cb;
  int cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k;
  int l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
}
