package o;

/**
 * All values are in seconds; SECONDS_PER_DAY is 86400, far inside int range.
 */
public interface TimeConstants {
  int ONE = 1;
  int SECONDS_PER_MINUTE = ONE * 60;
  int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
  int SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;
}
