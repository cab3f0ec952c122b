/*
 * Schedules tile loading for one tile session. loadTiles gathers candidate tiles around the
 * overlay center, and collectVisibleTiles rebuilds the session's cachedTiles list with memory slot
 * indexes. The tiles that are still unloaded go to dataCache through sendTiles. The overridden
 * callbacks processCache and requestData then try the disk cache first, and then a
 * TileServerHandler for the network or provider. tileSet holds the tiles currently in flight so a
 * tile is not requested twice: retainMatchedTiles adds to it, markCached removes from it. Most
 * methods return early once onStart has set controller to null.
 */
package com.amap.api.col.tile;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.MapsInitializer;

import java.util.ArrayList;
import java.util.List;

import app.location.AsyncLoader;
import app.location.ItemList;
import app.location.MapPoint;
import location.TileDataStore;
import app.location.TileKey;

/**
 * 专门的瓦片调度线程 A dedicated tile scheduling thread
 *
 */
public final class TileLoader extends AsyncLoader<TileKey, TileKey> implements TileTask {
    /**
     * Keys of tiles currently being requested; filled by retainMatchedTiles, emptied by markCached
     * and onStart.
     */
    public ItemList tileSet = new ItemList();
    public TileSession tileRequest = null;

    /**
     * dataCache is assigned and the loader registered with the host before startWorker is called.
     */
    public TileLoader(TileController commonControler, TileSession tileRequest) {
        super(commonControler);
        this.tileRequest = tileRequest;
        dataCache = new TileDataStore();
        controller.host.register(this);
        startWorker();
    }

    /**
     * A negative cacheIndex means collectVisibleTiles found no bitmap slot for the tile, or the
     * tile was never assigned one.
     */
    public static boolean isUnloaded(TileKey tile) {
        return tile.cacheIndex < 0;
    }

    @Override
    public final void onStart() {
        // Clears the in-flight set, unregisters from the host and drops the controller, after
        // which canLoad is false and both callbacks return null.
        super.onStart();
        tileSet.clear();
        if (controller != null && controller.host != null) {
            controller.host.unregister(this);
        }
        controller = null;
    }

    @Override
    public final void onComplete() {
        loadTiles(false);
    }

    // 接口回调:再次加载瓦片 Port callback: Load tile again
    @Override
    public final ArrayList<TileKey> requestData(ArrayList<TileKey> reqs) throws AMapException {
        ArrayList<TileKey> list = null;
        if (reqs != null && reqs.size() != 0 && controller != null
                && controller.state != null && controller.state.sessions != null) {
            // Drops tiles already in flight and marks the rest as in flight; if every tile was a
            // duplicate there is nothing to fetch.
            retainMatchedTiles(reqs);
            if (reqs.size() == 0) {
                return null;
            }
            // A fetch happens only when the session has a URL provider or a tile provider; the
            // handler returns copies of the tiles whose data could not be saved.
            if (tileRequest.urlProvider != null || tileRequest.provider != null) {
                TileServerHandler handler = new TileServerHandler(reqs, tileRequest.provider);
                handler.setTileRequest(tileRequest);
                try {
                    list = (ArrayList<TileKey>) handler.execute();
                } catch (AMapException e) {
                    // The tiles are released from tileSet before rethrowing, so a later load can
                    // request them again.
                    this.markCached(reqs);
                    throw e;
                }
                handler.setTileRequest(null);
            }
            // Tiles are released on the success path too, including when no provider was set and
            // nothing was fetched.
            this.markCached(reqs);
            if (controller != null && controller.state != null) {
                controller.state.refresh();
            }

        }
        return list;
    }

    // 回调接口:得到显示瓦片之后 A callback interface: after the display tile is obtained
    @Override
    public final ArrayList<TileKey> processCache(ArrayList<TileKey> tiles) {

        // Splits tiles into disk-cache hits, which are removed from the caller's list in place,
        // and misses, returned as copies with state -1. When cacheEnabled is false nothing is
        // removed and null is returned.
        if (tiles == null)
            return null;
        int tileCount = tiles.size();
        if (tileCount == 0) {
            return null;
        }
        ArrayList<TileKey> failedTiles = null;
        // 索引在循环之间保留 The index is kept between iterations
        int currentIndex = -1;
        for (int i = 0; i < tileCount; i++) {
            TileKey tile = tiles.get(i);
            if (tile == null)
                continue;
            // The controller can be cleared by onStart while this loop runs; the scan then stops
            // and returns null.
            if (controller == null || controller.state == null || controller.state.sessions == null)
                return null;
            int sessionCount = controller.state.sessions.size();

            if (tileRequest.cacheEnabled) {
                try {
                    // 不查询缓存，当做缓存不存在处理 Skip the cache lookup and treat the tile as not cached
                    if (!MapsInitializer.getUpdateDataActiveEnable() || !TileSettings.shouldSkipNetwork()) {
                        // The disk cache is skipped only when both getUpdateDataActiveEnable and
                        // shouldSkipNetwork are true.
                        currentIndex = tileRequest.cacheManager.getTile(tile);
                    } else {
                        currentIndex = -1;
                    }
                } catch (Throwable e) {
                    // Any failure in the lookup counts as a cache miss.
                    e.printStackTrace();
                    currentIndex = -1;
                }
                if (currentIndex >= 0) {
                    // Removing in place and stepping i back keeps the next tile from being
                    // skipped: for [A,B,C] with a hit on A at i=0, the list becomes [B,C], i goes
                    // to -1 then 0, and B is checked next.
                    tiles.remove(i);
                    --tileCount;
                    --i;
                    if (tileRequest.cachedTiles == null)
                        continue;
                    synchronized (tileRequest.cachedTiles) {

                        // Only the first equal entry gets the disk index, and the view state is
                        // refreshed once for it.
                        for (TileKey cachedTile : tileRequest.cachedTiles) {
                            if (cachedTile != null) {
                                if (cachedTile.equals(tile)) {
                                    cachedTile.cacheIndex = currentIndex;
                                    controller.state.refresh();
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    if (failedTiles == null) {
                        failedTiles = new ArrayList<TileKey>();
                    }
                    // A copy is marked failed, so the caller's tile keeps its own state.
                    TileKey failedTile = new TileKey(tile);
                    failedTile.state = -1;
                    failedTiles.add(failedTile);
                }
            }
        }
        return failedTiles;
    }

    /**
     * Returns null when the session is not ready, has no cachedTiles, the zoom lies outside
     * [minScale, maxScale], or there are no candidates. cachedTiles is cleared before the zoom
     * check, so at zoom 19 with maxScale 18 it stays empty.
     */
    public final ArrayList<TileKey> collectVisibleTiles(ArrayList<TileKey> candidates, TileSession tileRequest, float zoom, boolean forced) {
        ArrayList<TileKey> pendingTiles = new ArrayList<TileKey>();
        if (candidates == null || tileRequest == null) {
            return null;
        }
        if (tileRequest.isReady() == false) {
            return null;
        }
        if (tileRequest.cachedTiles == null)
            return null;
        tileRequest.cachedTiles.clear();
        if (zoom > tileRequest.maxScale || zoom < tileRequest.minScale) {
            return null;
        }
        int count = candidates.size();
        if (count <= 0) {
            return null;
        }
        for (int i = 0; i < count; ++i) {
            try {
                TileKey cTile;
                TileKey testTile = candidates.get(i);
                if (testTile != null) {
                    long key = testTile.getKey();
                    int index = tileRequest.bitmapManager.findSlot(key);
                    // Every candidate enters cachedTiles tagged with this session's id, whether or
                    // not it still needs loading.
                    cTile = new TileKey(testTile.x, testTile.y, testTile.zoom, tileRequest.sessionId);
                    cTile.cacheIndex = index;
                    cTile.tags = testTile.tags;
                    tileRequest.cachedTiles.add(cTile);
                    // Only tiles without a slot that are not already in flight are returned, and
                    // none when forced is true. With the cache disabled they get state -1.
                    if (isUnloaded(cTile) && forced == false && !tileSet.contains(cTile)) {
                        if (tileRequest.cacheEnabled == false)
                            cTile.state = -1;
                        pendingTiles.add(cTile);
                    }
                }
            } catch (Throwable e) {
                // Any exception ends the scan, and the tiles gathered so far are returned.
                break;
            }
        }
        return pendingTiles;
    }

    /*
     * 从瓦 片 队 列中去重,那在请求中的瓦片去除掉 Tile in the team to go heavy, that removes the tiles in the request @param tiles
     */
    public final void retainMatchedTiles(List<TileKey> tiles) {
        if (tiles == null)
            return;
        int tileCount = tiles.size();
        if (tileCount == 0) {
            return;
        }
        for (int i = 0; i < tileCount; ++i) {
            TileKey tile = tiles.get(i);
            if (tileSet.addIfAbsent(tile) == false) {
                tiles.remove(i);
                --i;
                --tileCount;
            }
        }
    }

    public final void markCached(ArrayList<TileKey> tiles) {
        if (tiles == null || tileSet == null)
            return;
        int count = tiles.size();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; ++i) {
            tileSet.removeItem(tiles.get(i));
        }
    }

    // 向线程池发送需要处理的瓦片Sending a tile to be processed to the thread pool @param tiles 待加载的瓦片
    public final void sendTiles(ArrayList<TileKey> tiles) {
        if (dataCache == null)
            return;
        if (tiles != null && tiles.size() != 0) {
            // Hands the batch to the data store, which the worker started in the constructor reads
            // from.
            dataCache.store(tiles, true);
        }
    }

    /*
     * 判定是否可进行瓦片请求 Judging whether a tile can be requested
     */
    public final boolean canLoad() {
        // Loading needs a live controller with at least one session, and a ready tile session.
        if (controller == null || controller.state == null)
            return false;
        if (controller.state.sessions == null) {
            return false;
        }
        if (controller.state.sessions.size() <= 0) {
            return false;
        }
        return tileRequest.isReady();
    }

    // 二级调度层开始加载瓦片 Secondary dispatch layer begins to load tiles
    @Override
    public final void loadTiles(boolean forced) {
        if (canLoad() == false) {
            return;
        }
        TileOverlay layerManager = controller.overlay;
        // The center is read before reset() is called, and that earlier value is what collectTiles
        // receives.
        MapPoint oldCenter = layerManager.center;
        layerManager.reset();

        ArrayList<TileKey> candidates = null;
        candidates = layerManager.collectTiles(oldCenter, TileController.MapHost.getMinZoom(), TileController.MapHost.getMaxZoom());
        if (candidates.size() <= 0)
            return;
        // The host's current zoom decides whether the session's scale range allows any tiles.
        ArrayList<TileKey> pendingTiles = this.collectVisibleTiles(candidates, tileRequest, controller.host.getZoom(), forced);
        if (pendingTiles != null) {
            sendTiles(pendingTiles);
            pendingTiles.clear();
        }
        candidates.clear();
        // A redraw is posted even when no tiles were sent, so tiles already in memory are drawn.
        controller.host.getView().postInvalidate();
    }

}
