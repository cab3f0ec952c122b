/*
 * Encrypts a byte array with a block cipher that works on little-endian 32-bit words and a
 * four-word key. encrypt pads the data and packs data and key with toIntArray. It then mixes the
 * words in rounds and unpacks them back to bytes in the same little-endian order.
 */
package app.location;

public final class Xxtea {

    /**
     * Bytes per 32-bit word; padding rounds the data up to a multiple of it.
     */
    public static int blockSize = 4;

    /**
     * 供外部调用的加密方法
     *
     * @param userData ：待加密数据
     * @param key      ：加密密钥
     * @return ：返回加密后的数据
     */
    public static byte[] encrypt(byte[] userData, byte[] key) {

        // Empty input is returned as is, the same array, with no padding.
        if (userData.length == 0) {
            return userData;
        }

        // 对待加密数据进行末尾填充 (to at least two words, the fewest that the cipher runs on)
        byte[] bytes = new byte[Math.max(2 * blockSize, (userData.length / blockSize + 1) * blockSize)];
        // At least one byte is always added: 5 bytes pad to 8 with three bytes of 3, 8 bytes pad
        // to 12 with four bytes of 4, and 1 byte pads to 8 with seven bytes of 7.
        int padding = bytes.length - userData.length;
        System.arraycopy(userData, 0, bytes, 0, userData.length);
        for (int i = userData.length; i < bytes.length; i++) {
            bytes[i] = (byte) padding;
        }

        final int DELTA = 0x9e3779b9;
        int[] v = toIntArray(bytes);
        int[] k = toIntArray(key);

        int n = v.length - 1;

        // Padding makes v at least two words long, so this always holds.
        if (n > 0) {
            // A short key is zero-extended to four words. A longer key has only its first four
            // words used, since p & 3 ^ e is always 0 to 3.
            if (k.length < 4) {
                int[] key_ = new int[4];
                System.arraycopy(k, 0, key_, 0, k.length);
                k = key_;
            }
            int z = v[n], y = v[0], sum = 0, e;
            int DELTA2 = DELTA;
            // The round count shrinks with length: 8 bytes give two words, so n = 1 and there are
            // 6 + 52 / 2 = 32 rounds.
            int q = 6 + 52 / (n + 1);

            while (q-- > 0) {
                sum = sum + DELTA2;
                e = sum >>> 2 & 3;
                for (int p = 0; p < n; p++) {
                    y = v[p + 1];
                    v[p] = v[p] + (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))
                            ^ (sum ^ y) + (k[p & 3 ^ e] ^ z));
                    z = v[p];
                }
                y = v[0];
                z = v[n] = v[n] + (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))
                        ^ (sum ^ y) + (k[n & 3 ^ e] ^ z));
            }
        }


        byte[] userByte = new byte[v.length << 2];
        for (int i = 0; i < userByte.length; i++) {
            // Word i/4 supplies byte i, lowest byte first, matching toIntArray; the output length
            // equals the padded input length.
            userByte[i] = (byte) ((v[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
        }
        return userByte;
    }


    /**
     * 将 Byte数组 转换成 Int数组
     *
     * @param data ：原始数据
     * @return ：返回转换得到的数据
     */
    public static int[] toIntArray(byte[] data) {
        // Little-endian packing; a trailing partial group is zero-filled.
        int[] result = new int[(data.length + 3) >>> 2];

        for (int i = 0; i < data.length; i++) {
            // Byte i goes to word i/4 at bit offset 8*(i%4); e.g. {1,2,3,4,5} gives 0x04030201 and
            // 0x00000005.
            result[i >>> 2] |= (data[i] & 0x0ff) << ((i & 3) << 3);
        }

        return result;
    }
}
