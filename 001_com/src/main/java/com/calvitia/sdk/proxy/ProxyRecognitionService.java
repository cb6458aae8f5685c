/*
 * Exposes a recognition binder that forwards each speech-recognition call to a recognition service
 * in another package, which is bound when this service is created. Clients that bind get
 * RecognitionStub. Each stub method waits on a one-shot latch until the outer service's binding
 * attempt has resolved, then calls the bound IRecognitionService. The latch is released by a
 * connection, by a null binding, or by a bind call that fails, so callers are not left waiting for
 * a callback that will not arrive. Before listening starts, the stub rewrites the caller's
 * attribution uid and package name to those of the virtual client.
 */
package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.app.Service;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.IRecognitionSupportCallback;
import android.speech.RecognitionService;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import o.ActivityManagerProxy;
import core.AttributionStateAccessor;
import core.AttributionStateHelper;
import core.HostConfig;
import core.VirtualClientInfo;

public class ProxyRecognitionService extends Service implements ServiceConnection {

    /**
     * Has a count of one and is released once the binding outcome is known; a latch cannot be
     * reset, so every later await returns at once.
     */
    private CountDownLatch connectedLatch;

    /**
     * Created with the service itself and returned to every client from onBind; it refers back to
     * this service only weakly.
     */
    private RecognitionStub listenerStub;

    /**
     * Assigned only in onServiceConnected, so it stays null if the bind call failed or the binding
     * was null.
     */
    private IRecognitionService recognitionService;

    public ProxyRecognitionService(){
        connectedLatch = new CountDownLatch(1);

        listenerStub = new RecognitionStub(this);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // When bindService returns false or throws, no connection callback follows, so the latch
        // is released here and getRecognitionService returns null instead of waiting.
        if (!bindGoogleTtsService()) {
            connectedLatch.countDown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this, serviceRef.get() inside the stub returns null.
        listenerStub.clearReference();

        LogUtils.log("ProxyRecognitionService onDestroy ");
        try {
            // Unbinding goes through ActivityManagerProxy with the host's service component; any
            // exception is logged so destruction still completes.
            ActivityManagerProxy.getInstance().unbindService(HostConfig.getServiceComponent(),ProxyRecognitionService.this);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.log("ProxyRecognitionService onBind "+" action: "+intent.getAction());
        return listenerStub;
    }

    // Blocks until the Google TTS recognition service has been connected.
    IRecognitionService getRecognitionService() {
        try {
            connectedLatch.await();
        } catch (InterruptedException e) {
            LogUtils.logException(e);
        }
        // Null when the latch was released by a failed bind or a null binding.
        return recognitionService;
    }

    public boolean bindGoogleTtsService() {
        try {
           Intent intent=new Intent();
            ComponentName componentName=new ComponentName("com.google.android.tts","com.google.android.apps.speech.tts.googletts.service.GoogleTTSRecognitionService");
            intent.setAction(RecognitionService.SERVICE_INTERFACE);
            intent.setComponent(componentName);
            return this.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
        return false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The field is assigned before countDown, so threads released from await see the connected
        // interface.
        this.recognitionService = IRecognitionService.Stub.asInterface(service);
        connectedLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onNullBinding(ComponentName name) {
        // A null binding gives no interface, so waiters are released and receive null.
        connectedLatch.countDown();
    }

    static final class RecognitionStub  extends IRecognitionService.Stub {

        /**
         * Weak, so this binder does not keep the service it forwards to reachable.
         */
        private final WeakReference<ProxyRecognitionService> serviceRef;

        public RecognitionStub(ProxyRecognitionService service){
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void startListening(Intent recognizerIntent, IRecognitionListener listener, AttributionSource attributionSource) throws RemoteException {
            // The uid and package name are set on this state object below, and the same
            // attributionSource is then forwarded rather than a new one.
            Object attributionState=AttributionStateHelper.mAttributionSourceState(attributionSource);
            LogUtils.log("ProxyRecognitionService startListening  uid: "+ AttributionStateAccessor.getUid(attributionState)+"  packageName: "+AttributionStateAccessor.getPackageName(attributionState));

            // Report the virtual client as the caller to the real recognition service.
            AttributionStateAccessor.setUid(attributionState,VirtualClientInfo.getInst().getVirtualClientUid());
            AttributionStateAccessor.setPackageName(attributionState,VirtualClientInfo.getInst().getVirtualClientPkgName());

            // Waits for the binding outcome before forwarding the call with the rewritten
            // attribution.
            serviceRef.get().getRecognitionService().startListening(recognizerIntent, listener, attributionSource);
            LogUtils.log("ProxyRecognitionService startListening suc ");
        }

        @Override
        public void stopListening(IRecognitionListener listener) throws RemoteException {
            LogUtils.log("ProxyRecognitionService stopListening ");
            serviceRef.get().getRecognitionService().stopListening(listener);
        }

        @Override
        public void cancel(IRecognitionListener listener, boolean isShutdown) throws RemoteException {
            LogUtils.log("ProxyRecognitionService cancel ");
            serviceRef.get().getRecognitionService().cancel(listener, isShutdown);
        }

        @Override
        public void checkRecognitionSupport(Intent recognizerIntent, IRecognitionSupportCallback listener) throws RemoteException {
            // Forwarded unchanged, with no attribution rewrite as in startListening.
            serviceRef.get().getRecognitionService().checkRecognitionSupport(recognizerIntent, listener);
        }

        @Override
        public void triggerModelDownload(Intent recognizerIntent) throws RemoteException {
            serviceRef.get().getRecognitionService().triggerModelDownload(recognizerIntent);
        }

        public void clearReference() {
           serviceRef.clear();
        }
    }
}
