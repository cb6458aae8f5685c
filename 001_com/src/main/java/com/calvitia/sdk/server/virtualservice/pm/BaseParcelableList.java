package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a Parcelable list the package service returns: the element count, the elements'
 * creator once, then each element. Subclasses choose how the creator and the elements are
 * written and read.
 */
public abstract class BaseParcelableList implements Parcelable {
    private final List<Object> list;
    private int inlineCountLimit = Integer.MAX_VALUE;

    @SuppressWarnings("unchecked")
    protected BaseParcelableList(List list) {
        this.list = list;
    }

    protected BaseParcelableList(Parcel parcel, ClassLoader loader) {
        int count = parcel.readInt();
        list = new ArrayList<>(Math.max(count, 0));
        if (count <= 0) {
            return;
        }
        Parcelable.Creator<?> creator = setDefaultImpl(parcel, loader);
        for (int i = 0; i < count; i++) {
            if (creator instanceof Parcelable.ClassLoaderCreator) {
                list.add(((Parcelable.ClassLoaderCreator<?>) creator).createFromParcel(parcel, loader));
            } else {
                list.add(creator.createFromParcel(parcel));
            }
        }
    }

    /** The elements. */
    public List asInterface() {
        return list;
    }

    /**
     * How many elements a parcel may carry. Lists are always sent whole here, so a list longer
     * than the limit can't be written.
     */
    public void getDefaultImpl(int limit) {
        inlineCountLimit = limit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int count = list.size();
        if (count > inlineCountLimit) {
            throw new IllegalStateException("list of " + count + " exceeds inline limit " + inlineCountLimit);
        }
        dest.writeInt(count);
        if (count == 0) {
            return;
        }
        asBinder(list.get(0), dest);
        for (Object item : list) {
            asInterface(item, dest, flags);
        }
    }

    /** Writes the elements' creator. */
    protected abstract void asBinder(Object item, Parcel dest);

    /** Writes one element. */
    protected abstract void asInterface(Object item, Parcel dest, int flags);

    /** Reads the elements' creator. */
    protected abstract Parcelable.Creator<?> setDefaultImpl(Parcel parcel, ClassLoader loader);
}
