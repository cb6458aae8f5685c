package internal;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;

import o.MirrorBinder;
import o.ConstructorRef;
import o.ParamTypes;

/** Handle on ContentProviderClient's (resolver, provider, stable) constructor. */
public class ClientConstructors {
    public static Class<?> TYPE = MirrorBinder.init(ClientConstructors.class, ContentProviderClient.class);

    @ParamTypes({ContentResolver.class, IContentProvider.class, boolean.class})
    public static ConstructorRef<ContentProviderClient> ctor;
}
