/*
 * Wraps a delegate object and registers the AppTaskHooks handlers for its moveToFront and
 * getTaskInfo methods.
 */
package app;

public class AppTaskProxy extends ProxyHook
{
    @Override
    protected void registerHooks()
    {
        addHook("moveToFront", new AppTaskHooks.MoveToFront());
        addHook("getTaskInfo", new AppTaskHooks.GetTaskInfo());
    }

    public AppTaskProxy(Object delegate)
    {
        super(delegate);
    }
}
