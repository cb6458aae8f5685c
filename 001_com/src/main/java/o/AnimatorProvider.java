/*
 * Lets an implementer supply the animators to play on a given view.
 */
package o;

import androidx.annotation.NonNull;
import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {

  @NonNull
  public Animator[] getAnimators(@NonNull View view);
}
