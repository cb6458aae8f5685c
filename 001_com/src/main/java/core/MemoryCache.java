/*
 * Keeps a process-wide registry of LRU caches keyed by name, each storing values wrapped with an
 * optional expiry time. Expired entries are only dropped lazily: get checks the timestamp and
 * removes the entry on read, so size() can still count stale entries.
 */
package core;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named LRU caches whose entries may expire after a number of seconds.
 */
public final class MemoryCache implements Cache {

    private static final int DEFAULT_SIZE = 256;

    /**
     * The registry is a concurrent map, so lookups avoid locking; the lock is only taken when a
     * cache may need creating.
     */
    private static final Map<String, MemoryCache> INSTANCES = new ConcurrentHashMap<>();

    public static MemoryCache getInstance() {
        return getInstance(DEFAULT_SIZE);
    }

    public static MemoryCache getInstance(int size) {
        // The name is the size as text, so getInstance() and getInstance(256) return the same
        // cache.
        return getInstance(String.valueOf(size), size);
    }

    /**
     * The size only applies on first creation; a later call with an existing name returns that
     * cache unchanged, whatever size is passed.
     */
    public static MemoryCache getInstance(String name, int size) {
        MemoryCache cache = INSTANCES.get(name);
        if (cache == null) {
            synchronized (MemoryCache.class) {
                cache = INSTANCES.get(name);
                if (cache == null) {
                    // The default sizeOf counts each entry as one, so size is a maximum entry
                    // count.
                    LruCache<String, Entry> memory = new LruCache<>(size);
                    cache = new MemoryCache(name, memory);
                    INSTANCES.put(name, cache);
                }
            }
        }
        return cache;
    }

    private final String name;

    private final LruCache<String, Entry> cache;

    private MemoryCache(String name, LruCache<String, Entry> cache) {
        this.name = name;
        this.cache = cache;
    }

    @Override
    public String toString() {
        return name + "@" + Integer.toHexString(hashCode());
    }

    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    /**
     * A negative {@code expiresSeconds} keeps the entry until it is evicted.
     */
    public void put(@NonNull String key, Object value, int expiresSeconds) {
        if (value == null) {
            return;
        }
        // For example, with expiresSeconds 30 at time t ms the entry expires at t + 30000; zero
        // expires immediately, so a later get usually misses.
        long expires =
                expiresSeconds < 0 ? -1L : System.currentTimeMillis() + expiresSeconds * 1000L;
        cache.put(key, new Entry(expires, value));
    }

    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    public <T> T get(@NonNull String key, T valueDefault) {
        Entry entry = cache.get(key);
        if (entry == null) {
            return valueDefault;
        }
        long expires = entry.expires;
        // -1 marks no expiry; any other timestamp already passed removes the entry and yields the
        // default.
        if (expires != -1L && expires < System.currentTimeMillis()) {
            cache.remove(key);
            return valueDefault;
        }
        //noinspection unchecked
        return (T) entry.data;
    }

    public int size() {
        return cache.size();
    }

    public Object remove(@NonNull String key) {
        Entry entry = cache.remove(key);
        if (entry != null) {
            return entry.data;
        }
        return null;
    }

    public void clear() {
        cache.evictAll();
    }

    static final class Entry {
        long expires;
        Object data;

        Entry(long expires, Object data) {
            this.expires = expires;
            this.data = data;
        }
    }
}
