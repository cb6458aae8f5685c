/*
 * Iterates a NodeMap view and returns each node's value; traversal comes from
 * NodeMap.NodeIterator.
 */
package app;

class NodeValueIterator extends NodeMap.NodeIterator {
    final NodeMap.View view;

    NodeValueIterator(NodeMap.View view) {
        // The superclass is an inner class, so its constructor needs the enclosing NodeMap
        // instance, which it takes from view.this$0.
        view.this$0.super();
        this.view = view;
    }

    @Override
    public Object next() {
        return nextNode().value;
    }
}
