package o;

import androidx.annotation.NonNull;
import com.easy.abroad.model.BasicAppInfoCard;

import java.util.List;

public interface AppInfoSource {

    /**
     * getAppInfoList never returns null, so callers may use it directly.
     */
    boolean hasAppInfo();

    @NonNull
    List<BasicAppInfoCard> getAppInfoList();
}
