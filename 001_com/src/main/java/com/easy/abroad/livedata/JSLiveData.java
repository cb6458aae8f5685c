/*
 * Shared single NoStickMutableLiveData carrying JsDta values; the private constructor allows no
 * other instance.
 */
package com.easy.abroad.livedata;

import com.easy.abroad.model.JsDta;

import o.abi;

public final class JSLiveData extends NoStickMutableLiveData<JsDta> {
  @abi
  public static final JSLiveData instance = new JSLiveData();

  private JSLiveData() {
  }
}
