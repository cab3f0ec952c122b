/*
 * A Callback2 condition that reports true once the directory at path holds at least threshold (30)
 * entries, counting files and subdirectories alike.
 */
package app.location;

import java.io.File;

public final class DirFileCountCondition extends Callback2 {
    public String path = null;
    public int threshold = 30;

    public DirFileCountCondition(String path, Callback2 callbackDir) {
        super(callbackDir);
        this.path = path;
    }

    /**
     * A path that does not exist gives 0. For a plain file, list() returns null, and the resulting
     * exception is logged and also yields 0.
     */
    public static int countFiles(String path) {
        int result = 0;

        try {
            File file = new File(path);
            if (!file.exists()) {
                return 0;
            }
            String[] list = file.list();

            result = list.length;
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "fus", "gfn");
        }

        return result;
    }

    @Override
    public final boolean isThresholdReached() {
        return countFiles(path) >= threshold;
    }
}
