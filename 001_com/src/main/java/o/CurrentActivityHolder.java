package o;

public class CurrentActivityHolder {

    /**
     * Held until replaced or cleared by onActivityDestroy.
     */
    private android.app.Activity activity;

    private CurrentActivityHolder() {}

    public static CurrentActivityHolder getInstance() {
        return Activity.instance;
    }

    public android.app.Activity getActivity() {
        return activity;
    }

    public void setActivity(android.app.Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears only when the destroyed activity is the one held, so a newer activity set meanwhile
     * stays.
     */
    public void onActivityDestroy(android.app.Activity activity) {
        if (this.activity == activity) {
            android.util.Log.d("-----------notifyDestroy", activity.getClass().getName());
            this.activity = null;
        }
    }

    // Lazy holder for the singleton instance.
    static class Activity {
        private static final CurrentActivityHolder instance = new CurrentActivityHolder();

        private Activity() {
        }

    }
}
