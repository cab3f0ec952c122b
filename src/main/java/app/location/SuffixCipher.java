/*
 * A chain link that turns its input into a string, appends "||1" and converts the result back to
 * bytes.
 */
package app.location;

public final class SuffixCipher extends CipherChain {

    public SuffixCipher() {
    }

    public SuffixCipher(CipherChain next) {
        super(next);
    }

    @Override
    public final byte[] process(byte[] plainText) {
        String s = CodecUtils.bytesToString(plainText);
        return CodecUtils.toBytes(s + "||1");
    }
}
