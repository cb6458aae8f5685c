package o;

import androidx.annotation.NonNull;

public interface StringProvider {
    @NonNull
    String onTransact();
}
