package o;

import java.util.Map;

/**
 * Iterator whose next() yields the map entry produced by nextEntry(), typed as Map.Entry.
 */
class MapEntryIterator extends ParcelUuid.Application
{
    final ParcelUuid.StateListAnimator stateAnimator;
    
    MapEntryIterator(final ParcelUuid.StateListAnimator stateAnimator) {
        // The superclass is an inner class, bound to the animator's enclosing instance
        stateAnimator.outer.super();
        this.stateAnimator = stateAnimator;
    }
    
    @Override
    public Object next() {
        return this.entry();
    }
    
    public Map.Entry entry() {
        return this.nextEntry();
    }
}
