/*
 * Opens Android pickers for a web page's file input and passes the picked file back to the waiting
 * WebView ValueCallback. A host activity is attached and held weakly. A show method stores one
 * callback and calls launchChooser, which reads the accept type and capture hint to pick a camera,
 * recorder or content picker; startChooser then launches it for result with request code 444. The
 * host must route that result to handleResult, which resolves a Uri (falling back to the camera's
 * saved photo), delivers it to one stored callback and clears it. cameraFilePath, fallbackUsed and
 * resultDelivered carry state across that round trip.
 */
package web.upload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.io.File;
import java.lang.ref.WeakReference;

import toast.ToastUtils;

public class FileChooser {
    public static final int FILE_CHOOSER_REQUEST = 444;
    public WeakReference<Activity> activityRef;
    public ValueCallback<Uri[]> urisCallback;
    public ValueCallback<String[]> stringsCallback;
    public ValueCallback<Uri> uriCallback;
    public boolean fallbackUsed;
    public String cameraFilePath;
    public boolean resultDelivered;
    public static FileChooser instance;

    /**
     * Double-checked creation under the class lock; after destroy nulls the field, the next call
     * builds a fresh instance with no callbacks.
     */
    public static FileChooser getInstance() {
        if (instance == null) {
            synchronized (FileChooser.class) {
                if (instance == null) {
                    instance = new FileChooser();
                }
            }
        }
        return instance;
    }

    public void destroy() {
        clearActivity();
        instance = null;
    }


    /**
     * Drops any previous reference first; because the activity is held weakly, a collected
     * activity just makes startChooser do nothing.
     */
    public void attach(Activity activity) {
        clearActivity();
        this.activityRef = new WeakReference<>(activity);
    }

    public final Intent createVideoCaptureIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    public final Intent createImageCaptureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "browser-photos";
        File file = new File(storePath);
        file.mkdirs();
        this.cameraFilePath = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFilePath)));
        return takePictureIntent;
    }

    /**
     * The given intents become extra entries in the picker; callers add the main target with
     * EXTRA_INTENT.
     */
    public final Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择要上传的文件");
        return chooser;
    }

    public final Intent createContentIntent(String key) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(key);
        return i;
    }

    /**
     * Offers any file type plus image, video and audio capture; because it builds the image
     * capture intent, it also sets cameraFilePath.
     */
    public final Intent createFileChooserIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        Intent chooserIntent = createChooserIntent(
                createImageCaptureIntent(),
                createVideoCaptureIntent(),
                createAudioCaptureIntent()
        );
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        return chooserIntent;
    }

    public final Intent createAudioCaptureIntent() {
        return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }


    public void clearActivity() {
        if (this.activityRef != null) {
            this.activityRef.clear();
            this.activityRef = null;
        }
    }

    public void launchChooser(String acceptTypes, String capture) {

        // A null accept string becomes "", whose split yields one empty entry, so it ends in the
        // generic chooser branch.
        String acceptType = "";
        if (acceptTypes != null) {
            acceptType = acceptTypes;
        }
        String[] acceptTypesArray = acceptType.split(";");
        String firstAcceptType = acceptTypesArray[0];
        String captureString = "filesystem";
        if (capture != null && capture.length() > 0) {
            captureString = capture;
        }
        if (capture != null && capture.equals("filesystem")) {
            for (String type : acceptTypesArray) {
                String[] keys = type.split("=");
                if (keys.length == 2 && TextUtils.equals("capture", keys[0])) {
                    captureString = keys[1];
                }
            }
        }
        // Cleared so a photo path from an earlier pick cannot be returned for this one; only
        // branches that build an image capture intent set it again.
        this.cameraFilePath = null;
        if (TextUtils.equals(firstAcceptType, "image/*")) {
            if (TextUtils.equals(captureString, "camera")) {
                startChooser(createImageCaptureIntent());
            } else {
                Intent chooser = createChooserIntent(createImageCaptureIntent());
                chooser.putExtra(Intent.EXTRA_INTENT, createContentIntent("image/*"));
                startChooser(chooser);
            }
        } else if (TextUtils.equals(firstAcceptType, "video/*")) {
            if (TextUtils.equals(captureString, "camcorder")) {
                startChooser(createVideoCaptureIntent());
            } else {
                Intent chooser = createChooserIntent(createVideoCaptureIntent());
                chooser.putExtra(Intent.EXTRA_INTENT, createContentIntent("video/*"));
                startChooser(chooser);
            }
        } else if (TextUtils.equals(firstAcceptType, "audio/*")) {
            if (TextUtils.equals(captureString, "microphone")) {
                startChooser(createAudioCaptureIntent());
            } else {
                Intent chooser = createChooserIntent(createAudioCaptureIntent());
                chooser.putExtra(Intent.EXTRA_INTENT, createContentIntent("audio/*"));
                startChooser(chooser);
            }
        } else {
            startChooser(createFileChooserIntent());
        }
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public void handleResult(int resultCode, Intent intent) {
        // A cancel from the fallback chooser resets the flag and is then answered like any other
        // cancel.
        if (resultCode == Activity.RESULT_CANCELED && fallbackUsed) {
            fallbackUsed = false;
        }
        // A Uri is taken only from an OK result with data; cancels and intents without data give
        // null here.
        Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
        // 没有返回数据时，尝试使用拍照保存的文件
        if (result == null && intent == null && cameraFilePath != null) {
            File cameraFile = new File(cameraFilePath);
            if (cameraFile.exists()) {
                result = Uri.fromFile(cameraFile);
                // The media scan broadcast makes the new photo visible to other apps, and it is
                // sent only while the activity is alive.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(result);
                Activity activity = activityRef == null ? null : activityRef.get();
                if (activity != null && !activity.isDestroyed()) {
                    activity.sendBroadcast(mediaScanIntent);
                }
            }
        }

        // At most one callback is served, in the order String[], Uri[], Uri. It is then cleared so
        // the next show call can register. A missing result is delivered as null, not as an empty
        // array.
        if (stringsCallback != null) {
            if (result != null) {
                String[] results = new String[]{result.toString()};
                stringsCallback.onReceiveValue(results);
            } else {
                stringsCallback.onReceiveValue(null);
            }
            stringsCallback = null;
        } else if (urisCallback != null) {
            if (result != null) {
                urisCallback.onReceiveValue(new Uri[]{result});
            } else {
                urisCallback.onReceiveValue(null);
            }
            urisCallback = null;
        } else if (uriCallback != null) {
            uriCallback.onReceiveValue(result);
            uriCallback = null;
        }
        // resultDelivered is set after every result, even when no callback was waiting, and
        // nothing in this class resets it.
        resultDelivered = true;
        fallbackUsed = false;
    }


    public boolean getResultDelivered() {
        return resultDelivered;
    }


    /**
     * While a Uri[] request is pending, a new one is dropped and its callback is never called;
     * each show method checks only its own callback type.
     */
    public void showUrisChooser(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture) {
        if (urisCallback != null) {
            return;
        }
        this.urisCallback = filePathCallback;
        launchChooser(acceptType, capture);
    }


    public void showUriChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        if (uriCallback != null) {
            return;
        }
        this.uriCallback = filePathCallback;
        launchChooser(acceptType, capture);
    }


    public final void startChooser(Intent intent) {
        // With no live activity nothing starts and the stored callback stays pending. If no app
        // handles the intent, fallbackUsed is set and the generic file chooser is tried; if that
        // also fails, only a toast is shown and the callback stays set.
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.isDestroyed()) {
            try {
                activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST);
            } catch (ActivityNotFoundException e) {
                try {
                    fallbackUsed = true;
                    activity.startActivityForResult(createFileChooserIntent(), FILE_CHOOSER_REQUEST);
                } catch (ActivityNotFoundException e2) {
                    ToastUtils.show("文件上传功能已停用");
                }
            }
        }
    }

    public void showStringsChooser(ValueCallback<String[]> filePathCallback, String acceptType, String capture) {
        if (stringsCallback != null) {
            return;
        }
        this.stringsCallback = filePathCallback;
        launchChooser(acceptType, capture);
    }
}
