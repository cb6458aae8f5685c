package o;

class XCrashVersion {

    static final String VERSION = "3.0.0";

    /**
     * Built from VERSION, so this reads "xCrash 3.0.0".
     */
    static final String VERSION_TAG = "xCrash " + VERSION;

    private XCrashVersion() {
        //do nothing
    }
}
