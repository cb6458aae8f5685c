package o;

import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class DownloadIdGenerator implements FileDownloadHelper.IdGenerator {

    @Override
    public int transOldId(int width, String key, String m3u8Path, boolean skipDecode) {
        return this.generateId(key, m3u8Path, skipDecode);
    }

    @Override
    public int generateId(String videoId, String partNum, boolean decode) {
        if (decode) {
            // The suffix gives the decoded variant a different input, for example "abcp1@dir"
            // versus "abcp1".
            return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", videoId, partNum)).hashCode();
        } else {
            return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s", videoId, partNum)).hashCode();
        }
    }

}
