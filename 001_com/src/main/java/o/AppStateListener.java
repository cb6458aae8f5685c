package o;

import android.app.Application;

public interface AppStateListener {
  /**
   * Listeners receive the Application, a boolean state and the fromInit flag.
   */
  void onStateChanged(Application application, boolean state, boolean fromInit);
}
