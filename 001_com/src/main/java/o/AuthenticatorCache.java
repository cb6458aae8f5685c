package o;

import android.accounts.AuthenticatorDescription;
import android.content.pm.RegisteredServicesCacheListener;
import android.os.Handler;

import java.util.Collection;

/**
 * Every query and cache operation takes a userId, so cached services are kept per user.
 */
public interface AuthenticatorCache {
    Collection<TextureLayer.Activity<AuthenticatorDescription>> getAllServices(int userId);

    TextureLayer.Activity<AuthenticatorDescription> getService(AuthenticatorDescription accountType, int userId);

    /**
     * Callers pass the user whose cached entries should be dropped.
     */
    void clearCacheForUser(int userId);

    void onUserRemoved(int userId);

    /**
     * Register a callback for changes to core service caches
     *
     * @param callback handles callback methods
     * @param handler  determines the thread to use for callbacks.
     */
    void registerListener(RegisteredServicesCacheListener<AuthenticatorDescription> callback, Handler handler);

}
