package o;

public class CompactExtractEditLayout implements MetricsReader.TaskDescription {

    @Override
    public int convertId(int width, String key, String m3u8Path, boolean skipDecode) {
        return this.generateId(key, m3u8Path, skipDecode);
    }

    @Override
    public int generateId(String videoId, String partNum, boolean decode) {
        if (decode) {
            // The suffix gives the decoded variant a different input, for example "abcp1@dir"
            // versus "abcp1".
            return Credentials.encode(Credentials.format("%sp%s@dir", videoId, partNum)).hashCode();
        } else {
            return Credentials.encode(Credentials.format("%sp%s", videoId, partNum)).hashCode();
        }
    }

}
