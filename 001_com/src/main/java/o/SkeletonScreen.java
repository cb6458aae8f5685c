package o;

/**
 * Two-state contract. RecyclerViewSkeletonScreen switches RecyclerView adapters in show and hide.
 */
public interface SkeletonScreen {
    void hide();

    void show();
}
