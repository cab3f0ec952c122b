/*
 * Static file helpers over java.io and MediaStore. The path checks and getFileExtension work on
 * strings and do not throw. The byte helpers read or write whole files in memory through readAll
 * and throw IOException. insertImageToGallery and insertVideoToGallery copy a file into the shared
 * gallery and return its new Uri, or null.
 */
package com.lib.base.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * File helpers: existence checks, directories, byte IO, assets and gallery inserts.
 */
public class FileUtils {

    /** Extension (with dot) to mime type. */
    public static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        // Keys are lower case with a leading dot, so a getFileExtension result such as ".JPG" must
        // be lower-cased before lookup.
        MIME_TYPES.put(".jpg", "image/jpeg");
        MIME_TYPES.put(".jpeg", "image/jpeg");
        MIME_TYPES.put(".png", "image/png");
        MIME_TYPES.put(".gif", "image/gif");
        MIME_TYPES.put(".bmp", "image/bmp");
        MIME_TYPES.put(".webp", "image/webp");
        MIME_TYPES.put(".mp3", "audio/mpeg");
        MIME_TYPES.put(".wav", "audio/x-wav");
        MIME_TYPES.put(".aac", "audio/aac");
        MIME_TYPES.put(".m4a", "audio/mp4");
        MIME_TYPES.put(".ogg", "audio/ogg");
        MIME_TYPES.put(".amr", "audio/amr");
        MIME_TYPES.put(".mp4", "video/mp4");
        MIME_TYPES.put(".3gp", "video/3gpp");
        MIME_TYPES.put(".mpg", "video/mpeg");
        MIME_TYPES.put(".mpeg", "video/mpeg");
        MIME_TYPES.put(".avi", "video/x-msvideo");
        MIME_TYPES.put(".mov", "video/quicktime");
        MIME_TYPES.put(".flv", "video/x-flv");
        MIME_TYPES.put(".m4v", "video/x-m4v");
        MIME_TYPES.put(".mkv", "video/x-matroska");
        MIME_TYPES.put(".wmv", "video/x-ms-wmv");
        MIME_TYPES.put(".zip", "application/zip");
        MIME_TYPES.put(".apk", "application/vnd.android.package-archive");
        MIME_TYPES.put(".json", "application/json");
        MIME_TYPES.put(".html", "text/html");
    }

    public static boolean isFileExists(String path) {
        // Null or empty gives false; a directory also counts as existing.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** An existing regular file. */
    public static boolean isValidFile(String path) {
        // Unlike isFileExists, gives false for a directory.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** Creates the directory and its parents if missing. */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        // True when the directory is already there or was made; false when the path is an existing
        // file or mkdirs fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Extension with its dot, case kept: "a/b.JPG?x=1" gives ".JPG"; "" when there is
     * none, null for null.
     */
    public static String getFileExtension(String name) {
        if (name == null) {
            return null;
        }
        int end = name.length();
        int q = name.indexOf('?');
        // Query and fragment are cut off at whichever comes first: "x.png#a?b" ends at '#' and
        // gives ".png".
        if (q >= 0) {
            end = q;
        }
        int h = name.indexOf('#');
        if (h >= 0 && h < end) {
            end = h;
        }
        String s = name.substring(0, end);
        int dot = s.lastIndexOf('.');
        // A dot before the last slash belongs to a directory, so "dir.v2/file" gives "". A
        // trailing dot gives ".", and ".bashrc" gives the whole name.
        if (dot < 0 || dot < s.lastIndexOf('/')) {
            return "";
        }
        return s.substring(dot);
    }

    public static long getFileLength(File file) throws IOException {
        // Missing files and directories throw instead of giving the 0 that File.length returns for
        // them.
        if (!file.isFile()) {
            throw new IOException("not a file: " + file);
        }
        return file.length();
    }

    public static byte[] readFileBytes(File file) throws IOException {
        // Loads the whole file into memory; try-with-resources closes the stream even when reading
        // throws.
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    /** Writes the bytes to path, replacing it; parent directories are created. */
    public static void writeBytes(String path, byte[] bytes) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            // If the directory cannot be made, the FileOutputStream below throws
            // FileNotFoundException, which is an IOException.
            ensureDir(parent.getAbsolutePath());
        }
        // FileOutputStream truncates an existing file before writing.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /** Text of an asset file as UTF-8; "" if it cannot be read. */
    public static String readAssetString(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(readAll(in), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Copies the image into the gallery (DCIM/dirName); null on failure. */
    public static Uri insertImageToGallery(Context context, String path, String mimeType, String dirName,
                                           long width, long height) {
        return insertToGallery(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, mimeType,
                dirName, width, height);
    }

    /** Copies the video into the gallery (DCIM/dirName); null on failure. */
    public static Uri insertVideoToGallery(Context context, String path, String mimeType, String dirName,
                                           long width, long height) {
        return insertToGallery(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path, mimeType,
                dirName, width, height);
    }

    /**
     * Shared by the image and video helpers, which differ only in the collection Uri they pass.
     */
    private static Uri insertToGallery(Context context, Uri collection, String path, String mimeType,
                                       String dirName, long width, long height) {
        File src = new File(path);
        // A missing source or a directory returns null before anything is inserted.
        if (!src.isFile()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // Size columns go in only when both values are positive, so passing 0 leaves them out.
        if (width > 0 && height > 0) {
            values.put(MediaStore.MediaColumns.WIDTH, width);
            values.put(MediaStore.MediaColumns.HEIGHT, height);
        }
        File target = null;
        // From Android 10, the media store places the file under DCIM/dirName from RELATIVE_PATH.
        // Before that, the code makes the directory and names the target itself through DATA,
        // reusing the source file name, and writing there needs the storage write permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + dirName);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName);
            ensureDir(dir.getAbsolutePath());
            target = new File(dir, src.getName());
            values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            // Creates the media row first, then copies the bytes into the file the row points to.
            uri = resolver.insert(collection, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                out.write(readFileBytes(src));
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, the half-made row and, before Android 10, the target file are
            // removed, so no empty gallery entry is left.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            if (target != null) {
                target.delete();
            }
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies in 8192-byte blocks until read returns -1; the stream is left open for the caller
        // to close.
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
