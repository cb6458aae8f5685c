/*
 * Maps one boolean, isFirstType, onto one of two fixed negative item-type codes, and exposes that
 * pair of codes both on the interface and through a nested constants holder.
 */
package o;

import androidx.annotation.NonNull;

public interface DualTypeItem extends ItemTypeProvider {
    public static final int FIRST_TYPE = -99;
    public static final int SECOND_TYPE = -100;
    @NonNull
    public static final Constants CONSTANTS = Constants.INSTANCE;

    final class Constants {
        public static final int SECOND_TYPE = -100;
        public static final int FIRST_TYPE = -99;
        static final Constants INSTANCE = new Constants();

        private Constants() {
        }
    }

    @Override
    default int getItemType() {
        // True yields -99 and false yields -100.
        return !isFirstType() ? -100 : -99;
    }

    boolean isFirstType();
}
