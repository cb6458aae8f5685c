/*
 * Mutable pair of an AnchorPosition and an integer offset from it; both fields can be replaced
 * after construction, and nothing checks the position for null.
 */
package o;

/**
 * 锚点配置
 */
public class AnchorConfig {
    private int offset;
    private AnchorPosition position;

    public AnchorConfig(AnchorPosition position, int offset) {
        this.position = position;
        this.offset = offset;
    }

    public AnchorPosition getPosition() {
        return position;
    }

    public void setPosition(AnchorPosition position) {
        this.position = position;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
