package o;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bridge for one file an installer client writes into a session: the client gets one end of a
 * socket pair, and this thread copies whatever arrives on the other end into the staged file until
 * the client closes its end.
 */
class SessionFileBridge extends Thread {
    private final FileDescriptor server = new FileDescriptor();
    private final FileDescriptor client = new FileDescriptor();
    private FileDescriptor target;
    private volatile boolean closed;

    SessionFileBridge() {
        try {
            Os.socketpair(OsConstants.AF_UNIX, OsConstants.SOCK_STREAM, 0, server, client);
        } catch (ErrnoException e) {
            throw new RuntimeException("Failed to create bridge", e);
        }
    }

    /**
     * The staged file that receives the client's bytes; set before start().
     */
    void setFileDescriptor(FileDescriptor target) {
        this.target = target;
    }

    /**
     * The end that is handed to the client.
     */
    FileDescriptor getClientDescriptor() {
        return client;
    }

    /**
     * True once the client has closed its end and every byte is in the staged file, or after
     * forceClose.
     */
    boolean onTransact() {
        return closed;
    }

    /**
     * Closes both ends and the staged file, whatever the client is doing.
     */
    void forceClose() {
        closeQuietly(target);
        closeQuietly(server);
        closeQuietly(client);
        closed = true;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[8192];
        try (FileInputStream in = new FileInputStream(server); FileOutputStream out = new FileOutputStream(target)) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.getFD().sync();
        } catch (IOException e) {
            common.LogUtils.error(e);
        } finally {
            forceClose();
        }
    }

    private static void closeQuietly(FileDescriptor fd) {
        if (fd == null || !fd.valid()) {
            return;
        }
        try {
            Os.close(fd);
        } catch (ErrnoException ignored) {
            // Already closed by the other side of the bridge.
        }
    }
}
