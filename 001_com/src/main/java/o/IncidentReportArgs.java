package o;

import java.io.IOException;

import javax.annotation.Nullable;

public final class IncidentReportArgs extends IOException {
    public IncidentReportArgs(@Nullable String message) {
        super(message);
    }
}
