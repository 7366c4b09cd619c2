// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.basedataref;

/** Whether a base data record is referenced, and by which entity and field first. */
public class BaseDataCheckRefrenceResult {
    private final RefenceKey refenceKey;

    public BaseDataCheckRefrenceResult(RefenceKey refenceKey) {
        this.refenceKey = refenceKey;
    }

    public boolean isRefence() {
        return refenceKey != null;
    }

    /** The first reference found, or null when there is none. */
    public RefenceKey getRefenceKey() {
        return refenceKey;
    }

    /** A referencing field: the number of its entity and its alias (column). */
    public static class RefenceKey {
        private final String refEntityKey;
        private final String refCol;

        public RefenceKey(String refEntityKey, String refCol) {
            this.refEntityKey = refEntityKey;
            this.refCol = refCol;
        }

        public String getRefEntityKey() {
            return refEntityKey;
        }

        public String getRefCol() {
            return refCol;
        }
    }
}
