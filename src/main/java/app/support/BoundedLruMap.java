package app.support;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Access-ordered map that evicts its eldest entry once it holds more
 * entries than the owner's {@code listKind}.
 */

public final class BoundedLruMap extends LinkedHashMap<Object, Pattern> {

    public final CodecPickerHolder owner;

    public BoundedLruMap(CodecPickerHolder owner, int capacity) {
        // Access order is on, so reads move an entry to the end and eviction drops the least
        // recently used.
        super(capacity, 0.75f, true);
        this.owner = owner;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Pattern> eldest) {
        // The limit is read from owner.listKind on every insert. The constructor's capacity only
        // sizes the table.
        return size() > owner.listKind;
    }
}
