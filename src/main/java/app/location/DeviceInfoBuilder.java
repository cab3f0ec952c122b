/*
 * Prefixes each payload with a header describing the SDK version, platform, device and app. The
 * header is written as twelve strings by CodecUtils.writeString and ended by a single zero byte.
 * encode builds the header afresh on every call from the stored Context, then copies the payload
 * after it.
 */
package app.location;

import android.content.Context;
import android.os.Build;

import com.amap.api.col.tile.fv;

import java.io.ByteArrayOutputStream;

public final class DeviceInfoBuilder extends BaseCodec {

    public static int versionPatch = 6;
    public static int versionMinor = 13;

    public Context context;

    public DeviceInfoBuilder(Context context, BaseCodec next) {
        super(next);
        this.context = context;
    }

    @Override
    public final byte[] encode(byte[] bytes) {
        // The header comes first: a 60-byte header and a 10-byte payload give 70 bytes, with the
        // payload starting at offset 60.
        byte[] deviceInfo = buildDeviceInfo(context);
        byte[] result = new byte[deviceInfo.length + bytes.length];
        System.arraycopy(deviceInfo, 0, result, 0, deviceInfo.length);
        System.arraycopy(bytes, 0, result, deviceInfo.length, bytes.length);
        return result;
    }


    public static byte[] buildDeviceInfo(Context context) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] result = new byte[0];
        try {
            CodecUtils.writeString(baos, "1.2." + versionMinor + "." + versionPatch);
            CodecUtils.writeString(baos, "Android");
            CodecUtils.writeString(baos, fv.Oooo0oo());
            CodecUtils.writeString(baos, fv.Oooo00o());
            CodecUtils.writeString(baos, fv.OooOooo(context));
            CodecUtils.writeString(baos, Build.MANUFACTURER);
            CodecUtils.writeString(baos, Build.MODEL);
            CodecUtils.writeString(baos, Build.DEVICE);
            CodecUtils.writeString(baos, fv.OoooO());
            CodecUtils.writeString(baos, ApiKeyProvider.getPackageName(context));
            CodecUtils.writeString(baos, ApiKeyProvider.getVersionName(context));
            CodecUtils.writeString(baos, ApiKeyProvider.getKey(context));

            byte[] stringToBytesWithLength = new byte[1];
            stringToBytesWithLength[0] = 0;

            baos.write(stringToBytesWithLength);
            // Taken only after every write succeeds; if any write throws, the partial stream is
            // discarded and the empty array is returned.
            result = baos.toByteArray();
        } catch (Throwable e) {
            ErrorLogger2.logError(e, "sm", "gh");
        } finally {
            try {
                baos.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
