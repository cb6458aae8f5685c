package o;

import common.LogUtils;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.net.Uri;
import android.os.Build;
import android.os.DeadSystemException;
import android.service.notification.StatusBarNotification;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

class NotificationMethodHooks {
    private static int asInterface;
    private static int getDefaultImpl = 1;

    public static void setDefaultImpl(StatusBarNotification statusBarNotification, String packageName) {
        int i = getDefaultImpl + 25;
        asInterface = i % 128;
        if (i % 2 == 0) {
            // Write the mapped id and tag back into the notification record
            Integer id = SuggestionsInfo.onTransact().asInterface(statusBarNotification.getId(), packageName, statusBarNotification.getTag());
            if (id != null) {
                Transition.id.set(statusBarNotification, id);
            }
            String tag = SuggestionsInfo.onTransact().onTransact(statusBarNotification.getId(), packageName, statusBarNotification.getTag());
            if (tag != null) {
                getDefaultImpl = (asInterface + 119) % 128;
                Transition.tag.set(statusBarNotification, tag);
            }
            return;
        }
        SuggestionsInfo.onTransact().asInterface(statusBarNotification.getId(), packageName, statusBarNotification.getTag());
        throw null;
    }

    /** Returns args[index] if it has the given type, otherwise the first argument of that type. */
    public static Object asInterface(Object[] args, int index, Class type) {
        Object candidate;
        try {
            candidate = args[index];
            if (!type.isInstance(candidate)) {
                for (int i = 0; i < args.length; i++) {
                    Object element = args[i];
                    if (type.isInstance(element)) {
                        return element;
                    }
                    asInterface = (getDefaultImpl + 35) % 128;
                }
                return null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
        int i = asInterface + 115;
        getDefaultImpl = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return candidate;
    }

    static class BroadcastReceiver extends MethodHook {
        private static int asBinder = 1;
        private static int onTransact;

        BroadcastReceiver() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            MethodHook.adjustArguments(args);
            int tagIndex = 2;
            if (!HostEnvironment.asBinder().equals(packageName)) {
                int notificationIndex = InputConnectionInspector.onTransact(args, Notification.class);
                int idIndex = InputConnectionInspector.onTransact(args, Integer.class);
                // Older platforms pass the tag one position earlier
                if (Build.VERSION.SDK_INT < 18) {
                    tagIndex = 1;
                }
                int id = (Integer) args[idIndex];
                String tag = (String) args[tagIndex];
                int newId = SuggestionsInfo.onTransact().asBinder(id, packageName, tag);
                args[idIndex] = newId;
                String newTag = SuggestionsInfo.onTransact().getDefaultImpl(newId, packageName, tag);
                args[tagIndex] = newTag;
                Notification notification = (Notification) args[notificationIndex];
                SuggestionsInfo.onTransact().setDefaultImpl(notification, packageName, false);
                if (SuggestionsInfo.onTransact().asBinder(newId, notification, packageName)) {
                    SuggestionsInfo.onTransact().asInterface(newId, id, packageName, newTag, tag);
                    args[0] = HostEnvironment.asBinder();
                    if (args[1] instanceof String) {
                        args[1] = HostEnvironment.asBinder();
                        asBinder = (onTransact + 63) % 128;
                    }
                    try {
                        HealthStats stats = WebViewZygote.onTransact().write();
                        if (stats != null && stats.asBinder(packageName, tag, id, notification)) {
                            return null;
                        }
                    } catch (Exception e) {
                        LogUtils.printError(e);
                    }
                    return method.invoke(target, args);
                }
                onTransact = (asBinder + 51) % 128;
                return 0;
            }
            int i = asBinder + 97;
            onTransact = i % 128;
            if (i % 2 != 0) {
                Object result = method.invoke(target, args);
                int quotient = 37 / 0;
                return result;
            }
            return method.invoke(target, args);
        }
    }

    static class StateListAnimator extends MethodHook {
        private static int asInterface = 1;
        private static int onTransact;

        StateListAnimator() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            int i = onTransact + 13;
            asInterface = i % 128;
            int tagIndex = 2;
            if (i % 2 != 0) {
                int idIndex;
                if (PrintAttributes.hasExtraArgument()) {
                    int j = onTransact + 73;
                    asInterface = j % 128;
                    if (j % 2 != 0) {
                        idIndex = 3;
                    } else {
                        idIndex = 2;
                    }
                } else {
                    idIndex = 2;
                }
                if (!PrintAttributes.hasExtraArgument()) {
                    tagIndex = 1;
                }
                String packageName = (String) args[0];
                MethodHook.write(args);
                if (PrintAttributes.hasExtraArgument()) {
                    MethodHook.onTransact(args, 1);
                }
                MethodHook.adjustArguments(args);
                if (HostEnvironment.asBinder().equals(packageName)) {
                    return method.invoke(target, args);
                }
                String tag = (String) args[tagIndex];
                int id = (Integer) args[idIndex];
                int newId = SuggestionsInfo.onTransact().asBinder(id, packageName, tag);
                args[idIndex] = newId;
                args[tagIndex] = SuggestionsInfo.onTransact().getDefaultImpl(newId, packageName, tag);
                return method.invoke(target, args);
            }
            PrintAttributes.hasExtraArgument();
            throw null;
        }
    }

    static class TaskStackBuilder extends MethodHook {
        private static int asBinder = 1;
        private static int setDefaultImpl;

        TaskStackBuilder() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            MethodHook.adjustArguments(args);
            if (!HostEnvironment.asBinder().equals(packageName)) {
                int notificationIndex = InputConnectionInspector.onTransact(args, Notification.class);
                int idIndex = InputConnectionInspector.onTransact(args, Integer.class);
                int id = (Integer) args[idIndex];
                int newId = SuggestionsInfo.onTransact().asBinder(id, packageName, null);
                args[idIndex] = newId;
                Notification notification = (Notification) args[notificationIndex];
                if (!SuggestionsInfo.onTransact().asBinder(newId, notification, packageName)) {
                    setDefaultImpl = (asBinder + 21) % 128;
                    return 0;
                }
                SuggestionsInfo.onTransact().asInterface(newId, id, packageName, null, null);
                args[0] = HostEnvironment.asBinder();
                boolean handled = false;
                try {
                    HealthStats stats = WebViewZygote.onTransact().write();
                    if (stats != null) {
                        setDefaultImpl = (asBinder + 15) % 128;
                        handled = stats.asBinder(packageName, null, ((Integer) args[idIndex]).intValue(), notification);
                    }
                } catch (Exception e) {
                    LogUtils.printError(e);
                }
                if (handled) {
                    int i = asBinder + 99;
                    setDefaultImpl = i % 128;
                    if (i % 2 == 0) {
                        return null;
                    }
                    throw null;
                }
                SuggestionsInfo.onTransact().setDefaultImpl(notification, packageName, false);
                return method.invoke(target, args);
            }
            asBinder = (setDefaultImpl + 61) % 128;
            return method.invoke(target, args);
        }
    }

    static class ContextWrapper extends MethodHook {
        private static int asInterface = 1;
        private static int onTransact;

        ContextWrapper() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            asInterface = (onTransact + 63) % 128;
            String packageName = (String) args[0];
            if (HostEnvironment.asBinder().equals(packageName)) {
                int i = asInterface + 47;
                onTransact = i % 128;
                if (i % 2 == 0) {
                    return method.invoke(target, args);
                }
                method.invoke(target, args);
                throw null;
            }
            Boolean enabled = SuggestionsInfo.onTransact().onTransact(packageName);
            int i = onTransact + 83;
            asInterface = i % 128;
            if (i % 2 == 0) {
                int quotient = 9 / 0;
            }
            return enabled;
        }
    }

    static class ComponentCallbacks2 extends MethodHook {
        private static int asBinder = 1;
        private static int setDefaultImpl;

        ComponentCallbacks2() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            args[0] = HostEnvironment.asBinder();
            MethodHook.adjustArguments(args);
            Object result = method.invoke(target, args);
            if (PrintServicesLoader.asBinder(method)) {
                List list = SpannableStringInternal.getList.invoke(result);
                if (list != null) {
                    int i = setDefaultImpl + 73;
                    asBinder = i % 128;
                    if (i % 2 == 0) {
                        list.size();
                        throw null;
                    }
                    if (list.size() > 0) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            asBinder = (setDefaultImpl + 103) % 128;
                            StatusBarNotification statusBarNotification = (StatusBarNotification) iterator.next();
                            SuggestionsInfo.onTransact().setDefaultImpl(statusBarNotification.getNotification(), packageName, true);
                            NotificationMethodHooks.setDefaultImpl(statusBarNotification, packageName);
                        }
                    }
                }
            }
            return result;
        }
    }

    static class Application extends MethodHook {
        private static int onTransact = 1;
        private static int setDefaultImpl;

        Application() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            String packageName = MethodHook.write(args);
            List list = ((ParceledListSlice) args[1]).getList();
            for (NotificationChannel notificationChannel : (List<NotificationChannel>) list) {
                SuggestionsInfo.onTransact().onTransact(notificationChannel, packageName, false);
                if (Build.VERSION.SDK_INT >= 26) {
                    setDefaultImpl = (onTransact + 71) % 128;
                    if (notificationChannel.getSound() != null) {
                        Uri sound = notificationChannel.getSound();
                        if ("android.resource".equals(sound.getScheme())) {
                            setDefaultImpl = (onTransact + 107) % 128;
                            notificationChannel.setSound(InputMethodInfo.asBinder(0, sound.getAuthority(), sound), notificationChannel.getAudioAttributes());
                        }
                    }
                }
            }
            Object result;
            try {
                result = super.asBinder(target, method, args);
            } catch (InvocationTargetException e) {
                if (!(e.getCause() instanceof IllegalStateException)) {
                    throw e;
                }
                SearchRecentSuggestions.getDefaultImpl(method.getName() + " " + list.size(), e.getMessage(), e);
                LogUtils.printError(e);
                return null;
            }
            setDefaultImpl = (onTransact + 121) % 128;
            return result;
        }
    }

    static class Activity extends MethodHook {
        private static int asInterface = 1;
        private static int getDefaultImpl;

        Activity() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            getDefaultImpl = (asInterface + 89) % 128;
            String packageName = (String) args[0];
            MethodHook.write(args);
            if (JavascriptInterface.getDefaultImpl().asBinder(packageName)) {
                getDefaultImpl = (asInterface + 61) % 128;
                SuggestionsInfo.onTransact().asInterface(packageName);
                getDefaultImpl = (asInterface + 23) % 128;
                return 0;
            }
            MethodHook.adjustArguments(args);
            return method.invoke(target, args);
        }
    }

    public static class TaskDescription extends MethodHook {
        private static int asBinder;
        private static int getDefaultImpl = 1;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            getDefaultImpl = (asBinder + 69) % 128;
            String packageName = MethodHook.write(args);
            args[1] = HostEnvironment.read();
            String channelId = (String) args[2];
            args[2] = SuggestionsInfo.onTransact().asBinder(channelId, packageName, false);
            Object result = super.asBinder(target, method, args);
            if (result instanceof NotificationChannel) {
                SuggestionsInfo.onTransact().onTransact((NotificationChannel) result, packageName, true);
                asBinder = (getDefaultImpl + 63) % 128;
            }
            return result;
        }
    }

    static class Fragment extends MethodHook {
        private static int getDefaultImpl;
        private static int onTransact = 1;

        Fragment() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            int i = onTransact + 59;
            getDefaultImpl = i % 128;
            boolean odd = i % 2 != 0;
            try {
                if (odd) {
                    super.asBinder(target, method, args);
                    throw null;
                }
                return super.asBinder(target, method, args);
            } catch (Throwable th) {
                LogUtils.printWarning("unsupported this api", th);
                return null;
            }
        }
    }

    public static class PictureInPictureParams extends MethodHook {
        private static int asBinder;
        private static int getDefaultImpl = 1;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            String packageName = MethodHook.write(args);
            args[1] = HostEnvironment.read();
            try {
                Iterator iterator = ((ParceledListSlice) args[2]).getList().iterator();
                getDefaultImpl = (asBinder + 47) % 128;
                while (iterator.hasNext()) {
                    NotificationChannel notificationChannel = (NotificationChannel) iterator.next();
                    SuggestionsInfo.onTransact().onTransact(notificationChannel, packageName, false);
                    if (Build.VERSION.SDK_INT >= 26) {
                        int i = getDefaultImpl + 33;
                        asBinder = i % 128;
                        if (i % 2 != 0) {
                            Uri currentSound = notificationChannel.getSound();
                            int quotient = 3 / 0;
                            if (currentSound == null) {
                                continue;
                            }
                        } else if (notificationChannel.getSound() == null) {
                            continue;
                        }
                        asBinder = (getDefaultImpl + 35) % 128;
                        Uri sound = notificationChannel.getSound();
                        if (!"android.resource".equals(sound.getScheme())) {
                            continue;
                        }
                        asBinder = (getDefaultImpl + 79) % 128;
                        notificationChannel.setSound(InputMethodInfo.asBinder(0, sound.getAuthority(), sound), notificationChannel.getAudioAttributes());
                    }
                }
            } catch (Throwable th) {
                LogUtils.printError(th);
            }
            Object result = super.asBinder(target, method, args);
            getDefaultImpl = (asBinder + 1) % 128;
            return result;
        }
    }

    static class SharedElementCallback extends MethodHook {
        private static int getDefaultImpl = 1;
        private static int onTransact;

        SharedElementCallback() {
        }

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object... args) throws Throwable {
            onTransact = (getDefaultImpl + 91) % 128;
            String packageName = (String) args[0];
            if (!HostEnvironment.asBinder().equals(packageName)) {
                boolean enabled = (Boolean) args[InputConnectionInspector.onTransact(args, Boolean.class)];
                SuggestionsInfo.onTransact().onTransact(packageName, enabled);
                return 0;
            }
            int i = getDefaultImpl + 41;
            onTransact = i % 128;
            if (i % 2 == 0) {
                return method.invoke(target, args);
            }
            method.invoke(target, args);
            throw null;
        }
    }

    public static class Intent extends MethodHook {
        private static int onTransact = 1;
        private static int setDefaultImpl;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            setDefaultImpl = (onTransact + 87) % 128;
            String packageName = MethodHook.write(args);
            String groupId = (String) args[1];
            args[1] = SuggestionsInfo.onTransact().onTransact(groupId, packageName, false);
            Object result = super.asBinder(target, method, args);
            if (result instanceof NotificationChannelGroup) {
                int i = onTransact + 33;
                setDefaultImpl = i % 128;
                SuggestionsInfo.onTransact().getDefaultImpl((NotificationChannelGroup) result, packageName, true);
            }
            return result;
        }
    }

    public static class ComponentName extends MethodHook {
        private static int asBinder;
        private static int setDefaultImpl = 1;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            asBinder = (setDefaultImpl + 5) % 128;
            String packageName = MethodHook.write(args);
            if (!SuggestionsInfo.onTransact().setDefaultImpl(false)) {
                asBinder = (setDefaultImpl + 61) % 128;
                args[1] = SuggestionsInfo.onTransact().asBinder((String) args[1], packageName, false);
            }
            Object result = super.asBinder(target, method, args);
            setDefaultImpl = (asBinder + 21) % 128;
            return result;
        }
    }

    public static class PendingIntent extends MethodHook {
        private static int onTransact;
        private static int setDefaultImpl = 1;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            int i = onTransact + 103;
            setDefaultImpl = i % 128;
            String packageName;
            if (i % 2 == 0) {
                packageName = MethodHook.write(args);
                args[0] = HostEnvironment.read();
            } else {
                packageName = MethodHook.write(args);
                args[1] = HostEnvironment.read();
            }
            Object result = super.asBinder(target, method, args);
            return SuggestionsInfo.onTransact().asBinder(result, packageName);
        }
    }

    public static class VoiceInteractor extends MethodHook {
        private static int asBinder = 1;
        private static int getDefaultImpl;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            asBinder = (getDefaultImpl + 13) % 128;
            String packageName = MethodHook.write(args);
            args[1] = HostEnvironment.read();
            NotificationChannelGroup group = (NotificationChannelGroup) args[2];
            SuggestionsInfo.onTransact().getDefaultImpl(group, packageName, false);
            Object result = super.asBinder(target, method, args);
            asBinder = (getDefaultImpl + 57) % 128;
            return result;
        }
    }

    public static class ClipData extends MethodHook {
        private static int getDefaultImpl;
        private static int onTransact = 1;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            onTransact = (getDefaultImpl + 39) % 128;
            String groupId = (String) args[0];
            String packageName = (String) args[1];
            args[0] = SuggestionsInfo.onTransact().onTransact(groupId, packageName, false);
            args[1] = HostEnvironment.asBinder();
            args[2] = HostEnvironment.read();
            Object result = super.asBinder(target, method, args);
            if (result instanceof NotificationChannelGroup) {
                SuggestionsInfo.onTransact().getDefaultImpl((NotificationChannelGroup) result, packageName, true);
                getDefaultImpl = (onTransact + 43) % 128;
            }
            return result;
        }
    }

    public static class LoaderManager extends MethodHook {
        private static int getDefaultImpl = 1;
        private static int setDefaultImpl;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            int i = setDefaultImpl + 83;
            getDefaultImpl = i % 128;
            String packageName;
            if (i % 2 == 0) {
                packageName = MethodHook.write(args);
                args[0] = HostEnvironment.read();
            } else {
                packageName = MethodHook.write(args);
                args[1] = HostEnvironment.read();
            }
            Object result = super.asBinder(target, method, args);
            Object converted = SuggestionsInfo.onTransact().getDefaultImpl(result, packageName);
            int j = setDefaultImpl + 63;
            getDefaultImpl = j % 128;
            if (j % 2 != 0) {
                return converted;
            }
            throw null;
        }
    }

    static class AssistContent extends BroadcastReceiver {
        AssistContent() {
        }
    }

    public static class ActionBar extends MethodHook {
        private static int asBinder = 1;
        private static int asInterface;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            String packageName = MethodHook.write(args);
            if (SuggestionsInfo.onTransact().setDefaultImpl(false)) {
                return super.asBinder(target, method, args);
            }
            if (args != null) {
                int i = asInterface + 35;
                asBinder = i % 128;
                if (i % 2 != 0) {
                    if (packageName == null) {
                        return super.asBinder(target, method, args);
                    }
                } else {
                    int quotient = 20 / 0;
                    if (packageName == null) {
                        return super.asBinder(target, method, args);
                    }
                }
                int index = 0;
                while (index < args.length) {
                    int current = asInterface;
                    int next = (current + 27) % 128;
                    asBinder = next;
                    Object arg = args[index];
                    if (arg instanceof Notification) {
                        next += 65;
                        asInterface = next % 128;
                        SuggestionsInfo.onTransact().setDefaultImpl((Notification) arg, packageName, false);
                        break;
                    }
                    index++;
                    current += 7;
                    asBinder = current % 128;
                }
            }
            return super.asBinder(target, method, args);
        }
    }

    public static class FragmentManager extends MethodHook {
        private static int asInterface;
        private static int setDefaultImpl = 1;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            setDefaultImpl = (asInterface + 63) % 128;
            String packageName = MethodHook.write(args);
            args[1] = HostEnvironment.read();
            NotificationChannel notificationChannel = (NotificationChannel) args[2];
            SuggestionsInfo.onTransact().onTransact(notificationChannel, packageName, false);
            Object result = super.asBinder(target, method, args);
            setDefaultImpl = (asInterface + 81) % 128;
            return result;
        }
    }

    public static class ComponentCallbacks extends MethodHook {
        private static int asBinder = 1;
        private static int getDefaultImpl;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            int i = getDefaultImpl + 51;
            asBinder = i % 128;
            String packageName;
            if (i % 2 == 0) {
                packageName = MethodHook.write(args);
                if (SuggestionsInfo.onTransact().setDefaultImpl(false)) {
                    return super.asBinder(target, method, args);
                }
            } else {
                packageName = MethodHook.write(args);
                if (SuggestionsInfo.onTransact().setDefaultImpl(false)) {
                    return super.asBinder(target, method, args);
                }
            }
            Object groups = NotificationMethodHooks.asInterface(args, 1, SpannableStringInternal.TYPE);
            if (groups != null && packageName != null) {
                Iterator<?> iterator = SpannableStringInternal.getList.invoke(groups).iterator();
                while (iterator.hasNext()) {
                    getDefaultImpl = (asBinder + 43) % 128;
                    NotificationChannelGroup notificationChannelGroup = (NotificationChannelGroup) iterator.next();
                    SuggestionsInfo.onTransact().getDefaultImpl(notificationChannelGroup, packageName, false);
                }
            }
            return super.asBinder(target, method, args);
        }
    }

    public static class ContentResolver extends MethodHook {
        private static int asInterface = 1;
        private static int setDefaultImpl;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            int i = asInterface + 1;
            setDefaultImpl = i % 128;
            boolean odd = i % 2 != 0;
            try {
                if (odd) {
                    String packageName = MethodHook.write(args);
                    Object result = super.asBinder(target, method, args);
                    SuggestionsInfo.onTransact().getDefaultImpl(result, packageName);
                    throw null;
                }
                String packageName = MethodHook.write(args);
                Object result = super.asBinder(target, method, args);
                return SuggestionsInfo.onTransact().getDefaultImpl(result, packageName);
            } catch (Throwable th) {
                if (Build.VERSION.SDK_INT < 24 || !(th instanceof DeadSystemException)) {
                    SearchRecentSuggestions.getDefaultImpl("Notification", "getNotificationChannelGroups", th);
                    throw th;
                }
                int j = asInterface + 111;
                setDefaultImpl = j % 128;
                boolean jOdd = j % 2 != 0;
                SearchRecentSuggestions.getDefaultImpl("Notification", "getNotificationChannelGroups error DeadSystemException", th);
                if (!jOdd) {
                    return null;
                }
                throw null;
            }
        }
    }

    public static class Dialog extends MethodHook {
        private static int onTransact;
        private static int setDefaultImpl = 1;

        @Override // o.MethodHook
        public Object asBinder(Object target, Method method, Object[] args) throws Throwable {
            int i = onTransact + 43;
            setDefaultImpl = i % 128;
            if (i % 2 != 0) {
                String packageName = MethodHook.write(args);
                Object result = super.asBinder(target, method, args);
                return SuggestionsInfo.onTransact().asBinder(result, packageName);
            }
            String packageName = MethodHook.write(args);
            Object result = super.asBinder(target, method, args);
            SuggestionsInfo.onTransact().asBinder(result, packageName);
            throw null;
        }
    }
}
