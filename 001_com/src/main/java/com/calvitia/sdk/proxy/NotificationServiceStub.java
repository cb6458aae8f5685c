/*
 * Runs an Android bound service whose binder is a ListenerDispatcher: onCreate builds the
 * dispatcher, onBind returns its binder, and each INotificationListener callback arriving on that
 * binder is forwarded to every IBinder that
 * NotificationListenerRegistry.getDefault().getAllListeners() yields, each wrapped through
 * INotificationListener.Stub.asInterface. Both classes also keep four static int counters that
 * almost every method advances, mostly modulo 128, and tests for parity. Those tests decide
 * whether a call forwards to all listeners, stops early or throws, so a call's outcome depends on
 * counter values left by earlier calls. onCreate has to run before onBind for a non-null binder to
 * come back.
 */
package com.calvitia.sdk.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.INotificationListener;
import android.service.notification.IStatusBarNotificationHolder;
import android.service.notification.NotificationRankingUpdate;
import android.service.notification.NotificationStats;

import java.util.Iterator;
import java.util.List;

import internal.NotificationListenerRegistry;

/**
 * Service whose binder fans every notification listener callback out to all registered listeners.
 */
public class NotificationServiceStub extends Service {

    // Counters that decide which branch the methods below take
    private static int sTemp;
    /**
     * sTemp starts at 0, sIndex at 1, sSlot at 0 and sOffset at 1; sSlot is only ever set from a
     * non-negative sum taken modulo 128, so it stays within 0..127.
     */
    private static int sIndex = 1;
    private static int sSlot;
    private static int sOffset = 1;
    /**
     * Set once in onCreate; it stays null if building the dispatcher throws, and onBind then takes
     * its null path.
     */
    private INotificationListener mListener;

    static {
        // Evaluates to 92, so sTemp becomes 92, and because 92 is even the null-array branch is
        // skipped when the class loads.
        int i = 1 + 91;
        sTemp = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // On a fresh class sIndex is still 1, so this gives 124 and sTemp becomes 124.
        int i = sIndex + 123;
        sTemp = i % 128;
        int offset = sOffset;
        sSlot = (offset + 5) % 128;
        INotificationListener iNotificationListener = this.mListener;
        // Worked case with mListener null and sOffset at 37 (as onCreate leaves it on a fresh
        // class): offset becomes 140, slot 12, 140 is even so nothing is thrown, sIndex becomes
        // 49, slot 75 and sOffset 75, and since 75 is odd the method returns null.
        if (iNotificationListener == null) {
            offset += 103;
            int slot = offset % 128;
            sSlot = slot;
            if (offset % 2 != 0) {
                throw null;
            }
            sIndex = (sTemp + 53) % 128;
            slot += 63;
            sOffset = slot % 128;
            if (slot % 2 != 0) {
                return null;
            }
            sIndex = (sTemp + 59) % 128;
            throw null;
        }
        // The dispatcher is itself a Binder stub, so its own binder is what clients call into.
        return iNotificationListener.asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any Throwable from building the dispatcher is printed and swallowed, so service creation
        // still completes with mListener left null.
        try {
            this.mListener = new ListenerDispatcher();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // On a fresh class sSlot is 0, giving 37: sOffset becomes 37 and, the sum being odd, the
        // nested counter updates are skipped.
        int i = sSlot + 37;
        sOffset = i % 128;
        if (i % 2 == 0) {
            sIndex = (sTemp + 55) % 128;
            int j = sIndex + 71;
            sTemp = j % 128;
            if (j % 2 == 0) {
                int trap = 3 / 0;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The parity of sTemp + 27 picks how proceed is computed, and super.onDestroy() runs on
        // both paths before proceed is acted on a second time.
        int i = sTemp + 27;
        sIndex = i % 128;
        boolean proceed;
        if (i % 2 != 0) {
            int j = sSlot + 7;
            sOffset = j % 128;
            proceed = j % 2 != 0;
        } else {
            // sSlot is always within 0..127, so shifting it right by 7 gives 0, j / 4 is 0 and
            // proceed is false on this branch.
            int j = sSlot >> 7;
            // Java masks an int shift distance to its low five bits, so this is a shift by 4; with
            // j at 0 the result is 0.
            sOffset = j << 16900;
            proceed = j / 4 != 0;
        }
        // When proceed holds, sIndex is advanced before the superclass teardown; when it is false,
        // super.onDestroy() still runs before the NullPointerException below.
        if (proceed) {
            sIndex = (sTemp + 51) % 128;
        }
        super.onDestroy();
        if (!proceed) {
            throw null;
        }
        // The parity of sTemp + 109 picks how sOffset is refreshed for the next lifecycle call.
        int k = sTemp + 109;
        sIndex = k % 128;
        if (k % 2 == 0) {
            sOffset = sSlot % 48 / 16123;
        } else {
            sOffset = (sSlot + 25) % 128;
        }
    }

    /**
     * Forwards each callback to every listener known to the registry.
     */
    static public class ListenerDispatcher extends INotificationListener.Stub {
        // Counters that decide which branch the methods below take
        private static int sTemp = 1;
        /**
         * These start at sTemp 1, sOffset 0, sSlot 1 and sIndex 0, and they are separate from the
         * outer class's fields with the same names.
         */
        private static int sOffset;
        private static int sSlot = 1;
        private static int sIndex;

        static {
            // Evaluates to 36, so sIndex becomes 36 and the null-array branch is skipped at class
            // load.
            int i = 1 + 35;
            sIndex = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onListenerConnected(NotificationRankingUpdate nru) throws RemoteException {
            // First call after class load: sIndex is 36, giving 161, so sTemp becomes 33; the odd
            // branch sets j and sSlot to 103, and proceed is true.
            int i = sIndex + 125;
            sTemp = i % 128;
            boolean proceed;
            if (i % 2 != 0) {
                int j = sOffset + 103;
                sSlot = j % 128;
                proceed = j % 2 != 0;
            } else {
                int j = sOffset - 10;
                // The unsigned shift by 13619 is masked to a shift of 19 bits.
                sSlot = j >>> 13619;
                proceed = j % 3 != 0;
            }
            // When proceed is false, the registry is still told about the connection, but the
            // method throws before any listener is called.
            if (!proceed) {
                NotificationListenerRegistry.getDefault().onListenerConnected(nru);
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            sTemp = (sIndex + 59) % 128;
            // This is the only callback that also notifies the registry itself, and it does so
            // before fanning out, so the registry sees the ranking update first.
            NotificationListenerRegistry.getDefault().onListenerConnected(nru);
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            // Nothing is caught in this loop or in any loop below, so a RemoteException from one
            // listener stops delivery to the listeners after it and reaches the caller.
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerConnected(nru);
            }
            // sOffset is not written anywhere in this method, so in the first-call trace it is
            // still 0: k is 25, sSlot becomes 25, and the odd sum lets the method return normally.
            int k = sOffset + 25;
            sSlot = k % 128;
            if (k % 2 == 0) {
                throw null;
            }
        }

        @Override
        public void onNotificationPosted(IStatusBarNotificationHolder sbnHolder, NotificationRankingUpdate nru) throws RemoteException {
            // An odd sOffset makes this sum even, and the method then throws before forwarding
            // anything.
            int i = sOffset + 27;
            sSlot = i % 128;
            if (i % 2 == 0) {
                sTemp = (sIndex + 77) % 128;
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            sIndex = (sTemp + 113) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationPosted(sbnHolder, nru);
                sOffset = (sSlot + 5) % 128;
                sIndex = (sTemp + 35) % 128;
            }
            // Reaching here means sOffset was even at entry, so sSlot was set odd and the loop
            // left it alone; j is therefore even and the method returns normally.
            int j = sSlot + 123;
            sOffset = j % 128;
            if (j % 2 != 0) {
                throw null;
            }
        }

        @Override
        public void onStatusBarIconsBehaviorChanged(boolean hideSilentIcons) throws RemoteException {
            // An even sSlot makes this sum odd, and the call then throws without forwarding; with
            // an odd sSlot every listener receives the flag.
            int i = sSlot + 9;
            sOffset = i % 128;
            if (i % 2 != 0) {
                sTemp = (sIndex + 109) % 128;
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            sSlot = (sOffset + 63) % 128;
            sTemp = (sIndex + 77) % 128;
            while (iterator.hasNext()) {
                sTemp = (sIndex + 27) % 128;
                sOffset = (sSlot + 95) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onStatusBarIconsBehaviorChanged(hideSilentIcons);
            }
        }

        @Override
        public void onNotificationRemoved(IStatusBarNotificationHolder sbnHolder, NotificationRankingUpdate nru, NotificationStats stats, int reason) throws RemoteException {
            // A pass serves the next listener only while one remains and sTemp + 67 is even.
            // Worked through the updates, an odd sTemp and even sOffset at entry keep that sum
            // even on every pass, so all listeners are served and the exit test returns. An even
            // sTemp at entry serves nobody.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (true) {
                boolean forward;
                if (iterator.hasNext()) {
                    int i = sTemp + 67;
                    sIndex = i % 128;
                    forward = i % 2 == 0;
                } else {
                    sIndex = (sTemp + 19) % 128;
                    forward = false;
                }
                if (!forward) {
                    int j = sSlot + 11;
                    sOffset = j % 128;
                    if (j % 2 == 0) {
                        return;
                    }
                    throw null;
                }
                // sOffset does not change inside the loop, so an odd sOffset makes this sum even
                // on the first pass: one listener is served and then the method throws.
                int k = sOffset + 123;
                sSlot = k % 128;
                if (k % 2 == 0) {
                    sTemp = (sIndex + 113) % 128;
                    INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRemoved(sbnHolder, nru, stats, reason);
                    throw null;
                }
                int m = sIndex + 83;
                sTemp = m % 128;
                // With sTemp odd at entry, sIndex is even, m is odd, and sTemp stays odd for the
                // next pass, so the check below does not fire.
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRemoved(sbnHolder, nru, stats, reason);
                if (m % 2 == 0) {
                    int trap = 12 / 0;
                }
            }
        }

        @Override
        public void onNotificationRankingUpdate(NotificationRankingUpdate nru) throws RemoteException {
            // No counter test gates delivery here; every listener receives the update, and the
            // counter writes only move state for later calls.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    sIndex = (sTemp + 61) % 128;
                    return;
                }
                sIndex = (sTemp + 51) % 128;
                sTemp = (sIndex + 5) % 128;
                sSlot = (sOffset + 37) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRankingUpdate(nru);
                sSlot = (sOffset + 11) % 128;
            }
        }

        @Override
        public void onListenerHintsChanged(int hints) throws RemoteException {
            // Neither sSlot nor sIndex changes inside the loop, so every listener is served only
            // when sSlot is odd and sIndex is even; otherwise the method throws right after the
            // first listener.
            sIndex = (sTemp + 15) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                int i = sSlot + 17;
                sOffset = i % 128;
                if (i % 2 != 0) {
                    INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerHintsChanged(hints);
                    throw null;
                }
                int j = sIndex + 35;
                sTemp = j % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onListenerHintsChanged(hints);
                if (j % 2 == 0) {
                    throw null;
                }
            }
            sIndex = (sTemp + 103) % 128;
            sOffset = (sSlot + 29) % 128;
        }

        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) throws RemoteException {
            // Delivery is unconditional, and the counter tests after the loop only choose how
            // sOffset is refreshed.
            sIndex = (sTemp + 59) % 128;
            sOffset = (sSlot + 47) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            sOffset = (sSlot + 81) % 128;
            while (iterator.hasNext()) {
                sIndex = (sTemp + 71) % 128;
                sTemp = (sIndex + 13) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onInterruptionFilterChanged(interruptionFilter);
            }
            int i = sIndex + 123;
            sTemp = i % 128;
            if (i % 2 == 0) {
                // The shift by 2035 is masked to 19 bits, and sSlot % 29 lies between -28 and 28,
                // so this stores 0 for a non-negative sSlot.
                sOffset = sSlot % 29 >> 2035;
            } else {
                sOffset = (sSlot + 113) % 128;
            }
        }

        @Override
        public void onNotificationChannelModification(String pkgName, UserHandle user, NotificationChannel channel, int modificationType) throws RemoteException {
            sSlot = (sOffset + 123) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            sSlot = (sOffset + 57) % 128;
            // sIndex takes the opposite parity of sTemp and does not change in the loop, so an odd
            // sTemp at entry serves every listener, while an even sTemp returns before the first
            // one.
            sIndex = (sTemp + 37) % 128;
            while (iterator.hasNext()) {
                int i = sIndex + 41;
                sTemp = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationChannelModification(pkgName, user, channel, modificationType);
            }
        }

        @Override
        public void onNotificationChannelGroupModification(String pkgName, UserHandle user, NotificationChannelGroup group, int modificationType) throws RemoteException {
            boolean proceed;
            // The parity of sTemp + 25 picks how proceed is computed; on the odd branch a zero
            // sOffset makes j 0, proceed false, and the method throws before any listener is
            // called.
            int i = sTemp + 25;
            sIndex = i % 128;
            if (i % 2 != 0) {
                int j = sOffset * 56;
                sSlot = j % 29622;
                proceed = j << 2 != 0;
            } else {
                int j = sOffset + 103;
                sSlot = j % 128;
                proceed = j % 2 != 0;
            }
            if (!proceed) {
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            sTemp = (sIndex + 3) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                // Inside the loop no counter is tested, so once past the gate every listener
                // receives the group change.
                sTemp = (sIndex + 101) % 128;
                sIndex = (sTemp + 121) % 128;
                sSlot = (sOffset + 15) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationChannelGroupModification(pkgName, user, group, modificationType);
            }
            int k = sIndex + 89;
            sTemp = k % 128;
            if (k % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        public void onNotificationEnqueued(IStatusBarNotificationHolder sbnHolder) throws RemoteException {
            int i = sIndex + 37;
            sTemp = i % 128;
            Iterator iterator;
            if (i % 2 != 0) {
                sOffset = (sSlot + 39) % 128;
                iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                sSlot = (sOffset + 89) % 128;
            } else {
                // The shift by 8825 is masked to 25 bits.
                sOffset = sSlot * 124 >>> 8825;
                iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                // The shift by 106 is masked to 10 bits.
                sSlot = (sOffset << 106) % 336;
            }
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueued(sbnHolder);
            }
            sIndex = (sTemp + 5) % 128;
        }

        @Override
        public void onNotificationSnoozedUntilContext(IStatusBarNotificationHolder sbnHolder, String snoozeCriterionId) throws RemoteException {
            sOffset = (sSlot + 69) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            sOffset = (sSlot + 45) % 128;
            // sTemp is not written in this loop, so an even sTemp returns before the first
            // listener, and an odd sTemp serves them all.
            while (iterator.hasNext()) {
                int i = sTemp + 5;
                sIndex = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                sIndex = (sTemp + 67) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationSnoozedUntilContext(sbnHolder, snoozeCriterionId);
            }
        }

        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder sbnHolder, NotificationChannel channel) throws RemoteException {
            int i = sSlot + 17;
            sOffset = i % 128;
            if (i % 2 != 0) {
                sIndex = (sTemp + 29) % 128;
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            int j = sIndex + 69;
            sTemp = j % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            if (j % 2 == 0) {
                // The shift by 6245 is masked to 5 bits.
                sOffset = sSlot % 70 >> 6245;
            } else {
                sOffset = (sSlot + 47) % 128;
            }
            // sTemp is fixed for the whole loop and has the opposite parity to sIndex + 69's
            // operand sIndex, so an odd sIndex at that point means the method throws right after
            // the first listener, while an even one serves all listeners.
            while (iterator.hasNext()) {
                int k = sTemp + 43;
                sIndex = k % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueuedWithChannel(sbnHolder, channel);
                if (k % 2 != 0) {
                    throw null;
                }
            }
        }

        @Override
        public void onNotificationsSeen(List<String> keys) throws RemoteException {
            sOffset = (sSlot + 87) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            // sSlot does not change in the loop, so an odd sSlot serves every listener, while an
            // even one throws at or just after the first listener depending on sIndex.
            while (iterator.hasNext()) {
                int i = sSlot + 41;
                sOffset = i % 128;
                if (i % 2 != 0) {
                    int j = sIndex + 125;
                    sTemp = j % 128;
                    if (j % 2 == 0) {
                        throw null;
                    }
                    INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationsSeen(keys);
                    throw null;
                }
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationsSeen(keys);
            }
            // After the loop the method returns only if one of the two parity tests below passes;
            // otherwise the last statement raises an ArithmeticException.
            int k = sIndex + 23;
            sTemp = k % 128;
            if (k % 2 == 0) {
                // m >> 2 is 0 exactly when m is between 0 and 3, which for sSlot * 44 means sSlot
                // is 0.
                int m = sSlot * 44;
                sOffset = m * 659;
                if (m >> 2 == 0) {
                    return;
                }
            } else {
                int m = sSlot + 7;
                sOffset = m % 128;
                if (m % 2 == 0) {
                    return;
                }
            }
            int trap = 28 / 0;
        }

        @Override
        public void onPanelRevealed(int items) throws RemoteException {
            sOffset = (sSlot + 9) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            // sOffset and sIndex stay fixed in the loop, so only an odd sOffset together with an
            // even sIndex serves the first listener and then throws; every other combination
            // serves all listeners.
            while (iterator.hasNext()) {
                int i = sOffset + 15;
                sSlot = i % 128;
                if (i % 2 == 0) {
                    int j = sIndex + 109;
                    sTemp = j % 128;
                    if (j % 2 != 0) {
                        INotificationListener.Stub.asInterface((IBinder) iterator.next()).onPanelRevealed(items);
                        throw null;
                    }
                }
                sTemp = (sIndex + 93) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onPanelRevealed(items);
            }
            sTemp = (sIndex + 11) % 128;
        }

        @Override
        public void onPanelHidden() throws RemoteException {
            sTemp = (sIndex + 111) % 128;
            // An odd sOffset makes i even, and an ArithmeticException is then raised before any
            // listener is called.
            int i = sOffset + 5;
            sSlot = i % 128;
            Iterator iterator;
            if (i % 2 == 0) {
                iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                int trap = 93 / 0;
            } else {
                sTemp = (sIndex + 125) % 128;
                iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            }
            // Reaching the loop means sSlot was set odd, and the loop does not change it, so j is
            // always even and each listener is served.
            while (iterator.hasNext()) {
                int j = sSlot + 111;
                sOffset = j % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onPanelHidden();
                if (j % 2 != 0) {
                    int trap = 43 / 0;
                }
                sIndex = (sTemp + 117) % 128;
            }
            int k = sIndex + 41;
            sTemp = k % 128;
            if (k % 2 == 0) {
                int trap = 26 / 0;
            }
        }

        @Override
        public void onNotificationVisibilityChanged(String key, boolean isVisible) throws RemoteException {
            sOffset = (sSlot + 73) % 128;
            // Delivery has no gate; every listener receives the visibility change.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            sTemp = (sIndex + 85) % 128;
            while (iterator.hasNext()) {
                sIndex = (sTemp + 63) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationVisibilityChanged(key, isVisible);
            }
            sIndex = (sTemp + 71) % 128;
            sIndex = (sTemp + 75) % 128;
            sOffset = (sSlot + 33) % 128;
        }

        @Override
        public void onNotificationExpansionChanged(String key, boolean isUserAction, boolean isExpanded) throws RemoteException {
            sIndex = (sTemp + 123) % 128;
            // An even sSlot makes this sum odd and throws before forwarding; an odd sSlot keeps j
            // even in the loop, since sSlot is not changed there, so every listener is served.
            int i = sSlot + 79;
            sOffset = i % 128;
            if (i % 2 != 0) {
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                int j = sSlot + 49;
                sOffset = j % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationExpansionChanged(key, isUserAction, isExpanded);
                if (j % 2 != 0) {
                    throw null;
                }
            }
            sTemp = (sIndex + 91) % 128;
            sOffset = (sSlot + 75) % 128;
        }

        @Override
        public void onNotificationDirectReply(String key) throws RemoteException {
            sOffset = (sSlot + 11) % 128;
            // Delivery has no gate; every listener receives the direct-reply key.
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            sSlot = (sOffset + 91) % 128;
            while (iterator.hasNext()) {
                sIndex = (sTemp + 97) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationDirectReply(key);
                sTemp = (sIndex + 29) % 128;
            }
        }

        @Override
        public void onSuggestedReplySent(String key, CharSequence reply, int source) throws RemoteException {
            // Every listener receives the reply; only afterwards does the parity of sTemp + 43
            // decide whether the method ends with an ArithmeticException.
            sSlot = (sOffset + 105) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            sSlot = (sOffset + 85) % 128;
            while (iterator.hasNext()) {
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onSuggestedReplySent(key, reply, source);
                sTemp = (sIndex + 11) % 128;
            }
            int i = sTemp + 43;
            sIndex = i % 128;
            if (i % 2 != 0) {
                int trap = 12 / 0;
            }
        }

        @Override
        public void onActionClicked(String key, Notification.Action action, int source) throws RemoteException {
            // An even sSlot makes this sum odd, and the method throws before forwarding; otherwise
            // every listener receives the action.
            int i = sSlot + 113;
            sOffset = i % 128;
            if (i % 2 != 0) {
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            sIndex = (sTemp + 27) % 128;
            sIndex = (sTemp + 101) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                sTemp = (sIndex + 85) % 128;
                sTemp = (sIndex + 23) % 128;
                sOffset = (sSlot + 101) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onActionClicked(key, action, source);
            }
        }

        @Override
        public void onNotificationClicked(String key) throws RemoteException {
            // sIndex takes the opposite parity of sTemp and is fixed for the loop, so an odd sTemp
            // serves every listener, while an even sTemp returns before the first one.
            int i = sTemp + 105;
            sIndex = i % 128;
            Iterator iterator;
            if (i % 2 != 0) {
                iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                sOffset = sSlot * 121 % 15610;
            } else {
                iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                sOffset = (sSlot + 23) % 128;
            }
            while (iterator.hasNext()) {
                int j = sIndex + 11;
                sTemp = j % 128;
                if (j % 2 == 0) {
                    return;
                }
                sOffset = (sSlot + 59) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationClicked(key);
                sSlot = (sOffset + 53) % 128;
            }
        }

        @Override
        public void onAllowedAdjustmentsChanged() throws RemoteException {
            int i = sIndex + 67;
            sTemp = i % 128;
            // The shift by 33 is masked to 1 bit, so the even branch stores 2 * sSlot - 31765.
            sOffset = i % 2 == 0 ? (sSlot << 33) - 31765 : (sSlot + 125) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                sOffset = (sSlot + 121) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onAllowedAdjustmentsChanged();
                sTemp = (sIndex + 125) % 128;
            }
            int j = sTemp + 113;
            sIndex = j % 128;
            if (j % 2 != 0) {
                int trap = 63 / 0;
            }
        }

        @Override
        public void onNotificationFeedbackReceived(String key, NotificationRankingUpdate update, Bundle feedback) throws RemoteException {
            // An even sSlot makes this sum odd, and the method throws before forwarding; otherwise
            // every listener receives the feedback.
            int i = sSlot + 125;
            sOffset = i % 128;
            if (i % 2 != 0) {
                sIndex = (sTemp + 55) % 128;
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            sIndex = (sTemp + 87) % 128;
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                sIndex = (sTemp + 31) % 128;
                sOffset = (sSlot + 85) % 128;
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationFeedbackReceived(key, update, feedback);
                sSlot = (sOffset + 31) % 128;
            }
        }

        public void onNotificationRemoved(IStatusBarNotificationHolder sbnHolder, NotificationRankingUpdate update, int reason) throws RemoteException {
            int i = sSlot + 113;
            sOffset = i % 128;
            boolean proceed;
            if (i % 2 != 0) {
                int j = sTemp + 113;
                sIndex = j % 128;
                proceed = j % 2 != 0;
            } else {
                sTemp = (sIndex + 7) % 128;
                proceed = true;
            }
            if (!proceed) {
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                int k = sIndex + 23;
                sTemp = k % 128;
                if (k % 2 != 0) {
                    sSlot = (sOffset + 75) % 128;
                } else {
                    // This branch can leave sSlot far outside 0..127, which later sums in this
                    // class inherit.
                    sSlot = sOffset % 113 * 27805;
                }
                INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationRemoved(sbnHolder, update, reason);
            }
            int m = sSlot + 111;
            sOffset = m % 128;
            if (m % 2 != 0) {
                throw null;
            }
        }

        @Override
        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder sbnHolder, NotificationChannel channel, NotificationRankingUpdate update) throws RemoteException {
            // An odd sOffset makes this sum even, and the method throws before forwarding.
            int i = sOffset + 21;
            sSlot = i % 128;
            if (i % 2 == 0) {
                NotificationListenerRegistry.getDefault().getAllListeners().iterator();
                throw null;
            }
            Iterator iterator = NotificationListenerRegistry.getDefault().getAllListeners().iterator();
            while (iterator.hasNext()) {
                // Reaching the loop means sOffset is even, and nothing here changes it, so j is
                // always odd and only the plain forwarding branch runs.
                int j = sOffset + 77;
                sSlot = j % 128;
                if (j % 2 == 0) {
                    sTemp = (sIndex + 125) % 128;
                    INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueuedWithChannel(sbnHolder, channel, update);
                    int trap = 14 / 0;
                    sTemp = (sIndex + 123) % 128;
                } else {
                    INotificationListener.Stub.asInterface((IBinder) iterator.next()).onNotificationEnqueuedWithChannel(sbnHolder, channel, update);
                }
            }
        }
    }
}
