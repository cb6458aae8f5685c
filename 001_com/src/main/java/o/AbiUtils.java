package o;

import android.os.Build;
import android.os.Process;

import java.util.regex.Pattern;

public class AbiUtils {

    /**
     * Maps an ABI name to its architecture. Only arm64-v8a, armeabi and armeabi-v7a are accepted.
     * Any other ABI throws, and null throws NullPointerException from the pattern match.
     */
    public static String archFromAbi(String abi) {
        if ("arm64-v8a".equals(abi)) {
            return "arm64";
        }
        // Pattern.matches needs the whole string to match, so "armeabi-v7a-x" falls through to the
        // exception.
        if (Pattern.matches("armeabi|armeabi-v7a", abi)) {
            return "arm";
        }
        throw new UnsupportedOperationException("Unsupported abi: " + abi);
    }

    /**
     * 从 Build.SUPPORTED_ABIS 读取首选指令集，没有时返回 null
     */
    public static String getPrimaryAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null && abis.length > 0) {
            return abis[0];
        }
        return null;
    }

    /**
     * @return 当前运行的 VM 的指令集类型
     */
    public static String getInstructionSet() {
        return LongSparseArray.getCurrentInstructionSet.invoke();
    }

    /**
     * 修改进程名称
     */
    public static void setProcessName(String procName) {
        Rfc822Tokenizer.setArgV0.invoke(procName);
        CharacterPickerDialog.setAppName.invoke(procName, 0);
    }

    /**
     * 根据当前进程位数追加 "64" 或 "32" 后缀
     */
    public static String withBitness(String abi) {
        // The suffix follows the running process, not the ABI passed in: "arm" in a 64-bit process
        // gives "arm64".
        return is64Bit() ? abi + "64" : abi + "32";
    }

    public static boolean is64Bit() {
        // Process.is64Bit exists only from API 23, so older releases take the runtime lookup
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Process.is64Bit();
        }

        return LongSparseArray.is64Bit.invoke(LongSparseArray.getRuntime.invoke());
    }

    public static boolean isArtVm() {
        String verStr = System.getProperty("java.vm.version");
        // ART reports a VM version starting with "2". A missing property counts as not ART.
        return verStr != null && verStr.startsWith("2");
    }
}
