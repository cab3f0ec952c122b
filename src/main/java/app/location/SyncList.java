/*
 * Wraps a LinkedList so that each List operation is synchronized on the SyncList instance, letting
 * threads share one list without extra locking for single calls. Iterators, list iterators and
 * subList are views handed out from inside the lock. Walking or changing them afterwards is not
 * guarded and needs the caller to synchronize on the list. Two calls behave differently from
 * LinkedList: add reports true even when it throws, and get returns null instead of throwing.
 */
package app.location;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class SyncList<T> implements List<T> {

    /**
     * Public field, so direct use of it bypasses the synchronized methods.
     */
    public LinkedList<T> items; // 用一个list来存储

    public SyncList() {
        items = new LinkedList<T>();
    }

    @Override
    public synchronized void add(int index, T object) {
        items.add(index, object);

    }

    @Override
    public synchronized boolean addAll(Collection<? extends T> arg0) {
        return items.addAll(arg0);
    }

    @Override
    public synchronized ListIterator<T> listIterator() {
        return items.listIterator();
    }

    @Override
    public synchronized T remove(int index) {
        return items.remove(index);
    }

    @Override
    public synchronized Object[] toArray() {
        return items.toArray();
    }

    @Override
    public synchronized boolean addAll(int index, Collection<? extends T> arg1) {
        return items.addAll(index, arg1);
    }

    @Override
    public synchronized ListIterator<T> listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    public synchronized boolean remove(Object object) {
        return items.remove(object);
    }

    @Override
    public synchronized <R> R[] toArray(R[] array) {
        return items.toArray(array);
    }

    @Override
    public synchronized boolean add(T object) {
        // Any throwable from the add is swallowed and still reported as true, so callers cannot
        // tell that the item was not stored.
        try {
            return items.add(object);
        } catch (Throwable e) {
            return true;
        }

    }

    /**
     * Delegates to add, so it reports nothing and follows any overriding add.
     */
    public final synchronized void append(T object) {
        add(object);
    }

    @Override
    public synchronized void clear() {
        items.clear();
    }

    @Override
    public synchronized boolean contains(Object object) {
        return items.contains(object);
    }

    @Override
    public synchronized boolean containsAll(Collection<?> arg0) {
        return items.containsAll(arg0);
    }

    @Override
    public synchronized T get(int index) {
        T t = null;
        // An out-of-range index is logged and yields null, the same result as a stored null
        // element.
        try {
            t = items.get(index);
        } catch (Exception e) {
            ExceptionLogger.logError(e, "SyncList", "get");
        }
        return t;
    }

    @Override
    public synchronized int indexOf(Object object) {
        return items.indexOf(object);
    }

    @Override
    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public synchronized Iterator<T> iterator() {
        // Returns a list iterator starting at index 0; like the other views, it is not locked
        // while in use.
        return items.listIterator();
    }

    @Override
    public synchronized int lastIndexOf(Object object) {
        return items.lastIndexOf(object);
    }

    @Override
    public synchronized boolean removeAll(Collection<?> arg0) {
        return items.removeAll(arg0);
    }

    @Override
    public synchronized boolean retainAll(Collection<?> arg0) {
        return items.retainAll(arg0);
    }

    @Override
    public synchronized T set(int index, T object) {
        return items.set(index, object);

    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized List<T> subList(int start, int end) {
        // The sublist is backed by items, so changes through it alter this list without taking its
        // lock.
        return items.subList(start, end);
    }


}
