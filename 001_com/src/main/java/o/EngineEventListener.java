package o;

import android.os.Bundle;

public interface EngineEventListener {
    void onResult(int code, Bundle data);
}
