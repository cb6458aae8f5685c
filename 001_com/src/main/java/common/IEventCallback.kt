/*
 * Defines a Binder interface with a single call, onEvent(id, Bundle) returning Boolean, that can
 * cross process boundaries. Stub is the receiving side: it registers itself under the class-name
 * descriptor and unpacks transaction 2 into onEvent. asInterface gives callers either the local
 * Stub directly or a Proxy that packs the same fields into a Parcel and calls transact. Proxy and
 * Stub must keep the same order: token, id and bundle going in, then the Boolean and the exception
 * status coming back.
 */
package common

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

interface IEventCallback: IInterface {
    fun onEvent(id: Int, args: Bundle): Boolean

    companion object {
        const val TRANSACTION_ON_EVENT = 2
        /**
         * The descriptor is the fully qualified interface name, and both sides must compute the
         * same string or enforceInterface rejects the call.
         */
        val descriptor: String = IEventCallback::class.java.name
    }

    abstract class Stub : Binder(), IEventCallback {
        init {
            attachInterface(this, IEventCallback.descriptor)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            val s = IEventCallback.descriptor
            if (code != IEventCallback.TRANSACTION_ON_EVENT) {
                // INTERFACE_TRANSACTION: answer with the interface descriptor
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags)
                }
                reply!!.writeString(s)
                return true
            }
            data.enforceInterface(s)
            val id = data.readInt()
            val args = data.readBundle()
            reply!!.writeBoolean(onEvent(id, args!!))
            reply.writeNoException()
            return true
        }
        companion object {
            fun asInterface(obj: IBinder?): IEventCallback? {
                if (obj == null) return null
                val queryLocalInterface = obj.queryLocalInterface(
                    IEventCallback.descriptor
                )
                // Same-process callers get the Stub object itself, so onEvent runs directly
                // without parceling.
                return if (queryLocalInterface is IEventCallback) queryLocalInterface
                else Proxy(obj)
            }
        }
        private class Proxy(val gesturalPacketParser: IBinder): IEventCallback {
            override fun onEvent(id: Int, args: Bundle): Boolean {
                val obtain = Parcel.obtain()
                val obtain2 = Parcel.obtain()
                return try {
                    obtain.writeInterfaceToken(IEventCallback.descriptor)
                    obtain.writeInt(id)
                    obtain.writeBundle(args)
                    gesturalPacketParser.transact(IEventCallback.TRANSACTION_ON_EVENT, obtain, obtain2, 0)
                    val readBoolean = obtain2.readBoolean()
                    obtain2.readException()
                    readBoolean
                } finally {
                    obtain.recycle()
                    obtain2.recycle()
                }
            }

            override fun asBinder(): IBinder {
                return gesturalPacketParser
            }
        }
    }
}
