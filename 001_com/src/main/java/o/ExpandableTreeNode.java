/*
 * Adds an enabled flag, initially true, to an abstract tree node.
 */
package o;

public abstract class ExpandableTreeNode extends TreeNode {
    private boolean enabled = true;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
