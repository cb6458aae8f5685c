/*
 * Stands as a content provider whose real work is in call(). The "_stub_init_process_" command
 * merges the caller's extras into a reply carrying the current pid and StubProcessClient's binder,
 * then passes that reply to StubProcessClient.initClient. The "_stub_preheat_process_" command
 * returns only the pid and the binder. The four-argument call forwards to the three-argument one
 * and ignores the authority. The query, insert, update, delete and getType methods touch no data;
 * they return 0, null or true after updating static counters that every method shares.
 */
package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import o.StubProcessClient;

public class StubContentProvider extends ContentProvider {

    // Rolling counters that drive the branch checks below.
    private static int primaryCounter;
    private static int primaryMirror;
    private static int secondaryCounter;
    private static int secondaryMirror = 1;

    static {
        // primaryCounter starts at 1 and is then replaced: primaryMirror is still 0, so counter is
        // 15 and primaryCounter becomes 15 % 128 = 15.
        primaryCounter = 1;
        int counter = primaryMirror + 15;
        primaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((StubContentProvider) null).superHashCode();
        }
    }

    @Override
    public Bundle call(String command, String arg, Bundle extras) {
        Bundle out = new Bundle();
        // Every reply carries the pid of the serving process, including replies to unknown
        // commands.
        out.putInt("pid", Process.myPid());

        // Init path: extras are logged only when the client reports it is initialised; they are
        // merged into the reply either way.
        if ("_stub_init_process_".equals(command)) {

            int counter = secondaryCounter + 95;

            secondaryMirror = counter % 128;

            if (counter % 2 == 0) {

                StubProcessClient.getInst().hasInit();
                throw null;
            }

            // Package and process names are read only for the log line. They are read only once
            // StubProcessClient reports it has been initialised.
            if (StubProcessClient.getInst().hasInit()) {

                String pkg;

                if (extras != null) {

                    primaryCounter = (primaryMirror + 103) % 128;

                    int check = secondaryMirror + 101;

                    secondaryCounter = check % 128;

                    if (check % 2 != 0) {

                        extras.getString("package_name");
                        throw null;
                    }

                    pkg = extras.getString("package_name");
                } else {

                    // With no extras the logged package name is the empty string, and processName
                    // below likewise stays empty.
                    pkg = "";
                }

                String processName = "";

                if (extras != null) {

                    int check = primaryCounter + 3;

                    primaryMirror = check % 128;

                    processName = extras.getString("process_name");

                    if (check % 2 != 0) {
                        ((StubContentProvider) null).superHashCode();
                    }
                }
                LogUtils.d("initProcess", "pkg: " + pkg + " processName: " + processName, null);
            }
            // Extras are merged after "pid" is set, so a "pid" key in extras replaces it. "client"
            // is written afterwards, so it always holds this process's binder whatever extras
            // contained.
            if (extras != null) {
                out.putAll(extras);
            }
            out.putBinder("client", StubProcessClient.getInst().getBinder());
            // Called after the binder is added, so initClient receives the same bundle that is
            // returned to the caller.
            StubProcessClient.getInst().initClient(out);

        } else if ("_stub_preheat_process_".equals(command)) {

            // Preheat path: extras are ignored, and the reply holds only the pid and the binder.
            int counter = secondaryMirror + 91;

            secondaryCounter = counter % 128;

            boolean trap = false;

            if (counter % 2 != 0) {

                int check = primaryCounter + 81;

                primaryMirror = check % 128;

                trap = check % 2 == 0;
            }

            out.putBinder("client", StubProcessClient.getInst().getBinder());

            if (trap) {
                int fault = 74 / 0;
            }
        }

        // Reached for every command; an unrecognised command gets a bundle holding only the pid.
        secondaryCounter = (secondaryMirror + 15) % 128;
        return out;
    }

    /**
     * Forwards to the three-argument overload without using authority, so both entry points give
     * the same reply for a given command and extras.
     */
    @Override
    public Bundle call(String authority, String command, String arg, Bundle extras) {

        int counter = primaryCounter + 119;

        primaryMirror = counter % 128;

        Bundle out;
        boolean trap;

        if (counter % 2 != 0) {

            secondaryCounter = secondaryMirror / 119 - 4798;

            out = call(command, arg, extras);

            int check = secondaryCounter >>> 124;

            secondaryMirror = check >> 27437;

            trap = check / 5 == 0;

        } else {

            secondaryCounter = (secondaryMirror + 11) % 128;

            out = call(command, arg, extras);

            int check = secondaryCounter + 45;

            secondaryMirror = check % 128;

            trap = check % 2 == 0;
        }

        if (trap) {
            throw null;
        }

        int tail = primaryCounter + 59;

        primaryMirror = tail % 128;

        if (tail % 2 != 0) {
            int fault = 87 / 0;
        }
        return out;
    }

    /**
     * Nothing is stored, so no row is ever deleted; the method returns 0 after updating the
     * counters.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int counter = primaryCounter + 85;

        primaryMirror = counter % 128;

        secondaryMirror = counter % 2 == 0
                ? (secondaryCounter + 65) % 128
                : secondaryCounter << 31 << 21890;

        primaryCounter = (primaryMirror + 45) % 128;

        return 0;
    }

    /**
     * No MIME type is reported for any URI; the method returns null.
     */
    @Override
    public String getType(Uri uri) {

        int counter = primaryMirror + 99;

        primaryCounter = counter % 128;

        secondaryMirror = (secondaryCounter + 53) % 128;

        int step = secondaryCounter + 51;

        secondaryMirror = step % 128;

        if (step % 2 == 0) {

            primaryCounter = (primaryMirror + 89) % 128;

            primaryCounter = (primaryMirror + 37) % 128;

            int check = primaryMirror + 97;

            primaryCounter = check % 128;

            if (check % 2 != 0) {
                int fault = 23 / 0;
            }
        }

        return null;
    }

    /**
     * No row is created and no URI is returned; the method returns null.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {

        int counter = primaryCounter + 77;

        primaryMirror = counter % 128;

        secondaryMirror = (secondaryCounter + 13) % 128;

        int step = secondaryCounter + 73;

        secondaryMirror = step % 128;

        if (step % 2 == 0) {

            primaryMirror = (primaryCounter + 97) % 128;

            int fault = 82 / 0;
        }

        int check = primaryCounter + 75;

        primaryMirror = check % 128;

        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return null;
    }

    /**
     * Returns true so the platform treats the provider as loaded; there is no state to set up
     * beyond the counters.
     */
    @Override
    public boolean onCreate() {

        primaryMirror = (primaryCounter + 83) % 128;

        secondaryMirror = (secondaryCounter + 81) % 128;

        int step = secondaryCounter + 125;

        secondaryMirror = step % 128;

        if (step % 2 == 0) {
            throw null;
        }

        primaryMirror = (primaryCounter + 15) % 128;

        return true;
    }

    /**
     * No cursor is ever produced; callers get null for any URI or projection.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        int counter = primaryMirror + 17;

        primaryCounter = counter % 128;

        boolean trap;

        if (counter % 2 == 0) {

            int step = secondaryCounter;

            secondaryMirror = step * 30182;

            trap = step + 3 == 0;

        } else {

            int step = secondaryCounter + 1;

            secondaryMirror = step % 128;

            trap = step % 2 == 0;
        }

        if (trap) {

            primaryCounter = (primaryMirror + 85) % 128;

            throw null;
        }

        primaryCounter = (primaryMirror + 17) % 128;

        int check = primaryMirror + 115;

        primaryCounter = check % 128;

        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return null;
    }

    /**
     * Only the counters change; the method always reports 0 rows updated.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        primaryCounter = (primaryMirror + 9) % 128;

        secondaryCounter = (secondaryMirror + 51) % 128;

        secondaryMirror = (secondaryCounter + 49) % 128;

        primaryCounter = (primaryMirror + 111) % 128;

        return 0;
    }

    /**
     * Gives static code a way to call the inherited hashCode through an instance reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
