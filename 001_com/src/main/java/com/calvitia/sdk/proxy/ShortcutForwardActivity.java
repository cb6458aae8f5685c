/*
 * Forwards a wrapped launch to the virtual space: the incoming intent is unwrapped with
 * ProxyIntentInfo and its inner intent is started through ActivityManagerProxy, both on first
 * launch (onCreate) and on re-delivery (onNewIntent). On API 26 and later the reset-task flag is
 * removed from the inner intent first. Exceptions are passed to CrashReporter, and finish()
 * follows in both callbacks. Both callbacks read and update the same static counters.
 */
package com.calvitia.sdk.proxy;

import core.CrashReporter;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import o.ActivityManagerProxy;
import o.ProxyIntentInfo;

/**
 * Trampoline activity: it starts the original intent it carries (unwrapped from the proxy intent) in the virtual space and then finishes.
 * Every path that returns normally calls finish(), so it does not stay in the back stack.
 */
public class ShortcutForwardActivity extends Activity {

    public static final String ACTION_SHORTCUT_FORWARD = "calvitia.intent.action.SHORTCUT_FORWARD";

    // Rolling counters that drive the branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 1;
    private static int primaryMirror;
    private static int secondaryMirror;

    static {
        // Runs once at class load: with secondaryCounter at 1, secondaryMirror starts at (1 + 73)
        // % 128 = 74.
        secondaryMirror = (secondaryCounter + 73) % 128;
    }

    @Override
    protected void onNewIntent(Intent intent) {

        int counter = secondaryCounter + 99;

        secondaryMirror = counter % 128;

        // set when the trailing check has to fail
        boolean trap = counter % 2 == 0;

        // The intent handled below is the one passed in here, not getIntent(), which still returns
        // the intent that launched the activity.
        super.onNewIntent(intent);
        try {
            // If unwrapping or the start throws, the catch hands the exception to CrashReporter
            // and control still reaches finish().
            Intent stripped = ProxyIntentInfo.unwrap(intent, false).intent;

            boolean hasResetFlag;
            if (counter % 2 != 0) {
                hasResetFlag = (intent.getFlags() ^ Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0;
            } else {
                hasResetFlag = (intent.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0;
            }

            // The reset-task flag is cleared only on API 26 and later; on older versions the inner
            // intent starts with its flags as received.
            if (hasResetFlag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                int check = primaryCounter + 105;

                primaryMirror = check % 128;

                if (check % 2 != 0) {

                    int step = secondaryCounter + 99;

                    secondaryMirror = step % 128;

                    stripped.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    if (step % 2 == 0) {
                        int fault = 92 / 0;
                    }
                } else {

                    stripped.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    secondaryMirror = (secondaryCounter + 45) % 128;
                }
            }

            ActivityManagerProxy.getInst().startActivity(stripped);
        } catch (Exception e) {

            CrashReporter.report(e);
        }

        // Runs whether or not the start succeeded, so the activity does not stay open.
        finish();

        int tail = primaryCounter + 37;

        primaryMirror = tail % 128;

        if (tail % 2 != 0 && trap) {
            throw null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        int counter = primaryCounter + 95;

        primaryMirror = counter % 128;

        // Computed once and reused to pick both the counter reshuffle below and which flag test
        // runs. On a first call primaryCounter is 1, so counter is 96 and oddPass is false.
        boolean oddPass = counter % 2 != 0;

        if (oddPass) {

            secondaryCounter = (secondaryMirror + 37) % 128;

            secondaryMirror = (secondaryCounter + 31) % 128;

            secondaryCounter = (secondaryMirror + 33) % 128;
        }

        super.onCreate(savedInstanceState);

        try {
            Intent stripped = ProxyIntentInfo.unwrap(getIntent(), false).intent;

            boolean hasResetFlag;
            if (oddPass) {
                hasResetFlag = (stripped.getFlags() | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0;
            } else {
                // This test reads the inner intent's flags, whereas onNewIntent tests the flags of
                // the wrapper intent it receives.
                hasResetFlag = (stripped.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0;

                secondaryCounter = (secondaryMirror + (hasResetFlag ? 115 : 103)) % 128;
            }

            if (hasResetFlag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                secondaryCounter = (secondaryMirror + 97) % 128;

                primaryMirror = (primaryCounter + 3) % 128;

                stripped.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }

            ActivityManagerProxy.getInst().startActivity(stripped);
        } catch (Exception e) {

            CrashReporter.report(e);

            // On failure the activity finishes and returns at once, skipping the counter update
            // that follows a successful start.
            finish();

            return;
        }

        primaryCounter = (primaryMirror + 43) % 128;
        finish();
    }
}
