/*
 * Reads a raw audio elementary stream that has no container. `init` creates the reader's tracks
 * with ids 0 and 1, ends track setup and declares the stream unseekable. Each `read` pulls up to
 * 16384 bytes into one reused buffer and passes them to `payloadReader`, which is told a packet
 * started only once per init or seek. `sniff` skips any leading tags, then looks for four
 * back-to-back sync frames within 8192 bytes of the first byte after the tags.
 */
package unnamed;

import java.io.IOException;

public final class AudioSyncExtractor implements MediaExtractor {
    /**
     * True once `packetStarted` has been called since construction or the last `seek`, so a packet
     * starts only before the first bytes that follow.
     */
    public boolean started;
    public final SyncFrameReader payloadReader = new SyncFrameReader(null);
    /**
     * One 16384-byte buffer reused for every read; `read` never asks the input for more than this
     * capacity.
     */
    public final ParsableBytes scratchBuffer = new ParsableBytes(16384);

    @Override
    public final void init(ExtractorSink output) {
        ElementaryStreams.TrackIds trackIds = new ElementaryStreams.TrackIds(0, 1);
        this.payloadReader.createTracks(output, trackIds);
        output.endTracks();
        output.seekMap(new MediaSeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorSource input, SeekPositionHolder seekPosition) throws IOException {
        // End of input (-1) is passed straight back to the caller; every other outcome returns 0
        // so reading continues.
        int bytesRead = input.read(this.scratchBuffer.data, 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit are reset so the reader sees only the bytes from this read and none
        // left over from the previous fill.
        this.scratchBuffer.setPosition(0);
        this.scratchBuffer.setLimit(bytesRead);
        if (!this.started) {
            // Starts the reader's packet at time 0, before it gets any bytes.
            this.payloadReader.packetStarted(4, 0L);
            this.started = true;
        }
        this.payloadReader.consume(this.scratchBuffer);
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing the flag makes the next `read` start a fresh packet after the reader's own
        // state is reset.
        this.started = false;
        this.payloadReader.seek();
    }

    @Override
    public final boolean sniff(ExtractorSource input) throws IOException {
        // Ten bytes covers a full tag header and the seven bytes of frame header examined below.
        ParsableBytes header = new ParsableBytes(10);
        BufferedExtractorSource source = (BufferedExtractorSource) input;
        int startPosition = 0;
        // skip leading ID3 tags
        while (true) {
            source.peekFully(header.data, 0, 10, false);
            header.setPosition(0);
            // Any other first three bytes mean there are no more tags, so the scan ends here.
            if (header.readUnsignedInt24() != 4801587) {
                break;
            }
            header.skipBytes(3);
            // After the three marker bytes and three more skipped bytes, bytes 6 to 9 hold the
            // synch-safe tag size. A tag of size 100 moves `startPosition` on by 110, counting its
            // 10-byte header.
            int tagSize = header.readSynchSafeInt();
            startPosition += tagSize + 10;
            source.advancePeekPosition(tagSize, false);
        }
        // Rewinding and advancing to `startPosition` makes the frame scan begin on the first byte
        // after all tags.
        source.peekPosition = 0;
        source.advancePeekPosition(startPosition, false);
        int searchPosition = startPosition;
        // require four consecutive sync frames
        while (true) {
            int validFrames = 0;
            while (true) {
                source.peekFully(header.data, 0, 7, false);
                header.setPosition(0);
                int syncWord = header.readUnsignedShort();
                // Neither sync word: the peek is rewound and moved one byte further, restarting
                // the frame count. The search gives up once it has moved 8192 bytes past
                // `startPosition`.
                if (syncWord != 44096 && syncWord != 44097) {
                    source.peekPosition = 0;
                    searchPosition++;
                    if (searchPosition - startPosition < 8192) {
                        source.advancePeekPosition(searchPosition, false);
                        validFrames = 0;
                    } else {
                        return false;
                    }
                } else {
                    validFrames++;
                    // Four matches in a row are required before the stream is accepted; each match
                    // uses its frame size to jump to where the next header must be.
                    if (validFrames >= 4) {
                        return true;
                    }
                    byte[] bytes = header.data;
                    int frameSize = -1;
                    if (bytes.length >= 7) {
                        // The payload size is read big-endian from bytes 2 and 3. The value 65535
                        // marks a 24-bit size in bytes 4 to 6 with a 7-byte header; otherwise the
                        // header is 4 bytes. The second sync word adds 2 more. Example: bytes 2
                        // and 3 holding 0x01 0x00 give payload 256, header 4, frame 260, or 262
                        // with the second sync word.
                        int payloadSize = ((bytes[2] & 255) << 8) | (bytes[3] & 255);
                        int headerSize = 7;
                        if (payloadSize == 65535) {
                            payloadSize = ((bytes[5] & 255) << 8) | ((bytes[4] & 255) << 16) | (255 & bytes[6]);
                        } else {
                            headerSize = 4;
                        }
                        if (syncWord == 44097) {
                            headerSize += 2;
                        }
                        frameSize = payloadSize + headerSize;
                    }
                    if (frameSize == -1) {
                        return false;
                    }
                    // The 7 header bytes have already been peeked, so advancing `frameSize - 7`
                    // lands on the start of the next frame.
                    source.advancePeekPosition(frameSize - 7, false);
                }
            }
        }
    }
}
