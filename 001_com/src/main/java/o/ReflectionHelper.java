package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import reflection.MethodSignature;

/**
 * Reflection by member name: calls methods and constructors that accept the given arguments and
 * reads and writes fields, searching the class and then its superclasses. Failures are thrown
 * unchecked; an exception thrown by the target is rethrown as it is where it is unchecked.
 */
public class ReflectionHelper {
    private static final HashMap<MethodSignature, Method> methodCache = new HashMap<>();

    public static Object callMethod(Object obj, String methodName, Object... args) {
        return call(findMethod(obj.getClass(), methodName, args), obj, args);
    }

    public static Object callStaticMethod(Class<?> cls, String methodName, Object... args) {
        return call(findMethod(cls, methodName, args), null, args);
    }

    public static Object newInstance(Class<?> cls, Object... args) {
        for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                constructor.setAccessible(true);
                try {
                    return constructor.newInstance(args);
                } catch (Exception e) {
                    throw unchecked(e);
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(cls.getName() + ".<init>"));
    }

    /**
     * The constructor with exactly these parameter types, or null.
     */
    public static Constructor<?> findConstructorExactThrowNothing(Class<?> cls, Class<?>... types) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor;
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getObjectField(Object obj, String fieldName) {
        try {
            return findField(obj.getClass(), fieldName).get(obj);
        } catch (IllegalAccessException e) {
            throw unchecked(e);
        }
    }

    public static void setObjectField(Object obj, String fieldName, Object value) {
        try {
            findField(obj.getClass(), fieldName).set(obj, value);
        } catch (IllegalAccessException e) {
            throw unchecked(e);
        }
    }

    public static void setObjectFieldNotThrow(Object obj, String fieldName, Object value) {
        try {
            setObjectField(obj, fieldName, value);
        } catch (Throwable ignored) {
        }
    }

    public static boolean getBooleanField(Object obj, String fieldName) {
        return (Boolean) getObjectField(obj, fieldName);
    }

    public static Object getStaticObjectField(Class<?> cls, String fieldName) {
        try {
            return findField(cls, fieldName).get(null);
        } catch (IllegalAccessException e) {
            throw unchecked(e);
        }
    }

    public static void setStaticObjectField(Class<?> cls, String fieldName, Object value) {
        try {
            findField(cls, fieldName).set(null, value);
        } catch (IllegalAccessException e) {
            throw unchecked(e);
        }
    }

    public static int getStaticIntField(Class<?> cls, String fieldName) {
        return (Integer) getStaticObjectField(cls, fieldName);
    }

    /**
     * The static long field's value, or defaultValue where this Android version lacks it.
     */
    public static long getStaticLongField(Class<?> cls, String fieldName, long defaultValue) {
        try {
            return (Long) getStaticObjectField(cls, fieldName);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public static Object invokeStaticMethod(String className, String methodName, Object... args) throws ReflectiveOperationException {
        Method method;
        try {
            method = findMethod(Class.forName(className), methodName, args);
        } catch (RuntimeException e) {
            throw (NoSuchMethodException) e.getCause();
        }
        return method.invoke(null, args);
    }

    /**
     * typesAndArgs holds the parameter types first, then as many argument values.
     */
    public static Object invokeStaticMethodWithLoader(String className, ClassLoader loader, String methodName, Object[] typesAndArgs) throws ReflectiveOperationException {
        int count = typesAndArgs.length / 2;
        Class<?>[] types = new Class<?>[count];
        Object[] args = new Object[count];
        for (int i = 0; i < count; i++) {
            types[i] = (Class<?>) typesAndArgs[i];
            args[i] = typesAndArgs[count + i];
        }
        Method method = Class.forName(className, true, loader).getDeclaredMethod(methodName, types);
        method.setAccessible(true);
        return method.invoke(null, args);
    }

    private static Object call(Method method, Object obj, Object[] args) {
        try {
            return method.invoke(obj, args);
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    /**
     * The first method named methodName that takes these arguments, in the class or else in its
     * nearest superclass; found methods are cached by class, name and argument classes.
     */
    private static Method findMethod(Class<?> cls, String methodName, Object[] args) {
        Class<?>[] argTypes = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            argTypes[i] = args[i] == null ? null : args[i].getClass();
        }
        MethodSignature key = MethodSignature.Companion.obtain(cls, methodName, argTypes);
        synchronized (methodCache) {
            Method cached = methodCache.get(key);
            if (cached != null) {
                key.write();
                return cached;
            }
        }
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    key.read();
                    synchronized (methodCache) {
                        methodCache.put(key, method);
                    }
                    return method;
                }
            }
        }
        key.write();
        throw new RuntimeException(new NoSuchMethodException(cls.getName() + "#" + methodName));
    }

    private static Field findField(Class<?> cls, String fieldName) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new RuntimeException(new NoSuchFieldException(cls.getName() + "#" + fieldName));
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Character.class;
    }

    private static RuntimeException unchecked(Exception e) {
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
