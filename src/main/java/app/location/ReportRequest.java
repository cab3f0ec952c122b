/*
 * Builds a binary report packet. It writes four strings through CodecUtils.writeString: the app
 * key, the SDK version, the product name and a value from fv. It then adds a 4-byte big-endian
 * timestamp in seconds, a length field and the payload bytes. The constructor and setPayload
 * reject empty or oversized text by throwing fq. setPayload must be called before buildPacket for
 * the packet to carry a payload.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col.tile.fq;
import com.amap.api.col.tile.fv;

import java.io.ByteArrayOutputStream;

public final class ReportRequest {
    public String payload;
    public String sdkVersion;
    public Context context;
    public String productName;
    public String appKey;

    public ReportRequest(Context context, String appKey, String sdkVersion, String productName) throws fq {
        // Product names must be 1 to 256 characters long.
        if (TextUtils.isEmpty(productName) || productName.length() > 256) {
            throw new fq("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.sdkVersion = sdkVersion;
        this.productName = productName;
    }

    // Big-endian encoding of a 32-bit value.
    public static byte[] intToBytes(int n) {
        // For example, 0x12345678 becomes the bytes 12 34 56 78.
        return new byte[]{(byte) (n >> 24 & 0xff), (byte) (n >> 16 & 0xff), (byte) (n >> 8 & 0xff), (byte) (n & 0xff),};
    }

    public final void setPayload(String s) throws fq {
        // Payloads must be 1 to 65536 characters long. The length check counts characters, not
        // encoded bytes.
        if (TextUtils.isEmpty(s) || s.length() > 65536) {
            throw new fq("无效的参数 - IllegalArgumentException");
        }
        this.payload = s;
    }


    public final byte[] buildPacket() {
        int seconds = 0;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] packet = new byte[0];
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            CodecUtils.writeString(byteArrayOutputStream, this.appKey);
            CodecUtils.writeString(byteArrayOutputStream, this.sdkVersion);
            CodecUtils.writeString(byteArrayOutputStream, this.productName);
            CodecUtils.writeString(byteArrayOutputStream, String.valueOf(fv.Oooo0o0(this.context)));
            try {
                seconds = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable th) {
            }
            byteArrayOutputStream.write(intToBytes(seconds));
            byteArrayOutputStream.write(encodeLength(this.payload));
            byteArrayOutputStream.write(CodecUtils.stringToBytes(this.payload));
            // Any exception leaves packet as the empty array, so callers get zero bytes and never
            // a partial packet.
            packet = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            ErrorLogger2.log(th, "se", "tds");
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return packet;
    }

    /**
     * Returns two zero bytes when the text is empty or cannot be converted. Otherwise it returns
     * CodecUtils.lengthBytes of the byte length of the payload field.
     */
    public final byte[] encodeLength(String s) {
        if (TextUtils.isEmpty(s)) {
            return new byte[]{0, 0};
        }
        byte[] bytes = CodecUtils.stringToBytes(this.payload);
        if (bytes == null) {
            return new byte[]{0, 0};
        }
        return CodecUtils.lengthBytes(bytes.length);
    }
}
