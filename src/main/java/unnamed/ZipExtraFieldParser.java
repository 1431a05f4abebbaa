/*
 * Handles one extra field of a zip entry header, called with its header id and byte length. A
 * zip64 field replaces size, compressed size and local header offset values that hold the overflow
 * marker with 64-bit values from the source. An NTFS field goes to NtfsExtraParser, which fills
 * the three timestamp holders. Other ids are ignored. A malformed field logs a warning and returns
 * null instead of Unit.
 */
package unnamed;

public final class ZipExtraFieldParser implements Function2 {
    public final long dataSize;
    public final MutableFlag hasZip64Extra;
    public final LongRef compressedSize;
    public final BufferedSource source;
    public final LongRef size;
    public final LongRef localHeaderOffset;
    public final Holder ntfsMtime;
    public final Holder ntfsAtime;
    public final Holder ntfsCtime;

    public ZipExtraFieldParser(MutableFlag hasZip64Extra, long dataSize, LongRef compressedSize, BufferedSource source, LongRef size, LongRef localHeaderOffset, Holder ntfsMtime, Holder ntfsAtime, Holder ntfsCtime) {
        this.hasZip64Extra = hasZip64Extra;
        this.dataSize = dataSize;
        this.compressedSize = compressedSize;
        this.source = source;
        this.size = size;
        this.localHeaderOffset = localHeaderOffset;
        this.ntfsMtime = ntfsMtime;
        this.ntfsAtime = ntfsAtime;
        this.ntfsCtime = ntfsCtime;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int headerId = (Integer) obj;
        long extraSize = (Long) obj2;
        BufferedSource source = this.source;
        // Header id 1 is the zip64 extra, 10 the NTFS extra
        if (headerId != 1) {
            if (headerId == 10) {
                // Fewer than 4 bytes cannot cover the prefix skipped below.
                if (extraSize < 4L) {
                    Logger.warn("bad zip: NTFS extra too short");
                    return null;
                }
                source.skip(4L);
                // The remaining extraSize - 4 bytes are parsed as nested fields, so a length of 36
                // gives 32.
                ExtraFields.read(source, (int) (extraSize - 4L), new NtfsExtraParser(source, this.ntfsMtime, this.ntfsAtime, this.ntfsCtime));
            }
        } else {
            MutableFlag hasZip64Extra = this.hasZip64Extra;
            // The shared flag rejects a second zip64 field in the same entry. It is set before the
            // length check, so even a rejected field counts.
            if (hasZip64Extra.value) {
                Logger.warn("bad zip: zip64 extra repeated");
                return null;
            }
            hasZip64Extra.value = true;
            // dataSize is the minimum length the caller requires, and a shorter field is rejected
            // before any read.
            if (extraSize < this.dataSize) {
                Logger.warn("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF in the regular header means the value is stored in the zip64 extra
            LongRef longRef2 = this.size;
            // A size of 4294967295 is replaced by the next little-endian long. A size of 1000
            // stays as it is and consumes no bytes.
            longRef2.value = longRef2.value == 4294967295L ? source.readLongLe() : longRef2.value;
            LongRef longRef = this.compressedSize;
            // Values are read in fixed order: size, then compressed size, then offset. Each check
            // must stay in this sequence.
            long current = longRef.value;
            longRef.value = current == 4294967295L ? source.readLongLe() : current;
            LongRef longRef3 = this.localHeaderOffset;
            longRef3.value = longRef3.value == 4294967295L ? source.readLongLe() : longRef3.value;
        }
        return Unit.INSTANCE;
    }
}
