/*
 * Holds a snapshot of one install request's progress: its id, status, names, metadata, message and
 * the time it was built. A Builder fills a single instance, and build stamps the time. copy starts
 * a new Builder from an existing state, so a caller can change one field, such as the status.
 * Equality and hashing use only the session id, while ordering uses the timestamp.
 */
package o;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easy.abroad.install.model.PackageMeta;

public class SessionState implements Comparable{
    private String sessionId;
    private @Nullable String name;
    private @Nullable String title;
    private @Nullable PackageMeta meta;
    private String message;
    private String detail;
    private SessionStatus status;
    private long timestamp;
    private SessionState(String sessionId, SessionStatus status) {
        this.sessionId = sessionId;
        this.status = status;
        // build overwrites this, so the stored time is the moment building finished.
        timestamp = System.currentTimeMillis();
    }
    public String sessionId() {
        return sessionId;
    }
    public SessionStatus status() {
        return status;
    }
    public @Nullable
    String name() {
        return name;
    }
    // Prefers the title and falls back to the package name.
    public @Nullable String displayName() {
        if (title != null) return title;
        if (name != null) return name;
        return null;
    }
    public @Nullable PackageMeta meta() {
        return meta;
    }
    public @Nullable String message() {
        return message;
    }
    public @Nullable
    String detail() {
        return detail;
    }
    public long timestamp() {
        return timestamp;
    }
    @Override
    public int hashCode() {
        // Two states of the same session with different statuses are equal and hash alike, so a
        // set or map keeps one per session.
        return sessionId().hashCode();
    }
    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof SessionState && ((SessionState) o).sessionId().equals(sessionId());
    }
    @NonNull
    @Override
    public String toString() {
        return String.format("SaiPiSessionState: sessionId=%s, status=%s", sessionId(), status());
    }
    // Newer states sort first.
    public int compareTimestamp(SessionState o) {
        // The arguments are reversed. With this at 1000 and o at 2000, Long.compare(2000, 1000)
        // returns 1, which puts this after the newer o.
        return Long.compare(o.timestamp(), timestamp());
    }
    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for anything other than a SessionState.
        return compareTimestamp((SessionState) o);
    }
    public static class Builder {
        /**
         * Every setter writes straight into this one object, and build returns it rather than a
         * copy, so calls made after build still change the built state.
         */
        private SessionState session;
        public Builder(@NonNull String sessionId, @NonNull SessionStatus status) {
            session = new SessionState(sessionId, status);
        }
        public Builder name(@Nullable String name) {
            session.name = name;
            return this;
        }
        public Builder title(@Nullable String title) {
            session.title = title;
            return this;
        }
        // Resolves the package metadata for the package name, if one is set.
        public Builder title(Context context) {
            // Without a package name there is nothing to look up, and meta stays unchanged.
            if (session.name == null) return this;
            Stopwatch timer = new Stopwatch();
            session.meta = PackageMeta.forPackage(context, session.name);
            Log.d("SaiPiSessionState", String.format("Got PackageMeta in %d ms.", timer.elapsedMillis()));
            return this;
        }
        public Builder meta(@Nullable PackageMeta meta) {
            session.meta = meta;
            return this;
        }
        public Builder message(String message, @Nullable String details) {
            session.message = message;
            // When details is null, detail repeats the message, so both accessors return text.
            if (details == null) details = message;
            session.detail = details;
            return this;
        }
        public SessionState build() {
            session.timestamp = System.currentTimeMillis();
            return session;
        }
    }
    public Builder copy() {
        // displayName is passed as the title, so in the copy a state that had only a name also
        // gets that name as its title. build sets the timestamp afresh.
        return new Builder(sessionId, status).name(name()).title(displayName()).meta(meta()).message(message(), detail());
    }
}
