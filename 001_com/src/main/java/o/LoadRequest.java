/*
 * Mutable bundle describing one load: a content source, an option map, two flags, a scale factor,
 * a file and a name. The source is either a text string or a buffered stream. Each constructor
 * fills only one of them and leaves the other null, though either can be set later. The fields are
 * package-private, so code in package o can also read or change them directly.
 */
package o;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class LoadRequest {
    String text;
    Map<String, String> options;
    boolean enabled;
    /**
     * Both constructors overwrite this default of 1 with their scale argument.
     */
    float scale = 1;
    boolean cached;
    File file;
    String name;
    BufferedInputStream stream;

    /**
     * Leaves stream null, so text is the only content source unless setStream is called later.
     */
    public LoadRequest(String text, Map<String, String> options, boolean enabled, float scale, boolean cached, File file, String name) {
        this.text = text;
        this.options = options;
        this.enabled = enabled;
        this.scale = scale;
        this.cached = cached;
        this.file = file;
        this.name = name;
    }

    /**
     * Leaves text null, so text() returns null for a request built from a stream.
     */
    public LoadRequest(BufferedInputStream stream, Map<String, String> options, boolean enabled, float scale, boolean cached, File file, String name) {
        this.options = options;
        this.enabled = enabled;
        this.scale = scale;
        this.cached = cached;
        this.file = file;
        this.name = name;
        this.stream = stream;
    }

    public String text() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the same map given to the constructor or setOptions, so later changes made through
     * either reference are visible to both.
     */
    public Map<String, String> options() {
        return options;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float scale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public File file() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String name() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BufferedInputStream stream() {
        return stream;
    }

    public void setStream(BufferedInputStream stream) {
        this.stream = stream;
    }
}
