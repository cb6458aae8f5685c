/*
 * Gathers Kotlin's map helper functions into one class that Java code can call statically. Each
 * method forwards its arguments unchanged to MapsKt__MapsKt or MapsKt__MapsJVMKt, and further
 * helpers are inherited from the MapsKt___MapsKt superclass. The private constructor keeps the
 * class from being instantiated. Methods marked @PublishedApi, such as build, createMapBuilder and
 * mapCapacity, exist for use by Kotlin's inline functions.
 */
package kotlin.collections;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;


public final class MapsKt extends MapsKt___MapsKt {

  private MapsKt() {
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNull
  public static Map build(@NonNull Map builder) {
    return MapsKt__MapsJVMKt.build(builder);
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNull
  public static Map createMapBuilder(int capacity) {
    return MapsKt__MapsJVMKt.createMapBuilder(capacity);
  }

  @NonNull
  public static Map emptyMap() {
    return MapsKt__MapsKt.emptyMap();
  }

  @NonNull
  public static HashMap hashMapOf(@NonNull Pair... pairs) {
    return MapsKt__MapsKt.hashMapOf(pairs);
  }

  /**
   * Turns an expected entry count into an initial HashMap capacity; the calculation itself is in
   * MapsKt__MapsJVMKt.
   */
  @PublishedApi
  public static int mapCapacity(int expectedSize) {
    return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
  }

  /**
   * The single-pair overload goes to the JVM-specific helper, while the vararg version below goes
   * to the common one.
   */
  @NonNull
  public static Map mapOf(@NonNull Pair pair) {
    return MapsKt__MapsJVMKt.mapOf(pair);
  }

  @NonNull
  public static Map mapOf(@NonNull Pair... pairs) {
    return MapsKt__MapsKt.mapOf(pairs);
  }

  @NonNull
  public static Map mutableMapOf(@NonNull Pair... pairs) {
    return MapsKt__MapsKt.mutableMapOf(pairs);
  }

  @NonNull
  public static SortedMap sortedMapOf(@NonNull Pair... pairs) {
    return MapsKt__MapsJVMKt.sortedMapOf(pairs);
  }

  @NonNull
  public static Map toMap(@NonNull Iterable iterable) {
    return MapsKt__MapsKt.toMap(iterable);
  }

  @SinceKotlin(version = "1.1")
  @NonNull
  public static Map toMap(@NonNull Map map) {
    return MapsKt__MapsKt.toMap(map);
  }

  @SinceKotlin(version = "1.1")
  @NonNull
  public static Map toMutableMap(@NonNull Map map) {
    return MapsKt__MapsKt.toMutableMap(map);
  }

  @NonNull
  public static SortedMap toSortedMap(@NonNull Map map) {
    return MapsKt__MapsJVMKt.toSortedMap(map);
  }
}
