/*
 * Stores encoded payloads as entries of a directory-backed cache and later uploads the collected
 * entries. writeCacheEntry encodes bytes through the entry's body codec and writes them under a
 * key, unless that key's ".0" file already exists. uploadCachedFiles runs only when the entry's
 * headers check passes. It gathers entry files through readCacheEntries and sends the concatenated
 * bytes; on a reply with code 1 it removes the uploaded keys with deleteEntries or deletes the
 * whole cache. The CacheEntry carries the directory, codecs, upload limit and payload builder that
 * these calls share.
 */
package app.location;

import com.amap.api.col.tile.hr;
import com.amap.api.col.tile.o000O00_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public final class CacheFileIo {

    /**
     * 获取所有缓存文件，并发送
     */
    public static int uploadCachedFiles(CacheEntry ce) {

        // Returns the payload length on success and -1 otherwise: when the headers check fails,
        // when no entry data was read, when the reply lacks code 1, or on any exception. On
        // success cache is set to null so the finally block skips closing it.
        CharsetHolder cache = null;
        try {
            if (!ce.headers.check()) {
                return -1;
            }
            // The checked flag is set before any I/O, so it stays set even if reading or sending
            // fails later.
            ce.headers.setChecked(true);
            cache = CharsetHolder.open(new File(ce.url), ce.timestamp);

            ArrayList<String> list = new ArrayList<String>();
            // Fills list with the keys whose data went into brs; after an upload with a finite
            // limit, only those keys are removed.
            byte[] brs = readCacheEntries(cache, ce, list);

            if (brs != null) {
                // An empty array means the directory was missing or reading threw. A null result
                // means no entry bytes were read; it falls through to the final -1.
                if (brs.length == 0) {
                    return -1;
                }
                o000O00_2 request = new o000O00_2(brs, ce.contentType);
                hr.OooO0O0();
                byte[] bs = hr.OooO(request).OooO00o;
                JSONObject jSONObject = new JSONObject(new String(bs));
                // Only a JSON body whose code field equals 1 counts as accepted; any other reply
                // leaves the entries on disk for a later attempt.
                if (jSONObject.has("code") && jSONObject.getInt("code") == 1) {
                    if (ce.headers != null) {
                        ce.headers.onUploaded(brs.length);
                    }

                    // With a finite limit the payload may hold only part of the cache, so just the
                    // listed keys are removed; with no limit the whole cache is deleted.
                    if (ce.headers.getUploadLimit() < Integer.MAX_VALUE) {
                        deleteEntries(cache, list);
                    } else {
                        try {

                            cache.delete();
                        } catch (Throwable throwable) {
                            ErrorLogger2.logError(throwable, "ofm", "dlo");
                        }
                    }

                    // 成功时缓存不再在此关闭
                    cache = null;
                    return brs.length;
                }


            }

        } catch (Throwable throwable2) {
            ErrorLogger2.logError(throwable2, "leg", "uts");
        } finally {
            if (cache != null) {
                try {

                    cache.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }

    /**
     * Writes bytes under key filePre after passing them through ce.body.encode. The cache and
     * stream are closed in finally, but exceptions from encoding or writing reach the caller.
     */
    public static void writeCacheEntry(String filePre, byte[] bytes, CacheEntry ce) throws IOException, CertificateException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {

        CharsetHolder cache = null;
        OutputStream mon = null;
        try {
            boolean isLeg = hasCacheEntry(ce.url, filePre);
            if (isLeg) {
                return;
            }

            File file = new File(ce.url);

            if (!file.exists()) {
                // Creates the cache directory and any missing parents before the cache is opened
                // on it.
                file.mkdirs();
            }

            cache = CharsetHolder.open(file, ce.timestamp);
            cache.setMaxSize(ce.statusCode);
            bytes = ce.body.encode(bytes);

            CharsetHolder.Editor edi = cache.edit(filePre);

            mon = edi.newOutputStream();
            mon.write(bytes);
            // The editor is committed before the cache is flushed; the stream itself is closed
            // only in finally.
            edi.commit();

            cache.flush();

        } finally {
            if (mon != null) {
                try {

                    mon.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (cache != null) {
                try {

                    cache.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes each key and then closes the cache, so callers must not use cache afterwards. A
     * failure stops the loop and is logged, leaving the later keys in place.
     */
    public static void deleteEntries(CharsetHolder cache, List<String> list) {
        try {
            if (cache != null) {
                for (String key : list) {
                    cache.remove(key);
                }
                cache.close();
            }

        } catch (Throwable throwable3) {
            ErrorLogger2.logError(throwable3, "ofm", "dlo");
        }
    }


    public static boolean hasCacheEntry(String filePath, String fileName) {
        try {

            // Entry data lives in a file named key plus ".0"; readCacheEntries uses the same
            // suffix to find keys.
            File file = new File(filePath, fileName + ".0");
            return file.exists();
        } catch (Throwable throwable) {
            ErrorLogger2.logError(throwable, "leg", "fet");
            return false;
        }
    }

    /**
     * Concatenates entry data through ce.metadata in directory listing order and returns
     * ce.metadata.build(). Returns null if no entry bytes were read, and an empty array when the
     * directory is absent or any step throws.
     */
    public static byte[] readCacheEntries(CharsetHolder cache, CacheEntry ce, List<String> list) {
        try {
            File baseDir = cache.getDirectory();
            if (baseDir != null && baseDir.exists()) {
                String[] fileNames = baseDir.list();
                int totalSize = 0;
                for (String cachedFileName : fileNames) {
                    if (cachedFileName.contains(".0")) {
                        // The key is the name before the first dot, e.g. "4512345" from
                        // "4512345.0".
                        String key = cachedFileName.split("\\.")[0];

                        byte[] currentFileData = ConfigLoader.readEntry(cache, key);

                        totalSize += currentFileData.length;
                        list.add(key);
                        ce.metadata.append(currentFileData);
                        // Adding entries stops once the running total goes past the headers upload
                        // limit; each listed entry is in the payload.
                        if (totalSize > ce.headers.getUploadLimit()) {
                            // With a limit of 1000 and entries of 400 bytes each, the total is
                            // 1200 after the third entry, so three keys are listed and sent.
                            break;
                        }
                    }
                }
                if (totalSize <= 0) {
                    return null;
                }
                return ce.metadata.build();
            }
            return new byte[]{};
        } catch (Throwable e) {
            ErrorLogger2.logError(e, "leg", "gCo");
            return new byte[]{};
        }
    }
}
