/*
 * Holds the identifiers and signal readings of one cell, and radioType chooses which fields
 * identify it. Types 1, 3, 4 and 5 are keyed by operator codes and cell id, and type 2 by pci,
 * arfcn and sid. getCellKey builds the string for the current type and getFlaggedKey prefixes it
 * with the registered flag. copy and clone return a separate instance whose fields can change
 * without touching the source.
 */
package app.location;

public final class CellState {
    public int mcc = 0;
    public int mnc = 0;
    public int lac = 0;
    public int cid = 0;
    public long cellIdLong = 0L;
    public int psc = 0;
    public int timingAdvance = 0;
    public int pci = 0;
    public int arfcn = 0;
    public int sid = 0;
    public int signalDbm = -113;
    public short signalLevel = 0;
    public int rssiMax = 32767;
    public int minCellValue = 2147483647;
    public int minCell = Integer.MAX_VALUE;
    public boolean registered = true;
    public int signalQuality = 99;
    public long timestamp = 0L;
    public int radioType;
    public boolean usable;

    public CellState(int type, boolean usable) {
        this.radioType = type;
        this.usable = usable;
    }

    /**
     * Type 5 keeps its id in the long field; every other type reads the int cid.
     */
    public final long getCellId() {
        if (radioType == 5) {
            return cellIdLong;
        } else {
            return cid;
        }
    }

    /**
     * Radio types not listed fall through the default and return null, which getFlaggedKey turns
     * into an empty string.
     */
    public final String getCellKey() {
        String cellKey = null;
        switch (radioType) {
            case 4:
                cellKey = getCellKeyFull();
                break;
            case 1:
                cellKey = getCellKeyFull();
                break;
            case 3:
                cellKey = getCellKeyFull();
                break;
            case 2:
                cellKey = getSidKey();
                break;
            case 5:
                cellKey = getCellKeyFull();
                break;
            default:
        }

        return cellKey;
    }

    /**
     * Example: radioType 1, mcc 1, mnc 2, cid 7 and registered true give the cell key "1#1#2#0#7"
     * and the flagged key "1#1#1#2#0#7"; with registered false the prefix is "0#".
     */
    public final String getFlaggedKey() {
        String key = getCellKey();

        if ((key == null) || (key.length() <= 0)) {
            return "";
        }

        int flag = registered ? 1 : 0;

        key = flag + "#" + key;

        return key;
    }

    /**
     * Copies every field one by one, including the two constructor arguments, into a new instance.
     */
    public final CellState copy() {
        CellState cloned = new CellState(radioType, usable);

        cloned.mcc = mcc;
        cloned.mnc = mnc;
        cloned.lac = lac;
        cloned.cid = cid;
        cloned.cellIdLong = cellIdLong;
        cloned.psc = psc;
        cloned.timingAdvance = timingAdvance;
        cloned.pci = pci;
        cloned.arfcn = arfcn;
        cloned.sid = sid;
        cloned.signalDbm = signalDbm;
        cloned.signalLevel = signalLevel;
        cloned.rssiMax = rssiMax;
        cloned.minCellValue = minCellValue;
        cloned.minCell = minCell;
        cloned.registered = registered;
        cloned.signalQuality = signalQuality;
        cloned.timestamp = timestamp;

        return cloned;
    }

    public final String getSidKey() {
        String key = radioType + "#" + pci + "#" + arfcn + "#" + sid;

        return key;
    }

    /**
     * The fourth part is always the literal 0, not lac, so cells that differ only in lac produce
     * the same key.
     */
    public final String getCellKeyFull() {
        String key = radioType + "#" + mcc + "#" + mnc + "#" + 0 + "#" + getCellId();

        return key;
    }

    /**
     * Builds the result through copy() rather than Object.clone, so no Cloneable check is made and
     * the declared exception is never thrown.
     */
    @Override
    public final Object clone()
            throws CloneNotSupportedException {

        return copy();
    }

    /**
     * Both objects must share a radioType. Types 1, 3 and 4 then compare lac, cid and mnc, type 2
     * compares sid, arfcn and pci, and type 5 compares lac, cellIdLong and minCell. Any other
     * radioType, or an argument that is not a CellState, compares unequal. mcc and the signal
     * fields play no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if ((o instanceof CellState)) {
            CellState obj = (CellState) o;
            switch (obj.radioType) {
                case 1:
                    if (radioType != 1) {
                        return false;
                    } else {
                        return ((obj.lac == lac) && (obj.cid == cid)
                                && (obj.mnc == mnc));
                    }
                case 2:
                    if (radioType != 2) {
                        return false;
                    } else {
                        return ((obj.sid == sid) && (obj.arfcn == arfcn)
                                && (obj.pci == pci));
                    }

                case 3:
                    if (radioType != 3) {
                        return false;
                    } else {
                        return ((obj.lac == lac) && (obj.cid == cid)
                                && (obj.mnc == mnc));
                    }
                case 4:
                    if (radioType != 4) {
                        return false;
                    } else {
                        return ((obj.lac == lac) && (obj.cid == cid)
                                && (obj.mnc == mnc));
                    }
                case 5:
                    if (radioType != 5) {
                        return false;
                    } else {
                        return ((obj.lac == lac) && (obj.cellIdLong == cellIdLong)
                                && (obj.minCell == minCell));
                    }
            }

            return false;
        }
        return false;
    }

    /**
     * For type 2, sums the string hash codes of sid, arfcn and pci; for every other type, sums
     * those of lac, cid and mnc. It then adds the hash of radioType as a string.
     */
    @Override
    public final int hashCode() {
        int hCode;
        if (radioType == 2) {
            hCode = String.valueOf(sid).hashCode() + String.valueOf(arfcn).hashCode();
            hCode += String.valueOf(pci).hashCode();
        } else {
            hCode = String.valueOf(lac).hashCode() + String.valueOf(cid).hashCode();
            hCode += String.valueOf(mnc).hashCode();
        }

        hCode = String.valueOf(radioType).hashCode() + hCode;

        return hCode;
    }
}
