/*
 * A synchronized list of tile keys that adds an item only when it is not already present.
 */
package app.location;

@SuppressWarnings("serial")
public final class ItemList extends SyncList<TileKey> {
	public synchronized void removeItem(TileKey item) {
		remove(item);
	}

	public synchronized boolean addIfAbsent(TileKey item) {
		if (!contains(item)) {
			append(item);
			return true;
		} else {
			return false;
		}
	}
}
