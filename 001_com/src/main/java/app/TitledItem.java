/*
 * A BaseItem holding two nullable strings; the title is stored in the field resolution and the
 * subtitle in the field duration, so accessors and field names differ.
 */
package app;

import androidx.annotation.Nullable;

public final class TitledItem extends BaseItem {
    @Nullable
    private String duration;
    @Nullable
    private String resolution;

    public TitledItem() {
        super(false, 1, null);
    }

    /**
     * Writes resolution, the same field getTitle reads back.
     */
    public final void setTitle(@Nullable String str) {
        this.resolution = str;
    }

    @Nullable
    public final String getTitle() {
        return this.resolution;
    }

    @Nullable
    public final String getSubtitle() {
        return this.duration;
    }

    public final void setSubtitle(@Nullable String str) {
        this.duration = str;
    }
}
