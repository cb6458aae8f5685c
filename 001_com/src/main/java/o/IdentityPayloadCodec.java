/*
 * Passes payload bytes through unchanged in both directions while reporting version 3 and
 * declaring versions 0 through 3 as supported.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class IdentityPayloadCodec implements CryptoHelper, ParserMap {
    /**
     * Filled once in the constructor and handed out as the same instance by getSupportedVersions.
     */
    public final HashSet supportedVersions = new HashSet<>();

    @Override
    public final byte[] encode(byte[] data) {
        return data;
    }

    @Override
    public final byte[] decode(byte[] data) {
        return data;
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final Set<Integer> getSupportedVersions() {
        return supportedVersions;
    }

    public IdentityPayloadCodec() {
        supportedVersions.add(0);
        supportedVersions.add(1);
        supportedVersions.add(2);
        supportedVersions.add(3);
    }

}
