/*
 * Abstract tree node whose children list may be null.
 */
package o;

import androidx.annotation.Nullable;
import java.util.List;

public abstract class TreeNode {
    @Nullable
    public abstract List<TreeNode> getChildren();
}
