/*
 * Contract for a collection of RegistryEntry items keyed by EntryKey, covering listing, creation,
 * addition, and removal either by key or by name.
 */
package unnamed;

import java.util.ArrayList;

public interface EntryRegistry {
    ArrayList getEntries();

    RegistryEntry createEntry(EntryKey tableMetadata);

    void removeEntry(EntryKey tableName);

    void addEntry(RegistryEntry entry);

    void removeEntryByName(String tableName);
}
