/*
 * Models a record with two optional parts, a page part and an av part, and converts it to and from
 * any kotlinx.serialization format. Each part is a flat set of nullable values. Each of the three
 * classes pairs value-based equals, hashCode and toString with a singleton serializer reached
 * through its Companion, and the outer serializer hands element 0 to the page serializer and
 * element 1 to the av serializer. Serializing writes every element in descriptor index order.
 * Deserializing reads elements in whatever order the decoder yields them, records each index seen
 * in a bit mask, and passes that mask to a constructor that throws if any element was absent. The
 * descriptor built in each serializer's static block fixes the names and indices that serialize,
 * deserialize and childSerializers must all agree on.
 */
package unnamed;

import java.util.Map;

/**
 * Both parts may be null, and equals and hashCode compare them by value through the nested
 * classes, so two instances decoded from the same input compare equal.
 */
@Serializable
public final class Piano {

	/**
	 * Entry point for callers wanting the serializer; it hands out the shared
	 * PianoSerializer.INSTANCE rather than a new object.
	 */
	public static final PianoCompanion Companion = new PianoCompanion();

	/**
	 * Element index 0 in the descriptor; it is passed to the encoder even when null.
	 */
	public final Page page;
	/**
	 * Element index 1 in the descriptor, nullable like page.
	 */
	public final AV av;

	/**
	 * Called by deserialize with the seen-mask; fields are assigned unchanged, so decoded nulls
	 * pass straight through.
	 */
	public Piano(int n, Page page, AV av) {
		// every property is required: each bit of the mask marks one that was read
		if (3 != (n & 3)) {
			// Example: a payload holding only a page element gives n = 1, and 1 & 3 = 1, not 3, so
			// this throws MissingFieldException with the descriptor, which lets the library name
			// av as the absent element.
			PluginExceptionsKt.throwMissingFieldException(n, 3, PianoSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.page = page;
		this.av = av;
	}

	/**
	 * Delegates to the nested toString methods, so the output contains both full field lists; a
	 * null part prints as null.
	 */
	@Override
	public final String toString() {
		return "Piano(page=" + page + ", av=" + av + ")";
	}

	/**
	 * For building values directly: no mask check runs, so any mix of nulls is accepted here.
	 */
	public Piano(Page page, AV av) {
		this.page = page;
		this.av = av;
	}

	/**
	 * Null-safe comparison of both parts through Intrinsics.areEqual; for example, two instances
	 * with null page and equal av are equal. Any field added here must also be added to hashCode.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Piano)) {
			return false;
		}
		Piano other = (Piano) object;
		if (!Intrinsics.areEqual(page, other.page)) {
			return false;
		}
		if (!Intrinsics.areEqual(av, other.av)) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the 31-multiplier pattern with 0 for null, so page and av both null give 0 * 31 + 0 =
	 * 0. It uses the same two fields as equals, so equal objects hash alike.
	 */
	@Override
	public final int hashCode() {
		Page page = this.page;
		int i = (page == null ? 0 : page.hashCode()) * 31;
		AV av = this.av;
		return i + (av != null ? av.hashCode() : 0);
	}

	/**
	 * Maps a Piano to a two-element structure and back. Its descriptor, the order of
	 * childSerializers and the index literals in serialize and deserialize all follow the
	 * addElement order in the static block.
	 */
	@Deprecated
	public static final class PianoSerializer implements GeneratedSerializer {

		/**
		 * Initialized before the static block in textual order, so the instance already exists
		 * when the static block passes it to the descriptor.
		 */
		public static final PianoSerializer INSTANCE = new PianoSerializer();

		/**
		 * Assigned once in the static block and shared by every call.
		 */
		private static final SerialDescriptor descriptor;

		/**
		 * Entry i serves element i, and each is wrapped as nullable to match its field. The
		 * descriptor is given INSTANCE and can read this array to describe its elements, so
		 * reordering entries without reordering the addElement calls would mismatch element types.
		 */
		@Override
		public final KSerializer<?>[] childSerializers() {
			return new KSerializer[]{
				BuiltinSerializersKt.getNullable(Page.PageSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(AV.AVSerializer.INSTANCE)
			};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * Writes page under index 0 and av under index 1 with the nested serializers. Whether a
		 * null value appears in the output is decided by the encoder and its format.
		 */
		@Override
		public final void serialize(Encoder encoder, Object object) {
			// Any argument that is not a Piano fails here with ClassCastException.
			Piano value = (Piano) object;
			SerialDescriptor serialDesc = descriptor;
			Encoder beginStructure = encoder.beginStructure(serialDesc);
			beginStructure.encodeNullableSerializableElement(serialDesc, 0, Page.PageSerializer.INSTANCE, value.page);
			beginStructure.encodeNullableSerializableElement(serialDesc, 1, AV.AVSerializer.INSTANCE, value.av);
			// Closes the structure opened above; each beginStructure needs this matching call for
			// the format to finish the object.
			beginStructure.endStructure(serialDesc);
		}

		/**
		 * Asks the decoder for the next element index until it reports -1, decoding page for index
		 * 0 and av for index 1. The mask i gains bit 0 or bit 1 as each is read, and then goes to
		 * the checking constructor.
		 */
		@Override
		public final Object deserialize(Decoder decoder) {
			SerialDescriptor descriptor = this.descriptor;
			CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
			Page page = null;
			AV av = null;
			// A nonzero value keeps the loop running; it is set to 0 once the decoder reports -1.
			int localizedField = 1;
			int i = 0;
			while (localizedField != 0) {
				int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
				// -1 is the value of CompositeDecoder.DECODE_DONE, meaning no elements remain.
				if (decodeElementIndex == -1) {
					localizedField = 0;
				} else if (decodeElementIndex != 0) {
					if (decodeElementIndex != 1) {
						// Only indices 0 and 1 are known here. Whether an unknown key in the input
						// reaches this point depends on the decoder.
						throw new UnknownFieldException(decodeElementIndex);
					}
					// The current av is passed as the previous value. A repeated av element
					// decodes again and sets the same bit, so a duplicate does not fail the mask
					// check.
					av = (AV) beginStructure.decodeNullableSerializableElement(descriptor, 1, AV.AVSerializer.INSTANCE, av);
					// After both elements the mask is 1 | 2 = 3, which is exactly what the
					// constructor requires.
					i |= 1 << 1;
				} else {
					page = (Page) beginStructure.decodeNullableSerializableElement(descriptor, 0, Page.PageSerializer.INSTANCE, page);
					i |= 1 << 0;
				}
			}
			beginStructure.endStructure(descriptor);
			// An incomplete mask makes this constructor throw, so a partly read Piano is never
			// returned.
			return new Piano(i, page, av);
		}

		static {
			// Declares 2 elements, a count that must equal the number of addElement calls below;
			// each call's position becomes the index used in serialize and deserialize.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.zappp2.tracking.piano.Piano", INSTANCE, 2);
			// The false argument marks the element as not optional, which matches the constructor
			// requiring its bit.
			generatedDescriptor.addElement("page", false);
			generatedDescriptor.addElement("av", false);
			descriptor = generatedDescriptor;
		}
	}

	/**
	 * Returns the single PianoSerializer.INSTANCE on every call.
	 */
	public static final class PianoCompanion {
		public final KSerializer<Piano> serializer() {
			return PianoSerializer.INSTANCE;
		}
	}

	/**
	 * Record of twelve nullable values: text, one map from Integer to Integer, a Long and two
	 * Integers. It travels as element 1 of Piano.
	 */
	@Serializable
	public static final class AV {

		/**
		 * Returns the shared AVSerializer.INSTANCE through serializer().
		 */
		public static final AVCompanion Companion = new AVCompanion();

		// only refreshDuration needs its own serializer, created lazily
		public static final Lazy<KSerializer<Object>>[] serializers;

		static {
			// Slot 6 lines up with descriptor index 6. Serialize, deserialize and childSerializers
			// all read it through getValue(). In PUBLICATION mode the value may be computed by
			// more than one thread, and the first result is the one kept.
			IntIntMapSerializer refreshDurationSerializer = new IntIntMapSerializer();
			// Length 12 matches the element count, so indexing by element index stays in range;
			// every slot except 6 is null and must not be read.
			serializers = new Lazy[]{
				null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, refreshDurationSerializer), null, null, null, null, null
			};
		}

		/**
		 * Field order matches descriptor indices 0 to 11, from type at 0 through episodeNo at 11.
		 */
		public final String type;
		public final String section;
		public final String subsection;
		public final String sophoraId;
		public final String externalSophoraId;
		public final String title;
		/**
		 * Compared and hashed through Map.equals and Map.hashCode, which go by entries and not by
		 * map class.
		 */
		public final Map<Integer, Integer> refreshDuration;
		public final String broadcastType;
		public final String broadcast;
		/**
		 * Boxed types let duration, seasonNo and episodeNo hold null.
		 */
		public final Long duration;
		public final Integer seasonNo;
		public final Integer episodeNo;

		/**
		 * 4095 is binary 1111 1111 1111, one bit per element from 0 to 11. Example: input lacking
		 * episodeNo gives n = 2047, and 2047 & 4095 = 2047, not 4095, so this throws. Input with
		 * every key present, even with null values, gives 4095 and passes.
		 */
		public AV(int n, String type, String section, String subsection, String sophoraId, String externalSophoraId, String title, Map refreshDuration, String broadcastType, String broadcast, Long duration, Integer seasonNo, Integer episodeNo) {
			if (4095 != (n & 4095)) {
				PluginExceptionsKt.throwMissingFieldException(n, 4095, AVSerializer.INSTANCE.getDescriptor());
				throw null;
			}
			this.type = type;
			this.section = section;
			this.subsection = subsection;
			this.sophoraId = sophoraId;
			this.externalSophoraId = externalSophoraId;
			this.title = title;
			this.refreshDuration = refreshDuration;
			this.broadcastType = broadcastType;
			this.broadcast = broadcast;
			this.duration = duration;
			this.seasonNo = seasonNo;
			this.episodeNo = episodeNo;
		}

		/**
		 * Prints all twelve fields in declaration order; the map prints through its own toString
		 * and nulls print as null.
		 */
		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("AV(type=");
			builder.append(type);
			builder.append(", section=");
			builder.append(section);
			builder.append(", subsection=");
			builder.append(subsection);
			builder.append(", sophoraId=");
			builder.append(sophoraId);
			builder.append(", externalSophoraId=");
			builder.append(externalSophoraId);
			builder.append(", title=");
			builder.append(title);
			builder.append(", refreshDuration=");
			builder.append(refreshDuration);
			builder.append(", broadcastType=");
			builder.append(broadcastType);
			builder.append(", broadcast=");
			builder.append(broadcast);
			builder.append(", duration=");
			builder.append(duration);
			builder.append(", seasonNo=");
			builder.append(seasonNo);
			builder.append(", episodeNo=");
			builder.append(episodeNo);
			builder.append(')');
			return builder.toString();
		}

		/**
		 * Direct construction with no mask check, so any combination of nulls is accepted.
		 */
		public AV(String type, String section, String subsection, String sohphoraId, String externalSophoraId, String title, Map<Integer, Integer> refreshDuration, String broadcastType, String broadcast, Long duration, Integer seasonNo, Integer episodeNo) {
			this.type = type;
			this.section = section;
			this.subsection = subsection;
			this.sophoraId = sohphoraId;
			this.externalSophoraId = externalSophoraId;
			this.title = title;
			this.refreshDuration = refreshDuration;
			this.broadcastType = broadcastType;
			this.broadcast = broadcast;
			this.duration = duration;
			this.seasonNo = seasonNo;
			this.episodeNo = episodeNo;
		}

		/**
		 * Compares all twelve fields in declaration order and returns false at the first
		 * difference. It must cover exactly the fields hashed in hashCode.
		 */
		@Override
		public final boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (!(object instanceof AV)) {
				return false;
			}
			AV other = (AV) object;
			if (!Intrinsics.areEqual(type, other.type)) {
				return false;
			}
			if (!Intrinsics.areEqual(section, other.section)) {
				return false;
			}
			if (!Intrinsics.areEqual(subsection, other.subsection)) {
				return false;
			}
			if (!Intrinsics.areEqual(sophoraId, other.sophoraId)) {
				return false;
			}
			if (!Intrinsics.areEqual(externalSophoraId, other.externalSophoraId)) {
				return false;
			}
			if (!Intrinsics.areEqual(title, other.title)) {
				return false;
			}
			if (!Intrinsics.areEqual(refreshDuration, other.refreshDuration)) {
				return false;
			}
			if (!Intrinsics.areEqual(broadcastType, other.broadcastType)) {
				return false;
			}
			if (!Intrinsics.areEqual(broadcast, other.broadcast)) {
				return false;
			}
			if (!Intrinsics.areEqual(duration, other.duration)) {
				return false;
			}
			if (!Intrinsics.areEqual(seasonNo, other.seasonNo)) {
				return false;
			}
			if (!Intrinsics.areEqual(episodeNo, other.episodeNo)) {
				return false;
			}
			return true;
		}

		/**
		 * Each step adds a field's hash, or 0 for null, and multiplies by 31; the last field is
		 * added without a multiply. Example: with only episodeNo = 3 set, every earlier step
		 * yields 0, and the result is 0 + 3 = 3.
		 */
		@Override
		public final int hashCode() {
			// Stays 0 and is the amount added when episodeNo is null.
			int i = 0;
			String type = this.type;
			int i1 = (type == null ? 0 : type.hashCode()) * 31;
			String section = this.section;
			int i2 = (i1 + (section == null ? 0 : section.hashCode())) * 31;
			String subsection = this.subsection;
			int i3 = (i2 + (subsection == null ? 0 : subsection.hashCode())) * 31;
			String sophoraId = this.sophoraId;
			int i4 = (i3 + (sophoraId == null ? 0 : sophoraId.hashCode())) * 31;
			String externalSophoraId = this.externalSophoraId;
			int i5 = (i4 + (externalSophoraId == null ? 0 : externalSophoraId.hashCode())) * 31;
			String title = this.title;
			int i6 = (i5 + (title == null ? 0 : title.hashCode())) * 31;
			Map<Integer, Integer> refreshDuration = this.refreshDuration;
			int i7 = (i6 + (refreshDuration == null ? 0 : refreshDuration.hashCode())) * 31;
			String broadcastType = this.broadcastType;
			int i8 = (i7 + (broadcastType == null ? 0 : broadcastType.hashCode())) * 31;
			String broadcast = this.broadcast;
			int i9 = (i8 + (broadcast == null ? 0 : broadcast.hashCode())) * 31;
			Long duration = this.duration;
			int i10 = (i9 + (duration == null ? 0 : duration.hashCode())) * 31;
			Integer seasonNo = this.seasonNo;
			int i11 = (i10 + (seasonNo == null ? 0 : seasonNo.hashCode())) * 31;
			Integer episodeNo = this.episodeNo;
			return i11 + (episodeNo != null ? episodeNo.hashCode() : i);
		}

		/**
		 * Same structure-and-mask pattern as the Piano serializer over twelve elements. The map
		 * element uses the shared lazy serializer from AV.serializers instead of a built-in one.
		 */
		@Deprecated
		public static final class AVSerializer implements GeneratedSerializer {
			public static final AVSerializer INSTANCE = new AVSerializer();

			private static final SerialDescriptor descriptor;

			/**
			 * Position 6 is the map serializer; the others are built-in String, Long and Int
			 * serializers made nullable, in field order.
			 */
			@Override
			public final KSerializer<?>[] childSerializers() {
				return new KSerializer[]{
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(AV.serializers[6].getValue()),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
				};
			}

			@Override
			public final SerialDescriptor getDescriptor() {
				return descriptor;
			}

			/**
			 * Writes all twelve elements in index order. On each line, the index literal, the
			 * serializer and the field must match the descriptor and the childSerializers entry at
			 * the same position.
			 */
			@Override
			public final void serialize(Encoder encoder, Object object) {
				AV value = (AV) object;
				SerialDescriptor serialDesc = descriptor;
				Encoder beginStructure = encoder.beginStructure(serialDesc);
				beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.type);
				beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.section);
				beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.subsection);
				beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.sophoraId);
				beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.externalSophoraId);
				beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.title);
				// getValue() on the lazy slot computes the map serializer on first use and returns
				// the same one afterwards.
				beginStructure.encodeNullableSerializableElement(serialDesc, 6, AV.serializers[6].getValue(), value.refreshDuration);
				beginStructure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.broadcastType);
				beginStructure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.broadcast);
				beginStructure.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, value.duration);
				beginStructure.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, value.seasonNo);
				beginStructure.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, value.episodeNo);
				beginStructure.endStructure(serialDesc);
			}

			/**
			 * Each case decodes one element and sets its bit, so a complete input leaves i at
			 * 4095. Absent keys leave bits clear, and the constructor then rejects the result.
			 */
			@Override
			public final Object deserialize(Decoder decoder) {
				SerialDescriptor descriptor = this.descriptor;
				CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
				String type = null;
				String section = null;
				String subsection = null;
				String sophoraId = null;
				String externalSophoraId = null;
				String title = null;
				Map refreshDuration = null;
				String broadcastType = null;
				String broadcast = null;
				Long duration = null;
				Integer seasonNo = null;
				Integer episodeNo = null;
				int i = 0;
				// Set to false when the decoder reports -1, which ends the loop.
				boolean localizedField = true;
				while (localizedField) {
					int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
					switch (decodeElementIndex) {
						case -1:
							localizedField = false;
							break;
						case 0:
							type = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
							i |= 1 << 0;
							break;
						case 1:
							section = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, section);
							i |= 1 << 1;
							break;
						case 2:
							subsection = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subsection);
							i |= 1 << 2;
							break;
						case 3:
							sophoraId = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sophoraId);
							i |= 1 << 3;
							break;
						case 4:
							externalSophoraId = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, externalSophoraId);
							i |= 1 << 4;
							break;
						case 5:
							title = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, title);
							i |= 1 << 5;
							break;
						case 6:
							// On a repeated key, the current map is passed as the previous value
							// and the bit is set again.
							refreshDuration = (Map) beginStructure.decodeNullableSerializableElement(descriptor, 6, AV.serializers[6].getValue(), refreshDuration);
							i |= 1 << 6;
							break;
						case 7:
							broadcastType = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, broadcastType);
							i |= 1 << 7;
							break;
						case 8:
							broadcast = beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, broadcast);
							i |= 1 << 8;
							break;
						case 9:
							duration = beginStructure.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, duration);
							i |= 1 << 9;
							break;
						case 10:
							seasonNo = beginStructure.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, seasonNo);
							i |= 1 << 10;
							break;
						case 11:
							episodeNo = beginStructure.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, episodeNo);
							i |= 1 << 11;
							break;
						default:
							// Any index outside 0 to 11 stops decoding with UnknownFieldException.
							throw new UnknownFieldException(decodeElementIndex);
					}
				}
				beginStructure.endStructure(descriptor);
				// The constructor checks the mask before assigning anything.
				return new AV(i, type, section, subsection, sophoraId, externalSophoraId, title, refreshDuration, broadcastType, broadcast, duration, seasonNo, episodeNo);
			}

			static {
				// Declares 12 elements, matching the twelve addElement calls below and the mask
				// 4095.
				PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.zappp2.tracking.piano.Piano.AV", INSTANCE, 12);
				// Every element is added with false, so none is optional and all twelve bits are
				// required.
				generatedDescriptor.addElement("type", false);
				generatedDescriptor.addElement("section", false);
				generatedDescriptor.addElement("subsection", false);
				generatedDescriptor.addElement("sophoraId", false);
				generatedDescriptor.addElement("externalSophoraId", false);
				generatedDescriptor.addElement("title", false);
				generatedDescriptor.addElement("refreshDuration", false);
				generatedDescriptor.addElement("broadcastType", false);
				generatedDescriptor.addElement("broadcast", false);
				generatedDescriptor.addElement("duration", false);
				generatedDescriptor.addElement("seasonNo", false);
				generatedDescriptor.addElement("episodeNo", false);
				descriptor = generatedDescriptor;
			}
		}

		/**
		 * Returns the single AVSerializer.INSTANCE on every call.
		 */
		public static final class AVCompanion {
			public final KSerializer<AV> serializer() {
				return AVSerializer.INSTANCE;
			}
		}
	}

	/**
	 * Twelve nullable strings that travel as element 0 of Piano. Values such as url and
	 * publicationTimestamp are kept as plain text, with no parsing or checks.
	 */
	@Serializable
	public static final class Page {

		public static final PageCompanion Companion = new PageCompanion();

		public final String sophoraId;
		public final String externalSophoraId;
		public final String title;
		public final String section;
		public final String subsection;
		public final String subressorts;
		public final String type;
		public final String url;
		public final String broadcast;
		public final String publicationTimestamp;
		public final String superTitle;
		public final String label;

		/**
		 * Same 4095 check as AV, with bits 0 to 11 for sophoraId through label. Example: input
		 * with every key except url, index 7, gives n = 4095 - 128 = 3967, which fails the check.
		 */
		public Page(int n, String sophoraId, String externalSophoraId, String title, String section, String subsection, String subressorts, String type, String url, String broadcast, String publicationTimestamp, String superTitle, String label) {
			if (4095 != (n & 4095)) {
				PluginExceptionsKt.throwMissingFieldException(n, 4095, PageSerializer.INSTANCE.getDescriptor());
				throw null;
			}
			this.sophoraId = sophoraId;
			this.externalSophoraId = externalSophoraId;
			this.title = title;
			this.section = section;
			this.subsection = subsection;
			this.subressorts = subressorts;
			this.type = type;
			this.url = url;
			this.broadcast = broadcast;
			this.publicationTimestamp = publicationTimestamp;
			this.superTitle = superTitle;
			this.label = label;
		}

		/**
		 * Prints all twelve fields in declaration order, with nulls shown as null.
		 */
		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Page(sophoraId=");
			builder.append(sophoraId);
			builder.append(", externalSophoraId=");
			builder.append(externalSophoraId);
			builder.append(", title=");
			builder.append(title);
			builder.append(", section=");
			builder.append(section);
			builder.append(", subsection=");
			builder.append(subsection);
			builder.append(", subressorts=");
			builder.append(subressorts);
			builder.append(", type=");
			builder.append(type);
			builder.append(", url=");
			builder.append(url);
			builder.append(", broadcast=");
			builder.append(broadcast);
			builder.append(", publicationTimestamp=");
			builder.append(publicationTimestamp);
			builder.append(", superTitle=");
			builder.append(superTitle);
			builder.append(", label=");
			builder.append(label);
			builder.append(')');
			return builder.toString();
		}

		/**
		 * Direct construction with no mask check; any nulls are accepted.
		 */
		public Page(String sophoraId, String externalSophoraId, String title, String section, String subsection, String subressorts, String type, String url, String broadcast, String publicationTimestamp, String superTitle, String label) {
			this.sophoraId = sophoraId;
			this.externalSophoraId = externalSophoraId;
			this.title = title;
			this.section = section;
			this.subsection = subsection;
			this.subressorts = subressorts;
			this.type = type;
			this.url = url;
			this.broadcast = broadcast;
			this.publicationTimestamp = publicationTimestamp;
			this.superTitle = superTitle;
			this.label = label;
		}

		/**
		 * Field-by-field null-safe comparison in declaration order. It must stay in step with
		 * hashCode.
		 */
		@Override
		public final boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (!(object instanceof Page)) {
				return false;
			}
			Page other = (Page) object;
			if (!Intrinsics.areEqual(sophoraId, other.sophoraId)) {
				return false;
			}
			if (!Intrinsics.areEqual(externalSophoraId, other.externalSophoraId)) {
				return false;
			}
			if (!Intrinsics.areEqual(title, other.title)) {
				return false;
			}
			if (!Intrinsics.areEqual(section, other.section)) {
				return false;
			}
			if (!Intrinsics.areEqual(subsection, other.subsection)) {
				return false;
			}
			if (!Intrinsics.areEqual(subressorts, other.subressorts)) {
				return false;
			}
			if (!Intrinsics.areEqual(type, other.type)) {
				return false;
			}
			if (!Intrinsics.areEqual(url, other.url)) {
				return false;
			}
			if (!Intrinsics.areEqual(broadcast, other.broadcast)) {
				return false;
			}
			if (!Intrinsics.areEqual(publicationTimestamp, other.publicationTimestamp)) {
				return false;
			}
			if (!Intrinsics.areEqual(superTitle, other.superTitle)) {
				return false;
			}
			if (!Intrinsics.areEqual(label, other.label)) {
				return false;
			}
			return true;
		}

		/**
		 * Example: with only sophoraId set, to hash h, the first step gives h * 31 and each of the
		 * ten later steps multiplies by 31 again, giving h * 31^11, wrapping on int overflow, plus
		 * 0 for a null label.
		 */
		@Override
		public final int hashCode() {
			// The amount added when label is null.
			int i = 0;
			String sophoraId = this.sophoraId;
			int i1 = (sophoraId == null ? 0 : sophoraId.hashCode()) * 31;
			String externalSophoraId = this.externalSophoraId;
			int i2 = (i1 + (externalSophoraId == null ? 0 : externalSophoraId.hashCode())) * 31;
			String title = this.title;
			int i3 = (i2 + (title == null ? 0 : title.hashCode())) * 31;
			String section = this.section;
			int i4 = (i3 + (section == null ? 0 : section.hashCode())) * 31;
			String subsection = this.subsection;
			int i5 = (i4 + (subsection == null ? 0 : subsection.hashCode())) * 31;
			String subressorts = this.subressorts;
			int i6 = (i5 + (subressorts == null ? 0 : subressorts.hashCode())) * 31;
			String type = this.type;
			int i7 = (i6 + (type == null ? 0 : type.hashCode())) * 31;
			String url = this.url;
			int i8 = (i7 + (url == null ? 0 : url.hashCode())) * 31;
			String broadcast = this.broadcast;
			int i9 = (i8 + (broadcast == null ? 0 : broadcast.hashCode())) * 31;
			String publicationTimestamp = this.publicationTimestamp;
			int i10 = (i9 + (publicationTimestamp == null ? 0 : publicationTimestamp.hashCode())) * 31;
			String superTitle = this.superTitle;
			int i11 = (i10 + (superTitle == null ? 0 : superTitle.hashCode())) * 31;
			String label = this.label;
			return i11 + (label != null ? label.hashCode() : i);
		}

		/**
		 * Same pattern as AVSerializer, but every element is a nullable String, so no lazy slot is
		 * needed.
		 */
		@Deprecated
		public static final class PageSerializer implements GeneratedSerializer {
			public static final PageSerializer INSTANCE = new PageSerializer();

			private static final SerialDescriptor descriptor;

			/**
			 * Twelve nullable String serializers, one per element, in descriptor order.
			 */
			@Override
			public final KSerializer<?>[] childSerializers() {
				return new KSerializer[]{
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
				};
			}

			@Override
			public final SerialDescriptor getDescriptor() {
				return descriptor;
			}

			/**
			 * Writes the twelve strings in index order; each index literal must match the
			 * addElement position of its name.
			 */
			@Override
			public final void serialize(Encoder encoder, Object object) {
				Page value = (Page) object;
				SerialDescriptor serialDesc = descriptor;
				Encoder beginStructure = encoder.beginStructure(serialDesc);
				beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.sophoraId);
				beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.externalSophoraId);
				beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.title);
				beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.section);
				beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.subsection);
				beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.subressorts);
				beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.type);
				beginStructure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.url);
				beginStructure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.broadcast);
				beginStructure.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.publicationTimestamp);
				beginStructure.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.superTitle);
				beginStructure.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.label);
				beginStructure.endStructure(serialDesc);
			}

			/**
			 * Collects one bit per element read; a complete input yields 4095 for the constructor
			 * check.
			 */
			@Override
			public final Object deserialize(Decoder decoder) {
				SerialDescriptor descriptor = this.descriptor;
				CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
				String sophoraId = null;
				String externalSophoraId = null;
				String title = null;
				String section = null;
				String subsection = null;
				String subressorts = null;
				String type = null;
				String url = null;
				String broadcast = null;
				String publicationTimestamp = null;
				String superTitle = null;
				String label = null;
				int i = 0;
				// Cleared when the decoder reports -1.
				boolean localizedField = true;
				while (localizedField) {
					int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
					switch (decodeElementIndex) {
						case -1:
							localizedField = false;
							break;
						case 0:
							sophoraId = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sophoraId);
							i |= 1 << 0;
							break;
						case 1:
							externalSophoraId = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, externalSophoraId);
							i |= 1 << 1;
							break;
						case 2:
							title = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
							i |= 1 << 2;
							break;
						case 3:
							section = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, section);
							i |= 1 << 3;
							break;
						case 4:
							subsection = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subsection);
							i |= 1 << 4;
							break;
						case 5:
							subressorts = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, subressorts);
							i |= 1 << 5;
							break;
						case 6:
							type = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, type);
							i |= 1 << 6;
							break;
						case 7:
							url = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, url);
							i |= 1 << 7;
							break;
						case 8:
							broadcast = beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, broadcast);
							i |= 1 << 8;
							break;
						case 9:
							publicationTimestamp = beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, publicationTimestamp);
							i |= 1 << 9;
							break;
						case 10:
							superTitle = beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, superTitle);
							i |= 1 << 10;
							break;
						case 11:
							label = beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, label);
							i |= 1 << 11;
							break;
						default:
							// Indices outside 0 to 11 stop decoding with UnknownFieldException.
							throw new UnknownFieldException(decodeElementIndex);
					}
				}
				beginStructure.endStructure(descriptor);
				// Throws from the constructor when any bit of 4095 is missing from i.
				return new Page(i, sophoraId, externalSophoraId, title, section, subsection, subressorts, type, url, broadcast, publicationTimestamp, superTitle, label);
			}

			static {
				// Declares 12 elements, matching the addElement calls below and the mask 4095.
				PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.zappp2.tracking.piano.Piano.Page", INSTANCE, 12);
				// Passing false makes each element required, which is why a missing key fails
				// decoding.
				generatedDescriptor.addElement("sophoraId", false);
				generatedDescriptor.addElement("externalSophoraId", false);
				generatedDescriptor.addElement("title", false);
				generatedDescriptor.addElement("section", false);
				generatedDescriptor.addElement("subsection", false);
				generatedDescriptor.addElement("subressorts", false);
				generatedDescriptor.addElement("type", false);
				generatedDescriptor.addElement("url", false);
				generatedDescriptor.addElement("broadcast", false);
				generatedDescriptor.addElement("publicationTimestamp", false);
				generatedDescriptor.addElement("superTitle", false);
				generatedDescriptor.addElement("label", false);
				descriptor = generatedDescriptor;
			}
		}

		/**
		 * Returns the single PageSerializer.INSTANCE on every call.
		 */
		public static final class PageCompanion {
			public final KSerializer<Page> serializer() {
				return PageSerializer.INSTANCE;
			}
		}
	}
}
