/*
 * Wraps a batch of log entries into a JSON body. The input text becomes the "els" array, and a
 * formatted template, passed through the cipher chain, becomes the "pinfo" string. The template,
 * its arguments and the cipher are fixed at construction. transform returns null when the input
 * text is empty.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class FormatRequestProcessor extends BaseCodec {
    public Context context;
    public String format;
    public Object[] formatArgs;
    public CipherChain encryptor;

    public FormatRequestProcessor(Context context, BaseCodec next, CipherChain cipherChain, String format, Object... args) {
        super(next);
        this.context = context;
        this.format = format;
        this.encryptor = cipherChain;
        this.formatArgs = args;
    }

    @Override
    public final byte[] transform(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        // The input text is placed verbatim between the array brackets, so it must already be
        // comma-separated JSON values.
        String logs = CodecUtils.bytesToString(data);
        if (TextUtils.isEmpty(logs)) {
            return null;
        }
        String formatted = formatTemplate();
        return CodecUtils.stringToBytes("{\"pinfo\":\"" + CodecUtils.bytesToString(this.encryptor.processChain(CodecUtils.stringToBytes(formatted))) + "\",\"els\":[" + logs + "]}");
    }

    public final String formatTemplate() {
        String str = "";
        try {
            // The stored format is decoded by CodecUtils.decode before the arguments are applied.
            // Any failure is logged and produces an empty template instead of an exception.
            return String.format(CodecUtils.decode(this.format), this.formatArgs);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorLogger2.log(th, "ofm", "gpj");
            return str;
        }
    }
}
