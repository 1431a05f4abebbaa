/*
 * Recognises WebP data by peeking at its header, and hands all reading and seeking to one
 * ImageFileExtractor set up for image/webp. sniff peeks the first four bytes and, if they match,
 * skips four more and compares the next four. init, read and seek pass straight through to that
 * reader.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/** Extracts WebP data. */
public final class WebpExtractor implements FormatExtractor {

  /**
   * One four-byte buffer serves both sniff checks; it is reset before each peek so that each read
   * starts at its first byte.
   */
  public final ByteScratch scratch = new ByteScratch(4);
  public final ImageFileExtractor webpReader = new ImageFileExtractor(-1, "image/webp", -1);

  @Override
  public FormatExtractor getSelf() {
    return this;
  }

  @Override
  public boolean sniff(MediaInput input) throws IOException {
    ByteScratch scratch = this.scratch;
    scratch.reset(4);
    byte[] bytes = scratch.data;
    PeekableMediaInput extractorInput = (PeekableMediaInput) input;
    extractorInput.peekFully(bytes, 0, 4, false);
    if (scratch.readUnsignedInt() != 1380533830L) { // "RIFF"
      return false;
    }
    // Skips the four-byte RIFF size field that sits between the two tags.
    extractorInput.advancePeekPosition(4, false);
    scratch.reset(4);
    extractorInput.peekFully(scratch.data, 0, 4, false);
    return scratch.readUnsignedInt() == 1464156752L; // "WEBP"
  }

  @Override
  public void init(OutputTarget output) {
    webpReader.init(output);
  }

  @Override
  public int read(MediaInput input, SeekPosition seekPosition) throws IOException {
    return webpReader.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    webpReader.seek(position, timeUs);
  }

  @Override
  public void release() {
    // no-op
  }

  @Override
  public List getSniffedFormats() {
    ImmutableSeq.Cursor cursor = ImmutableSeq.EMPTY_CURSOR;
    return ImmutableArrayList.EMPTY;
  }
}
