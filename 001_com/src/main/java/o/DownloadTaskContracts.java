package o;

public interface DownloadTaskContracts {

    public interface Activity {
        void onReset();

        void onSeek(long time);

        void onStart(long time);

        void onStop(long time);
    }

    public interface StateListAnimator {
        int getId();

        void setId(int id);
    }
}
