package o;

import java.io.File;

/**
 * 文件删除任务，以Runnable形式执行文件删除操作。
 *
 * @see Runnable 可执行接口
 * @see ProviderUtils 文件删除工具
 */
public final class FileDeleteTask implements Runnable {
    private static int sequence = 1;
    private static int lastSequence;

    /** 要删除的文件数组 */
    public final File[] files;

    /**
     * 创建文件删除任务。
     *
     * @param files 要删除的文件数组
     */
    public FileDeleteTask(File[] files) {
        // The array is stored as given, so later changes to it alter what run deletes.
        this.files = files;
    }

    /**
     * 执行文件删除操作，调用ProviderUtils.deleteFiles()删除文件。
     */
    @Override
    public final void run() {
        // Deletion itself is done by ProviderUtils.deleteFiles.
        int i = sequence + 93;
        lastSequence = i % 128;
        if (i % 2 != 1) {
            ProviderUtils.deleteFiles(this.files);
            return;
        }
        ProviderUtils.deleteFiles(this.files);
        throw null;
    }
}
