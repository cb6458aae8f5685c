package o;

public final class BrightnessUtils {

  /**
   * The private constructor, with no members besides it, leaves nothing to instantiate or call.
   */
  private BrightnessUtils() {
  }
}
