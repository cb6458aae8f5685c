package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder for parsed data; the three lists are never null and start empty.
 */
final class ParsedManifestInfo {
    @Nullable
    Activity activity;
    String name;
    @Nullable
    Application application;
    @NonNull
    final List<ActionBar> actionBars = new ArrayList<>();
    @NonNull
    final List<StateListAnimator> stateListAnimators = new ArrayList<>();
    @NonNull
    final List<TaskDescription> taskDescriptions = new ArrayList<>();

    static final class Activity {
        boolean flag;
        String text;

        Activity() {
        }
    }

    static final class Application {
        int value;

        Application() {
        }
    }

    static final class StateListAnimator {
        private static int MAIN_MASK;
        String name;
        int bits;
        int flags;

        StateListAnimator() {
        }

        /**
         * True when bit 16 (0x10000) of flags is set; other bits are ignored.
         */
        boolean hasMask() {
            return (this.flags & MAIN_MASK) != 0;
        }

        static {
            // Both branches set the same mask, so the check never changes the result.
            if (SdkVersionUtils.isAtLeastLollipop()) {
                MAIN_MASK = 65536;
            } else {
                MAIN_MASK = 65536;
            }
        }
    }

    static final class TaskDescription {
        boolean flag;
        String text;

        TaskDescription() {
        }
    }

    static final class ActionBar {
        String key;
        String value;

        ActionBar() {
        }
    }

    ParsedManifestInfo() {
    }
}
