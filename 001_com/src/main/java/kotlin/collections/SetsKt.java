package kotlin.collections;

import java.util.HashSet;
import java.util.Set;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import core.NonNullable;

/**
 * Public entry point for the set helpers. Every method forwards to SetsKt__SetsKt or
 * SetsKt__SetsJVMKt.
 */
public final class SetsKt extends SetsKt___SetsKt {

  /**
   * No instances: all members are static.
   */
  private SetsKt() {
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNullable
  public static Set build(@NonNullable Set builder) {
    return SetsKt__SetsJVMKt.build(builder);
  }

  @PublishedApi
  @SinceKotlin(version = "1.3")
  @NonNullable
  public static Set createSetBuilder(int capacity) {
    return SetsKt__SetsJVMKt.createSetBuilder(capacity);
  }

  @NonNullable
  public static Set emptySet() {
    return SetsKt__SetsKt.emptySet();
  }

  @NonNullable
  public static HashSet hashSetOf(@NonNullable Object... elements) {
    return SetsKt__SetsKt.hashSetOf(elements);
  }

  @NonNullable
  public static Set mutableSetOf(@NonNullable Object... elements) {
    return SetsKt__SetsKt.mutableSetOf(elements);
  }

  @NonNullable
  public static Set optimizeReadOnlySet(@NonNullable Set set) {
    return SetsKt__SetsKt.optimizeReadOnlySet(set);
  }

  /**
   * Single-element overload, kept apart from the varargs setOf below.
   */
  @NonNullable
  public static Set setOf(Object element) {
    return SetsKt__SetsJVMKt.setOf(element);
  }

  @NonNullable
  public static Set setOf(@NonNullable Object... elements) {
    return SetsKt__SetsKt.setOf(elements);
  }
}
