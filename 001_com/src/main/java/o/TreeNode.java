package o;

import java.util.List;

/**
 * getChildren may return null, and callers must handle that.
 */
public abstract class TreeNode {
    @Nullable2
    public abstract List<TreeNode> getChildren();
}
