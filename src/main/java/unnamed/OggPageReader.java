package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads packets page by page from an {@link InputSource} into {@link #payload}.
 */
public final class OggPageReader {

  public final OggPageHeader pageHeader = new OggPageHeader();
  /**
   * 255 lacing values of 255 bytes each gives 65025 bytes, the largest payload one page can hold.
   */
  public final GrowableBuffer payload =
      new GrowableBuffer(0, new byte[255 * 255]);
  public boolean pageEnd;
  /**
   * -1 means the next read must start with a new page header.
   */
  public int currentSegment = -1;
  public int segmentOffset;

  /**
   * Reads the next packet.
   *
   * <p>The contents of the packet are set as the {@link #payload} data. The {@link #pageEnd} field
   * indicates whether the packet ends at a page boundary.
   *
   * @param input The input at the position of the next packet.
   * @return {@code true} if a packet has been read, or {@code false} if the end of the input has
   *     been reached.
   * @throws IOException If reading data from the input fails.
   */
  public boolean readPacket(InputSource input) throws IOException {
    Checks.checkArgument(input != null);
    // A finished packet is cleared. Otherwise the bytes from the previous page are kept, and the
    // packet continues.
    if (pageEnd) {
      pageEnd = false;
      payload.reset(0);
    }
    while (!pageEnd) {
      if (currentSegment < 0) {
        if (!pageHeader.skipToNextPage(input, -1) || !pageHeader.populate(input, true)) {
          return false;
        }
        int bytesToSkip = pageHeader.headerSize;
        int firstSegment;
        // With bit 0x01 set and nothing buffered, the leading lacing run belongs to a packet whose
        // start was never read. It is skipped together with the header.
        if ((pageHeader.typeFlags & 0x01) == 0x01 && payload.limit == 0) {
          bytesToSkip += readSegmentLength(0);
          firstSegment = segmentOffset;
        } else {
          firstSegment = 0;
        }
        try {
          input.skipFully(bytesToSkip);
        } catch (EOFException e) {
          // Returns false at end of input; payload may then hold a partial packet.
          return false;
        }
        currentSegment = firstSegment;
      }
      int segmentLength = readSegmentLength(currentSegment);
      int segmentIndex = currentSegment + segmentOffset;
      if (segmentLength > 0) {
        payload.ensureCapacity(payload.limit + segmentLength);
        try {
          input.readFully(payload.data, payload.limit, segmentLength);
        } catch (EOFException e) {
          return false;
        }
        payload.setLimit(payload.limit + segmentLength);
        // A lacing value below 255 ends the packet; 255 means it continues.
        pageEnd = pageHeader.segmentTable[segmentIndex - 1] != 255;
      }
      // After the last lacing value the page is used up; -1 forces the next page header to be
      // read.
      if (segmentIndex == pageHeader.segmentCount) {
        segmentIndex = -1; // Return with segment index value -1, as all segments read.
      }
      currentSegment = segmentIndex;
    }
    return true;
  }

  /**
   * Returns the length of the segment starting at the specified {@code index} in the header,
   * storing the number of lacing values read in {@link #segmentOffset}.
   *
   * @param index The index of the segment to read.
   * @return The length of the segment at {@code index}.
   */
  public int readSegmentLength(int index) {
    // Sums consecutive 255 values up to the first smaller one or the table end, e.g. 255, 255, 10
    // gives 520 with segmentOffset 3.
    segmentOffset = 0;
    int segmentLength = 0;
    while (index + segmentOffset < pageHeader.segmentCount) {
      int[] laces = pageHeader.segmentTable;
      int segmentOffset = this.segmentOffset++;
      int segmentLengthIncrement = laces[index + segmentOffset];
      segmentLength += segmentLengthIncrement;
      if (segmentLengthIncrement != 255) {
        break;
      }
    }
    return segmentLength;
  }
}
