package app;

public final class TitledItem extends BaseItem {
    @Nullable2
    private String duration;
    @Nullable2
    private String resolution;

    public TitledItem() {
        super(false, 1, null);
    }

    /**
     * The title is stored in the resolution field and the subtitle in duration, so the field names
     * do not match the accessors.
     */
    public final void setTitle(@Nullable2 String str) {
        this.resolution = str;
    }

    @Nullable2
    public final String getTitle() {
        return this.resolution;
    }

    @Nullable2
    public final String getSubtitle() {
        return this.duration;
    }

    public final void setSubtitle(@Nullable2 String str) {
        this.duration = str;
    }
}
