/*
 * Int encodings of false (0) and true (1), plus one instance that the private constructor keeps
 * unique.
 */
package com.easy.abroad.model;

import androidx.annotation.NonNull;

final public class BooleanValue {
  public static final int FALSE = 0;
  public static final int TRUE = 1;
  @NonNull
  public static final BooleanValue INSTANCE = new BooleanValue();

  private BooleanValue() { }
}
