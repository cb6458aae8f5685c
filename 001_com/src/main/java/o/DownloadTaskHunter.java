package o;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTaskHunter extends DownloadTaskContracts.StateListAnimator {

    /**
     * Each boolean method reports whether the given snapshot was taken; onError turns a failure
     * into a snapshot.
     */
    public interface Callback {
        boolean onAccept(MessageSnapshot messageSnapshot);

        boolean onCheck(MessageSnapshot messageSnapshot);

        MessageSnapshot onError(Throwable th);

        HdmiTimerRecordSources getResult();

        boolean onHandle(MessageSnapshot messageSnapshot);

        boolean onUpdate(MessageSnapshot messageSnapshot);
    }

    /**
     * onBind receives the client to attach; onRelease detaches it.
     */
    public interface Handler {
        boolean onBind(HdmiClient hdmiClient);

        void onRelease();
    }

    long getDuration();

    Throwable getError();

    int getCount();

    long getId();

    String getName();
    byte getFlags();
    boolean isEnabled();

    boolean isActive();
    boolean isPending();

    boolean isReady();

    void reset();

    void start();

    void stop();
}
