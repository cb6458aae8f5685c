package kotlin.collections;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import core.NonNullable;

/**
 * Public entry point for the map helpers. Every method only forwards to MapsKt__MapsKt or
 * MapsKt__MapsJVMKt.
 */
public final class MapsKt extends MapsKt___MapsKt {

  /**
   * No instances: all members are static.
   */
  private MapsKt() {
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNullable
  public static Map build(@NonNullable Map builder) {
    return MapsKt__MapsJVMKt.build(builder);
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNullable
  public static Map createMapBuilder(int capacity) {
    return MapsKt__MapsJVMKt.createMapBuilder(capacity);
  }

  @NonNullable
  public static Map emptyMap() {
    return MapsKt__MapsKt.emptyMap();
  }

  @NonNullable
  public static HashMap hashMapOf(@NonNullable Pair... pairs) {
    return MapsKt__MapsKt.hashMapOf(pairs);
  }

  @PublishedApi
  public static int mapCapacity(int expectedSize) {
    return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
  }

  @NonNullable
  public static Map mapOf(@NonNullable Pair pair) {
    return MapsKt__MapsJVMKt.mapOf(pair);
  }

  @NonNullable
  public static Map mapOf(@NonNullable Pair... pairs) {
    return MapsKt__MapsKt.mapOf(pairs);
  }

  @NonNullable
  public static Map mutableMapOf(@NonNullable Pair... pairs) {
    return MapsKt__MapsKt.mutableMapOf(pairs);
  }

  @NonNullable
  public static SortedMap sortedMapOf(@NonNullable Pair... pairs) {
    return MapsKt__MapsJVMKt.sortedMapOf(pairs);
  }

  @NonNullable
  public static Map toMap(@NonNullable Iterable iterable) {
    return MapsKt__MapsKt.toMap(iterable);
  }

  @SinceKotlin(version = "1.1")
  @NonNullable
  public static Map toMap(@NonNullable Map map) {
    return MapsKt__MapsKt.toMap(map);
  }

  @SinceKotlin(version = "1.1")
  @NonNullable
  public static Map toMutableMap(@NonNullable Map map) {
    return MapsKt__MapsKt.toMutableMap(map);
  }

  @NonNullable
  public static SortedMap toSortedMap(@NonNullable Map map) {
    return MapsKt__MapsJVMKt.toSortedMap(map);
  }
}
