package common

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Binder interface of the client that reports its app's events to the app-process event service;
 * the service only keeps it.
 */
interface ProcessListener : IInterface {

    companion object {
        val descriptor: String = ProcessListener::class.java.name
    }

    abstract class Stub : Binder(), ProcessListener {
        init {
            attachInterface(this, ProcessListener.descriptor)
        }

        override fun asBinder(): IBinder = this

        companion object {
            fun asInterface(obj: IBinder?): ProcessListener? {
                if (obj == null) return null
                val local = obj.queryLocalInterface(ProcessListener.descriptor)
                return if (local is ProcessListener) local else Proxy(obj)
            }
        }

        private class Proxy(val remote: IBinder) : ProcessListener {
            override fun asBinder(): IBinder = remote
        }
    }
}
