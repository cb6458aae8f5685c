package o;

import android.content.IntentFilter;
import android.os.PatternMatcher;

import java.util.Collection;
import java.util.List;

public class IntentFilterMirror {
    public static Class TYPE = MirrorBinder.init(IntentFilterMirror.class, IntentFilter.class);
    public static FieldRef<Collection<String>> mActions;
    public static MethodRef<Boolean> getAutoVerify;
    @ParamTypes(int.class)
    public static MethodRef<PatternMatcher> getDataSchemeSpecificPart;
    @ParamTypes(PatternMatcher.class)
    public static MethodRef<Boolean> hasDataAuthority;
    @ParamTypes(PatternMatcher.class)
    public static MethodRef<Boolean> hasDataPath;
    @ParamTypes(PatternMatcher.class)
    public static MethodRef<Boolean> hasDataSchemeSpecificPart;
    public static MethodRef<Boolean> hasExactDataType;
    public static MethodRef<Boolean> isVerified;
    public static FieldRef<List<String>> mCategories;
}
