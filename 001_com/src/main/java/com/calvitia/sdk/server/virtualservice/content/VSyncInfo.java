/*
 * Holds one sync entry (id, account, authority, start time) as a Parcelable value and converts it
 * to an Android SyncInfo. Instances come from the public constructors, from create() with a fixed
 * default account, or from a Parcel through CREATOR, whose reader mirrors writeToParcel field for
 * field. Each method also advances the shared static counters. On some counter values a method
 * throws instead of returning, so a call's outcome depends on earlier calls across this class and
 * its creator.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.SyncInfo;
import android.os.Parcel;
import android.os.Parcelable;

import o.UtteranceProgressListener;

public class VSyncInfo implements Parcelable {
    public final int id;
    public final Account account;
    public final String authority;
    public final long startTime;
    private static final Account DEFAULT_ACCOUNT;
    public static final Parcelable.Creator<VSyncInfo> CREATOR;
    // Scrambling counters updated on each call; some parities deliberately end in a runtime exception.
    private static int sSeedA = 1;
    private static int sSeedB = 0;
    private static int sSeedC = 1;

    private static int sSeedD;
    /**
     * On the first call after class setup, sSeedC is 23, so seed is 122 (even). Both later sums
     * with sSeedA of 1 are also even (86 and 44), so the new object is returned.
     */
    public static VSyncInfo create(int id, String authority, long startTime) {
        VSyncInfo obj = new VSyncInfo(id, DEFAULT_ACCOUNT, authority, startTime);
        int seed = sSeedC + 99;
        sSeedB = seed % 128;
        if (seed % 2 != 0) {
            sSeedD = ((sSeedA + 63) % 128);
            throw null;
        }
        int next = sSeedA + 85;
        sSeedD = next % 128;
        if (next % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        next = sSeedA + 43;
        sSeedD = next % 128;
        if (next % 2 != 0) {
            int i = 20 / 0;
        }
        return obj;
    }

    public VSyncInfo(int id, Account account, String authority, long startTime) {
        this.id = id;
        this.account = account;
        this.authority = authority;
        this.startTime = startTime;
    }

    public VSyncInfo(VSyncInfo src) {
        this.id = src.id;
        // Builds a separate Account from name and type so the copy never shares the source's
        // Account instance; a null source account throws NullPointerException here.
        this.account = new Account(src.account.name, src.account.type);
        this.authority = src.authority;
        this.startTime = src.startTime;
    }

    public SyncInfo toSyncInfo() {
        sSeedD = (sSeedA + 47) % 128;
        sSeedB = (sSeedC + 59) % 128;
        // Passes the fields, boxed, in the order id, account, authority, start time, to
        // ctor.newInstance, whose result is the SyncInfo returned.
        SyncInfo info = UtteranceProgressListener.ctor.newInstance(Integer.valueOf(id), account, authority,
                Long.valueOf(startTime));
        int seed = sSeedB + 3;
        sSeedC = seed % 128;
        if (seed % 2 == 0) {
            sSeedA = ((sSeedD + 51) % 128);
            sSeedD = ((sSeedA + 87) % 128);
            int i = 8 / 0;
        }
        return info;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        sSeedA = (sSeedD + 79) % 128;
        sSeedB = (sSeedC + 29) % 128;
        // The write order int, Account, String, long must match the reads in VSyncInfo(Parcel);
        // changing one side alone misreads every later field.
        dest.writeInt(this.id);
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.authority);
        dest.writeLong(this.startTime);
        int seed = sSeedB + 119;
        sSeedC = seed % 128;
        if (seed % 2 == 0) {
            int next = sSeedA + 99;
            sSeedD = next % 128;
            if (next % 2 == 0) {
                int i = 72 / 0;
            }
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        sSeedA = (sSeedD + 121) % 128;
        sSeedB = (sSeedC + 63) % 128;
        sSeedB = (sSeedC + 93) % 128;
        sSeedD = ((sSeedA + 47) % 128);
        if (sSeedD % 2 != 0) {
            int i = 11 / 0;
            return 0;
        }
        // Zero states that the parcel holds no file descriptors.
        return 0;
    }

    VSyncInfo(Parcel src) {
        this.id = src.readInt();
        // Reads with Account's class loader so the Parcelable written by writeToParcel comes back
        // as an Account.
        this.account = (Account) src.readParcelable(Account.class.getClassLoader());
        this.authority = src.readString();
        this.startTime = src.readLong();
    }

    static {
        sSeedC = 1;
        // Used as the account of every entry built by create().
        DEFAULT_ACCOUNT = new Account("*****", "*****");
        CREATOR = new VSyncInfoCreator();
        // With sSeedB at 0 this seed is 23, which is odd, so class setup sets sSeedD to 6 and
        // finishes instead of throwing.
        int seed = sSeedB + 23;
        sSeedC = seed % 128;
        if (seed % 2 == 0) {
            sSeedD = (sSeedA + 27) % 128;
            throw null;
        }
        sSeedD = (sSeedA + 5) % 128;
    }
}
