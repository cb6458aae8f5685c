package o;

import java.io.IOException;

import javax.annotation.Nullable;

public final class MessageIOException extends IOException {
    public MessageIOException(@Nullable String message) {
        super(message);
    }
}
