package o;

import androidx.annotation.NonNull;

/**
 * Every IpUtils callback here is an empty body, so all events and arguments passed in are ignored
 * and nothing is stored.
 */
public class SimpleMultiPurposeListener implements IpUtils {
    @Override
    public void asInterface(DefaultNetworkEvent self, int majorVersion, int minorVersion) {
    }

    @Override
    public void getDefaultImpl(@NonNull RefreshLayout delegate, @NonNull RaEvent raEvent, @NonNull RaEvent previousEvent) {
    }

    @Override
    public void onTransact(@NonNull RefreshLayout delegate) {
    }

    @Override
    public void asBinder(@NonNull RefreshLayout delegate) {
    }

    /**
     * The overloads differ only in their first parameter type, so the declared type of the event
     * argument picks which overload is called.
     */
    @Override
    public void getDefaultImpl(DhcpClientEvent mViaParser, int addrVersion, int newCentaurusFormatVersion){
    }

    @Override
    public void asInterface(DhcpClientEvent mViaParser, int addrVersion, int newCentaurusFormatVersion){
    }

    @Override
    public void setDefaultImpl(DefaultNetworkEvent self, int addrVersion, int newCentaurusFormatVersion){
    }

    @Override
    public void asInterface(DefaultNetworkEvent self, boolean useCookieFreeVideoTrackingAlgorithm, float analyticsThrottleMin, int firstPlay, int seek, int timeTilStart){
    }

    @Override
    public void getDefaultImpl(DhcpClientEvent mViaParser, boolean useCookieFreeVideoTrackingAlgorithm, float analyticsThrottleMin, int firstPlay, int seek, int timeTilStart){
    }

    @Override
    public void setDefaultImpl(DefaultNetworkEvent self, boolean useCookieFreeVideoTrackingAlgorithm){
    }
    @Override
    public void setDefaultImpl(DhcpClientEvent mViaParser, boolean useCookieFreeVideoTrackingAlgorithm){
    }

}
