package o;

import common.LogUtils;
import android.app.Application;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProxyHandlers {

    private static int seed = 1;
    private static int counter;

    /**
     * 处理RemoteViews类的应用信息
     *
     * @param remoteViews RemoteViews对象
     * @param appInfo    应用信息对象
     */
    private static void applyInfo(RemoteViews remoteViews, ApplicationInfo appInfo) {
        seed = (counter + 121) % 128;
        if ((seed % 2 == 0 ? 'B' : 'K') != 'K') {
            throw null;
        }
        // 如果 RemoteViews 对象不为空，则设置其应用信息
        if (remoteViews != null) {
            // A null view is skipped, so the application info is written only into an existing
            // RemoteViews.
            DisplayMetrics.mApplication.set(remoteViews, appInfo);
        }
        counter = (seed + 11) % 128;
    }

    /**
     * Adds nothing to the base asBinder; the result is passed through unchanged.
     */
    public static class ForwardingHandler extends MethodHook {

        private static int seed = 1;
        private static int counter;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {
            counter = (seed + 89) % 128;
            Object asBinder = super.asBinder(proxy, method, args);
            seed = (counter + 101) % 128;
            return asBinder;
        }
    }

    // 定义一个处理器类 TrackingHandler，继承自 MethodHook
    public static class TrackingHandler extends MethodHook {

        private static int seed = 1;
        private static int counter;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {
            counter = (seed + 9) % 128;
            Object asBinder = super.asBinder(proxy, method, args);
            seed = (counter + 29) % 128;
            return asBinder;
        }
    }

    public static class ConditionalHandler extends MethodHook {

        private static int counter;
        private static int seed = 1;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {

            int invoke = counter + 17;
            seed = invoke % 128;
            if (!(invoke % 2 != 0)) {
                super.asBinder(proxy, method, args);
                throw null;
            }
            Object asBinder = super.asBinder(proxy, method, args);
            counter = (seed + 125) % 128;
            return asBinder;
        }
    }

    // GuardedHandler 类继承自 MethodHook。
    public static class GuardedHandler extends MethodHook {

        private static int counter = 1;
        private static int seed;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {

            counter = (seed + 27) % 128;
            Object asBinder = super.asBinder(proxy, method, args);
            seed = (counter + 33) % 128;
            if (!(seed % 2 == 0)) {
                throw null;
            }
            return asBinder;
        }
    }

    // ComponentRedirectHandler 类继承自 MethodHook。
    public static class ComponentRedirectHandler extends MethodHook {

        private static int seed = 1;
        private static int counter;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {
            counter = (seed + 55) % 128;
            try {
                // 获取原始组件名称和 Bundle 对象
                ComponentName originalComponent = (ComponentName) args[1];
                // Expects args[1] to be a ComponentName and args[2] a Bundle or null. Any other
                // type throws into the catch below.
                Bundle bundleObj = (Bundle) args[2];
                // 如果 Bundle 对象不存在，则创建一个新的
                if (bundleObj == null) {
                    bundleObj = new Bundle();
                }
                // 获取类信息和应用程序信息
                ActivityInfo info = JavascriptInterface.getDefaultImpl().setDefaultImpl(originalComponent, PackageManager.GET_META_DATA);
                // The preview is attached only when the component resolves and its meta-data
                // yields widget provider info. Otherwise the Bundle is left as it came.
                if (info != null) {
                    Application application = StubProcessClient.getInst().getApplication();
                    AppWidgetProviderInfo widgetProviderInfo = AppWidgetInfoParser.asBinder(application, info, android.appwidget.AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
                    // 如果组件是 AppWidget 类型，则生成预览图并添加到 Bundle 对象中
                    if (widgetProviderInfo != null) {
                        Drawable drawable = application.getResources().getDrawable(widgetProviderInfo.previewImage);
                        Bitmap bitmap = BitmapUtils.setDefaultImpl(drawable);
                        RemoteViews remoteViews = new RemoteViews(HostEnvironment.asBinder(), com.calvitia.sdk.Fragment.Application.getDefaultImpl);
                        remoteViews.setImageViewBitmap(com.calvitia.sdk.Fragment.Activity.onCreateOptionsMenu, bitmap);
                        bundleObj.putParcelable("appWidgetPreview", remoteViews);
                        // Written back because a fresh Bundle may have replaced a null args[2].
                        args[2] = bundleObj;
                        counter = (seed + 125) % 128;
                    }
                }
            } catch (Throwable throwable) {
                LogUtils.printWarning(throwable);
                // On failure the call is forwarded with the original component, and the redirect
                // below is skipped.
                return super.asBinder(proxy, method, args);
            }
            try {
                // Every call that reaches here is re-aimed at the receiver class in the host
                // package, whether or not a preview was added. If building that name fails, the
                // original component stays in args[1].
                args[1] = new ComponentName(HostEnvironment.asBinder(), com.calvitia.sdk.client.receiver.Application.class.getName());
            } catch (Throwable throwable) {
                LogUtils.printWarning(throwable);
            }
            return super.asBinder(proxy, method, args);
        }
    }

    // MethodInvokeHandler 类继承自 MethodHook。
    public static class MethodInvokeHandler extends MethodHook {
        private static int counter;

        private static int seed = 1;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {

            counter = (seed + 47) % 128;
            int i = (counter % 2 != 0 ? 44 : 67);
            if (i == 67) {
                Object asBinder = method.invoke(proxy, args);
                counter = (seed + 59) % 128;
                if ((counter % 2 != 0 ? 29 : 47) == 47) {
                    return asBinder;
                }
                int i2 = 86 / 0;
                return asBinder;
            }
            method.invoke(proxy, args);
            throw null;
        }
    }

    // ErrorReturningHandler 类继承自 MethodHook
    public static class ErrorReturningHandler extends MethodHook {
        // 定义一个私有静态计数器
        private static int counter;
        private static int seed = 1;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {
            int sum = counter + 11;
            seed = sum % 128;
            Object asBinder;
            try {
                if ((sum % 2 == 0 ? 40 : 25) == 40) {
                    super.asBinder(proxy, method, args);
                    throw null;
                }
                asBinder = super.asBinder(proxy, method, args);
            } catch (Throwable th) {
                LogUtils.printError(th);
                // Any failure is logged and swallowed, so the caller receives null instead of an
                // exception.
                return null;
            }
            counter = (seed + 73) % 128;
            return asBinder;
        }
    }

    // ExceptionFallbackHandler类是一个CookieManager的子类，用于处理方法调用异常。
    static class ExceptionFallbackHandler extends MethodHook {

        private static int counter;
        private static int seed = 1;

        /**
         * 处理方法调用请求。
         *
         * @param proxy 代理对象
         * @param method 方法对象
         * @param args 方法参数数组
         * @return 方法返回值
         * @throws Throwable 可能抛出的异常
         */
        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {
            Object asBinder;
            try {
                asBinder = super.asBinder(proxy, method, args);
                seed = (counter + 15) % 128;
            } catch (Throwable th) {
                LogUtils.printError(th);
                // After a failure the caller still gets an empty result of the expected shape.
                // That is an empty ParceledListSlice on N and later, and an empty int[] before N.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ParceledListSlice parceledListSlice = PrintServicesLoader.asBinder(new ArrayList());
                    int sum = counter + 123;
                    seed = sum % 128;
                    if (sum % 2 == 0) {
                        throw null;
                    }
                    asBinder = parceledListSlice;
                } else {
                    asBinder = new int[0];
                }
            }
            return asBinder;
        }
    }

    // EmptyArrayHandler继承自CookieManager，重写了asBinder()方法，返回一个长度为 0 或 1 的整型数组
    static class EmptyArrayHandler extends MethodHook {
        private static int seed = 1;
        private static int counter;

        @Override
        public Object asBinder(Object proxy, Method method, Object[] args) throws Throwable {

            int sum = counter + 93;
            seed = sum % 128;
            // The call is never forwarded. counter is never written in this class, so sum is
            // always 0 + 93 = 93, which is odd, and the array returned is always empty.
            return new int[sum % 2 != 0 ? 0 : 1];
        }
    }

}
