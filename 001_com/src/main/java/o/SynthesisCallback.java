package o;

import android.content.IntentFilter;
import android.os.PatternMatcher;

import java.util.Collection;
import java.util.List;

public class SynthesisCallback {
    public static Class TYPE = MirrorBinder.init(SynthesisCallback.class, IntentFilter.class);
    public static KeyStoreCertificateSource<Collection<String>> mActions;
    public static KeyStoreConfigSource<Boolean> getAutoVerify;
    @PinSet(int.class)
    public static KeyStoreConfigSource<PatternMatcher> getDataSchemeSpecificPart;
    @PinSet(PatternMatcher.class)
    public static KeyStoreConfigSource<Boolean> hasDataAuthority;
    @PinSet(PatternMatcher.class)
    public static KeyStoreConfigSource<Boolean> hasDataPath;
    @PinSet(PatternMatcher.class)
    public static KeyStoreConfigSource<Boolean> hasDataSchemeSpecificPart;
    public static KeyStoreConfigSource<Boolean> hasExactDataType;
    public static KeyStoreConfigSource<Boolean> isVerified;
    public static KeyStoreCertificateSource<List<String>> mCategories;
}
