/*
 * Handles one NTFS extra-field tag of a zip entry, given its tag code and size. It fills three p78
 * holders from values read through the g58 reader stored in accessTime. Only tag 1 is parsed. Any
 * other tag returns gra.a without reading anything.
 */
package unnamed;

public final class NtfsExtraParser implements nr3 {
    public final g58 accessTime;
    public final p78 unusedTime;
    public final p78 createTime;
    public final p78 modifiedTime;

    public NtfsExtraParser(g58 zipReader, p78 holder, p78 holder2, p78 holder3) {
        this.modifiedTime = holder;
        this.accessTime = zipReader;
        this.createTime = holder2;
        this.unusedTime = holder3;
    }

    @Override
    public final Object m(Object tagCode, Object tagSize) {
        int tag = (Integer) tagCode;
        long size = (Long) tagSize;
        // Tag 1 must appear once and be exactly 24 bytes, which is three 8-byte values. A repeat
        // or a wrong size passes a message to t.d and returns null instead of gra.a.
        if (tag == 1) {
            p78 modifiedTime = this.modifiedTime;
            if (modifiedTime.a != null) {
                t.d("bad zip: NTFS extra attribute tag 0x0001 repeated");
                return null;
            }
            if (size != 24) {
                t.d("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                return null;
            }
            // Tag 0x0001 holds three consecutive 64-bit timestamps.
            g58 zipReader = this.accessTime;
            // The three reads go to the constructor's holder, holder2 and holder3 in that order,
            // so the read order fixes which holder gets which value.
            modifiedTime.a = zipReader.b();
            g58 zipReader2 = this.accessTime;
            p78 createTime = this.createTime;
            Long b = zipReader2.b();
            createTime.a = b;
            g58 zipReader3 = this.accessTime;
            p78 unusedTime = this.unusedTime;
            Long b2 = zipReader3.b();
            unusedTime.a = b2;
        }
        return gra.a;
    }
}
