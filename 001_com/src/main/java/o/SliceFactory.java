package o;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import java.util.List;

/**
 * Wraps a list in the ParceledListSlice that the system service batch calls take.
 */
public final class SliceFactory {

    private SliceFactory() {
    }

    public static <T extends Parcelable> ParceledListSlice<T> createSlice(List<T> list) {
        return new ParceledListSlice<>(list);
    }
}
