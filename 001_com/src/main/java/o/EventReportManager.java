/*
 * Collects reported events in a bounded in-memory queue, and the queue hands them in batches to
 * processBatch, which stamps session data on them and saves them to the EventRepository. Stored
 * events are then uploaded in batches of up to 100 by a single MSG_UPLOAD message on the handler,
 * posted by scheduleUpload either at once or after the current retry interval. A successful upload
 * resets retryIndex and marks events as uploaded by uuid, while each failure advances retryIndex
 * so that the waits grow. WebViewUpdateServiceRef, cache and uploader arrive later through setters, and nothing is
 * uploaded until setConfig supplies a config.
 */
package o;

import common.LogUtils;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;

import com.galtator.analysis.model.EventData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

public final class EventReportManager implements EventReporter {

    /**
     * The only message id used on the handler; removeMessages and hasMessages check it to keep at
     * most one upload pass pending.
     */
    private static final int MSG_UPLOAD = 19394;
    /**
     * 缓存信息
     */
    public EventRepository cache;
    /**
     * 缓存配置
     */
    public CacheConfig config;
    /**
     * 数据上传引用
     */
    public Uploader uploader;
    /**
     * Wait times in milliseconds, indexed by retryIndex. The single-value constructor uses its
     * argument for the first two steps, then the waits grow from 10 minutes to 6 hours.
     */
    public final long[] retryIntervals;
    /**
     * Set to 0 after a success and raised by 1 after each failure, stopping at the last index.
     */
    public int retryIndex = 0;
    /**
     * Messages with any other id are ignored; only MSG_UPLOAD runs an upload pass.
     */
    public final CallbackHandler handler = (CallbackHandler) LooperHandler.create(new BatchConsumer() {
        @Override
        public final void accept(Object msg) {
            if (((Message) msg).what == MSG_UPLOAD) {
                uploadAndCheck();
            }
        }
    });
    /**
     * 队列
     */
    public final BatchQueue<EventData> queue;
    /**
     * Both times come from elapsedRealtime, so changes to the wall clock do not shift the
     * intervals.
     */
    public volatile long lastUploadTime = 0;
    public volatile long lastCommitTime = 0;
    public volatile boolean started = false;
    /**
     * Set by triggerUpload so that passes run back to back until the cache reports empty, then
     * cleared.
     */
    public boolean forceUpload = false;

    public EventReportManager(long consistentRetryInterval) {
        this(new long[]{
                consistentRetryInterval,
                consistentRetryInterval,
                10 * 60000,
                20 * 60000,
                30 * 60000,
                30 * 60000,
                30 * 60000,
                60 * 60000,
                60 * 60000,
                60 * 60000,
                3 * 60 * 60000,
                3 * 60 * 60000,
                3 * 60 * 60000,
                6 * 60 * 60000
        });
    }

    /**
     * The array must be non-empty, because getRetryInterval falls back to index 0.
     */
    public EventReportManager(long[] retryIntervals) {
        this.retryIntervals = retryIntervals;
        this.queue = new BatchQueue<>();
        this.queue.setConsumer(events -> processBatch(events));
    }

    /**
     * Listeners run first on each event, and a listener that throws is logged and skipped. The
     * fields set after them (payload version, device id, session id, a fresh uuid and the realtime
     * flag) overwrite whatever the listeners set.
     */
    private void processBatch(List<EventData> events) {
        try {
            if (config == null) {
                LogUtils.warn("config is null 2");
            } else {
                final List<EventListener> listeners = config.getInterceptors();
                int payloadVersion = EventTracker.getInstance().getPayloadVersion();
                String sid = EventTracker.getInstance().getSessionId();
                String deviceId = EventTracker.getInstance().getDeviceId();
                // 事件拦截
                for (EventData data : events) {
                    for (EventListener listener : listeners) {
                        try {
                            listener.onEvent(data);
                        } catch (Exception e) {
                            LogUtils.logException(e);
                        }
                    }
                    data.setPayloadVersion(payloadVersion);
                    data.setDeviceId(deviceId);
                    data.setSessionId(sid);
                    // uploadBatch later marks events as uploaded by this uuid.
                    data.setUuid(UuidUtil.format(UUID.randomUUID()));
                    data.setRealtime(EventTracker.getInstance().isRealtime());
                }

                if (cache != null) {
                    cache.save(events);
                    boolean realtime = EventTracker.getInstance().isRealtime();
                    // Uploads at once in realtime mode, or when the last commit is at least one
                    // retry interval old. For example, with a 60000 ms interval and a commit 30 s
                    // ago, the non-immediate path is taken.
                    scheduleUpload(realtime || SystemClock.elapsedRealtime() - lastCommitTime >= getRetryInterval());
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public final void report(EventData event) {
        // A zero or negative timestamp is replaced with the current wall-clock time.
        if (event.getTimestamp() <= 0) {
            event.setTimestamp(System.currentTimeMillis());
        }
        LogUtils.info("post event " + event.getEventName());
        BatchQueue<EventData> queue = this.queue;
        // 队列已满时丢弃最早的事件
        if (queue.items.size() >= queue.capacity) {
            queue.items.poll();
            LogUtils.warn("drop a event");
        }
        queue.items.offer(event);
        // The worker thread starts on the first event that arrives while the queue is enabled, and
        // is woken on each report; while the queue is disabled, events only pile up.
        if (queue.enabled) {
            synchronized (queue) {
                if (!queue.threadStarted) {
                    queue.threadStarted = true;
                    queue.thread.start();
                }
            }
            LockSupport.unpark(queue.thread);
        }
    }

    @Override
    public final void setUploader(Uploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void setEnable(boolean enable) {
        LogUtils.warn(String.format("process is enable: %b", enable));
        // Disabling removes every pending message; enabling schedules a pass that is not
        // immediate.
        if (enable) {
            scheduleUpload(false);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void setCache(EventRepository cache) {
        this.cache = cache;
    }

    @Override
    public final void setConfig(CacheConfig config) {
        this.config = config;
        // Only the first config triggers an immediate pass; later calls just replace the config.
        if (!started) {
            scheduleUpload(true);
        }
        started = true;
    }

    @Override
    public final void triggerUpload() {
        // Zeroing lastUploadTime and setting forceUpload runs a pass now and keeps passes running
        // immediately until the cache is empty.
        this.lastUploadTime = 0;
        this.forceUpload = true;
        scheduleUpload(true);
    }


    /**
     * Does nothing without a config or outside the upload process. With immediately true, any
     * pending message is replaced by one sent now. Otherwise a message is posted only if none is
     * pending: delayed by the full interval if the last upload was within it, else sent at once.
     * Example: a 60000 ms interval and an upload 20 s ago post with a 60000 ms delay, not 40000.
     */
    public final void scheduleUpload(boolean immediately) {
        if (config == null) {
            LogUtils.warn("config is null");
        } else if (!EventTracker.getInstance().isUploadProcess()) {
            LogUtils.warn("current process is not upload process");
        } else if (immediately) {
            handler.removeMessages(MSG_UPLOAD);
            lastUploadTime = SystemClock.elapsedRealtime();
            Message msg = Message.obtain();
            msg.what = MSG_UPLOAD;
            handler.sendMessage(msg);
        } else if (!handler.hasMessages(MSG_UPLOAD)) {
            // 清除掉静默状态，重新开始计划
            handler.removeMessages(MSG_UPLOAD);
            long curTime = SystemClock.elapsedRealtime();
            if (curTime - lastUploadTime < getRetryInterval()) {
                handler.sendEmptyMessageDelayed(MSG_UPLOAD, getRetryInterval());
            } else {
                handler.sendEmptyMessage(MSG_UPLOAD);
            }
            lastUploadTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * A retryIndex out of range falls back to the first interval.
     */
    public final long getRetryInterval() {
        int i = retryIndex >= 0 && retryIndex < retryIntervals.length ?
                retryIndex : 0;
        return retryIntervals[i];
    }

    private void uploadAndCheck() {
        try {
            LogUtils.info("check and upload");
            EventTracker.getInstance().isRealtime();
            CacheConfig config = this.config;
            String reason;
            if (config == null) {
                reason = "config is null or disable";
            } else if (!config.isEnabled()) {
                reason = "config is disable";
            } else if (!EventTracker.getInstance().isUploadProcess()) {
                reason = "the process is not upload process: " + Process.myPid();
            } else {
                EventRepository cache = this.cache;
                if (cache == null) {
                    // Without a cache the pass ends without scheduling another one.
                    return;
                }
                // At most 100 events are read per pass; each batch schedules the next pass.
                List<EventData> events = cache.getEvents(100);

                // An empty cache ends a forced run and returns to the normal retry schedule.
                if (events == null || events.isEmpty()) {
                    forceUpload = false;
                    lastUploadTime = SystemClock.elapsedRealtime();
                    scheduleUpload(false);
                    LogUtils.info("all cached event commit finish");
                } else {
                    int ret = uploadBatch(EventReportManager.this, this.config, events);
                    // With 14 intervals, repeated failures move the index 0, 1, … 13 and it stays
                    // at 13; one success resets it to 0.
                    retryIndex = ret == 1 ? 0 : (retryIndex < retryIntervals.length - 1 ? retryIndex + 1 : retryIndex);
                    lastCommitTime = SystemClock.elapsedRealtime();
                    // A forced run posts the next pass at once after a success; otherwise
                    // lastUploadTime is usually recent, so the next pass waits a full interval.
                    scheduleUpload(forceUpload && ret == 1);
                }
                return;
            }
            LogUtils.warn(reason);
        } catch (Throwable e) {
            e.printStackTrace();
            scheduleUpload(false);
        }

    }

    /**
     * Returns 1 only when the uploader reports code 1. A missing cache or uploader, any other
     * code, or an exception all return 2.
     */
    public static int uploadBatch(EventReportManager manager, CacheConfig config, List<EventData> events) {
        if (manager.cache == null) {
            LogUtils.warn("CacheManager is null");
            return 2;
        }
        if (manager.uploader == null) {
            LogUtils.warn("uploader is null");
            return 2;
        }
        try {
            UploadResult result = manager.uploader.upload(config, new UploadRequest(events, config));
            if (result.code == 1) {
                int size = events.size();
                List<String> uuids = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    String uuid = events.get(i).getUuid();
                    // Events with no uuid are never marked and stay in the cache.
                    if (uuid != null && !uuid.isEmpty()) {
                        uuids.add(uuid);
                    }
                }
                if (!uuids.isEmpty()) {
                    manager.cache.markUploaded(uuids);
                }
                return 1;
            }
        } catch (Exception ignored) {
        }
        return 2;
    }

}
