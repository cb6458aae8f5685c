package o;

import android.content.res.AssetManager;

public class AssetManagerReflection {

    /**
     * Set when the class loads, before addAssetPath or ctor below is read.
     */
    public static Class<?> TYPE = MirrorBinder.init(AssetManagerReflection.class, AssetManager.class);

    /**
     * The annotation lists the parameter types, here a single String.
     */
    @ParamTypes(String.class)
    public static MethodRef<Integer> addAssetPath;
    public static ConstructorRef<AssetManager> ctor;

}
