/*
 * Declares the contract for a configurable task. It has getters for status, position, size and
 * errors, setters that return the Task so calls can be chained, and methods to add and remove
 * callbacks. Nested types describe a running-task record tied to an owner id, a Submittable whose
 * submit returns an int, begin, progress and end stage hooks, and a Callback that receives the
 * task. No behavior is defined here, so implementations decide what each value means.
 */
package core;

public interface Task {

    interface Callback {
        void handle(Task task);
    }

    interface RunningTask {
        Object getAttachment();

        boolean accepts(Payload payload);

        TaskMessenger.Message getMessage();

        boolean isMarked();

        Task getTask();

        void reset();

        void attach(int ownerId);

        int getOwnerId();

        void start();

        void release();

        boolean isFinished();

        boolean isAttached();

        void prepare();

        void clear();

        boolean matches(int ownerId);
    }

    public interface Submittable {
        int submit();
    }

    interface StageCallbacks {
        void onBegin();

        void onProgress();

        void onEnd();

    }
    int getCode();

    int getIndex();

    Object getData();

    byte getStatus();

    String getKey();

    String getValue();

    Task setLimit(int value);

    Task setName(String name);

    Task putEntry(String key, String value);

    Task setEnabled(boolean enabled);

    int getCount();

    boolean isActive();

    int getLevel();

    int getMode();

    String getName();

    boolean isReady();

    String getTitle();

    int getState();

    int getId();

    long getLength();

    Throwable getError();

    Task setPriority(int value);

    Task setKey(String key);

    Task setDelay(int value);

    boolean isRunning();

    Submittable getSubmittable();

    boolean removeCallback(Callback callback);

    Task setTarget(String target, boolean flag);

    Task setInterval(int value);

    Task setCallback(Callback callback);

    Payload getPayload();

    boolean isValid();

    int getRank();

    boolean isPaused();

    boolean isDone();

    boolean isCached();

    long getPosition();

    Throwable getCause();

    boolean isSynced();

    Task setLabel(String label);

    Task setPayload(Payload payload);

    Task setData(Object data);

    /**
     * Indexed data access, alongside the single-value getData and setData.
     */
    Object getDataAt(int index);

    boolean isVisible();

    boolean isForced();

    Task setDataAt(int index, Object data);

    Task addCallback(Callback callback);

    boolean isRequired();

    boolean isReused();

    boolean isLarge();

    Task setFlag(boolean flag);

    Task getOrigin();

    int getAttempts();

    int getSize();

    String getText();

    int getOffset();

    Task setActive(boolean active);

    int getTotal();

    boolean isStarted();

    int cancel();

    /**
     * As an interface field, it is implicitly public static final, with the value 10.
     */
    int DEFAULT_VALUE = 10;
}
