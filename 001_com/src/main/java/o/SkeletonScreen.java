package o;

/**
 * Two-state contract. GestureLibraries switches RecyclerView adapters in show and hide.
 */
public interface SkeletonScreen {
    void hide();

    void show();
}
