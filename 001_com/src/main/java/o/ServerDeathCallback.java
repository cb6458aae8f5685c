package o;

/**
 * The host's callback for the engine's server: told when the server it was connected to died, so
 * the host can reconnect or tell the user.
 */
public interface ServerDeathCallback {
    void onServerDied();
}
