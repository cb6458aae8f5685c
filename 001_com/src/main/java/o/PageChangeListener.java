/*
 * Declares callbacks for page changes: start, scroll offsets, selection, change, finish and reset.
 */
package o;

public interface PageChangeListener {

    void onPageStarted();

    void onPageChanged(int changedPos);

    void onPageFinished();

    void onPageReset();

    void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels);

    void onPageSelected(int changedPos);
}
