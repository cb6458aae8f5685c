package o;

/**
 * Common type of the callbacks that the host hands to the engine (CallHandler, EnvInfoProcessor).
 */
public interface SdkCallback {
}
