/*
 * Passes the input of transform through the processChain of a BaseHandler and returns the result
 * unchanged. Each instance creates its own handler, and the handler can be replaced through the
 * public field.
 */
package app.location;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaProcessor extends BaseCodec {
    public CipherChain encryptor = new BaseHandler();

    public RsaProcessor() {
    }

    public RsaProcessor(BaseCodec next) {
        super(next);
    }

    @Override
    public final byte[] transform(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        return this.encryptor.processChain(data);
    }
}
