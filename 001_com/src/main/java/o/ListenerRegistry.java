/*
 * Contract for an item registry: list items, remove by id, attach listeners and name items.
 */
package o;

import java.util.List;

public interface ListenerRegistry {

    void addListener(RegistryListener listener);

    void remove(String id);

    void setListener(RegistryListener listener);

    List<RegistryItem> getItems();

    String nameOf(NamedItem item);

}
