/*
 * Intercepts calls on a keystore service so that key aliases are tracked and listed per virtual
 * client. onBindMethods chooses hooks by keystore flavor: on keystore2 it wraps getSecurityLevel,
 * listEntries and deleteKey, and on the legacy service it wraps list, del, insert, generateKey and
 * an import method. Create and import hooks add the alias to KeyAliasStore under the client's uid
 * and package before forwarding. Delete hooks remove the alias. List hooks forward first and then
 * filter the returned aliases through the same store. Any bookkeeping failure goes to
 * CrashReporter, and the real call still runs.
 */
package core;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class KeystoreHook extends ServiceHook {
    // Branch state; the paths it steers away from end in a throw.
    private static int counter = 1;
    private static int offset;

    public KeystoreHook(Object base) {
        super(base);
    }

    @Override
    protected void onBindMethods() {
        int step = offset + 113;
        counter = step % 128;
        if (step % 2 != 0) {
            // On keystore2 no create or import method is hooked here. Key work goes through the
            // object that getSecurityLevel returns, and SecurityLevelHook wraps that object in a
            // SecurityLevelProxy.
            if (Platform.isKeystore2()) {
                addMethodHook("getSecurityLevel", new SecurityLevelHook());
                addMethodHook("listEntries", new ListEntriesHook());
                addMethodHook("deleteKey", new DeleteKeyHook());
            } else {
                addMethodHook("list", new ListHook());
                addMethodHook("del", new DeleteHook());
                addMethodHook("insert", new InsertHook());
                addMethodHook("generateKey", new GenerateHook());
                // The camel-case flavor names its import method importKey. The other flavor uses
                // import_key and also has a separate generate method, which gets the same
                // GenerateHook.
                if (Platform.isCamelCaseKeystore()) {
                    addMethodHook("importKey", new ImportHook());
                    counter = (offset + 119) % 128;
                } else {
                    addMethodHook("import_key", new ImportHook());
                    addMethodHook("generate", new GenerateHook());
                }
            }
            return;
        }
        Platform.isKeystore2();
        throw new NullPointerException();
    }

    /**
     * Registers a new key's alias for the current virtual client and then forwards the call. A
     * wrong type or a missing argument is reported, and key creation continues.
     */
    public static class GenerateHook extends MethodHook {
        private static int counter = 1;
        private static int offset;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            offset = (counter + 39) % 128;
            try {
                Object alias;
                // The alias position follows the flavor: args[1] on camel-case keystores, args[0]
                // otherwise.
                if (Platform.isCamelCaseKeystore()) {
                    alias = args[1];
                } else {
                    alias = args[0];
                    offset = (counter + 85) % 128;
                }
                offset = (counter + 121) % 128;
                String name = (String) alias;
                // The uid and package name stored here are the same pair the list hooks later pass
                // to filter.
                KeyAliasStore.get().add(name, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                CrashReporter.report(e);
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Keystore2 delete. The alias is read reflectively from the alias field of the first argument
     * and removed from the store. Both the normal path and the catch path forward the call, so a
     * failed removal never blocks the delete.
     */
    public static class DeleteKeyHook extends MethodHook {
        private static int counter = 1;
        private static int offset;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            try {
                String alias = (String) FieldHelper.getObjectField(args[0], "alias");
                KeyAliasStore.get().remove(alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                CrashReporter.report(e);
                Object result = super.call(who, method, args);
                counter = (offset + 21) % 128;
                return result;
            }
            offset = (counter + 45) % 128;
            Object result = super.call(who, method, args);
            counter = (offset + 21) % 128;
            return result;
        }
    }

    /**
     * Legacy delete. It takes the alias as a String at args[0] and removes it for the current
     * client before forwarding.
     */
    public static class DeleteHook extends MethodHook {
        private static int counter = 1;
        private static int offset;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int step = offset + 1;
            counter = step % 128;
            try {
                if (step % 2 == 0) {
                    String alias = (String) args[0];
                    KeyAliasStore.get().remove(alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                } else {
                    String alias = (String) args[0];
                    KeyAliasStore.get().remove(alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                }
            } catch (Throwable e) {
                CrashReporter.report(e);
            }
            Object result = super.call(who, method, args);
            counter = (offset + 53) % 128;
            return result;
        }
    }

    /**
     * Legacy insert. It registers args[0] as an alias for the current client before forwarding,
     * the same way GenerateHook does.
     */
    public static class InsertHook extends MethodHook {
        private static int counter = 1;
        private static int offset;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int step = offset + 73;
            counter = step % 128;
            try {
                if (step % 2 == 0) {
                    String alias = (String) args[0];
                    KeyAliasStore.get().add(alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                } else {
                    String alias = (String) args[0];
                    KeyAliasStore.get().add(alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                }
            } catch (Throwable e) {
                CrashReporter.report(e);
            }
            Object result = super.call(who, method, args);
            int next = offset + 33;
            counter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw new NullPointerException();
        }
    }

    /**
     * Forwards listEntries and returns only the entries whose alias KeyAliasStore.filter keeps for
     * the current client. If anything goes wrong, it returns the original result.
     */
    public static class ListEntriesHook extends MethodHook {
        private static int offset;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int step = counter + 41;
            offset = step % 128;
            if (step % 2 != 0) {
                Object result = super.call(who, method, args);
                try {
                    Object[] entries = (Object[]) result;
                } catch (Throwable e) {
                    CrashReporter.report(e);
                    return result;
                }
                throw new NullPointerException();
            }
            Object result = super.call(who, method, args);
            try {
                Object[] entries = (Object[]) result;
                // A null or empty result is returned unchanged. The empty check also guards
                // entries[0], which is read below to get the element type.
                if (entries == null) {
                    return entries;
                }
                counter = (offset + 5) % 128;
                if (entries.length == 0) {
                    return entries;
                }
                int length = entries.length;
                // aliases is parallel to entries: aliases[k] holds the alias field of entries[k].
                String[] aliases = new String[length];
                int index = 0;
                while (index < entries.length) {
                    int next = offset + 115;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        aliases[index] = (String) FieldHelper.getObjectField(entries[index], "alias");
                        index += 120;
                        continue;
                    }
                    aliases[index] = (String) FieldHelper.getObjectField(entries[index], "alias");
                    index++;
                }
                String[] allowed = KeyAliasStore.get().filter(aliases, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                // The output keeps the runtime element type of the original entries and has one
                // slot per allowed alias. For example, 5 entries with 2 allowed aliases give an
                // array of length 2.
                Object[] filtered = (Object[]) Array.newInstance(entries[0].getClass(), allowed.length);
                for (int i = 0; i < allowed.length; i++) {
                    counter = (offset + 15) % 128;
                    String alias = allowed[i];
                    int matchIndex = -1;
                    // Each allowed alias is matched back to its first entry with TextUtils.equals,
                    // which treats two nulls as equal. If nothing matches, that slot stays null.
                    for (int j = 0; j < length; j++) {
                        if (TextUtils.equals(alias, (String) FieldHelper.getObjectField(entries[j], "alias"))) {
                            matchIndex = j;
                            break;
                        }
                    }
                    if (matchIndex < 0) {
                        continue;
                    }
                    int next = offset + 33;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        filtered[i] = entries[matchIndex];
                        int trap = 78 / 0;
                    } else {
                        filtered[i] = entries[matchIndex];
                    }
                }
                return filtered;
            } catch (Throwable e) {
                CrashReporter.report(e);
            }
            // Reached only after an exception was reported, so the caller gets the unfiltered
            // entries.
            return result;
        }
    }

    /**
     * Legacy list. The returned String[] of aliases is replaced by the filtered array. If
     * filtering throws, the unfiltered array is returned.
     */
    public static class ListHook extends MethodHook {
        private static int offset;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            counter = (offset + 79) % 128;
            Object result = super.call(who, method, args);
            try {
                result = KeyAliasStore.get().filter((String[]) result, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                CrashReporter.report(e);
                return result;
            }
            int next = offset + 103;
            counter = next % 128;
            if (next % 2 == 0) {
                int trap = 94 / 0;
                return result;
            }
            return result;
        }
    }

    /**
     * Import works like generate. The alias is args[1] on camel-case keystores and args[0]
     * otherwise, and it is registered before the real import runs.
     */
    public static class ImportHook extends MethodHook {
        private static int counter = 1;
        private static int offset;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            offset = (counter + 77) % 128;
            try {
                Object alias = Platform.isCamelCaseKeystore() ? args[1] : args[0];
                offset = (counter + 119) % 128;
                String name = (String) alias;
                KeyAliasStore.get().add(name, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
            } catch (Throwable e) {
                CrashReporter.report(e);
            }
            Object result = super.call(who, method, args);
            counter = (offset + 25) % 128;
            return result;
        }
    }

    /**
     * Wraps the returned security-level object in a SecurityLevelProxy, calls inject, and returns
     * getProxy() in place of the real object.
     */
    public static class SecurityLevelHook extends MethodHook {
        private static int offset;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            Object result = super.call(who, method, args);
            InterfaceProxy proxy = new SecurityLevelProxy(result);
            proxy.inject();
            Object wrapped = proxy.getProxy();
            int next = counter + 121;
            offset = next % 128;
            if (next % 2 == 0) {
                return wrapped;
            }
            int trap = 54 / 0;
            return wrapped;
        }
    }
}
