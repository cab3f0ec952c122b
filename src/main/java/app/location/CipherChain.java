/*
 * Lets byte-array transforms be linked so that one call runs them all, with each link handing its
 * output to the link that holds it.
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

public abstract class CipherChain {
    public CipherChain next;

    public CipherChain() {
    }

    public CipherChain(CipherChain next) {
        this.next = next;
    }

    public abstract byte[] process(byte[] data) throws CertificateException,
            NoSuchAlgorithmException, IOException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException;

    /**
     * Recurses to the tail first, so the innermost link runs first and this link runs last. For A
     * whose next is B whose next is C, the order is C, B, A. A checked exception from any link
     * stops the chain.
     */
    public final byte[] processChain(byte[] data) throws CertificateException,
            NoSuchAlgorithmException, IOException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        CipherChain n = this.next;
        if (n != null) {
            data = n.processChain(data);
        }
        return process(data);
    }
}
