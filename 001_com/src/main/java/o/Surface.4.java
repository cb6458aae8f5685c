package o;

/**
 * Binder interface whose stub keeps a process-wide default implementation, set once through
 * setDefaultImpl and read back through getDefaultImpl.
 */
public interface Surface extends android.os.IInterface {

    abstract class Activity extends android.os.Binder implements Surface {

        /**
         * These four counters are static, so every instance and thread shares them. Each call
         * rewrites them, and their values decide which branch a call takes.
         */
        private static int sCursor;
        private static int sTokenB = 1;
        private static int sTokenA;
        private static int sSlot = 1;
        static final int setDefaultImpl = 34;
        static final int getDefaultImpl = 5;
        static final int asInterface = 1;
        static final int onTransact = 4;
        static final int asBinder = 31;

        static class TaskDescription implements Surface {
            /**
             * Process-wide fallback implementation. It is written only by setDefaultImpl, which
             * accepts it only while it is still null.
             */
            public static Surface sDefaultImpl;
            private static int sCountA;
            private static int sCountD = 1;
            private static int sCountB;
            private static int sCountC = 1;

            static {
                // step is always 39, so sCountD starts at 39.
                int step = 0 + 39;
                sCountD = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    int length = ((Object[]) null).length;
                }
            }

            private android.os.IBinder asBinder;

            /**
             * Client-side wrapper around a remote binder; the binder is kept unchanged and handed
             * back by asBinder.
             */
            TaskDescription(android.os.IBinder binder) {
                this.asBinder = binder;
            }

            @Override
            public android.os.IBinder asBinder() {
                // The binder field is read once here; the counter updates around it do not change
                // which object is returned.
                int mark = sCountC = (sCountA + 15) % 128;
                android.os.IBinder binder = this.asBinder;
                int next = mark + 49;
                sCountA = next % 128;
                int odd = next % 2;
                int one = 1;
                int branch;
                if (odd != 0) {
                    int turn = sCountD + 43;
                    sCountB = turn % 128;
                    branch = turn % 2 != 0 ? 65 : 70;
                } else {
                    branch = 1;
                }
                if ((branch != 1 ? 0 : one) != 0) {
                    int turn = sCountD + 15;
                    sCountB = turn % 128;
                    int parity = turn % 2 != 0 ? 41 : 61;
                    if (parity != 41) {
                        return binder;
                    }
                    int trap = 3 / 0;
                    return binder;
                }
                throw null;
            }

            /**
             * Whatever path completes returns the same fixed descriptor string, whatever the
             * counter values.
             */
            public String getInterfaceDescriptor() {
                int step = sCountB + 117;
                sCountD = step % 128;
                int stepRest = step % 2;
                int count = sCountA;
                sCountC = (count + 115) % 128;
                int next = count + 73;
                sCountC = next % 128;
                int flag;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    int turn = sCountB + 103;
                    sCountD = turn % 128;
                    if (turn % 2 != 0) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
                if ((flag != 1 ? 40 : 96) != 96) {
                    int turn = sCountD + 5;
                    sCountB = turn % 128;
                    if (turn % 2 != 0) {
                        int trap = 19 / 0;
                        return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
                    }
                    return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
                }
                throw null;
            }
        }

        /**
         * Every path that completes returns this stub itself.
         */
        @Override
        public android.os.IBinder asBinder() {
            int cursor = sCursor;
            int one = 1;
            int step = cursor + 4 - 1;
            sSlot = step % 128;
            int stepRest = step % 2;
            int tokenValue = sTokenA;
            // (a ^ b) + ((a & b) << 1) equals a + b, so sum is tokenValue + 0x70. For tokenValue
            // 0, sum is 112.
            int sum = (tokenValue ^ 0x70) + ((tokenValue & 0x70) << 1);
            // (sum | -1) is -1 and ~sum is -sum - 1, so this is sum - 1. With sum 112, value is
            // 111.
            int value = ((sum | 0xffffffff) << 1) - ~sum;
            int cursorNow = sCursor;
            int stepped = (cursorNow ^ 0x19) + ((cursorNow & 0x19) << 1);
            sSlot = stepped % 128;
            int mixed;
            if ((stepped % 2 == 0 ? 22 : 38) != 22) {
                value %= 128;
                sTokenB = value;
                mixed = value ^ 0x65;
            } else {
                // This can make value negative. Java's % keeps the dividend's sign, so the
                // counters are not limited to 0..127.
                value -= 128;
                sTokenB = value;
                mixed = value | 0x16;
            }
            int carry = (value & 0x65) << 1;
            int total = (mixed & carry) + (carry | mixed);
            int cursorLater = sCursor;
            int bumped = (cursorLater ^ 0x63) + ((cursorLater & 0x63) << 1);
            sSlot = bumped % 128;
            int bumpedRest = bumped % 2;
            sTokenA = total % 128;
            int even = total % 2 != 0 ? 0 : 1;
            int flag;
            if (even != 0) {
                int turn = sSlot + 62 - 1;
                sCursor = turn % 128;
                int turnRest = turn % 2;
                flag = 1;
            } else {
                int current = sCursor;
                int turn = (current & 0x53) + (current | 0x53);
                sSlot = turn % 128;
                int turnRest = turn % 2;
                flag = 0;
            }
            if ((flag == 1 ? 0 : one) != 0) {
                int trap = 81 / 0;
                return this;
            }
            int last = sCursor + 123;
            sSlot = last % 128;
            int lastRest = last % 2;
            return this;
        }

        /**
         * Stores surface as the default implementation only when it is non-null. Returns true once
         * stored, returns false for null without storing, and throws if a default is already set.
         */
        public static boolean setDefaultImpl(Surface surface) {
            int token = sTokenB;
            int orNine = token | 9;
            int doubled = orNine << 1;
            int exclusive = ~(token & 9) & orNine;
            int step = sSlot + 98 - 1;
            sCursor = step % 128;
            int passed;
            check: {
                if (step % 2 != 0) {
                    int mixed = doubled << exclusive;
                    sTokenA = mixed / 31835;
                    // (mixed & ~4) + (mixed | ~4) equals mixed + ~4, which is mixed - 5. The check
                    // passes only when mixed is 5.
                    if (((mixed & ~4) + (mixed | 0xfffffffb) != 0 ? 0 : 1) != 0) {
                        passed = 1;
                        break check;
                    }
                } else {
                    int mixed = doubled - exclusive;
                    sTokenA = mixed % 128;
                    int parity = mixed % 2 != 0 ? 21 : 70;
                    if (parity == 70) {
                        passed = 1;
                        break check;
                    }
                }
                int slotValue = sSlot;
                int sumValue = (slotValue & 0x73) + (slotValue | 0x73);
                sCursor = sumValue % 128;
                int sumRest = sumValue % 2;
                passed = 0;
            }
            if (passed != 1) {
                Surface current = TaskDescription.sDefaultImpl;
                throw null;
            }
            int next = sCursor + 57;
            sSlot = next % 128;
            int odd = next % 2 == 0 ? 0 : 1;
            int fallback = 66;
            int unset;
            lookup: {
                if (odd != 1) {
                    Surface current = TaskDescription.sDefaultImpl;
                    ((Surface.Activity) null).superHashCode();
                    int state = current == null ? 93 : 66;
                    if (state != 93) {
                        unset = 0;
                        break lookup;
                    }
                } else if (TaskDescription.sDefaultImpl != null) {
                    unset = 0;
                    break lookup;
                }
                int cursor = sCursor;
                int sumValue = ((cursor | 0x45) << 1) - (cursor ^ 0x45);
                sSlot = sumValue % 128;
                int sumRest = sumValue % 2;
                unset = 1;
            }
            // This guard runs before the store below, so an existing default is never overwritten.
            if ((unset != 0 ? 87 : 99) == 99) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int slot = sSlot;
            int sum = (slot ^ 0x6f) + ((slot & 0x6f) << 1);
            sCursor = sum % 128;
            int base;
            int masked;
            int width;
            if ((sum % 2 != 0 ? 43 : 69) != 43) {
                base = sTokenB;
                masked = base & 0x77;
                width = 119;
            } else {
                base = sTokenB;
                masked = base | 0x23;
                width = 127;
            }
            int turn = sCursor + 77;
            sSlot = turn % 128;
            int modulus = 128;
            if (turn % 2 == 0) {
                // (width & base) | (base ^ width) is width | base. A Java int shift uses only its
                // low five bits.
                sTokenA = (masked >>> (width & base | base ^ width)) - 8286 - 1;
            } else {
                int joined = width | base;
                sTokenA = ((masked ^ joined) + ((masked & joined) << 1)) % 128;
            }
            int marker;
            // A null surface takes the marker-81 path, which leaves sDefaultImpl untouched and
            // ends in return false.
            if ((surface != null ? 1 : 0) != 1) {
                marker = 81;
            } else {
                int advance = sSlot + 16 - 1;
                sCursor = advance % 128;
                int advanceRest = advance % 2;
                int cursor = sCursor;
                int mixed = ((cursor | 0x21) << 1) - (cursor ^ 0x21);
                sSlot = mixed % 128;
                int mixedRest = mixed % 2;
                marker = 83;
            }
            if (marker == 83) {
                base += 92;
                // (base & ~0) + (base | -1) is base - 1, so after the += 92 above this stores
                // (base + 91) % 128.
                sTokenA = ((base & ~0) + (base | 0xffffffff)) % 128;
                int slotValue = sSlot;
                int outcome = 73;
                int stepped = (slotValue ^ 0x49) + ((slotValue & 0x49) << 1);
                sCursor = stepped % 128;
                int steppedRest = stepped % 2;
                // This is the only place the default is assigned, and it is reached only for a
                // non-null surface.
                TaskDescription.sDefaultImpl = surface;
                int tokenValue = sTokenA;
                int low = tokenValue & 0x2d;
                // Double negation cancels, so high is tokenValue | 0x2d, and low + high is
                // tokenValue + 0x2d.
                int high = -(-(tokenValue | 0x2d));
                int total = (low & high) + (high | low);
                sTokenB = total % 128;
                if (total % 2 == 0) {
                    int slotNow = sSlot;
                    int bumped = (slotNow ^ 1) + ((slotNow & 1) << 1);
                    sCursor = bumped % 128;
                    if ((bumped % 2 == 0 ? 90 : fallback) == 90) {
                        outcome = 64;
                    }
                } else {
                    outcome = 69;
                }
                if ((outcome == 69 ? 2 : 6) == 2) {
                    int finish = sCursor + 48 - 1;
                    sSlot = finish % 128;
                    int finishRest = finish % 2;
                    return true;
                }
                throw null;
            }
            int last = sSlot + 115;
            sCursor = last % 128;
            int result;
            if ((last % 2 != 0 ? 1 : 0) != 0) {
                int part = base & 0x50;
                result = ((part | 1) << 1) - (part ^ 1) >> (base & 3);
                modulus = 19556;
            } else {
                int shiftedPart = (base ^ 0x4b | base & 0x4b) << 1;
                int negated = -(~base & 0x4b | base & ~0x4b);
                result = ((shiftedPart | negated) << 1) - (shiftedPart ^ negated);
            }
            sTokenA = result % modulus;
            return false;
        }

        /**
         * Returns whatever setDefaultImpl stored, which is null until a non-null surface has been
         * accepted.
         */
        public static Surface getDefaultImpl() {
            int step = sSlot + 14 - 1;
            sCursor = step % 128;
            int stepRest = step % 2;
            int tokenValue = sTokenA;
            sTokenB = ((tokenValue ^ 0x63) + ((tokenValue & 0x63) << 1)) % 128;
            // The default is read before any branching, so every path that returns gives this same
            // reference.
            Surface impl = TaskDescription.sDefaultImpl;
            int cursor = sCursor;
            int sum = (cursor & 0x1b) + (cursor | 0x1b);
            sSlot = sum % 128;
            int sumRest = sum % 2;
            int bumped = sTokenA + 125;
            sTokenB = bumped % 128;
            int cursorNow = sCursor;
            int mixed = (cursorNow & 0x5d) + (cursorNow | 0x5d);
            sSlot = mixed % 128;
            int marker;
            if ((mixed % 2 == 0 ? 88 : 66) != 88 ? (bumped % 2 == 0 ? 13 : 62) == 62 : (bumped / 4 == 0 ? 1 : 0) == 0) {
                int slotValue = sSlot;
                int stepped = (slotValue ^ 0x6d) + ((slotValue & 0x6d) << 1);
                sCursor = stepped % 128;
                int steppedRest = stepped % 2;
                marker = 56;
            } else {
                marker = 19;
            }
            if ((marker != 56 ? 0 : 1) == 1) {
                return impl;
            }
            int slot = sSlot;
            int stepped = (slot ^ 0x7b) + ((slot & 0x7b) << 1);
            sCursor = stepped % 128;
            int steppedRest = stepped % 2;
            int trap = 25 / 0;
            return impl;
        }

        // Throws the given throwable without declaring it as checked.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
