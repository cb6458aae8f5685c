package o;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {

  /**
   * Returns the animators to use for the given view.
   */
  @abi
  public Animator[] getAnimators(@abi View view);
}
