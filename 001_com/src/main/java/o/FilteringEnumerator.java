package o;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Set;

/**
 * A {@link MultiWindowModeChangeItem} which skips elements by their name against a filter set.
 */
public class FilteringEnumerator implements MultiWindowModeChangeItem {

    private boolean exclude;
    private Set<String> filter;
    private MultiWindowModeChangeItem delegate;

    /**
     * Constructs a new filtering enumerator.
     *
     * @param delegate An actual enumerator, following elements of which should be filtered.
     * @param filter   A filter collection.
     * @param exclude  If true, elements in the filter are skipped; otherwise elements not in the filter are skipped.
     */
    public FilteringEnumerator(MultiWindowModeChangeItem delegate, Set<String> filter, boolean exclude) {
        this.delegate = delegate;
        this.filter = filter;
        this.exclude = exclude;
    }

    @Override
    public boolean moveToNext() throws Exception {
        // Advance first, then keep advancing past filtered names until one passes or the delegate
        // runs out.
        if (!delegate.moveToNext()) return false;
        while (shouldSkip((getName()))) {
            if (!delegate.moveToNext())
                return false;
        }

        return true;
    }

    /**
     * With exclude true the filter is a deny-list; otherwise it is an allow-list. An empty filter
     * then skips every element.
     */
    private boolean shouldSkip(String el) {
        if (exclude)
            return filter.contains(el);
        return !filter.contains(el);
    }

    /**
     * These read the delegate's current element, which moveToNext leaves only on a name that
     * passed the filter.
     */
    @Override
    public InputStream openInputStream() throws Exception {
        return delegate.openInputStream();
    }

    @Override
    public long getSize() throws Exception {
        return delegate.getSize();
    }

    @Override
    public String getPath() throws Exception {
        return delegate.getPath();
    }

    @Override
    public String getName() throws Exception {
        return delegate.getName();
    }

    @Override
    public void close() throws Exception {
        delegate.close();
    }

    @Override @Nullable
    public String getMimeType() {
        return delegate.getMimeType();
    }
}
