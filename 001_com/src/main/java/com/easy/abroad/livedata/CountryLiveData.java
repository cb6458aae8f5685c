/*
 * Shared single instance of a NoStickMutableLiveData carrying CountryCard values; its private
 * constructor blocks other instances.
 */
package com.easy.abroad.livedata;

import com.easy.abroad.model.CountryCard;

import o.abi;

public final class CountryLiveData extends NoStickMutableLiveData<CountryCard> {
  @abi
  public static final CountryLiveData instance = new CountryLiveData();

  private CountryLiveData() {
  }
}
