package app.location;

/**
 * Identity transform that returns data as-is.
 */
public final class IdentityTransform extends ByteTransform {
    /**
     * Returns the same array, so callers share it with the input.
     */
    @Override
    public final byte[] process(byte[] data) {
        return data;
    }
}
