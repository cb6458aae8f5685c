/*
 * Builds an Android Path whose lower edge is a sine wave: the shape runs from the top edge down to
 * a wavy line and back. The constructor stores the wave and amplitude factors. update recomputes
 * the wavelength from the width and always rebuilds. updateIfNeeded rebuilds only when the clamped
 * amplitude differs from the one buildPath last recorded in appliedAmplitude. The same Path object
 * is reset and reused on each build.
 */
package app;

import common.ScreenHelper;
import android.graphics.Path;

public class WaveShape {
    private int appliedAmplitude;
    private float amplitudeFactor;
    int count;
    public float finalX;
    public float initialX;
    public float initialY;
    public Path path;
    public int wavelength;
    private float waveFactor;

    public WaveShape(int startX, int endX, int startY, float waveFactor, float amplitudeFactor, int count) {
        this.count = count;
        this.waveFactor = waveFactor;
        this.amplitudeFactor = amplitudeFactor;
        this.initialX = (float) startX;
        this.finalX = (float) endX;
        this.initialY = (float) startY;
        this.path = new Path();
    }

    public void update(int width, int height, int count, boolean clamp, float fraction) {
        this.count = count;
        // The wavelength, not the raw width, is passed on as the path's width; for example, a
        // waveFactor of 0.5 and a width of 400 give a path 400 pixels wide.
        this.wavelength = (int) (this.waveFactor * 2.0f * ((float) width));
        this.path = buildPath(this.wavelength, height, clamp, fraction);
    }

    public void updateIfNeeded(int width, int height, float fraction) {
        int amplitude = (int) (this.amplitudeFactor * ((float) this.count));
        // Caps the amplitude at height times (1 - fraction), with a floor of zero; for example,
        // amplitudeFactor 3 and count 10 give 30, but height 100 and fraction 0.8 cap it at 20.
        float max = ((float) height) * Math.max(0.0f, 1.0f - fraction);
        if (amplitude > max) {
            amplitude = (int) max;
        }
        if (this.appliedAmplitude != amplitude) {
            this.wavelength = (int) (this.waveFactor * 2.0f * ((float) width));
            this.path = buildPath(this.wavelength, height, true, fraction);
        }
    }

    protected Path buildPath(int width, int height, boolean clamp, float fraction) {
        // One dp converted to pixels sets the sampling step; it is forced to at least 1 so the
        // loop always advances.
        int step = ScreenHelper.dp2px(1.0f);
        if (step < 1) {
            step = 1;
        }
        int amplitude = (int) (this.amplitudeFactor * ((float) this.count));
        if (clamp) {
            float max = ((float) height) * Math.max(0.0f, 1.0f - fraction);
            if (amplitude > max) {
                amplitude = (int) max;
            }
        }
        // Records the amplitude actually used, so updateIfNeeded can tell when a rebuild is
        // required.
        this.appliedAmplitude = amplitude;
        this.path.reset();
        this.path.moveTo(0.0f, 0.0f);
        // The wave oscillates around baseY, so its lowest points reach baseY plus the amplitude,
        // which equals the height.
        float baseY = (float) (height - amplitude);
        this.path.lineTo(0.0f, baseY);
        if (amplitude > 0) {
            // Two full sine periods across the width.
            for (int x = step; x < width; x += step) {
                this.path.lineTo((float) x, baseY - (float) amplitude * (float) Math.sin(x * 12.566370614359172 / width));
            }
        }
        // Returns to baseY at the right edge, then rises to the top, and close joins back to the
        // origin.
        this.path.lineTo((float) width, baseY);
        this.path.lineTo((float) width, 0.0f);
        this.path.close();
        return this.path;
    }
}
