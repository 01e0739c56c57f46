package unnamed;

import java.util.List;

/** Owns a list of screen entries. */
public interface EntryOwner {
    List getEntries();
}
