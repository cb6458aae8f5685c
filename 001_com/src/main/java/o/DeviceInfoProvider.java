package o;

import android.content.Context;

/**
 * 用户可以提供一个自定义设备id实现。
 */
public interface DeviceInfoProvider {
    /**
     * 返回自定义的设备id
     */
    String getDeviceId(Context context);
}
