package o;

// Field names are matched by reflection against android.app.ServiceStartArgs.
public class ServiceStartArgsRef {
    public static Class<?> TYPE = MirrorBinder.init(ServiceStartArgsRef.class, "android.app.ServiceStartArgs");
    public static BooleanFieldRef taskRemoved;
    public static FieldRef<android.content.Intent> args;

    /**
     * Both fields share one type and are matched only by name.
     */
    public static IntFieldRef startId;
    public static IntFieldRef flags;

    /**
     * Parameter types in order select the constructor overload: boolean, int, int, Intent.
     */
    @ParamTypes({boolean.class, int.class, int.class, android.content.Intent.class})
    public static ConstructorRef<Object> ctor;
}
