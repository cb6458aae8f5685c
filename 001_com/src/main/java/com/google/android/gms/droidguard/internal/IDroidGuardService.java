/*
 * Carries a service interface across Android Binder IPC: the caller uses Proxy, which writes each
 * call's arguments into a Parcel, and the service side extends Stub, whose onTransact reads them
 * back in the same order and calls the real implementation. Each call is tagged with a transaction
 * code and an interface token that both sides must agree on. Proxy can fall back to a single
 * static default implementation when the remote side does not handle a code. Default gives a
 * do-nothing implementation suitable for that fallback.
 */
package com.google.android.gms.droidguard.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Every method may throw RemoteException because a Proxy call crosses process boundaries.
 */
public interface IDroidGuardService extends IInterface {
   /**
    * The callbacks travel as a binder, and the map is written with writeMap and rebuilt on the
    * service side with readHashMap, so its values must be types a Parcel can write.
    */
   void guard(IDroidGuardCallbacks callbacks, String string, Map map) throws RemoteException;

   /**
    * Same as guard plus an optional request, which is sent after a presence flag so that null can
    * cross the boundary.
    */
   void guardWithRequest(
           IDroidGuardCallbacks callbacks, String string, Map map, DroidGuardResultsRequest request)
           throws RemoteException;

   IDroidGuardHandle getHandle() throws RemoteException;

   int getClientTimeoutMillis() throws RemoteException;

   /**
    * Returns null or 0 and ignores every call, so it can be registered with Stub.setDefaultImpl
    * without side effects.
    */
   class Default implements IDroidGuardService {
      public IBinder asBinder() {
         return null;
      }

      public int getClientTimeoutMillis() throws RemoteException {
         return 0;
      }

      public IDroidGuardHandle getHandle() throws RemoteException {
         return null;
      }

      public void guard(IDroidGuardCallbacks callbacks, String string, Map map) throws RemoteException {
      }

      public void guardWithRequest(
              IDroidGuardCallbacks callbacks, String string, Map map, DroidGuardResultsRequest request)
              throws RemoteException {
      }
   }

   /**
    * The service side: subclasses implement the four methods, and onTransact turns incoming
    * parcels into calls on them.
    */
   public abstract static class Stub extends Binder implements IDroidGuardService {
      /**
       * The token that Proxy writes and onTransact checks must equal this exact string on both
       * sides, or enforceInterface rejects the call.
       */
      private static final String DESCRIPTOR = "com.google.android.gms.droidguard.internal.IDroidGuardService";
      /**
       * These codes must match the numbers Proxy passes to transact and the branches in
       * onTransact, which both use the literal values.
       */
      static final int TRANSACTION_getClientTimeoutMillis = 3;
      static final int TRANSACTION_getHandle = 2;
      static final int TRANSACTION_guard = 1;
      static final int TRANSACTION_guardWithRequest = 4;

      public Stub() {
         // Registering this object under the descriptor lets queryLocalInterface find it when the
         // caller is in the same process.
         this.attachInterface(this, "com.google.android.gms.droidguard.internal.IDroidGuardService");
      }

      public static IDroidGuardService asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.droidguard.internal.IDroidGuardService");
            // A binder from the same process yields the object itself and skips parceling. Any
            // other binder is wrapped in a new Proxy.
            return (IDroidGuardService)(localInterface != null && localInterface instanceof IDroidGuardService ? (IDroidGuardService)localInterface : new Proxy(binder));
         }
      }

      /**
       * Works only once: a second call throws even if its argument is null. A null argument on the
       * first call stores nothing and returns false.
       */
      public static boolean setDefaultImpl(IDroidGuardService impl) {
         if (Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }
         if (impl != null) {
            Proxy.sDefaultImpl = impl;
            return true;
         }
         return false;
      }

      public static IDroidGuardService getDefaultImpl() {
         return Proxy.sDefaultImpl;
      }

      /**
       * Dispatches on the code. Each branch reads arguments in exactly the order Proxy wrote them
       * and writes the reply in the order Proxy reads it.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != 1) {
            DroidGuardResultsRequest request = null;
            IInterface handle;
            IBinder handleBinder;
            if (code != 2) {
               if (code != 3) {
                  if (code != 4) {
                     // This is Binder's interface-query code, answered by returning the descriptor
                     // without a token check.
                     if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                     } else {
                        reply.writeString("com.google.android.gms.droidguard.internal.IDroidGuardService");
                        return true;
                     }
                  } else {
                     // Throws SecurityException if the incoming token differs from the descriptor,
                     // before any argument is read.
                     data.enforceInterface("com.google.android.gms.droidguard.internal.IDroidGuardService");
                     IDroidGuardCallbacks callbacks = IDroidGuardCallbacks.Stub.asInterface(data.readStrongBinder());
                     String string = data.readString();
                     Map map = data.readHashMap(this.getClass().getClassLoader());
                     // The flag is 0 when Proxy had no request. For example, Proxy writes 1
                     // followed by the request's fields, and that makes CREATOR parse them here.
                     if (data.readInt() != 0) {
                        request = DroidGuardResultsRequest.CREATOR.createFromParcel(data);
                     }

                     this.guardWithRequest(callbacks, string, map, request);
                     // The reply begins with a no-exception header, which Proxy's readException
                     // consumes before any result.
                     reply.writeNoException();
                     return true;
                  }
               } else {
                  data.enforceInterface("com.google.android.gms.droidguard.internal.IDroidGuardService");
                  int clientTimeoutMillis = this.getClientTimeoutMillis();
                  reply.writeNoException();
                  reply.writeInt(clientTimeoutMillis);
                  return true;
               }
            } else {
               data.enforceInterface("com.google.android.gms.droidguard.internal.IDroidGuardService");
               handle = this.getHandle();
               reply.writeNoException();
               // A null handle is sent as a null binder, which the Proxy side turns back into
               // null.
               if (handle != null) {
                  handleBinder = handle.asBinder();
               } else {
                  handleBinder = null;
               }

               reply.writeStrongBinder(handleBinder);
               return true;
            }
         } else {
            data.enforceInterface("com.google.android.gms.droidguard.internal.IDroidGuardService");
            IDroidGuardCallbacks callbacks = IDroidGuardCallbacks.Stub.asInterface(data.readStrongBinder());
            String string = data.readString();
            Map map = data.readHashMap(this.getClass().getClassLoader());
            this.guard(callbacks, string, map);
            reply.writeNoException();
            return true;
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * The caller side: it forwards each method to the remote binder and blocks until the reply
       * arrives, because the flags are 0.
       */
      static class Proxy implements IDroidGuardService {
         private IBinder mRemote;
         /**
          * Static, so one fallback is shared by every Proxy instance. It is set only through
          * Stub.setDefaultImpl.
          */
         public static IDroidGuardService sDefaultImpl;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "com.google.android.gms.droidguard.internal.IDroidGuardService";
         }

         public void guard(IDroidGuardCallbacks callbacks, String string, Map map) throws RemoteException {
            // Both parcels come from a pool and are recycled in the finally block, even when
            // transact or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.google.android.gms.droidguard.internal.IDroidGuardService");
               IBinder callbacksBinder;
               if (callbacks != null) {
                  callbacksBinder = callbacks.asBinder();
               } else {
                  callbacksBinder = null;
               }

               data.writeStrongBinder(callbacksBinder);
               data.writeString(string);
               data.writeMap(map);
               // transact returns false when the remote side did not handle the code. Only then,
               // and only if a default is set, the call is repeated locally. Otherwise
               // readException rethrows any exception the service reported.
               if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().guard(callbacks, string, map);
               } else {
                  reply.readException();
               }
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         public void guardWithRequest(
                 IDroidGuardCallbacks callbacks, String string, Map map, DroidGuardResultsRequest request)
                 throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.google.android.gms.droidguard.internal.IDroidGuardService");
               IBinder callbacksBinder;
               if (callbacks != null) {
                  callbacksBinder = callbacks.asBinder();
               } else {
                  callbacksBinder = null;
               }

               data.writeStrongBinder(callbacksBinder);
               data.writeString(string);
               data.writeMap(map);
               // Writes 1 followed by the request, or 0 alone, matching the flag check in
               // onTransact.
               if (request != null) {
                  data.writeInt(1);
                  request.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().guardWithRequest(callbacks, string, map, request);
               } else {
                  reply.readException();
               }
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         public IDroidGuardHandle getHandle() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            IDroidGuardHandle handle;

            try {
               data.writeInterfaceToken("com.google.android.gms.droidguard.internal.IDroidGuardService");
               if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  handle = Stub.getDefaultImpl().getHandle();
               } else {
                  reply.readException();
                  // The returned binder is wrapped through the handle's own asInterface, so a null
                  // binder gives a null handle.
                  handle = IDroidGuardHandle.Stub.asInterface(reply.readStrongBinder());
               }
            } finally {
               reply.recycle();
               data.recycle();
            }
            return handle;
         }

         public int getClientTimeoutMillis() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int clientTimeoutMillis;

            try {
               data.writeInterfaceToken("com.google.android.gms.droidguard.internal.IDroidGuardService");
               if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  clientTimeoutMillis = Stub.getDefaultImpl().getClientTimeoutMillis();
               } else {
                  reply.readException();
                  // The int is read only after the exception header, mirroring the order in which
                  // the stub wrote writeNoException and then writeInt.
                  clientTimeoutMillis = reply.readInt();
               }
            } finally {
               reply.recycle();
               data.recycle();
            }
            return clientTimeoutMillis;
         }
      }
   }
}
