/*
 * Stores and reads map tile bytes in a file-based disk cache, where each group of tiles has a
 * fixed-size index file and a data file that only grows by appending. The constructor picks the
 * root directory and records it in CacheConfig, and getCacheFileNames turns a TileKey into the
 * pair of .idx/.dat paths under that root. putTile appends a length-prefixed record to the data
 * file and stores the record's offset in the tile's index slot. getTile follows that slot back to
 * the record and hands the bytes to the BitmapManager set through setMemoryCache. Every on-disk
 * integer is big-endian, produced by pairing intToBytes or bytesToInt with swapEndian.
 */
package app.location;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * 地图瓦片文件管理类
 */
public final class CacheManager {

// 索引网格边长
    public final int blockSize;

// 上下文Content
    public Context context;
    /**
     * Receives each tile that getTile reads; while it is null getTile returns -1, so
     * setMemoryCache must be called before reads succeed.
     */
    public BitmapManager memoryCache = null;

// 缓存路径
    public String cachePath = "/sdcard/Amap/RMap";

// 构造函数，初始化缓存路径
    public CacheManager(Context context, boolean useInternalStorage, com.amap.api.col.tile.OooO0OO_2 config) {
        // Matches the 128 used by indexOf and getCacheFileNames, which do not read this field.
        this.blockSize = 128;
        this.context = context;
        boolean exists = false;
        // A null config returns before a path is chosen and before CacheConfig is written, leaving
        // the default cachePath in place.
        if (config == null) {
            return;
        }

        if (useInternalStorage) {
            this.cachePath = context.getFilesDir().getPath();
            exists = true;
        } else {
            // A non-empty configured directory is used if it exists or can be created; otherwise
            // exists stays false and the default path below replaces it.
            if (config.OooOOOo != null && !config.OooOOOo.equals("")) {
                File dir = new File(config.OooOOOo);
//判断路径是否存在 ，不存在自己创建
                exists = dir.exists();
                if (!exists) {
                    exists = dir.mkdirs();
                }
                this.cachePath = config.OooOOOo;
            }
//判断路径是否存在，不存在，返回默认路径
            if (!exists) {
                this.cachePath = getDefaultCachePath(this.context, config);
            }
        }
//将缓存路径记录在cacheConfig路径
        CacheConfig.init();
        CacheConfig.putString("cache_path", this.cachePath);
    }

//计算偏移量
    public static int indexOf(int x, int y) {
        // Maps a tile to one of the 128 × 128 = 16384 four-byte slots of an index file, ordered by
        // x first. Example: x=2600, y=300 gives 40*128+44 = 5164, which is byte position 20656.
        // Negative coordinates can make the result negative, which both callers reject.
        return x % 128 * 128 + y % 128;
    }

// 生成默认的缓存路径
    public static String getDefaultCachePath(Context context, com.amap.api.col.tile.OooO0OO_2 config) {
        // Without mounted external storage, the app's internal files directory is returned, with
        // no config subdirectory and no trailing slash.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return context.getFilesDir().getPath();
        }
        File dir = new File(AppLogger.getStorageDir(context), config.OooO0Oo);
        if (!dir.exists()) {
            // mkdir creates only the last level, so the storage directory from AppLogger must
            // already exist for it to succeed; the path is returned whether or not creation
            // worked.
            dir.mkdir();
        }
        return dir.toString() + "/";
    }

// 在后台线程删除路径
    public static void deleteInBackground(final String path) {
        (new Thread(new Runnable() {
            public final void run() {
                try {
                    // Runs on a fresh thread for each call, so the caller gets no result, and any
                    // failure is only printed.
                    deletePath(path);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        })).start();
    }

//交换大小端字节序
    public static void swapEndian(byte[] bytes) {
        // Reverses a 4-byte array in place, turning the little-endian output of intToBytes into
        // big-endian and back; null and arrays of any other length are left untouched.
        if (bytes != null && bytes.length == 4) {
            byte tmp = bytes[0];
            bytes[0] = bytes[3];
            bytes[3] = tmp;
            tmp = bytes[1];
            bytes[1] = bytes[2];
            bytes[2] = tmp;
        }
    }

//将int转化为小端字节数组
    public static byte[] intToBytes(int value) {
        // Example: 256 gives {0,1,0,0}; after swapEndian the file stores {0,0,1,0}, and reading
        // reverses both steps back to 256.
        return new byte[]{(byte)(255 & value), (byte)((0xff00 & value) >> 8), (byte)((16711680 & value) >> 16), (byte)((value & -16777216) >> 24)};
    }

//将小端字节数组转化为int
    public static int bytesToInt(byte[] bytes) {
        // Masking each shifted byte drops the sign extension Java applies to bytes, so 0xFF
        // contributes 255 rather than -1; four 0xFF bytes yield -1, the empty index marker.
        int low = bytes[0] & 255 | bytes[1] << 8 & 0xff00 | bytes[2] << 16 & 16711680;
        return bytes[3] << 24 & -16777216 | low;
    }

// 删除文件或目录
    public static boolean deletePath(String path) {
        File file = new File(path);
        // A missing path returns false; otherwise the call goes to the file deleter or to the
        // recursive directory deleter.
        return !file.exists() ? false : (file.isFile() ? deleteFile(path) : deleteDirectory(path));
    }

//删除文件
    public static boolean deleteFile(String path) {
        boolean deleted = false;
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            // The result is true whenever an existing regular file was found, without looking at
            // what File.delete returned.
            file.delete();
            deleted = true;
        }
        return deleted;
    }

//删除目录
    public static boolean deleteDirectory(String path) {
        String dirPath = path;
        if (!path.endsWith(File.separator)) {
            dirPath = path + File.separator;
        }
        File dir = new File(dirPath);
        if (dir.exists() && dir.isDirectory()) {
            boolean success = true;

            // Children are removed depth-first and the loop stops at the first failure; the
            // directory itself is deleted only after all children succeed, since File.delete
            // cannot remove a non-empty directory.
            File[] files = dir.listFiles();
            for(int i = 0; i < files.length; ++i) {
                if (files[i].isFile()) {
                    success = deleteFile(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                } else {
                    success = deleteDirectory(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }

            if (!success) {
                return false;
            } else {
                return dir.delete();
            }
        } else {
            // A missing path or a plain file returns false.
            return false;
        }
    }



//获取缓存文件
    public final String[] getCacheFileNames(TileKey tileKey, boolean readOnly) {
        // Tiles are grouped into directories covering 1280 × 1280 coordinates: x=2600, y=300 gives
        // 2600/128/10 = 2 and 300/128/10 = 0, so the files sit under cachePath/zoom/2/0/.
        int gridX = tileKey.x / 128;
        int gridY = tileKey.y / 128;
        gridX /= 10;
        gridY /= 10;
        String[] names = new String[2];

        try {
            StringBuilder builder = new StringBuilder();
            builder.append(this.cachePath);
            builder.append("/");
            builder.append(tileKey.zoom);
            builder.append("/");
            builder.append(gridX);
            builder.append("/");
            builder.append(gridY);
            builder.append("/");
            // Only writers create the directory tree; readers leave missing directories absent, so
            // getTile's exists checks fail and it returns -1.
            if (!readOnly) {
                File dir = new File(builder.toString());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }

            // Both files share one base name taken from the key and differ only in extension.
            builder.append(tileKey.getKey());
            names[0] = builder.toString() + ".idx";
            names[1] = builder.toString() + ".dat";
        } catch (Throwable e) {
            // On any failure both entries stay null, which callers test against new String[2].
            AppLogger.logException(e, "CachManager", "getCachFileName");
        }

        return names;
    }

//读取瓦片
    public final int getTile(TileKey tileKey) {
        RandomAccessFile dataFile;
        int length;
        try {
            String[] names = getCacheFileNames(tileKey, true);
            if (names[0].equals("") || Arrays.equals(names, new String[2])) {
                return -1;
            }

            File indexPath = new File(names[0]);
            if (!indexPath.exists()) {
                return -1;
            }

            int index = indexOf(tileKey.x, tileKey.y);
            if (index < 0) {
                return -1;
            }

//打开索引文件
            RandomAccessFile indexFile;
            try {
                indexFile = new RandomAccessFile(indexPath, "r");
            } catch (FileNotFoundException e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
                indexFile = null;
            }

            if (indexFile == null) {
                return -1;
            }

            // Each slot is 4 bytes wide, so slot 5164 starts at byte 20656.
            long position = (long)(index * 4);

            try {
                indexFile.seek(position);
            } catch (IOException e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
            }

            byte[] buffer = new byte[4];

            try {
                indexFile.read(buffer, 0, 4);
            } catch (IOException e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
            }

            // Undoes the big-endian order that putTile writes, before decoding.
            swapEndian(buffer);
            int offset = bytesToInt(buffer);

            try {
                indexFile.close();
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
            }

            // Slots never written still hold putTile's 0xFF fill and decode to -1, marking an
            // absent tile.
            if (offset < 0) {
                return -1;
            }

            File dataPath = new File(names[1]);
            if (!dataPath.exists()) {
                return -1;
            }

            try {
                dataFile = new RandomAccessFile(dataPath, "r");
            } catch (FileNotFoundException e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
                dataFile = null;
            }

            if (dataFile == null) {
                return -1;
            }

            position = (long)offset;

            try {
                dataFile.seek(position);
            } catch (IOException e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
            }

            try {
                dataFile.read(buffer, 0, 4);
            } catch (IOException e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
            }

            swapEndian(buffer);
            length = bytesToInt(buffer);
            // A record must hold 1 to 204800 bytes (200 × 1024); any other length is refused and
            // the data file is closed first.
            if (length <= 0 || length > 204800) {
                try {
                    dataFile.close();
                } catch (IOException e) {
                    AppLogger.logException(e, "CachManager", "getTileFromCach");
                }
                return -1;
            }
        } catch (Throwable e) {
            AppLogger.logException(e, "CachManager", "getTileFromCach");
            return -1;
        }

        try {
            byte[] data = null;

            try {
                data = new byte[length];
                // The payload follows the 4-byte length directly, so the file pointer is already
                // at its start.
                dataFile.read(data, 0, length);
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
            }

            try {
                dataFile.close();
            } catch (IOException e) {
                AppLogger.logException(e, "CachManager", "getTileFromCach");
            }

            BitmapManager manager = this.memoryCache;
            if (manager == null) {
                return -1;
            }

            return manager.setBitmapData(data, null, true, tileKey.getKey());
        } catch (Throwable e) {
            AppLogger.logException(e, "CachManager", "getTileFromCach");
        }

        return -1;
    }

// 设置内存缓存管理类
    public final void setMemoryCache(BitmapManager manager) {
        this.memoryCache = manager;
    }

//添加缓存瓦片
    public final synchronized boolean putTile(byte[] data, TileKey tileKey) {
        if (data == null) {
            return false;
        }
        int length = data.length;
        if (length <= 0) {
            return false;
        }
        try {
            String[] names = this.getCacheFileNames(tileKey, false);
            if (names[0].equals("") || Arrays.equals(names, new String[2])) {
                return false;
            }

            File dataPath = new File(names[1]);
            // The data file is written first because the index slot needs the offset where the
            // record landed.
            if (!dataPath.exists()) {
                boolean created;
                try {
                    created = dataPath.createNewFile();
                } catch (Throwable e) {
                    AppLogger.logException(e, "CachManager", "addDataToCach");
                    created = false;
                }
                if (!created) {
                    return false;
                }
            }

            RandomAccessFile indexFile = null;

            RandomAccessFile dataFile;
            try {
                // In "rws" mode each write reaches the storage device, content and metadata,
                // before the call returns.
                dataFile = new RandomAccessFile(dataPath, "rws");
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
                dataFile = null;
            }

            if (dataFile == null) {
                return false;
            }

            byte[] lengthBytes = intToBytes(length);
            swapEndian(lengthBytes);

            long offset;
            try {
                // Records are appended at the current end: an empty file puts the first record at
                // offset 0, and a 10-byte tile then puts the next at 14 (4-byte length plus
                // payload).
                offset = dataFile.length();
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
                offset = 0L;
            }

            try {
                dataFile.seek(offset);
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }

            try {
                dataFile.write(lengthBytes);
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }

            try {
                dataFile.write(data);
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }

            try {
                dataFile.close();
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }

            File indexPath = new File(names[0]);
            if (!indexPath.exists()) {
                boolean created;
                try {
                    created = indexPath.createNewFile();
                } catch (IOException e) {
                    AppLogger.logException(e, "CachManager", "addDataToCach");
                    created = false;
                }
                if (!created) {
                    return false;
                }
            }

            try {
                indexFile = new RandomAccessFile(indexPath, "rws");
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }

            if (indexFile == null) {
                return false;
            }

            long indexLength;
            try {
                indexLength = indexFile.length();
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
                indexLength = 0L;
            }

            // 新建的索引文件先全部填充为-1
            if (indexLength == 0L) {
                // 65536 bytes = 16384 slots × 4, one for every indexOf value; filling them with
                // 0xFF makes each unwritten slot read back as -1.
                byte[] emptyIndex = new byte[65536];
                Arrays.fill(emptyIndex, (byte) -1);
                try {
                    indexFile.write(emptyIndex);
                } catch (Throwable e) {
                    AppLogger.logException(e, "CachManager", "addDataToCach");
                }
            }

            int index = indexOf(tileKey.x, tileKey.y);
            if (index < 0) {
                try {
                    indexFile.close();
                } catch (Throwable e) {
                    AppLogger.logException(e, "CachManager", "addDataToCach");
                }
                return false;
            }

            long position = (long)(index * 4);

            try {
                indexFile.seek(position);
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }

            // The long offset is narrowed to int to fit the 4-byte slot.
            byte[] offsetBytes = intToBytes((int)offset);
            swapEndian(offsetBytes);

            try {
                indexFile.write(offsetBytes);
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }

            try {
                indexFile.close();
            } catch (Throwable e) {
                AppLogger.logException(e, "CachManager", "addDataToCach");
            }
        } catch (Throwable e) {
            AppLogger.logException(e, "CachManager", "addDataToCach");
        }
        return true;
    }


}
