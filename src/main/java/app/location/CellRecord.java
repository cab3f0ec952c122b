/*
 * Holds one cell's identity, signal and bookkeeping values, with type selecting which fields
 * identify it. equals and hashCode use lac, cid and mnc for types 1, 3 and 4, and bid, nid and sid
 * for type 2. Because of this, two records of the same cell match even when their signal or
 * timestamp differ. toString labels the types GSM, CDMA, LTE and WCDMA.
 */
package app.location;

import java.util.Locale;

public final class CellRecord {
    public int mcc = 0;

    public int mnc = 0;

    public int lac = 0;

    public int cid = 0;

    public int psc = 0;

    public int ta = 0;

    public int sid = 0;

    public int nid = 0;

    public int bid = 0;

    /**
     * Starts at -113 until set; CellInfoCache compares it between sightings to decide whether a
     * cell's timestamp restarts.
     */
    public int signal = -113;

    public short age = 0;

    /**
     * Written by CellInfoCache to mark when the current signal level was first seen.
     */
    public long timestamp = 0;

    public int pci = 32767;

    /**
     * Chooses the identity fields used by equals, hashCode, toString and CellInfoCache's keys; for
     * values outside 1 to 4, equals returns false and toString returns "unknown".
     */
    public int type;

    /**
     * Records marked false are skipped by both CellInfoCache update methods.
     */
    public boolean valid = true;

    public boolean registered;

    public CellRecord(int type, boolean registered) {
        this.type = type;
        this.registered = registered;
    }

    public final int getLac() {
        return this.lac;
    }

    public final int getCid() {
        return this.cid;
    }

    public final int getNid() {
        return this.nid;
    }

    public final int getBid() {
        return this.bid;
    }

    public final int getSignal() {
        return this.signal;
    }

    /**
     * Dispatches on the argument's type and then requires this record to have the same type, so a
     * type-1 record and a type-3 record with equal lac, cid and mnc are not equal.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CellRecord) {
            CellRecord cellRecord = (CellRecord) obj;
            switch (cellRecord.type) {
                case 1:
                    return type == 1 && cellRecord.lac == lac && cellRecord.cid == cid && cellRecord.mnc == mnc;
                case 2:
                    return type == 2 && cellRecord.bid == bid && cellRecord.nid == nid && cellRecord.sid == sid;
                case 3:
                    return type == 3 && cellRecord.lac == lac && cellRecord.cid == cid && cellRecord.mnc == mnc;
                case 4:
                    return type == 4 && cellRecord.lac == lac && cellRecord.cid == cid && cellRecord.mnc == mnc;
                default:
                    return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Sums the hashes of each field's decimal string, using the same fields that equals
        // compares for that type, so equal records get equal hashes.
        int rtn = String.valueOf(this.type).hashCode();
        switch (this.type) {
            case 2:
                return rtn + (String.valueOf(this.bid).hashCode() + String.valueOf(this.nid).hashCode() + String.valueOf(this.sid).hashCode());
            default:
                return rtn + (String.valueOf(this.lac).hashCode() + String.valueOf(this.cid).hashCode() + String.valueOf(this.mnc).hashCode());
        }
    }

    public final String toString() {
        // Types 3 and 4 also print pci; mnc is passed to %s, which prints the integer's decimal
        // text.
        switch (this.type) {
            case 1:
                return String.format(Locale.CHINA, "GSM lac=%d, cid=%d, mnc=%s, valid=%b, sig=%d, age=%d, reg=%b", Integer.valueOf(this.lac), Integer.valueOf(this.cid), Integer.valueOf(this.mnc), Boolean.valueOf(this.valid), Integer.valueOf(this.signal), Short.valueOf(this.age), Boolean.valueOf(this.registered));
            case 2:
                return String.format(Locale.CHINA, "CDMA bid=%d, nid=%d, sid=%d, valid=%b, sig=%d, age=%d, reg=%b", Integer.valueOf(this.bid), Integer.valueOf(this.nid), Integer.valueOf(this.sid), Boolean.valueOf(this.valid), Integer.valueOf(this.signal), Short.valueOf(this.age), Boolean.valueOf(this.registered));
            case 3:
                return String.format(Locale.CHINA, "LTE lac=%d, cid=%d, mnc=%s, valid=%b, sig=%d, age=%d, reg=%b, pci=%d", Integer.valueOf(this.lac), Integer.valueOf(this.cid), Integer.valueOf(this.mnc), Boolean.valueOf(this.valid), Integer.valueOf(this.signal), Short.valueOf(this.age), Boolean.valueOf(this.registered), Integer.valueOf(this.pci));
            case 4:
                return String.format(Locale.CHINA, "WCDMA lac=%d, cid=%d, mnc=%s, valid=%b, sig=%d, age=%d, reg=%b, pci=%d", Integer.valueOf(this.lac), Integer.valueOf(this.cid), Integer.valueOf(this.mnc), Boolean.valueOf(this.valid), Integer.valueOf(this.signal), Short.valueOf(this.age), Boolean.valueOf(this.registered), Integer.valueOf(this.pci));
            default:
                return "unknown";
        }
    }
}
