/*
 * Fetches data for a list of tile keys and stores the result. getUrl builds the request from the
 * first tile only, and getTile uses the TileProvider when one is set, otherwise the base request.
 * parseResponse hands the bytes to collectFailedTiles, which saves the same data for each tile
 * through saveTileData. That puts the data in the bitmap manager, updates the matching cachedTiles
 * index and, with caching on, writes a PNG to the cache manager. setTileRequest must be called
 * before execution, because getUrl dereferences tileRequest in its provider branch.
 */
package com.amap.api.col.tile;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.model.Tile;
import com.amap.api.maps2d.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.location.ApiKeyProvider;
import app.location.AppLogger;
import location.BaseRequest;
import app.location.ChinaBounds;
import app.location.GlobalConfig;
import location.HostConfig;
import location.InfoHelper;
import location.Signer;
import app.location.SyncList;
import app.location.TileKey;

/**
 * 瓦片文件的http请求处理类 HTTP request handler for tile files
 *
 */
public final class TileServerHandler extends BaseRequest {
    public TileProvider tileProvider;
    public TileSession tileRequest = null;

    public TileServerHandler(ArrayList<TileKey> tileInfos, TileProvider tProvider) {
        super(tileInfos);
        this.tileProvider = tProvider;
        // The connect timeout is 5000 and the read timeout 50000.
        setSignature(Signer.sign(GlobalConfig.appContext));
        setConnectTimeout(5000);
        setReadTimeout(50000);
    }

    /**
     * The API key is appended only when the URL is non-empty and not on the configured host; the
     * channel parameter is always appended. For a URL on another host the result is "&key=" plus
     * the key, then "&channel=amapapi".
     */
    public static String buildKeySuffix(String url) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(url) && !url.startsWith(HostConfig.getInstance().getHost())) {
            buffer.append("&key=");
            buffer.append(ApiKeyProvider.getApiKey(GlobalConfig.appContext));
        }
        buffer.append("&channel=amapapi");
        return buffer.toString();
    }

    /**
     * The PNG quality value is ignored by Android for this lossless format; any failure, including
     * a null bitmap, is logged and yields null.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            byte[] buffer = os.toByteArray();
            return buffer;
        } catch (Throwable e) {
            AppLogger.logError(e, "TileServerHandler", "Bitmap2Bytes");
        }
        return null;
    }

    /**
     * 获取Http header@return 返回需要的Http header
     */
    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<String, String>();

        String version = "6.0.0";
        map.put("User-Agent", "AMAP_SDK_Android_2DMap_" + version);
        map.put("Accept-Encoding", "gzip");
        map.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", version, "2dmap"));
        map.put("X-INFO", InfoHelper.getInfoHeader(GlobalConfig.appContext));
        map.put("key", ApiKeyProvider.getApiKey(GlobalConfig.appContext));
        map.put("logversion", "2.1");
        return map;
    }

    /**
     * Http请求的参数方法 Parameter method of HTTP request@return 无参数，返回null No parameters, returns null
     */
    @Override
    public final Map<String, String> getPostParams() {
        return null;
    }

    /**
     * 获取瓦片请求的Url Builds the URL of the tile request
     */
    @Override
    public final String getUrl() {
        // Only the first tile shapes the URL. In mode 0, a tile above zoom 9 outside the China
        // bounds uses the host's format with the raw x. Otherwise x is wrapped by one world width:
        // at zoom 3, cz is 8, so x=9 becomes 1 and x=-1 becomes 7. The key suffix is added only
        // when sdkKey is empty.
        String tl = null;
        int x = tiles.get(0).x;
        int y = tiles.get(0).y;
        int zoom = tiles.get(0).zoom;
        if (TileSettings.mode == 0 && zoom > 9 && !ChinaBounds.isInChina(x, y, zoom)) {
            tl = String.format(Locale.US, HostConfig.getInstance().getUrlFormat(), zoom, x, y);
        } else {
            int cz = (int) Math.pow(2.0f, tiles.get(0).zoom);
            x = tiles.get(0).x;
            if (x >= cz) {
                x -= cz;
            } else if (x < 0) {
                x += cz;
            }
            tl = tileRequest.urlProvider.buildUrl(x, y, zoom);

            if (TextUtils.isEmpty(TileSettings.sdkKey))
                tl += buildKeySuffix(tl);
            tiles.get(0).markRequested();
        }
        return tl;
    }

    @Override
    public final Object parseResponse(byte[] data) throws AMapException {
        final ArrayList<TileKey> outOfRange = collectFailedTiles(data);
        return outOfRange;
    }

    /**
     * Returns the bitmap slot index the data was stored in, or -1 on missing input, a rejected
     * bitmap or any exception.
     */
    public final int saveTileData(byte[] data, TileKey tile) {
        int bitmapIndex = -1;
        if (tile == null || data == null || tileRequest == null || tileRequest.bitmapManager == null) {
            return bitmapIndex;
        }
        try {
            bitmapIndex = tileRequest.bitmapManager.setBitmapData(null, data, false, tile.getKey());
            if (bitmapIndex < 0) {
                return -1;
            }
            updateCacheIndex(tile, bitmapIndex);
            if (tileRequest == null) {
                return bitmapIndex;
            }
            if (tileRequest.cacheEnabled) {
                // The stored bitmap is read back from its slot and re-encoded as PNG for the disk
                // cache.
                byte[] btp = bitmapToBytes(tileRequest.bitmapManager.getBitmap(bitmapIndex));
                if (tileRequest != null && tileRequest.cacheManager != null) {
                    tileRequest.cacheManager.putTile(btp, tile);
                }
            }
        } catch (Throwable e) {
            AppLogger.logError(e, "TileServerHandler", "saveImgToMemory");
        }
        return bitmapIndex;
    }// 更新缓 存 编 索 引号Update cache compilation index number

    /**
     * Locks the session while scanning. The bound check inside the loop guards against the list
     * shrinking after its size was read. Only the first equal entry is updated.
     */
    public final void updateCacheIndex(TileKey tile, int index) {
        if (tile == null || index < 0 || tileRequest == null || tileRequest.cachedTiles == null)
            return;

        synchronized (tileRequest) {
            SyncList<TileKey> cachedTiles = tileRequest.cachedTiles;
            final int size = cachedTiles.size();
            for (int i = 0; i < size; i++) {
                if (i < cachedTiles.size()) {
                    TileKey cachedTile = cachedTiles.get(i);
                    if (cachedTile != null) {
                        if (cachedTile.equals(tile)) {
                            cachedTile.cacheIndex = index;
                            return;
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns copies of the tiles whose data could not be saved, or null when all were saved.
     * Copies are flagged outOfRange when the session asks for it, zoom is above 9 and the tile
     * lies outside the China bounds. Any exception ends the loop and returns what was gathered so
     * far.
     */
    public final ArrayList<TileKey> collectFailedTiles(byte[] data) throws AMapException {
        ArrayList<TileKey> outOfRangeTiles = null;
        if (tiles == null)
            return outOfRangeTiles;

        try {
            if (data == null)
                return outOfRangeTiles;

            final int size = tiles.size();
            for (int i = 0; i < size; i++) {
                TileKey tile = tiles.get(i);
                int index = saveTileData(data, tile);
                if (index < 0) {
                    if (outOfRangeTiles == null) {
                        outOfRangeTiles = new ArrayList<TileKey>();
                    }
                    TileKey failedTile = new TileKey(tile);
                    if (tileRequest.markOutOfRange && tile.zoom > 9) {
                        if (!ChinaBounds.isInChina(failedTile.x, failedTile.y, failedTile.zoom)) {
                            failedTile.outOfRange = true;
                        }
                    }
                    outOfRangeTiles.add(failedTile);
                }
            }

        } catch (Throwable e) {
        }
        return outOfRangeTiles;
    }

    /**
     * Each tile is copied through the TileKey copy constructor, so callers get new key objects.
     */
    public final ArrayList<TileKey> copyTiles() {
        ArrayList<TileKey> tileInfos = new ArrayList<TileKey>();
        for (TileKey tile : tiles) {
            TileKey nTile = new TileKey(tile);
            tileInfos.add(nTile);
        }
        return tileInfos;
    }

    @Override
    public final Object getResult() {
        return copyTiles();
    }

    @Override
    public final byte[] getTile() throws AMapException {
        // Only the first tile's coordinates are passed to the provider.
        if (tileProvider != null) {
            Tile tile = tileProvider.getTile(tiles.get(0).x, tiles.get(0).y, tiles.get(0).zoom);
            return tile.data;
        } else {
            return super.getTile();
        }
    }

    public final void setTileRequest(TileSession tileRequest) {
        this.tileRequest = tileRequest;
    }
}
