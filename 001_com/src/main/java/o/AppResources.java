/*
 * Holds one integer resource identifier in a nested, non-instantiable constant holder.
 */
package o;

public final class AppResources {

    private AppResources() {}

    public static final class Ids {

        private Ids() {}

        // Generated resource identifier
        public static final int id = 2131886260;
    }

}
