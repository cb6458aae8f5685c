/*
 * Callback that receives a range's bounds, step size and current progress together.
 */
package o;

public interface RangeListener {

	void setBounds(long lowerBounds, long upperBounds, long stepSize, long currentProgress);

}
