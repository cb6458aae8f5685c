package o;

import com.easy.abroad.model.BasicAppInfoCard;

import java.util.List;

public interface AppInfoSource {

    /**
     * getAppInfoList never returns null, so callers may use it directly.
     */
    boolean hasAppInfo();

    @NonNull2
    List<BasicAppInfoCard> getAppInfoList();
}
