package linkedmap;

import java.util.HashMap;
import java.util.Map.Entry;

// Linked chain map with a hash index from keys to nodes for fast lookup.
public class IndexedLinkedMap extends LinkedChainMap {

    /**
     * findNode reads only this index, so every appended node must be indexed, or later lookups
     * miss it and allow a duplicate key.
     */
    private HashMap index = new HashMap();

    @Override
    protected Node findNode(Object key) {
        return (Node) index.get(key);
    }

    public boolean contains(Object key) {
        return index.containsKey(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {

        Node old = findNode(key);
        if (old == null) {
            index.put(key, appendNode(key, value));
            return null;
        } else {
            return old.value;
        }

    }

    @Override
    public Object remove(Object key) {

        Object value = super.remove(key);
        // Runs after super.remove, because that call finds the node through this index.
        index.remove(key);
        return value;
    }

    // Returns the entry preceding the node of the given key, or null:
    public Entry getEntry(Object key) {

        Entry result = null;
        if (contains(key)) {
            Node node = (Node)index.get(key);
            if (node != null) {
                result = node.prev;
            }
        }
        return result;
    }

}
