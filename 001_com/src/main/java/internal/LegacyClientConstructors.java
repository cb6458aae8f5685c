package internal;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;

import o.MirrorBinder;
import o.ConstructorRef;
import o.ParamTypes;

/** Handle on the (resolver, provider) constructor that ContentProviderClient had on old Android. */
public class LegacyClientConstructors {
    public static Class<?> TYPE = MirrorBinder.init(LegacyClientConstructors.class, ContentProviderClient.class);

    @ParamTypes({ContentResolver.class, IContentProvider.class})
    public static ConstructorRef<ContentProviderClient> ctor;
}
