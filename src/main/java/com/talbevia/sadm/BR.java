/*
 * Defines nine int constants, numbered 0 to 8 in declaration order, each a distinct id for a name,
 * with _all taking 0.
 */
package com.talbevia.sadm;

public class BR {
  public static final int _all = 0;

  public static final int ViewModel = 1;

  public static final int accountViewModel = 2;

  public static final int amount = 3;

  public static final int invoice = 4;

  public static final int model = 5;

  public static final int oficina = 6;

  public static final int orden = 7;

  public static final int viewModel = 8;
}
