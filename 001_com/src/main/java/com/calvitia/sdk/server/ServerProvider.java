/*
 * Content provider that forwards every callback to one MainServerDelegate created with the
 * instance. It passes itself as context to every delegate method except call. Around each forward,
 * four static counters shared by all instances advance modulo 128. Their parity chooses between
 * returning the delegate's result and throwing after the delegate has already run. An outcome
 * therefore depends on which callbacks ran before it. The traces below start from the initial
 * values with onCreate called first.
 */
package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import o.MainServerDelegate;
import o.ServerProviderDelegate;

public final class ServerProvider extends ContentProvider {
    // Branch-state counters; their parity decides whether a method runs normally or fails on purpose.
    private static int flowState = 1;
    private static int flowStep = 0;
    private static int flowParity;
    private static int flowSeed = 1;

    /**
     * Kept for the provider's lifetime; the four-argument call drops the authority before reaching
     * it.
     */
    private final ServerProviderDelegate delegate = new MainServerDelegate();

    static {
        // seed is 115, odd, so flowSeed starts at 115 and loading the class raises nothing.
        int seed = 0 + 115;
        flowSeed = seed % 128;
        if (seed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public boolean onCreate() {
        try {
            // From flowState 1, next is 54, even, so the else branch calls the delegate once;
            // flowState becomes 125 and flowStep stays 54.
            int next = flowState + 53;
            flowStep = next % 128;
            boolean result;
            // Here the delegate's onCreate runs before the division by zero, so its effects remain
            // although an ArithmeticException follows.
            if (next % 2 != 0) {
                int seed = flowParity + 107;
                flowSeed = seed % 128;
                result = this.delegate.onCreate(this);
                int trap = 33 / 0;
                int tail = flowSeed + 113;
                flowParity = tail % 128;
            } else {
                result = this.delegate.onCreate(this);
            }
            flowState = (flowStep + 71) % 128;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Bundle call(String authority, String method, String arg, Bundle extras) {
        try {
            // After onCreate flowParity is 0 and flowStep 54: flowSeed becomes 109 and step 67,
            // odd, so the first throw is skipped.
            flowSeed = (flowParity + 109) % 128;
            int step = flowStep + 13;
            flowState = step % 128;
            if (step % 2 == 0) {
                flowParity = (flowSeed + 97) % 128;
                this.delegate.call(method, arg, extras);
                throw null;
            }
            int seed = flowSeed + 97;
            flowParity = seed % 128;
            Bundle result = this.delegate.call(method, arg, extras);
            boolean trap;
            // Continuing that trace, seed is 206, even, so mixed is 83, odd, trap is false and the
            // delegate's Bundle is returned.
            if (seed % 2 != 0) {
                int mixed = flowStep % 52;
                flowState = mixed + 7730;
                trap = mixed - 4 == 0;
            } else {
                int mixed = flowStep + 29;
                flowState = mixed % 128;
                trap = mixed % 2 == 0;
            }
            if (!trap) {
                return result;
            }
            flowParity = (flowSeed + 71) % 128;
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // After onCreate: flowSeed 69, flowState 45, flowStep 86, next 170, even, so the result is
        // returned without the null array access.
        flowSeed = (flowParity + 69) % 128;
        flowState = (flowStep + 119) % 128;
        Bundle result = this.delegate.call(method, arg, extras);
        flowStep = (flowState + 41) % 128;
        int next = flowSeed + 101;
        flowParity = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            // With flowParity 0, seed 45 is odd; step 151 makes trap false, so flowSeed goes to
            // 119, then 75, and the cursor is returned.
            int seed = flowParity + 45;
            flowSeed = seed % 128;
            boolean trap;
            if (seed % 2 == 0) {
                int step = flowStep % 42;
                flowState = step >> 30161;
                trap = step << 5 == 0;
            } else {
                int step = flowStep + 97;
                flowState = step % 128;
                trap = step % 2 == 0;
            }
            if (trap) {
                flowSeed = (flowParity + 55) % 128;
            } else {
                flowSeed = (flowParity + 119) % 128;
            }
            if (!trap) {
                flowSeed = (flowParity + 75) % 128;
                Cursor cursor = this.delegate.query(this, uri, projection, selection, selectionArgs, sortOrder);
                flowParity = (flowSeed + 27) % 128;
                return cursor;
            }
            this.delegate.query(this, uri, projection, selection, selectionArgs, sortOrder);
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String getType(Uri uri) {
        // trap can turn true only when next is odd; after onCreate flowState 125 gives next 178,
        // even, so the type is returned.
        int next = flowState + 53;
        flowStep = next % 128;
        boolean trap = false;
        if (next % 2 != 0) {
            int seed = flowSeed + 89;
            flowParity = seed % 128;
            trap = seed % 2 == 0;
        }
        if (!trap) {
            String type = this.delegate.getType(this, uri);
            flowSeed = (flowParity + 29) % 128;
            return type;
        }
        this.delegate.getType(this, uri);
        throw null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        flowParity = (flowSeed + 13) % 128;
        flowStep = (flowState + 125) % 128;
        // The insert runs before the parity check, so an odd next loses the returned Uri to an
        // exception but keeps the insert's effects.
        Uri inserted = this.delegate.insert(this, uri, contentValues);
        flowStep = (flowState + 65) % 128;
        int next = flowSeed + 43;
        flowParity = next % 128;
        if (next % 2 == 0) {
            return inserted;
        }
        int length = ((Object[]) null).length;
        return inserted;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int next = flowSeed + 117;
        flowParity = next % 128;
        boolean trap;
        // Counters stay in 0 to 127, so flowStep / 13 is at most 9, and step >>> 2 is zero only
        // when flowStep is below 52.
        if (next % 2 != 0) {
            int step = flowStep / 13;
            flowState = step - 15413;
            trap = step >>> 2 == 0;
        } else {
            int step = flowStep + 27;
            flowState = step % 128;
            trap = step % 2 == 0;
        }
        if (!trap) {
            return this.delegate.delete(this, uri, selection, selectionArgs);
        }
        // With trap set the delete still runs once, then throw null ends the call with a
        // NullPointerException.
        flowParity = (flowSeed + 107) % 128;
        this.delegate.delete(this, uri, selection, selectionArgs);
        throw null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // update has no branch: it returns the delegate's count on every call and only advances
        // counters around it.
        flowParity = (flowSeed + 93) % 128;
        flowState = (flowStep + 125) % 128;
        int i = this.delegate.update(this, uri, contentValues, selection, selectionArgs);
        flowState = (flowStep + 13) % 128;
        flowParity = (flowSeed + 107) % 128;
        return i;
    }

    /**
     * Same unchecked rethrow used by call to pass any Throwable through undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
