package o;

import android.os.Bundle;

public interface SyncConstValue {
    void onResult(int code, Bundle data);
}
