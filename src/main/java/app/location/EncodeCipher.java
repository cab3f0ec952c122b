/*
 * A chain link that runs its input through Codec.encode and returns that string's bytes through
 * CodecUtils.toBytes.
 */
package app.location;

public final class EncodeCipher extends CipherChain {

    public EncodeCipher() {
    }

    public EncodeCipher(CipherChain next) {
        super(next);
    }

    @Override
    public final byte[] process(byte[] plainText) {
        String encoded = Codec.encode(plainText);
        return CodecUtils.toBytes(encoded);
    }
}
