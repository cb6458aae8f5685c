package o;

import common.LogUtils;
import java.security.KeyStore;

// Keeps the alias-to-uid mapping of keystore entries in step with the backing store and the AndroidKeyStore.
public class VirtualKeystoreService extends AccelerateDecelerateInterpolator.Activity {
    // Counters that only drive the control-flow checks below.
    private static int cursor = 1;
    private static int scratch;
    private static VirtualKeystoreService instance;
    private static int state = 1;
    private static int guard;
    private String[] packages;
    private final DateTimeView store;
    private java.util.HashMap<String, Integer> index;

    static {
        int i = (1 ^ 0x51) + ((1 & 0x51) << 1);
        int i1 = i % 128;
        guard = i1;
        int i2 = i % 2;
    }

    public static VirtualKeystoreService getDefault() {
        synchronized (VirtualKeystoreService.class) {
            if (instance == null) {
                instance = new VirtualKeystoreService();
            }
        }
        return instance;
    }

    private VirtualKeystoreService() {
        this.packages = new String[]{"org.example.storeapp"};
        ProviderDatabase plugin = ProviderDatabase.onTransact();
        this.store = plugin.setDefaultImpl();
        this.index = this.store.setDefaultImpl();
    }

    // Keeps the paths mapped to the uid, plus unmapped ones when the package check on the caller fails.
    @Override
    public String[] list(String[] paths, int uid, String transactionId) throws android.os.RemoteException {
        int c = cursor;
        int i1 = c & 3;
        int i2 = 128;
        int i3 = (i1 - ~(c ^ 3 | i1) - 1) % 128;
        scratch = i3;
        int i4 = state;
        int i5 = (i4 & 0x7b) + (i4 | 0x7b);
        guard = i5 % 128;
        int i6 = i5 % 2;
        int i7 = paths == null ? 64 : 68;
        int i8;
        if (i7 != 64) {
            int i9 = guard + 27;
            state = i9 % 128;
            int i10 = i9 % 2;
            i8 = 0;
        } else {
            i8 = 1;
        }
        if ((i8 != 0 ? 0 : 1) == 0) {
            int i11 = state;
            int i12 = (i11 ^ 0x2d) + ((i11 & 0x2d) << 1);
            guard = i12 % 128;
            int i13 = i12 % 2;
            int i14 = c ^ 1;
            int i15;
            int i16;
            if (i13 != 0) {
                i15 = (i14 | c & 1) - ~-((c ^ 0 | c & 0) - 0) - 1;
                i16 = 11547;
            } else {
                int i17 = -(-((c & 1) << 1));
                i15 = (i14 | i17) + (i14 & i17);
                i16 = 128;
            }
            scratch = i15 % i16;
            scratch = (((c ^ 0x2d | c & 0x2d) << 1) - ~-(~c & 0x2d | c & ~0x2d) - 1) % 128;
            return paths;
        }
        java.util.List arrayList = new java.util.ArrayList<>();
        int length = paths.length;
        int pos = 0;
        while (true) {
            int proceed;
            if ((pos < length ? 1 : 0) != 1) {
                int i18 = state;
                int i19 = (i18 ^ 0x4f) + ((i18 & 0x4f) << 1);
                guard = i19 % 128;
                int i20 = i19 % 2;
                proceed = 0;
            } else {
                int i21 = guard + 58 - 1;
                state = i21 % 128;
                proceed = (i21 % 2 == 0 ? 1 : 0) ^ 1;
            }
            if ((proceed != 0 ? 50 : 97) == 97) {
                break;
            }
            int i22 = state + 125;
            guard = i22 % 128;
            int i23 = i22 % 2;
            int sc = scratch;
            cursor = (((sc ^ 0x7d | sc & 0x7d) << 1) - (~sc & 0x7d | sc & ~0x7d)) % 128;
            String name = paths[pos];
            Integer num;
            synchronized (this.index) { num = this.index.get(name); }
            int unmapped;
            if (num == null) {
                int i24 = state;
                int i25 = ((i24 | 0x2d) << 1) - (i24 ^ 0x2d);
                guard = i25 % 128;
                int i26 = i25 % 2;
                unmapped = 1;
            } else {
                unmapped = 0;
            }
            int marker = 38;
            check:
            {
                if (unmapped != 0) {
                    int i27 = guard + 27;
                    state = i27 % 128;
                    int i28 = i27 % 2;
                    int sc1 = scratch;
                    int i29 = ((sc1 | 0xc) << 1) - (sc1 ^ 0xc);
                    cursor = (((i29 | 0xffffffff) << 1) - ~i29) % 128;
                    int take;
                    if ((!InputConnectionInspector.getDefaultImpl(packages, transactionId) ? 17 : 34) != 17) {
                        take = 0;
                    } else {
                        int i30 = state + 117;
                        guard = i30 % 128;
                        take = (i30 % 2 != 0 ? 1 : 0) != 1 ? 1 : 0;
                        int i31 = guard + 52 - 1;
                        state = i31 % 128;
                        int i32 = i31 % 2;
                    }
                    if (take == 1) {
                        int c1 = cursor;
                        int i33 = guard;
                        int i34 = ((i33 | 3) << 1) - (i33 ^ 3);
                        state = i34 % 128;
                        int i35 = i34 % 2;
                        scratch = (c1 + 20 - 1) % 128;
                        arrayList.add(name);
                        int i36 = guard;
                        int i37 = (i36 ^ 0x37) + ((i36 & 0x37) << 1);
                        state = i37 % 128;
                        if (i37 % 2 == 0) {
                            marker = 79;
                        }
                        if (marker != 79) {
                            break check;
                        }
                        int nullLength = ((Object[]) null).length;
                        break check;
                    }
                }
                if ((((num != null ? 0 : 1) != 1 ? 12 : 38) != 38 ? 0 : 1) != 1) {
                    int i38 = state;
                    int i39 = ((i38 | 0x47) << 1) - (i38 ^ 0x47);
                    guard = i39 % 128;
                    int i40 = i39 % 2;
                    int c2 = cursor;
                    int i41 = c2 & ~0x21 | ~c2 & 0x21;
                    int i42 = guard;
                    int i43 = ((i42 | 0x75) << 1) - (i42 ^ 0x75);
                    state = i43 % 128;
                    int i44 = i43 % 2;
                    int i45 = (c2 & 0x21) << 1;
                    scratch = ((i41 ^ i45) + ((i45 & i41) << 1)) % 128;
                    if (num.intValue() == uid) {
                        int i46 = guard;
                        int i47 = (i46 ^ 0x41) + ((i46 & 0x41) << 1);
                        state = i47 % 128;
                        if ((i47 % 2 == 0 ? 1 : 0) != 1) {
                            arrayList.add(name);
                            int c3 = cursor;
                            int i48 = (c3 ^ 0x72) + ((c3 & 0x72) << 1);
                            scratch = (((i48 | 0xffffffff) << 1) - ~i48) % 128;
                        } else {
                            arrayList.add(name);
                            int c3 = cursor;
                            scratch = ((c3 ^ 0x1b) + ((c3 & 0x1b) << 1)) % 1 % 19721;
                        }
                    }
                }
            }
            // pos + 1
            int i49 = pos | 0x52;
            int i50 = i49 << 1;
            int i51 = -(~(pos & 0x52) & i49);
            int i52 = (i50 ^ i51) + ((i51 & i50) << 1);
            int i53 = i52 & ~0x50;
            int i54 = (i52 ^ 0xffffffaf | i53) << 1;
            int i55 = -((i52 | 0xffffffaf) & ~i53);
            pos = ((i54 | i55) << 1) - (i54 ^ i55);
        }
        String[] result = (String[]) arrayList.toArray(new String[0]);
        int i56 = guard;
        int i57 = ((i56 | 0xf) << 1) - (i56 ^ 0xf);
        state = i57 % 128;
        int i58;
        if ((i57 % 2 == 0 ? 1 : 0) != 0) {
            i58 = (cursor >> 37) * 0;
            i2 = 31218;
        } else {
            int c4 = cursor;
            int i59 = ((c4 | 0x5e) << 1) - (c4 ^ 0x5e);
            i58 = ~i59 + ((i59 & ~0) << 1);
        }
        scratch = i58 % i2;
        return result;
    }

    @Override
    public void insert(String value, int uid, String transactionId) throws android.os.RemoteException {
        int i1 = guard + 37;
        state = i1 % 128;
        int i2 = i1 % 2;
        int sc = scratch;
        int i3 = sc & 0x4f;
        int i4 = state + 75;
        guard = i4 % 128;
        int i5 = i4 % 2;
        int i6 = (i3 + (sc ^ 0x4f | i3)) % 128;
        int i9 = state + 21;
        guard = i9 % 128;
        int i10 = i9 % 2;
        int i7 = 27;
        int i8 = i10 != 0 ? 27 : 51;
        boolean missing;
        if (i8 != 51) {
            cursor = i6;
            int nullLength = ((Object[]) null).length;
            missing = value == null;
        } else {
            cursor = i6;
            missing = value == null;
        }
        if (!missing) {
            synchronized (index) { index.put(value, uid); }
            BaseInterpolator task = new BaseInterpolator(this, value, uid, transactionId);
            int i11 = state + 107;
            guard = i11 % 128;
            int c;
            int i12;
            if ((i11 % 2 != 0 ? 63 : i7) != 63) {
                ThreadPoolUtils.getDefaultImpl("lite_insert_keystore", task);
                c = cursor;
                i12 = c & ~0xf | ~c & 0xf;
            } else {
                ThreadPoolUtils.getDefaultImpl("lite_insert_keystore", task);
                c = cursor;
                i12 = c ^ 0x2d;
            }
            int i13 = (i12 - ~-(-((c & 0xf) << 1)) - 1) % 128;
            int i14 = state + 74 - 1;
            guard = i14 % 128;
            int i15 = i14 % 2;
            scratch = i13;
            return;
        }
        int i16 = ((sc | 0x3f) << 1) - (sc ^ 0x3f);
        cursor = i16 % 128;
        int i17 = guard;
        int i18 = ((i17 | 0x51) << 1) - (i17 ^ 0x51);
        state = i18 % 128;
        int i19 = i18 % 2;
        int i20;
        if ((i16 % 2 == 0 ? 94 : 99) != 99) {
            int i21 = state;
            int i22 = ((i21 | 0x1f) << 1) - (i21 ^ 0x1f);
            guard = i22 % 128;
            int i23 = i22 % 2;
            int i24 = state + 60 - 1;
            guard = i24 % 128;
            int i25 = i24 % 2;
            i20 = 12;
        } else {
            i20 = 92;
        }
        if (i20 != 12) {
            return;
        }
        throw null;
    }

    private void putEntry(String value, int uid, String transactionId) {
        int i1 = guard;
        int i2 = (i1 ^ 0x2d) + ((i1 & 0x2d) << 1);
        state = i2 % 128;
        int i3 = i2 % 2;
        int sc = scratch;
        int i4 = sc & 0x65;
        int i5 = state;
        int i6 = ((i5 | 0x31) << 1) - (i5 ^ 0x31);
        guard = i6 % 128;
        int i7 = i6 % 2 != 0 ? 70 : 41;
        if (i7 != 70) {
            cursor = (i4 + (sc ^ 0x65 | i4)) % 128;
        } else {
            int i8 = -((sc | 0x65) & ~i4);
            int i9 = (i4 & i8) + (i8 | i4) >> 30688;
            cursor = i9;
        }
        this.store.onTransact(value, uid, transactionId);
        int sc1 = scratch;
        int i10 = state;
        int i11 = (i10 ^ 0x77) + ((i10 & 0x77) << 1);
        guard = i11 % 128;
        int i12 = i11 % 2;
        int failed = 0;
        int i13;
        if (i12 != 0) {
            i13 = (sc1 ^ 0x28) >> 0 >> (sc1 & 0x4d);
        } else {
            int i14 = sc1 ^ 0x5b;
            i13 = ((sc1 & 0x5b | i14) << 1) - ~-i14 - 1;
        }
        int i15 = guard;
        int i16 = (i15 ^ 0x6d) + ((i15 & 0x6d) << 1);
        state = i16 % 128;
        boolean reached;
        if ((i16 % 2 == 0 ? 0 : 1) != 0) {
            cursor = i13 % 128;
            reached = (i13 % 2 == 0 ? 0 : 1) != 1;
        } else {
            cursor = i13 * 25728;
            reached = (((i13 ^ 5) + ((i13 & 5) << 1)) == 0 ? 42 : 83) != 83;
        }
        if (reached) {
            int i17 = guard;
            int i18 = (i17 & 0x5b) + (i17 | 0x5b);
            state = i18 % 128;
            int i19 = i18 % 2;
            failed = 1;
        } else {
            int i20 = state;
            int i21 = ((i20 | 3) << 1) - (i20 ^ 3);
            guard = i21 % 128;
            int i22 = i21 % 2;
        }
        if (failed != 1) {
            int i23 = state;
            int i24 = (i23 ^ 0x2f) + ((i23 & 0x2f) << 1);
            guard = i24 % 128;
            if ((i24 % 2 != 0 ? 54 : 36) != 36) {
                int nullLength = ((Object[]) null).length;
                return;
            }
            return;
        }
        throw null;
    }

    @Override
    public void del(String value, int uid, String transactionId) throws android.os.RemoteException {
        int i1 = (scratch + 11) % 128;
        int i2 = guard + 55;
        state = i2 % 128;
        int i3 = i2 % 2;
        cursor = i1;
        int i4 = state + 111;
        guard = i4 % 128;
        int i5 = i4 % 2;
        int done = 0;
        boolean present;
        if ((i5 != 0 ? 0 : 1) != 1) {
            int i6 = 25 / 0;
            present = (value == null ? 24 : 50) != 24;
        } else {
            present = (value == null ? 0 : 1) == 1;
        }
        if (!present) {
            int i7 = i1 & 0x5f;
            int i8 = i7 + (i1 ^ 0x5f | i7);
            int i9 = guard + 3;
            state = i9 % 128;
            if ((i9 % 2 == 0 ? 12 : 82) != 12) {
                scratch = i8 % 128;
            } else {
                scratch = (i8 & 0x5ce9) + (i8 | 0x5ce9);
            }
            int i10 = state;
            int i11 = (i10 & 0xd) + (i10 | 0xd);
            guard = i11 % 128;
            int i12 = i11 % 2;
            if (i8 % 2 != 0) {
                int i13 = state;
                int i14 = (i13 & 0x4f) + (i13 | 0x4f);
                guard = i14 % 128;
                if ((i14 % 2 != 0 ? 86 : 89) != 86) {
                    done = 1;
                }
            }
            if (done != 1) {
                int i15 = guard;
                int i16 = ((i15 | 0x69) << 1) - (i15 ^ 0x69);
                state = i16 % 128;
                int i17 = i16 % 2;
                return;
            }
            throw null;
        }
        synchronized (index) { index.remove(value); }
        ThreadPoolUtils.getDefaultImpl("lite_insert_keystore", new AlphaAnimation(this, value));
        int sc = scratch;
        int i18 = (sc & 0x6b) + (sc | 0x6b);
        int i19 = guard;
        int i20 = ((i19 | 0x41) << 1) - (i19 ^ 0x41);
        state = i20 % 128;
        int i21 = i20 % 2;
        cursor = i18 % 128;
        if ((i18 % 2 == 0 ? 0 : 1) != 1) {
            int i22 = guard;
            int i23 = (i22 ^ 0x39) + ((i22 & 0x39) << 1);
            state = i23 % 128;
            if ((i23 % 2 == 0 ? 0 : 1) != 1) {
                int nullLength = ((Object[]) null).length;
            }
        } else {
            int i24 = guard;
            int i25 = (i24 & 0x6d) + (i24 | 0x6d);
            state = i25 % 128;
            int i26 = i25 % 2;
            done = 1;
        }
        if (done == 1) {
            return;
        }
        throw null;
    }

    private void removeEntry(String value) {
        int i1 = state;
        int i2 = (i1 & 0x2d) + (i1 | 0x2d);
        guard = i2 % 128;
        int i3 = i2 % 2;
        int sc = scratch;
        int i4 = (sc & 0x4c) + (sc | 0x4c);
        int i5 = (i4 & ~0) + (i4 | 0xffffffff);
        cursor = i5 % 128;
        int i6 = state;
        int i7 = (i6 ^ 0x73) + ((i6 & 0x73) << 1);
        guard = i7 % 128;
        int i8;
        if (i7 % 2 != 0 ? (i5 >>> 4 == 0 ? 33 : 21) != 33 : (i5 % 2 == 0 ? 0 : 1) != 0) {
            int i9 = guard;
            int i10 = (i9 ^ 1) + ((i9 & 1) << 1);
            state = i10 % 128;
            int i11 = i10 % 2;
            i8 = 1;
        } else {
            i8 = 0;
        }
        if ((i8 != 0 ? 0 : 1) == 0) {
            int i12 = state + 25;
            guard = i12 % 128;
            int i13 = i12 % 2 != 0 ? 52 : 98;
            int sc1;
            if (i13 != 98) {
                this.store.onTransact(value);
                sc1 = scratch;
                int i14 = 72 / 0;
            } else {
                this.store.onTransact(value);
                sc1 = scratch;
            }
            int i15 = (sc1 | 0x71) << 1;
            int i16 = -(~sc1 & 0x71 | sc1 & ~0x71);
            cursor = (((i15 | i16) << 1) - (i16 ^ i15)) % 128;
            int i17 = guard + 38 - 1;
            state = i17 % 128;
            int i18 = i17 % 2;
            return;
        }
        this.store.onTransact(value);
        throw null;
    }

    public void deleteKeystoreMappingWithUid(int uid) {
        int i1 = state;
        int i2 = ((i1 | 0x33) << 1) - (i1 ^ 0x33);
        guard = i2 % 128;
        if ((i2 % 2 != 0 ? 75 : 48) != 75) {
            int c = cursor;
            scratch = (((c | 0x7b) << 1) - (c ^ 0x7b)) % 128;
        } else {
            scratch = cursor - 75 - 1 >>> 15969;
        }
        AccelerateInterpolator task = new AccelerateInterpolator(this, uid);
        ThreadPoolUtils.getDefaultImpl("lite_delete_Keystore", task);
        int c1 = cursor;
        int i3 = state + 65;
        guard = i3 % 128;
        int i4 = i3 % 2;
        int i5 = c1 & ~0x17 | ~c1 & 0x17;
        int i6 = -(-((c1 & 0x17) << 1));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        int i8 = guard;
        int i9 = i8 + 35;
        state = i9 % 128;
        if ((i9 % 2 == 0 ? 1 : 0) != 1) {
            scratch = i7 % 128;
        } else {
            scratch = (i7 ^ 0x80) + ((i7 & 0x80) << 1);
        }
    }

    // Drops every alias of the uid from the store, the in-memory map and the AndroidKeyStore.
    private void syncEntries(int uid) {
        int i1 = guard;
        int i2 = (i1 & 0x4b) + (i1 | 0x4b);
        state = i2 % 128;
        int i3 = i2 % 2 == 0 ? 87 : 8;
        int i4 = 0;
        int i5;
        if (i3 != 87) {
            int c = cursor;
            int i6 = (c ^ 0x69 | c & 0x69) << 1;
            int i7 = -(~c & 0x69 | c & ~0x69);
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            scratch = i8 % 128;
            if ((i8 % 2 != 0 ? 1 : 0) != 1) {
                i5 = 0;
            } else {
                i5 = 1;
            }
        } else {
            int c = cursor;
            int i9 = ((c & 0x53) - 0 - 1) * (c & 0x17);
            scratch = i9 / 23014;
            if (i9 >> 4 == 0) {
                i5 = 0;
            } else {
                i5 = 1;
            }
        }
        if ((i5 == 0 ? 1 : 0) != 1) {
            this.store.getDefaultImpl(uid).isEmpty();
            int i10 = guard;
            int i11 = ((i10 | 0x65) << 1) - (i10 ^ 0x65);
            state = i11 % 128;
            int i12 = i11 % 2;
            if ((i12 != 0 ? 1 : i4) != 1) {
                ((Object) null).hashCode();
                throw null;
            }
            throw null;
        }
        int i13 = guard + 79;
        state = i13 % 128;
        java.util.List<String> names;
        boolean empty;
        if ((i13 % 2 == 0 ? 84 : 93) != 93) {
            names = this.store.getDefaultImpl(uid);
            empty = names.isEmpty();
            int nullLength = ((Object[]) null).length;
        } else {
            names = this.store.getDefaultImpl(uid);
            empty = names.isEmpty();
        }
        if (empty) {
            int i14 = guard;
            int i15 = (i14 ^ 0x1b) + ((i14 & 0x1b) << 1);
            state = i15 % 128;
            int i16 = i15 % 2;
            return;
        }
        this.store.asInterface(uid);
        java.util.Set aliases = new java.util.HashSet<>();
        int i17 = guard;
        int i18 = (i17 ^ 0x31) + ((i17 & 0x31) << 1);
        state = i18 % 128;
        java.util.Iterator<String> iterator;
        int c1;
        if (i18 % 2 == 0) {
            iterator = names.iterator();
            c1 = cursor;
            int nullLength = ((Object[]) null).length;
        } else {
            iterator = names.iterator();
            c1 = cursor;
        }
        int i19 = c1 & 0x2d;
        scratch = (((c1 | 0x2d) & ~i19) - ~(i19 << 1) - 1) % 128;
        while (iterator.hasNext()) {
            int i20 = state;
            int i21 = ((i20 | 0x73) << 1) - (i20 ^ 0x73);
            guard = i21 % 128;
            int i22;
            if (i21 % 2 != 0) {
                int sc = scratch;
                int i23 = sc & ~1 | ~sc & 1;
                int i24 = -((sc | 0) >> 0);
                i22 = (i23 ^ i24) + ((i24 & i23) << 1);
            } else {
                int sc = scratch;
                i22 = (sc & ~1 | ~sc & 1) + ((sc & 1) << 1);
            }
            cursor = i22 % 128;
            int i25;
            if (i22 % 2 == 0) {
                int i26 = state + 81;
                guard = i26 % 128;
                i25 = (i26 % 2 != 0 ? 1 : 0) != 0 ? 41 : 49;
            } else {
                i25 = 53;
            }
            if ((i25 == 53 ? 28 : 31) == 28) {
                String name = iterator.next();
                synchronized (this.index) { this.index.remove(name); }
                int i27 = state;
                int i28 = ((i27 | 0x4d) << 1) - (i27 ^ 0x4d);
                guard = i28 % 128;
                if ((i28 % 2 != 0 ? 75 : 68) != 75) {
                    aliases.add(stripPrefix(name));
                } else {
                    aliases.add(stripPrefix(name));
                    int nullLength = ((Object[]) null).length;
                }
                int i29 = state;
                int i30 = ((i29 | 1) << 1) - (i29 ^ 1);
                guard = i30 % 128;
                int i31;
                int i32;
                if ((i30 % 2 != 0 ? 1 : 0) != 0) {
                    int sc = scratch;
                    i31 = sc & ~0xf | ~sc & 0xf;
                    i32 = sc ^ 0x10;
                } else {
                    int sc = scratch;
                    i31 = sc & ~0x23 | ~sc & 0x23;
                    i32 = sc & 0x23;
                }
                int i33 = i32 << 1;
                cursor = ((i31 ^ i33) + ((i33 & i31) << 1)) % 128;
                continue;
            }
            String name = iterator.next();
            synchronized (this.index) { this.index.remove(name); }
            aliases.add(stripPrefix(name));
            throw null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            java.util.Iterator aliasIterator = aliases.iterator();
            int i34 = guard;
            int i35 = (i34 ^ 0x5b) + ((i34 & 0x5b) << 1);
            state = i35 % 128;
            int i36 = i35 % 2;
            while (true) {
                int i37;
                if ((aliasIterator.hasNext() ? 8 : 19) != 8) {
                    i37 = 7;
                } else {
                    int i38 = guard + 58 - 1;
                    state = i38 % 128;
                    int i39 = i38 % 2;
                    i37 = 4;
                }
                if (i37 != 4) {
                    int i40 = guard;
                    int i41 = ((i40 | 0x51) << 1) - (i40 ^ 0x51);
                    state = i41 % 128;
                    int i42 = i41 % 2;
                    return;
                }
                int c2 = cursor;
                int i43 = ((c2 | 0x46) << 1) - (c2 ^ 0x46) - 0 - 1;
                int i44 = guard + 40 - 1;
                state = i44 % 128;
                if ((i44 % 2 == 0 ? 1 : 0) != 0) {
                    scratch = i43 >>> 128;
                } else {
                    scratch = i43 % 128;
                }
                keyStore.deleteEntry((String) aliasIterator.next());
                int i45 = state;
                int i46 = ((i45 | 0xf) << 1) - (i45 ^ 0xf);
                guard = i46 % 128;
                int i47 = i46 % 2;
                int sc = scratch;
                int i48 = sc & 1;
                int i49 = i48 - ~-(-(sc ^ 1 | i48)) - 1;
                int i50 = guard + 39;
                state = i50 % 128;
                if (i50 % 2 == 0) {
                    cursor = i49 >> 12243;
                    continue;
                }
                cursor = i49 % 128;
            }
        } catch (Exception e) {
            LogUtils.printWarning(e);
        }
    }

    // Returns the part after the first '_', or the name itself when there is none.
    private String stripPrefix(String prefixedName) {
        int i1 = guard + 67;
        state = i1 % 128;
        int i2 = i1 % 2;
        int zero = 0;
        int i3;
        int i4;
        int i5;
        if ((i2 == 0 ? 1 : 0) != 0) {
            int sc = scratch;
            i3 = sc & 0x43;
            i4 = sc | 0x14;
            i5 = 0;
        } else {
            int sc = scratch;
            i3 = sc ^ 0x61;
            i4 = sc & 0x61;
            i5 = 1;
        }
        int i6 = -(-(i4 << i5));
        cursor = ((i3 ^ i6) + ((i6 & i3) << 1)) % 128;
        int i7 = guard + 115;
        state = i7 % 128;
        int i8 = i7 % 2;
        int indexOf = prefixedName.indexOf(95);
        int i9 = 10;
        if (((indexOf != -1 ? 10 : 32) != 32 ? 0 : 1) == 0) {
            int sc = scratch;
            int i10 = sc & 0x1b;
            int i11 = sc ^ 0x1b | i10;
            int i12 = guard;
            int i13 = (i12 & 0x3b) + (i12 | 0x3b);
            state = i13 % 128;
            int i14 = i13 % 2;
            cursor = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
            if ((prefixedName.length() <= indexOf ? 74 : i9) != 74) {
                int i15 = indexOf ^ 1;
                int i16 = (indexOf & 1 | i15) << 1;
                int i17 = -i15;
                int i18 = (i16 & i17) + (i16 | i17);
                String substring = prefixedName.substring(i18);
                int i19 = guard + 101;
                state = i19 % 128;
                int i20 = i19 % 2;
                return substring;
            }
        }
        int c = cursor;
        int i21 = ((c | 0x54) << 1) - (c ^ 0x54);
        int i22 = ~i21 + ((i21 & ~0) << 1);
        int i23 = state;
        int i24 = (i23 ^ 3) + ((i23 & 3) << 1);
        guard = i24 % 128;
        int i25 = i24 % 2;
        scratch = i22 % 128;
        int i26 = i22 % 2 != 0 ? 99 : 33;
        int i27;
        if (i26 != 33) {
            int i28 = state + 122 - 1;
            guard = i28 % 128;
            i27 = (i28 % 2 != 0 ? 0 : 1) != 0 ? 64 : 82;
            int i29 = guard + 8 - 1;
            state = i29 % 128;
            int i30 = i29 % 2;
        } else {
            i27 = 56;
            int i31 = state;
            int i32 = (i31 ^ 0x3b) + ((i31 & 0x3b) << 1);
            guard = i32 % 128;
            int i33 = i32 % 2;
        }
        if ((i27 != 64 ? 1 : zero) == 1) {
            int i34 = guard;
            int i35 = (i34 ^ 0xd) + ((i34 & 0xd) << 1);
            state = i35 % 128;
            int i36 = i35 % 2 == 0 ? 80 : 21;
            if (i36 != 21) {
                ((Object) null).hashCode();
            }
            return prefixedName;
        }
        throw null;
    }

    public static void lambdaRemoveEntry(VirtualKeystoreService captioningManager, String str) {
        int i = guard;
        int i1 = 1;
        int i2 = i + 48 - 1;
        state = i2 % 128;
        int i3 = i2 % 2 != 0 ? 0 : i1;
        captioningManager.removeEntry(str);
        if (i3 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static void lambdaSyncEntries(VirtualKeystoreService captioningManager, int i) {
        int i1 = state;
        int i2 = 1;
        int i3 = ((i1 | 7) << 1) - (i1 ^ 7);
        guard = i3 % 128;
        int i4 = i3 % 2;
        captioningManager.syncEntries(i);
        int i5 = guard + 103;
        state = i5 % 128;
        int i6 = i5 % 2 == 0 ? 0 : i2;
        if (i6 != 0) {
            return;
        }
        int i7 = 33 / 0;
    }

    public static void lambdaPutEntry(VirtualKeystoreService captioningManager, String str, int i, String str2) {
        int i1 = state;
        int i2 = i1 + 110 - 1;
        guard = i2 % 128;
        int i3 = i2 % 2 != 0 ? 0 : 1;
        captioningManager.putEntry(str, i, str2);
        if (i3 != 1) {
            int nullLength = ((Object[]) null).length;
        }
    }
}
