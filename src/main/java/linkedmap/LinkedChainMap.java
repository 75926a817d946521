package linkedmap;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

// Linked map, based on a chain (linked list of Nodes).
// Entries are unmodifiable.
// This map respects order of elements as they are inserted.
//
/**
 * - An instance of this class is an "iterable Map", that is: this map can be iterated via iterator.
 * - Entries can robustly be removed from the map while iterators are in use.
 * - Alas, you can only putIfAbsent items!
 */
public class LinkedChainMap implements Iterable {

    // Node which maintains pair key-value:
    static class Node implements Entry {

        // Key and value:
        final Object key;
        final Object value;
        // Neighbors:
        Node prev, next;

        // Create new node:
        Node(Object key, Object value) {
            this.key = key;
            this.value = value;
        }


        // Override methods of another class:

        public boolean equals(Object other) {
            if (other == this) { return true; }
            else if (!(other instanceof Node)) { return false; }
            else {
                    // Both key and value are dereferenced here, so nodes that are compared or
                    // hashed need a non-null key and value.
                    return (key.equals(((Node)other).key)) &&
                            (value.equals(((Node)other).value)); }
        }
        // Override:
        public Object getKey() { return key; }
        // Override:
        public Object getValue() { return value; }
        // Override:
        public int hashCode() { return key.hashCode() ^ value.hashCode(); }

        // Override:
        public Object setValue(Object newValue) {
            // Unsupported action!
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        // Override method toString():
        public String toString() { return key + "=" + value; }
    }


    // Begin of chain:
    Node head;
    // End of chain:
    private Node tail;
    // Iterators which are notified when a node is removed; the values are always false:
    private WeakHashMap iterators = new WeakHashMap();

    // Current size of this linked map:
    private int count = 0;

    // Interface. Notified when a node is removed from the map:
    interface RemovalListener {
        void onRemove(Node node);
    }

    // Iterator from head to tail which also returns nodes appended after its creation:
    private class ForwardIterator implements Iterator, RemovalListener {

        private Node current;

        // True until the first call to next():
        private boolean started = true;


        // Override method defined in another interface:
        public void onRemove(Node node) {
            // Keeps this iterator valid when its current node is removed:
            if (node==current) {
                // Stepping back keeps the successor reachable. The next call to next() follows
                // current.next, which after unlinking is the removed node's successor. With no
                // predecessor, started is set again, so next() restarts at the new head.
                current = current.prev;
                started = current == null;
            }
        }

        // Override:
        public Entry next() {

            if (started) {
                started = false;
                current = head;
            }
            else {
                current = current != null ? current.next : null;
            }
            return current;

        }

        // Override:
        public boolean hasNext() {

            if (started) {
                return head != null;
            }
            else {
                // Reads the links live, so nodes appended after the tail was reached still make
                // this true.
                return current != null && current.next != null; }
        }
    }

    // Iterator over the chain between two nodes:
    // - it supports internal data removal
    // - it ignores new data insertion
    private abstract static class LinkedIterator implements Iterator, RemovalListener {

        // Trivial constructor.
        // Assigns end, and defines "next" element.
        LinkedIterator(Node first, Node end) {
            this.end = end;
            // What will be returned first:
            next = first;
        }

        // End node boundary:
        Node end;
        // Node to be returned next:
	Node next;

        private Node computeNext() {
	    // The end node is inclusive: once next reaches it, nothing follows. For chain A, B, C with
	    // first A and end C, this returns A, B, C.
	    return end!= null && next!=end ? advance(next) : null;
        }

        @Override
        public void onRemove(Node node) {
	    // The only node left in range is being removed, so iteration stops.
	    if (end == node && node==next) {
		next = null;
		end = null;
	    }
            // end moves first, so computeNext below compares against the new boundary.
            if (end == node) { end = retreat(end); }
	    // The node is still linked here, because remove notifies listeners before it unlinks the
	    // node.
	    if (next == node) { next = computeNext(); }
        }

        abstract Node retreat(Node node);
        abstract Node advance(Node node);

        // Override:
        @Override
        public Entry next() {
	    Node current = next;
	    next = computeNext();
	    return current;
        }

        // Override:
        @Override
        public boolean hasNext() {
	    return next != null;
        }
    }

    // Iterates from head to tail:
    static class AscendingIterator extends LinkedIterator {
	AscendingIterator(Node begin, Node end) { super(begin, end); }
        Node retreat(Node node) { return node.prev; }
        Node advance(Node node) { return node.next; }
    }

    // Iterates from tail to head:
    private static class DescendingIterator extends LinkedIterator {
        DescendingIterator(Node begin, Node end) { super(begin, end); }
        Node retreat(Node node) { return node.next; }
        Node advance(Node node) { return node.prev; }
    }

    // Access methods: first and last entries of the chain
    public Entry getFirst() { return head; }
    public Entry getLast() { return tail; }


    // Linear search for the node with the given key:
    protected Node findNode(Object key) {
        Node node = head;
        // This is linear in size; IndexedLinkedMap overrides it with a hash lookup.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public boolean equals(Object other) {

        if (other==this) { return true; }
        // Case if this object belongs to another class (different from LinkedChainMap):
        if (!(other instanceof LinkedChainMap)) { return false; }
        LinkedChainMap otherMap = (LinkedChainMap) other;

        if (size() != otherMap.size()) { return false; }

        // At this stage both maps have the same size:

        Iterator myIterator = this.iterator();
        Iterator otherIterator = otherMap.iterator();

        // Boolean result. Initialized to true.
        boolean result = true;

        // Sequencially compare each item from both containers:
        while (myIterator.hasNext() && otherIterator.hasNext()) {
            // The comparison is order-sensitive: the same pairs inserted in a different order make
            // the maps unequal.
            Entry myEntry = (Entry)myIterator.next();
            Entry otherEntry = (Entry)otherIterator.next();
            // Items are NOT the same?
            if ((myEntry==null && otherEntry!=null) || (myEntry!=null && !myEntry.equals(otherEntry))) {
                result = false;
                break; // standard escape
            }
        }

        // Both iterations must be finished:
        if (myIterator.hasNext() || otherIterator.hasNext()) { result = false; }
        return result;

    }


    // A helper function.
    // Note: does NOT search for the same key.
    protected Node appendNode(Object key, Object value) {

        Node node = new Node(key, value);
        // There is no key check here; callers must ensure the key is absent, or the chain gets a
        // duplicate.
        count++;

        // We have here two cases:
        if (tail==null) {
            // Linked list is empty. set the head as the new node:
            head = node;
        }
        else {
            tail.next = node;
            node.prev = tail;
        }
        tail = node;
        return node;
    }

    public Object putIfAbsent(Object key, Object value) {

        Node old = findNode(key);
        if (old == null) {
            appendNode(key, value);
            // Return null if we have successfully inserted the value:
            return null;

        } else {
            return old.value;
        }
    }

    public Object remove(Object key) {

        Node node = findNode(key);
        // No such node?
        if (node == null) { return null; }

        count--;

        // Important! Maintain iterators: nodes ARE removed and iterators SHOULD be aware:
        if (!iterators.isEmpty()) {
            // Listeners are notified before unlinking, so each iterator can still follow node.prev
            // and node.next to its neighbours.
            Iterator iter = iterators.keySet().iterator();
            while (iter.hasNext()) {
                RemovalListener listener = (RemovalListener)iter.next();
                // Maintain state of any iterator for correct work with the linked chain:
                listener.onRemove(node);
            }
        }

        Node previous = node.prev;
        if (previous != null) {
           previous.next = node.next; }
        else {
           head = node.next; }

        Node after = node.next;
        if (after != null) {
           after.prev = previous; }
        else {
           tail = previous; }

        node.next = null;
        node.prev = null;

        // A null return means the key was absent.
        return node.value;
    }


    // Override:
    public int hashCode() {

        // Our hash code is sum of hash codes of all nodes:
        int hash = 0;
        Iterator iter = iterator();
        while (iter.hasNext()) {
            Entry entry = (Entry)iter.next();
            // The int sum wraps on overflow. Addition is order-independent, which stays consistent
            // with equal maps holding equal entries.
            hash += entry.hashCode();
        }
        return hash;
    }

    @Override
    public Iterator iterator() {

        // On an empty map, head and tail are null, so hasNext is false at once.
        Iterator result = new AscendingIterator(head, tail);
        // Iterators are registered weakly, so onRemove reaches live iterators while unused ones
        // can be collected. equals, hashCode and toString also register one each.
        iterators.put(result, false);
        return result;
    }

    // Descending iterator:
    public Iterator descendingIterator() {

        // Starts at tail and stops after head; DescendingIterator swaps prev and next.
        Iterator result = new DescendingIterator(tail, head);
        iterators.put(result, false);
        return result;
    }


    public ForwardIterator forwardIterator() {

        ForwardIterator result = new ForwardIterator();
        iterators.put(result, false);
        return result;
    }

    public int size() { return count; }

    // Override:
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("[");

        // Use entry iterator:
        Iterator iter = iterator();
        while (iter.hasNext()) {
            Entry entry = (Entry)iter.next();
            builder.append(entry.toString());
            // Separate the nodes:
            if (iter.hasNext()) { builder.append(", "); }
        }
        // The end!
        builder.append("]");
        return builder.toString();
    }
}
