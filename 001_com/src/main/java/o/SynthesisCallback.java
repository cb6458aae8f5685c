package o;

import android.content.IntentFilter;
import android.os.PatternMatcher;

import java.util.Collection;
import java.util.List;

public class SynthesisCallback {
    public static Class TYPE = MirrorBinder.init(SynthesisCallback.class, IntentFilter.class);
    public static FieldRef<Collection<String>> mActions;
    public static MethodRef<Boolean> getAutoVerify;
    @PinSet(int.class)
    public static MethodRef<PatternMatcher> getDataSchemeSpecificPart;
    @PinSet(PatternMatcher.class)
    public static MethodRef<Boolean> hasDataAuthority;
    @PinSet(PatternMatcher.class)
    public static MethodRef<Boolean> hasDataPath;
    @PinSet(PatternMatcher.class)
    public static MethodRef<Boolean> hasDataSchemeSpecificPart;
    public static MethodRef<Boolean> hasExactDataType;
    public static MethodRef<Boolean> isVerified;
    public static FieldRef<List<String>> mCategories;
}
