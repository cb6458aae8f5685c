/*
 * Callback that takes a DeviceEnvInfo and returns a processed DeviceEnvInfo.
 */
package o;

import com.calvitia.sdk.model.DeviceEnvInfo;

public interface EnvInfoProcessor extends SdkCallback {
    DeviceEnvInfo processEnvInfo(DeviceEnvInfo deviceEnvInfo);
}
