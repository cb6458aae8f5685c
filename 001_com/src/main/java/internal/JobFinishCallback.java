package internal;

/** Told by a job's connection, with the host job id, once the job has ended and its binding is released. */
public interface JobFinishCallback {
    void onJobFinished(int hostJobId);
}
