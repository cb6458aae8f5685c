/*
 * Base for result providers that forward their own getResult() value, together with the triggering
 * LoadRequest, to one optional ResultListener.
 */
package o;

public abstract class DelegatingResult implements ResultProvider {

    protected ResultListener delegate;

    public ResultListener getDelegate() {
        return delegate;
    }

    public void setDelegate(ResultListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Does nothing while no delegate is set, so subclasses can call this without checking first.
     */
    protected void notifyDelegate(LoadRequest request) {
        if (delegate != null) {
            delegate.onResult(getResult(), request);
        }
    }

}
