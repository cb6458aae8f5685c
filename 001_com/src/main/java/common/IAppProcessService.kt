package common

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Binder interface of the app-process event service: a client registers its listener and sends
 * events, each a type and a bundle.
 */
interface IAppProcessService : IInterface {
    fun setCallback(callback: ProcessListener?)

    fun onEvent(type: String, data: Bundle?)

    companion object {
        const val TRANSACTION_SET_CALLBACK = 1
        const val TRANSACTION_ON_EVENT = 2
        val descriptor: String = IAppProcessService::class.java.name
    }

    abstract class Stub : Binder(), IAppProcessService {
        init {
            attachInterface(this, IAppProcessService.descriptor)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            val s = IAppProcessService.descriptor
            when (code) {
                INTERFACE_TRANSACTION -> {
                    reply!!.writeString(s)
                    return true
                }
                TRANSACTION_SET_CALLBACK -> {
                    data.enforceInterface(s)
                    setCallback(ProcessListener.Stub.asInterface(data.readStrongBinder()))
                    reply?.writeNoException()
                    return true
                }
                TRANSACTION_ON_EVENT -> {
                    data.enforceInterface(s)
                    val type = data.readString() ?: ""
                    onEvent(type, data.readBundle(javaClass.classLoader))
                    reply?.writeNoException()
                    return true
                }
            }
            return super.onTransact(code, data, reply, flags)
        }

        companion object {
            fun asInterface(obj: IBinder?): IAppProcessService? {
                if (obj == null) return null
                val local = obj.queryLocalInterface(IAppProcessService.descriptor)
                return if (local is IAppProcessService) local else Proxy(obj)
            }
        }

        private class Proxy(val remote: IBinder) : IAppProcessService {
            override fun setCallback(callback: ProcessListener?) {
                transact(TRANSACTION_SET_CALLBACK) { it.writeStrongBinder(callback?.asBinder()) }
            }

            override fun onEvent(type: String, data: Bundle?) {
                transact(TRANSACTION_ON_EVENT) {
                    it.writeString(type)
                    it.writeBundle(data)
                }
            }

            private fun transact(code: Int, write: (Parcel) -> Unit) {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(IAppProcessService.descriptor)
                    write(data)
                    remote.transact(code, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }

            override fun asBinder(): IBinder = remote
        }
    }
}
