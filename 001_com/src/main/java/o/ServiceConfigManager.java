package o;

import common.LogUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

import core.ActivityCallbackDelegate;
import core.AppServiceDelegate;
import core.ApplicationLifecycleDelegate;
import core.ContentProviderInterceptor;
import core.IntentInterceptor;
import core.NotificationInterceptor;
import core.TraceInterface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 配置管理类，负责获取和更新各种配置信息
 */
public class ServiceConfigManager extends VirtualServiceClient {
    /**
     * Created lazily by getInstance while holding the class lock, so only one instance is ever
     * assigned.
     */
    private static ServiceConfigManager instance;
    /**
     * Keyed by class name. A failed load stores null, which get() cannot tell from an absent key,
     * so that class is tried again on the next call.
     */
    private final Map<String, Object> serviceCache = new LinkedHashMap<>();
    /**
     * Read with containsKey, so a stored null means the authority has no interceptor and the
     * configuration is not consulted for it again.
     */
    private final Map<String, ContentProviderInterceptor> providerCache = new LinkedHashMap<>();
    /**
     * Holds the last non-null configuration returned by the remote service. It stays null until a
     * fetch succeeds.
     */
    private ConfigurationContext cachedConfiguration;

    /**
     * 将Binder对象转换为服务接口
     *
     * @param binder 原始Binder对象
     * @return 服务接口
     */
    @Override
    public IInterface setDefaultImpl(IBinder binder) {
        // Same conversion as getRemoteService, exposed through the superclass hook.
        return getRemoteService(binder);
    }

    /**
     * 获取配置管理器单例实例
     * 
     * @return 配置管理器实例
     */
    public static ServiceConfigManager getInstance() {
        synchronized (ServiceConfigManager.class) {
            if (instance == null) {
                instance = new ServiceConfigManager();
            }
        }
        return instance;
    }

    /**
     * 构造函数，创建配置管理器
     */
    public ServiceConfigManager() {
        super("user_service_config");
    }

    /**
     * 将Binder对象转换为配置服务接口
     * 
     * @param binder 原始Binder对象
     * @return 配置服务接口
     */
    public IConfigurationManager getRemoteService(IBinder binder) {
        // Wraps the binder in a IConfigurationManager interface through the stub's asInterface.
        return IConfigurationManager.Stub.asInterface(binder);
    }

    /**
     * 刷新配置数据
     * 
     * <p>从远程服务获取最新配置并更新本地缓存</p>
     */
    private void refreshConfiguration() {
        try {
            // A null reply keeps the previous cache rather than clearing it.
            ConfigurationContext config = ((IConfigurationManager) asInterface()).getConfiguration();
            if (config != null) {
                cachedConfiguration = config;
            }
        } catch (Exception e) {
            // Errors go to ExportResult and leave the cache as it was.
            LogUtils.printError(e);
        }
    }

    /**
     * 更新服务配置
     * 
     * <p>将新配置发送到远程服务并刷新本地缓存</p>
     * 
     * @param config 新配置
     * @param updateAll 传给远程服务的标志
     */
    public void updateConfiguration(ConfigurationContext config, boolean updateAll) {
        // A null config is dropped without contacting the remote service.
        if (config != null) {
            try {
                ((IConfigurationManager) asInterface()).setConfiguration(config, updateAll);
                // Re-read after the write, so the cache holds what the remote side now returns,
                // not the argument passed in.
                refreshConfiguration();
            } catch (Exception e) {
                LogUtils.printError(e);
            }
        }
    }

    /**
     * 获取当前配置
     * 
     * <p>如果本地缓存为空，先刷新配置</p>
     * 
     * @return 当前配置上下文
     */
    public ConfigurationContext getConfiguration() {
        // Fetches only while nothing is cached. Later remote changes are seen only after
        // updateConfiguration. The result can still be null if the fetch fails.
        if (cachedConfiguration == null) {
            refreshConfiguration();
        }
        return cachedConfiguration;
    }

    /**
     * 更新包配置
     * 
     * @param config 包配置
     * @param persistent 传给远程服务的标志
     */
    public void updatePackageConfiguration(PackageConfiguration config, boolean persistent) {
        // Writes under the same HostEnvironment.asBinder() value that getPackageConfiguration reads
        // with.
        try {
            ((IConfigurationManager) asInterface()).setPackageConfiguration(
                HostEnvironment.asBinder(), config, persistent);
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

    /**
     * 获取包配置
     * 
     * @return 包配置或默认配置
     */
    public PackageConfiguration getPackageConfiguration() {
        try {
            // Not cached, so every call is a remote call. Each delegate getter below pays that
            // cost.
            PackageConfiguration config = ((IConfigurationManager) asInterface()).getPackageConfiguration(
                HostEnvironment.asBinder());
            if (config != null) {
                return config;
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        // Never returns null. A null reply or any exception yields DEFAULT_CONFIG.
        return PackageConfiguration.DEFAULT_CONFIG;
    }

    /**
     * 检查指定事件类型是否被订阅
     * 
     * @param eventType 事件类型
     * @return 是否被订阅
     */
    public boolean isEventSubscribed(int eventType) {
        ConfigurationContext config = getConfiguration();
        // 如果配置为null或订阅列表为null，默认接收所有事件
        if (config == null || config.getSubscribeEventTypes() == null) {
            // A missing list means every event is received. An empty list means none is.
            return true;
        }
        
        // 检查事件类型是否在订阅列表中
        for (int type : config.getSubscribeEventTypes()) {
            if (type == eventType) {
                return true;
            }
        }
        return false;
    }

    // ======================== 委托创建方法 ========================
    
    /**
     * 从缓存中获取或创建对象实例
     * 
     * @param className 类名
     * @param type 期望的类型
     * @return 对象实例或null
     */
    private <T> T getOrCreateInstance(String className, Class<T> type) {
        try {
            // A null or empty name returns null without touching the cache.
            if (TextUtils.isEmpty(className)) {
                return null;
            }
            
            Object instance = serviceCache.get(className);
            if (instance == null) {
                try {
                    // The class needs an accessible no-argument constructor.
                    instance = Class.forName(className).newInstance();
                } catch (Exception e) {
                    LogUtils.printInfo("[" + className + "] not found. " + e.getMessage());
                }
                serviceCache.put(className, instance);
            }
            
            // An instance of the wrong type yields null but stays cached under that name.
            if (type.isInstance(instance)) {
                return type.cast(instance);
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        return null;
    }
    
    /**
     * 获取意图拦截器
     * 
     * @return 意图拦截器或null
     */
    public IntentInterceptor getIntentInterceptor() {
        // Instances are cached by class name. If the configured name changes, a new instance is
        // created and the old one remains in the cache.
        return getOrCreateInstance(getPackageConfiguration().getIntentInterceptorClassName(), 
                                  IntentInterceptor.class);
    }

    /**
     * 获取通知拦截器
     * 
     * @return 通知拦截器或null
     */
    public NotificationInterceptor getNotificationInterceptor() {
        return getOrCreateInstance(getPackageConfiguration().getNotificationInterceptorClassName(), 
                                  NotificationInterceptor.class);
    }

    /**
     * 获取应用生命周期委托
     * 
     * @return 应用生命周期委托或null
     */
    public ApplicationLifecycleDelegate getApplicationLifecycleDelegate() {
        return getOrCreateInstance(getPackageConfiguration().getApplicationLifecycleDelegateClassName(), 
                                  ApplicationLifecycleDelegate.class);
    }

    /**
     * 获取应用服务委托
     * 
     * @return 应用服务委托或null
     */
    public AppServiceDelegate getAppServiceDelegate() {
        return getOrCreateInstance(getPackageConfiguration().getAppServiceDelegateClassName(), 
                                  AppServiceDelegate.class);
    }

    /**
     * 获取事件拦截器
     * 
     * @return 事件拦截器或null
     */
    public CallHandler getEventInterceptor() {
        return getOrCreateInstance(getPackageConfiguration().getEventInterceptorClassName(), 
                                  CallHandler.class);
    }

    /**
     * 获取设备环境覆盖器
     * 
     * @return 设备环境覆盖器或null
     */
    public EnvInfoProcessor getDeviceEnvOverrider() {
        return getOrCreateInstance(getPackageConfiguration().getDeviceEnvOverriderClassName(), 
                                  EnvInfoProcessor.class);
    }

    /**
     * 获取追踪接口
     * 
     * @return 追踪接口或null
     */
    public TraceInterface getTraceInterface() {
        return getOrCreateInstance(getPackageConfiguration().getTraceInterfaceClassName(), 
                                  TraceInterface.class);
    }

    /**
     * 获取Activity回调委托
     * 
     * @return Activity回调委托或null
     */
    public ActivityCallbackDelegate getActivityCallbackDelegate() {
        return getOrCreateInstance(getPackageConfiguration().getActivityCallbackDelegateClassName(), 
                                  ActivityCallbackDelegate.class);
    }

    /**
     * 获取提供者拦截器
     * 
     * @param authority 权限字符串
     * @return 提供者拦截器或null
     */
    public ContentProviderInterceptor getProviderInterceptor(String authority) {
        try {
            if (providerCache.containsKey(authority)) {
                return providerCache.get(authority);
            }
            
            String className = getPackageConfiguration().getProviderInterceptorClassNames().get(authority);
            if (className == null) {
                // Caches the miss so this authority is not looked up again.
                providerCache.put(authority, null);
                return null;
            }
            
            // Load and cast failures are caught below and not cached, so they are retried on the
            // next call.
            ContentProviderInterceptor interceptor = (ContentProviderInterceptor) Class.forName(className).newInstance();
            providerCache.put(authority, interceptor);
            return interceptor;
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        return null;
    }
}
