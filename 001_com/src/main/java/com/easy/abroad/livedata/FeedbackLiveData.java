/*
 * Shared single NoStickMutableLiveData of Integer values; the private constructor allows no other
 * instance.
 */
package com.easy.abroad.livedata;

import o.abi;

public final class FeedbackLiveData extends NoStickMutableLiveData<Integer> {
  @abi
  public static final FeedbackLiveData instance = new FeedbackLiveData();

  private FeedbackLiveData() {
  }
}
