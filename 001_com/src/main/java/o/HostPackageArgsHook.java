package o;

import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

public class HostPackageArgsHook extends SystemServiceHook {

    private static int stateSeed = 1;

    private static int stateValue;
    public static char[] charTable = new char[0];
    public static boolean decodeBytes = true;
    public static boolean decodeChars = true;
    public static int charOffset = 151;

    public HostPackageArgsHook(Object obj) {
        super(obj);
    }

    @Override
    protected void setDefaultImpl() {
        MethodHook.AllPackageArgsHook application = new MethodHook.AllPackageArgsHook();
        Object[] result = new Object[1];
        decode(null, null, "", 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), result);
        String intern = ((String) result[0]).intern();
        asBinder(intern, application);
        stateValue = (stateSeed + 99) % 128;
    }

    // Reads the source backwards and maps each entry through the char table.
    private static void decode(String charSource, int[] codeSource, String byteSource, int shift, Object[] out) {
        String decoded;
        byte[] bytes = byteSource != null ? byteSource.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] chars = charSource != null ? charSource.toCharArray() : null;
        synchronized (WebIconDatabase.onTransact) {
            char[] table = charTable;
            int offset = charOffset;
            if (decodeBytes) {
                char[] buffer = new char[WebIconDatabase.asBinder = bytes.length];
                WebIconDatabase.setDefaultImpl = 0;
                while (WebIconDatabase.setDefaultImpl < WebIconDatabase.asBinder) {
                    buffer[WebIconDatabase.setDefaultImpl] = (char) (table[bytes[(WebIconDatabase.asBinder - 1) - WebIconDatabase.setDefaultImpl] + shift] - offset);
                    WebIconDatabase.setDefaultImpl++;
                }
                decoded = new String(buffer);
            } else if (decodeChars) {
                char[] buffer = new char[WebIconDatabase.asBinder = chars.length];
                WebIconDatabase.setDefaultImpl = 0;
                while (WebIconDatabase.setDefaultImpl < WebIconDatabase.asBinder) {
                    buffer[WebIconDatabase.setDefaultImpl] = (char) (table[chars[(WebIconDatabase.asBinder - 1) - WebIconDatabase.setDefaultImpl] - shift] - offset);
                    WebIconDatabase.setDefaultImpl++;
                }
                decoded = new String(buffer);
            } else {
                char[] buffer = new char[WebIconDatabase.asBinder = codeSource.length];
                WebIconDatabase.setDefaultImpl = 0;
                while (WebIconDatabase.setDefaultImpl < WebIconDatabase.asBinder) {
                    buffer[WebIconDatabase.setDefaultImpl] = (char) (table[codeSource[(WebIconDatabase.asBinder - 1) - WebIconDatabase.setDefaultImpl] - shift] - offset);
                    WebIconDatabase.setDefaultImpl++;
                }
                decoded = new String(buffer);
            }
        }
        out[0] = decoded;
    }
}
