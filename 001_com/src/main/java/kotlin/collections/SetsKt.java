/*
 * Gathers Kotlin's set helper functions into one class that Java code can call statically. Each
 * method forwards to SetsKt__SetsKt or SetsKt__SetsJVMKt, more helpers are inherited from
 * SetsKt___SetsKt, and the private constructor blocks instantiation.
 */
package kotlin.collections;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;


public final class SetsKt extends SetsKt___SetsKt {

  private SetsKt() {
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNull
  public static Set build(@NonNull Set builder) {
    return SetsKt__SetsJVMKt.build(builder);
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNull
  public static Set createSetBuilder(int capacity) {
    return SetsKt__SetsJVMKt.createSetBuilder(capacity);
  }

  @NonNull
  public static Set emptySet() {
    return SetsKt__SetsKt.emptySet();
  }

  @NonNull
  public static HashSet hashSetOf(@NonNull Object... elements) {
    return SetsKt__SetsKt.hashSetOf(elements);
  }

  @NonNull
  public static Set mutableSetOf(@NonNull Object... elements) {
    return SetsKt__SetsKt.mutableSetOf(elements);
  }

  /**
   * Passes the set through unchanged; the read-only form returned is chosen in SetsKt__SetsKt.
   */
  @NonNull
  public static Set optimizeReadOnlySet(@NonNull Set set) {
    return SetsKt__SetsKt.optimizeReadOnlySet(set);
  }

  /**
   * The single-element setOf is routed to the JVM helper, the vararg one below to the common
   * helper.
   */
  @NonNull
  public static Set setOf(Object element) {
    return SetsKt__SetsJVMKt.setOf(element);
  }

  @NonNull
  public static Set setOf(@NonNull Object... elements) {
    return SetsKt__SetsKt.setOf(elements);
  }
}
