/*
 * Callbacks a title view receives as its page is selected, deselected, or scrolled toward or away.
 */
package o;

public interface PagerTitleView {
    void onSelected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onDeselected(int index, int totalCount);
}
