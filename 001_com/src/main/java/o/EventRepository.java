package o;

import com.galtator.analysis.model.EventData;

import java.util.List;

public interface EventRepository {
    boolean setDefaultImpl(List<EventData> events);

    void asBinder(List<String> ids);

    long setDefaultImpl();

    List<EventData> getDefaultImpl(int limit);

    boolean asInterface();

    EventData asBinder();

}
