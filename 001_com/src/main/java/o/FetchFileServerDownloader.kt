package o

import com.tonyodev.fetch2core.FileResource
import com.tonyodev.fetch2core.server.FileRequest
import org.json.JSONException
import java.io.IOException
import java.net.InetSocketAddress

interface FetchFileServerDownloader : RemoteException<SynchronousResultReceiver, FetchFileServerDownloader.TaskDescription> {

    @Throws(IOException::class, JSONException::class)
    fun getFetchFileServerCatalog(actionBar: RemoteException.ActionBar): MutableList<FileResource>

    /**
     * Equality and hash cover both fields. Both are mutable, so one used as a map key must not
     * change after insertion.
     */
    class TaskDescription {

        // Port 0 on the wildcard address until it is assigned.
        var inetSocketAddress: InetSocketAddress = InetSocketAddress(0)

        var fileRequest: FileRequest = FileRequest()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as TaskDescription
            return if (inetSocketAddress != other.inetSocketAddress) false else fileRequest == other.fileRequest
        }

        override fun hashCode(): Int {
            // Combines the same two fields that equals compares, so equal instances hash alike.
            return inetSocketAddress.hashCode() * 31 + fileRequest.hashCode()
        }

        override fun toString(): String {
            return "TransporterRequest(inetSocketAddress=$inetSocketAddress, fileRequest=$fileRequest)"
        }
    }

}
