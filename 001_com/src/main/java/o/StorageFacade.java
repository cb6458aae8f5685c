package o;

import androidx.annotation.NonNull;

/**
 * 数据统一管理分发类
 */
public final class StorageFacade {

  /**
   * When this is null, each call without an explicit backend falls back to
   * StorageBackend.getDefault(). The check runs on every call, so setting the backend later takes
   * effect at once.
   */
  private static StorageBackend backend;

  public static void setBackend(StorageBackend backend) {
    StorageFacade.backend = backend;
  }

  public static void put(@NonNull String key, Object obj) {
    put(key, obj, currentBackend());
  }

  /**
   * capacity is passed on unchanged as putAt's index argument.
   */
  public static void put(@NonNull String key, Object obj, int capacity) {
    putAt(key, obj, capacity, currentBackend());
  }

  public static <T> T get(@NonNull String key) {
    return get(key, currentBackend());
  }

  public static <T> T replace(@NonNull String key, T obj) {
    return replace(key, obj, currentBackend());
  }

  public static int size() {
    return size(currentBackend());
  }

  public static Object remove(@NonNull String key) {
    return remove(key, currentBackend());
  }

  public static void clear() {
    clear(currentBackend());
  }

  /**
   * Overloads taking a backend skip the static one entirely and require a non-null backend.
   */
  public static void put(@NonNull String key, Object obj, @NonNull StorageBackend backend) {
    backend.put(key, obj);
  }

  public static void putAt(@NonNull String key, Object obj, int index, @NonNull StorageBackend backend) {
    backend.put(key, obj, index);
  }

  public static <T> T get(@NonNull String key, @NonNull StorageBackend backend) {
    return backend.get(key);
  }

  public static <T> T replace(@NonNull String key, T obj, @NonNull StorageBackend backend) {
    return backend.replace(key, obj);
  }

  public static int size(@NonNull StorageBackend backend) {
    return backend.size();
  }

  public static Object remove(@NonNull String key, @NonNull StorageBackend backend) {
    return backend.remove(key);
  }

  public static void clear(@NonNull StorageBackend backend) {
    backend.clear();
  }

  private static StorageBackend currentBackend() {
    return backend != null ? backend : StorageBackend.getDefault();
  }
}
