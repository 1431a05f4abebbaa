package unnamed;

import java.util.List;

/** Passes closed caption user data to one track output per caption format. */
public final class ClosedCaptionTracks {

  public final List<TrackFormat> formats;
  public final TrackSink[] outputs;

  public ClosedCaptionTracks(List<TrackFormat> closedCaptionFormats) {
    formats = closedCaptionFormats;
    // The slots stay null until createTracks fills them, one per format in list order.
    outputs = new TrackSink[closedCaptionFormats.size()];
  }

  /**
   * Consumes user data and passes closed caption data to the outputs.
   *
   * @param presentationTimeUs The sampleTime corresponding to the closed caption to be written.
   * @param userDataSeiPayload A {@link PacketBuffer} of SEI data payload.
   */
  public void consume(long presentationTimeUs, PacketBuffer userDataSeiPayload) {
    // Needs 4 + 4 + 1 = 9 bytes for the two identifiers and the type code.
    if (userDataSeiPayload.bytesLeft() < 9) {
      // There isn't enough data - ignore the whole buffer.
      return;
    }
    int userIdentifier = userDataSeiPayload.readInt();
    int userDataIdentifier = userDataSeiPayload.readInt();
    int userDataTypeCode = userDataSeiPayload.readUnsignedByte();
    // Payloads that do not match all three values are dropped. Their header bytes have already
    // been read by then.
    if (userIdentifier == 434
        && userDataIdentifier == 1195456820
        && userDataTypeCode == 0x03) {
      CeaPayloads.consume(presentationTimeUs, userDataSeiPayload, outputs);
    }
  }

  /**
   * Creates track outputs, one for each format entry.
   *
   * @param output The {@link OutputProvider} to get the track outputs from.
   * @param trackIdGenerator The generator of new unique track IDs.
   */
  public void createTracks(OutputProvider output, ResultWriter.IdGenerator trackIdGenerator) {
    for (int i = 0; i < outputs.length; i++) {
      // A fresh id is generated for each format before lastId is read.
      trackIdGenerator.generateNewId();
      trackIdGenerator.requireGenerated();
      TrackSink trackOutput = output.track(trackIdGenerator.lastId, 3);
      TrackFormat cc708Format = formats.get(i);
      String mimeType = cc708Format.sampleMimeType;
      // Only the CEA-608 and CEA-708 MIME types pass the check; any other type, including null,
      // fails it.
      boolean isValidMimeType =
          "application/cea-608".equals(mimeType)
              || "application/cea-708".equals(mimeType);
      String valueOf = String.valueOf(mimeType);
      Preconditions.check(
          valueOf.length() != 0 ? "Invalid closed caption mime type provided: ".concat(valueOf)
                  : new String("Invalid closed caption mime type provided: "),
          isValidMimeType);
      // Only the listed fields are copied from the source format; the id comes from the generator.
      TrackFormat.Builder builder = new TrackFormat.Builder();
      trackIdGenerator.requireGenerated();
      builder.id = trackIdGenerator.formatId;
      builder.sampleMimeType = mimeType;
      builder.selectionFlags = cc708Format.selectionFlags;
      builder.language = cc708Format.language;
      builder.accessibilityChannel = cc708Format.accessibilityChannel;
      builder.codecs = cc708Format.codecs;
      trackOutput.format(new TrackFormat(builder));
      outputs[i] = trackOutput;
    }
  }
}
