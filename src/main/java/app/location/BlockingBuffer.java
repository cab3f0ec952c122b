/*
 * A FIFO queue hands out items one at a time to callers. refill adds items and releases a
 * semaphore permit, and take waits for a permit before removing the front item. Each take puts its
 * permit back, so one refill lets any number of later takes through. close clears the open flag
 * and adds many permits, so blocked callers wake up and get null.
 */
package app.location;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class BlockingBuffer<T> {
  public LinkedList<T> items = new LinkedList<>();
  /**
   * Starts with zero permits, so take blocks until refill or close releases one.
   */
  public final Semaphore available = new Semaphore(0, false);
  public boolean open = true;

  /**
   * Removes items from the front, so they come out in insertion order. It holds the same monitor
   * as refill and clear.
   */
  public synchronized ArrayList<T> takeBatch(int batchSize, boolean allowEmpty) {
    if (this.items == null) {
      return null;
    }

    int currCount = this.items.size();

    // A short queue shrinks the batch to the queued count, so only the queued items come back
    // instead of reading absent items.
    if (currCount < batchSize) {
      batchSize = currCount;
    }

    ArrayList<T> ret = new ArrayList<>(batchSize);
    int k = 0;

    while (k < batchSize) {
      ret.add(this.items.get(0));
      this.items.removeFirst();
      k += 1;
    }

    return ret;
  }

  public final ArrayList<T> take(boolean ignoreClosed) {
    if (this.items == null) {
      return null;
    }

    // An empty queue returns null at once instead of waiting on the semaphore.
    if (this.items.size() == 0) {
      return null;
    }

    ArrayList<T> result = null;
    try {
      // If the thread is interrupted, the exception is swallowed and the method goes on as though
      // a permit was acquired.
      this.available.acquire();
    } catch (InterruptedException ex) {
    }

    try {
      if (this.open) {
        result = this.takeBatch(1, ignoreClosed);
      }
    } catch (Throwable ex) {
    }

    // Returning the permit lets the next caller pass; permits act as a gate, not a count of items.
    this.available.release();
    return result;
  }

  public final void close() {
    this.open = false;
    // Releasing 100 permits wakes pending acquirers; they then see open as false and return null.
    this.available.release(100);
  }

  public final synchronized void refill(List<T> newItems, boolean clear) {
    if (this.items == null) {
      return;
    }

    if (clear) {
      this.items.clear();
    }
    if (newItems != null) {
      this.items.addAll(newItems);
    }
    this.available.release();
  }

  public final synchronized void clear() {
    if (this.items == null) {
      return;
    }
    this.items.clear();
  }
}
