package o;

/**
 * Builder of optional settings for a set of targets. Fields left null are skipped in apply, so
 * only the settings actually chosen reach each target.
 */
public class FileDownloadQueueSet {
    private java.util.List<AmbientBrightnessDayStats.StateListAnimator> animators;
    private AmbientBrightnessDayStats[] targets;
    private String name = null;
    private Integer priority;
    private Boolean checked = null;
    private Boolean enabled = null;
    private Integer count = null;
    private Integer limit = null;
    private Object tag = null;
    private boolean queued = false;
    private Boolean enableFlag = null;
    private HdmiClient client;

    /**
     * A client is required; null throws IllegalArgumentException.
     */
    public FileDownloadQueueSet(HdmiClient hdmiClient) {
        if (hdmiClient != null) {
            this.client = hdmiClient;
            return;
        }
        throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
    }

    /**
     * Stores the caller's array itself, so later changes to that array show up here.
     */
    public FileDownloadQueueSet setTargets(AmbientBrightnessDayStats... statsArr) {
        this.queued = false;
        this.targets = statsArr;
        return this;
    }

    /**
     * Copies the list into a new array, so later list changes do not affect the targets.
     */
    public FileDownloadQueueSet setTargets(java.util.List<AmbientBrightnessDayStats> list) {
        this.queued = false;
        int size = list.size();
        AmbientBrightnessDayStats[] ambientBrightnessDayStatsArr = new AmbientBrightnessDayStats[size];
        this.targets = ambientBrightnessDayStatsArr;
        list.toArray(ambientBrightnessDayStatsArr);
        return this;
    }

    /**
     * Queued variants differ only in the flag handed to HdmiTvClient at the end of apply.
     */
    public FileDownloadQueueSet setQueuedTargets(AmbientBrightnessDayStats... statsArr) {
        this.queued = true;
        this.targets = statsArr;
        return this;
    }

    public FileDownloadQueueSet setQueuedTargets(java.util.List<AmbientBrightnessDayStats> list) {
        this.queued = true;
        int size = list.size();
        AmbientBrightnessDayStats[] ambientBrightnessDayStatsArr = new AmbientBrightnessDayStats[size];
        this.targets = ambientBrightnessDayStatsArr;
        list.toArray(ambientBrightnessDayStatsArr);
        return this;
    }

    /**
     * Targets must be set first, or the loop throws NullPointerException. Every target gets
     * getOnBackPressedDispatcher before apply runs.
     */
    public void execute() {
        for (AmbientBrightnessDayStats ambientBrightnessDayStats : this.targets) {
            ambientBrightnessDayStats.getOnBackPressedDispatcher();
        }
        apply();
    }

    /**
     * Per target, the client is applied first and asInterface().asInterface() last. HdmiTvClient
     * is then called once for all targets, with the queued flag.
     */
    public void apply() {
        for (AmbientBrightnessDayStats ambientBrightnessDayStats : this.targets) {
            ambientBrightnessDayStats.onTransact(this.client);
            Integer num = this.priority;
            if (num != null) {
                ambientBrightnessDayStats.getDefaultImpl(num.intValue());
            }
            Boolean bool = this.checked;
            if (bool != null) {
                ambientBrightnessDayStats.setDefaultImpl(bool.booleanValue());
            }
            Boolean bool2 = this.enabled;
            if (bool2 != null) {
                ambientBrightnessDayStats.asInterface(bool2.booleanValue());
            }
            Integer num2 = this.count;
            if (num2 != null) {
                ambientBrightnessDayStats.asInterface(num2.intValue());
            }
            Integer num3 = this.limit;
            if (num3 != null) {
                ambientBrightnessDayStats.asBinder(num3.intValue());
            }
            Object obj = this.tag;
            if (obj != null) {
                ambientBrightnessDayStats.onTransact(obj);
            }
            java.util.List<AmbientBrightnessDayStats.StateListAnimator> list = this.animators;
            if (list != null) {
                for (AmbientBrightnessDayStats.StateListAnimator stateListAnimator : list) {
                    ambientBrightnessDayStats.setDefaultImpl(stateListAnimator);
                }
            }
            String str = this.name;
            if (str != null) {
                ambientBrightnessDayStats.asInterface(str, true);
            }
            Boolean bool3 = this.enableFlag;
            if (bool3 != null) {
                ambientBrightnessDayStats.asBinder(bool3.booleanValue());
            }
            ambientBrightnessDayStats.asInterface().asInterface();
        }
        HdmiTvClient.onTransact().asInterface(this.client, this.queued);
    }

    public FileDownloadQueueSet setName(String str) {
        this.name = str;
        return this;
    }

    public FileDownloadQueueSet setPriority(int i) {
        this.priority = Integer.valueOf(i);
        return this;
    }

    public FileDownloadQueueSet setChecked(boolean z) {
        this.checked = Boolean.valueOf(z);
        return this;
    }

    public FileDownloadQueueSet setEnabled(boolean z) {
        this.enabled = Boolean.valueOf(z);
        return this;
    }

    public FileDownloadQueueSet setCount(int i) {
        this.count = Integer.valueOf(i);
        return this;
    }

    public FileDownloadQueueSet setLimit(int i) {
        this.limit = Integer.valueOf(i);
        return this;
    }

    /**
     * -1 marks unlimited and resetCount uses 0; both overwrite any earlier setCount.
     */
    public FileDownloadQueueSet setUnlimited() {
        setCount(-1);
        return this;
    }

    public FileDownloadQueueSet resetCount() {
        return setCount(0);
    }

    public FileDownloadQueueSet setTag(Object obj) {
        this.tag = obj;
        return this;
    }

    /**
     * Animators accumulate, and each one is applied to every target in the order added.
     */
    public FileDownloadQueueSet addAnimator(AmbientBrightnessDayStats.StateListAnimator stateListAnimator) {
        if (this.animators == null) {
            this.animators = new java.util.ArrayList<>();
        }
        this.animators.add(stateListAnimator);
        return this;
    }

    public FileDownloadQueueSet setEnableFlag(boolean z) {
        this.enableFlag = Boolean.valueOf(z);
        return this;
    }
}
