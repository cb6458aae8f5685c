/*
 * Wraps a list of Parcelable items so it can cross a Parcel, passing list storage and whole-list
 * writing to BaseParcelableList through super calls while this subclass supplies the per-item
 * steps. Items are written either as their creator, via ParcelMirror.writeParcelableCreator, or as
 * their own body, via writeToParcel, and setDefaultImpl reads a creator back through
 * ParcelMirror.readParcelableCreator. CREATOR rebuilds instances from a Parcel through the
 * package-private constructor, with or without a class loader. Each method also steps shared
 * static int counters, mostly reduced with % 128; they decide which branch runs but not what the
 * list holds.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import o.ParcelMirror;

public class ParcelableList<T extends Parcelable> extends BaseParcelableList {
    // Counters that drive the control-flow checks in the methods below.
    private static int cursor = 1;
    /**
     * Starts at 0, like slot; only cursor gets an explicit initial value.
     */
    private static int offset;
    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and type.
     */
    public static final Parcelable.ClassLoaderCreator<ParcelableList> CREATOR;
    private static int slot;
    private static int sequence;

    static {
        // This value is replaced at the end of the static block, so sequence is 9 once class
        // initialization finishes.
        sequence = 1;
        // The anonymous creator declares its own instance fields named slot, sequence, offset and
        // cursor, so inside it these names refer to those fields and never to the outer static
        // counters.
        CREATOR = new Parcelable.ClassLoaderCreator<ParcelableList>() {
            private int slot = 1;
            private int sequence;
            private int offset;
            private int cursor = 1;

            {
                // Sets this creator's own cursor to 79; since 79 is odd, the branch below is
                // skipped.
                int i = 79;
                cursor = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public ParcelableList createFromParcel(Parcel parcel) {
                int i = cursor + 101;
                sequence = i % 128;
                int i2 = i % 2;
                ParcelableList content;
                int state;
                if (i2 != 0) {
                    // Java uses only the low five bits of an int shift distance, so >>> 127 acts
                    // as >>> 31 and >> 8832 as >> 0; for a non-negative slot this yields 0.
                    offset = slot >>> 127 >> 8832;
                    content = readOne(parcel);
                    int i5 = offset >>> 109;
                    slot = i5 + 10341;
                    state = i5 / 3 != 0 ? 0 : 1;
                } else {
                    offset = (slot + 55) % 128;
                    content = readOne(parcel);
                    int i5 = offset + 9;
                    slot = i5 % 128;
                    state = i5 % 2 != 0 ? 0 : 1;
                }
                if (state == 1) {
                    int i5 = sequence + 111;
                    cursor = i5 % 128;
                    int i6 = i5 % 2;
                }
                if (state == 0) {
                    int i5 = cursor + 25;
                    sequence = i5 % 128;
                    int i6 = i5 % 2;
                    int i7 = sequence + 1;
                    cursor = i7 % 128;
                    if (i7 % 2 != 0) {
                        return content;
                    }
                    throw null;
                }
                throw null;
            }

            @Override
            public ParcelableList createFromParcel(Parcel parcel, ClassLoader loader) {
                int i = sequence + 7;
                cursor = i % 128;
                int i1;
                if (i % 2 != 0) {
                    int i2 = offset + 93;
                    slot = i2 % 128;
                    i1 = i2 % 2 == 0 ? 1 : 0;
                } else {
                    int i2 = offset % 23;
                    slot = i2 + 15971;
                    i1 = i2 << 4 == 0 ? 1 : 0;
                }
                ParcelableList content = readWithLoader(parcel, loader);
                if (i1 == 1) {
                    int trap = 54 / 0;
                }
                slot = (offset + 85) % 128;
                int i2 = cursor + 79;
                sequence = i2 % 128;
                if (i2 % 2 == 0) {
                    return content;
                }
                int trap = 22 / 0;
                return content;
            }

            @Override
            public ParcelableList[] newArray(int size) {
                int i1 = cursor + 27;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                int i3 = offset + 37;
                slot = i3 % 128;
                int i4;
                if (i3 % 2 != 0) {
                    i4 = 84;
                } else {
                    int i5 = sequence + 121;
                    cursor = i5 % 128;
                    int i6 = i5 % 2;
                    i4 = 89;
                }
                ParcelableList[] contents = newArrayOf(size);
                if (i4 == 89) {
                    int trap = 62 / 0;
                }
                return contents;
            }

            public ParcelableList readOne(Parcel parcel) {
                // A null loader is passed, so item classes are resolved however the base
                // constructor handles a null loader.
                ParcelableList content = new ParcelableList<>(parcel, null);
                int i = slot + 113;
                offset = i % 128;
                int i2;
                if (i % 2 == 0) {
                    i2 = 38;
                } else {
                    i2 = 47;
                    int i3 = sequence + 55;
                    cursor = i3 % 128;
                    int i5 = i3 % 2;
                }
                if (i2 != 38) {
                    int i3 = cursor + 57;
                    sequence = i3 % 128;
                    int i4 = i3 % 2;
                    int trap = 28 / 0;
                    return content;
                }
                return content;
            }

            public ParcelableList readWithLoader(Parcel parcel, ClassLoader loader) {
                // Builds the instance first; the counter updates after it do not touch the result.
                ParcelableList content = new ParcelableList<>(parcel, loader);
                slot = (offset + 29) % 128;
                int i = sequence + 47;
                cursor = i % 128;
                int i1 = i % 2;
                return content;
            }

            public ParcelableList[] newArrayOf(int size) {
                int i1 = sequence + 79;
                cursor = i1 % 128;
                ParcelableList[] contents;
                if (i1 % 2 != 0) {
                    int current = offset;
                    slot = (current + 25) % 128;
                    // Every slot of the new array is null, and a negative size throws
                    // NegativeArraySizeException from the allocation.
                    contents = new ParcelableList[size];
                    slot = (current + 41) % 128;
                } else {
                    int current = offset;
                    // With shift distances masked to five bits this is current << 15 >>> 26, which
                    // is 0 for offset values 0 to 127, as is current >> 7 << 23 below.
                    slot = current << 15 >>> 7514;
                    contents = new ParcelableList[size];
                    slot = current >> 103 << 26935;
                }
                int i2 = sequence + 75;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                return contents;
            }
        };
        // With cursor 1 and offset 0 at this point, slot becomes (1 + 125) % 128 = 126 and
        // sequence becomes 9.
        slot = (cursor + 125) % 128;
        int i = offset + 9;
        sequence = i % 128;
        int i1 = i % 2;
    }

    @Override
    protected void asBinder(Object item, Parcel parcel) {
        slot = (cursor + 51) % 128;
        writeItem((T) item, parcel);
        int i1 = cursor + 75;
        slot = i1 % 128;
        int i2;
        if (i1 % 2 != 0) {
            int i3 = offset + 1;
            sequence = i3 % 128;
            i2 = i3 % 2 != 0 ? 0 : 1;
        } else {
            int i3 = sequence + 99;
            offset = i3 % 128;
            int i4 = i3 % 2;
            i2 = 1;
        }
        if (i2 != 1) {
            int i3 = sequence + 97;
            offset = i3 % 128;
            int i4 = i3 % 2;
            if (i4 != 0) {
                int trap = 50 % 0;
                return;
            }
            int trap = 52 / 0;
        }
    }

    @Override
    public List asInterface() {
        int i = slot + 81;
        cursor = i % 128;
        int i2 = i % 2 == 0 ? 69 : 89;
        int i3;
        if (i2 != 89) {
            int i4 = offset + 45;
            sequence = i4 % 128;
            i3 = i4 % 2 == 0 ? 100 : 97;
        } else {
            i3 = 57;
        }
        if (i3 != 97) {
            int i4 = sequence + 101;
            offset = i4 % 128;
            List list;
            if (i4 % 2 == 0) {
                list = super.asInterface();
                slot = (cursor + 13) % 128;
            } else {
                list = super.asInterface();
                slot = cursor * 110 % 11738;
            }
            return list;
        }
        super.asInterface();
        throw null;
    }

    @Override
    protected void asInterface(Object item, Parcel parcel, int flags) {
        cursor = (slot + 13) % 128;
        writeEntry((T) item, parcel, flags);
        int i3 = slot + 89;
        cursor = i3 % 128;
        int i2;
        if (i3 % 2 != 0) {
            int i = offset + 53;
            sequence = i % 128;
            int i4 = i % 2;
            i2 = 58;
        } else {
            int i = sequence + 45;
            offset = i % 128;
            int i5 = i % 2;
            i2 = 32;
        }
        if (i2 == 58) {
            return;
        }
        throw null;
    }

    @Override
    public void getDefaultImpl(int value) {
        int i1 = offset + 59;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        int i3 = cursor + 15;
        slot = i3 % 128;
        int i4 = i3 % 2 != 0 ? 40 : 77;
        super.getDefaultImpl(value);
        if (i4 != 40) {
            int i6 = slot + 113;
            cursor = i6 % 128;
            int i7;
            if (i6 % 2 != 0) {
                i7 = 23;
            } else {
                int i8 = offset + 105;
                sequence = i8 % 128;
                int i9 = i8 % 2;
                i7 = 82;
            }
            if (i7 == 23) {
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int i1 = sequence + 15;
        offset = i1 % 128;
        int i2 = i1 % 2;
        slot = (cursor + 7) % 128;
        super.writeToParcel(parcel, flags);
        cursor = (slot + 29) % 128;
        int i3 = sequence + 49;
        offset = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Wraps the given list through the superclass constructor.
     */
    public ParcelableList(List list) {
        super(list);
    }

    /**
     * Package-private so that instances are rebuilt from a Parcel only through CREATOR or
     * subclasses in this package.
     */
    ParcelableList(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    /**
     * Builds the instance over Collections.emptyList(), which is immutable, so it suits only cases
     * where no items are added.
     */
    public static <T extends Parcelable> ParcelableList<T> empty() {
        ParcelableList<T> assistContent = new ParcelableList<>(Collections.emptyList());
        int i = cursor + 47;
        slot = i % 128;
        int i1;
        if (i % 2 != 0) {
            int i2 = sequence + 73;
            offset = i2 % 128;
            i1 = i2 % 2 != 0 ? 5 : 4;
        } else {
            i1 = 9;
        }
        if (i1 == 9) {
            int i2 = offset + 73;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return assistContent;
        }
        throw null;
    }

    @Override
    public int describeContents() {
        List list = asInterface();
        int index = 0;
        int result = 0;
        while (true) {
            int done = 1;
            if (index >= list.size()) {
                int i4 = offset + 87;
                sequence = i4 % 128;
                int i5 = i4 % 2;
            } else {
                int i4 = sequence + 79;
                offset = i4 % 128;
                if (i4 % 2 == 0) {
                    done = 0;
                }
            }
            if (done != 0) {
                int i4 = sequence + 77;
                offset = i4 % 128;
                int i5;
                if (i4 % 2 != 0) {
                    int i6 = cursor << 101;
                    slot = i6 - 31247;
                    i5 = i6 - 2 != 0 ? 15 : 62;
                } else {
                    int i6 = cursor + 9;
                    slot = i6 % 128;
                    i5 = i6 % 2 == 0 ? 62 : 15;
                }
                if (i5 == 62) {
                    return result;
                }
                throw null;
            }
            cursor = (slot + 25) % 128;
            // Bitwise OR keeps any flag set by any element; for example elements returning 0 and
            // CONTENTS_FILE_DESCRIPTOR (1) give 1.
            result |= ((Parcelable) list.get(index)).describeContents();
            index++;
        }
    }

    /**
     * Writes the item's own fields using its writeToParcel and the given flags.
     */
    protected void writeEntry(T t, Parcel parcel, int i) {
        int i1 = offset + 57;
        sequence = i1 % 128;
        int i3 = i1 % 2;
        slot = (cursor + 83) % 128;
        t.writeToParcel(parcel, i);
        cursor = (slot + 35) % 128;
        int i4 = offset + 59;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Unlike writeEntry, this writes through ParcelMirror.writeParcelableCreator. setDefaultImpl
     * reads through ParcelMirror.readParcelableCreator, so changes to one side need matching
     * changes to the other.
     */
    protected void writeItem(T t, Parcel parcel) {
        int i = slot + 59;
        cursor = i % 128;
        int i1;
        if (i % 2 == 0) {
            int i2 = sequence + 91;
            offset = i2 % 128;
            i1 = 0;
        } else {
            i1 = 1;
        }
        if (i1 != 1) {
            // Both branches make the same invoke call; they differ only in which counters they
            // update afterwards.
            ParcelMirror.writeParcelableCreator.invoke(parcel, t);
        } else {
            ParcelMirror.writeParcelableCreator.invoke(parcel, t);
            int i2 = offset + 43;
            sequence = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    @Override
    protected Parcelable.Creator<?> setDefaultImpl(Parcel parcel, ClassLoader classLoader) {
        int i = sequence + 67;
        offset = i % 128;
        int i1 = i % 2;
        slot = (cursor + 41) % 128;
        // The reflective result is cast to Parcelable.Creator, so a value of any other type fails
        // here with ClassCastException.
        Parcelable.Creator creator = (Parcelable.Creator) ParcelMirror.readParcelableCreator.invoke(parcel, classLoader);
        slot = (cursor + 27) % 128;
        int i5 = offset + 103;
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
            return creator;
        }
        throw null;
    }
}
