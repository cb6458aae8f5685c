package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Each worker runs process on its own HandlerThread, named after the subclass, so messages are
 * handled one at a time off the caller's thread.
 */
public abstract class AsyncWorker {

    protected HandlerThread handlerThread;
    private Handler handler;
    private ResultCallback listener;

    public AsyncWorker() {
        String simpleName = this.getClass().getSimpleName();
        handlerThread = new HandlerThread(simpleName + "_Thread");
    }

    protected abstract CrashUploadResult process(CrashRequest request);

    public void setListener(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }

    /**
     * Call this before enqueue: handler stays null until then, so enqueue would throw, while
     * postDelayed silently drops the task.
     */
    public void start() {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                CrashRequest crashRequest = (CrashRequest) msg.obj;
                CrashUploadResult result = null;
                try {
                    result = process(crashRequest);
                } catch (Exception e) {
                    // Any exception becomes code 4, so the listener is still called.
                    result = new CrashUploadResult(4);
                }
                if (listener != null) {
                    listener.onResult(result);
                }
            }
        };
    }

    public void enqueue(CrashRequest ctMessage, long delay) {
        Message message = Message.obtain();
        message.obj = ctMessage;
        handler.sendMessageDelayed(message, delay);
    }

    public void postDelayed(Runnable task, long delay) {
        if (handler == null) return;
        handler.postDelayed(task, delay);
    }

    public interface ResultCallback {
        void onResult(CrashUploadResult result);
    }

}
