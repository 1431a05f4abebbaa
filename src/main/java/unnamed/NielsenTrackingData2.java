/*
 * Serializable tracking record holding two nullable Content values, each made of twenty nullable
 * strings, with hand-written serializers that map them to and from named keys. Each serializer's
 * static descriptor fixes the element order, and that index order must match childSerializers,
 * deserialize, serialize and the mask-checking constructor. Decoding sets one bit for each key it
 * sees and passes the mask to a constructor that throws unless every bit is set, so every key must
 * be present even when its value is null. Encoding writes every element in index order, nulls
 * included.
 */
package unnamed;

@Serializable
public final class NielsenTrackingData2 {

    /**
     * Companion exposes the outer serializer through serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * addContent is serial element 1 under the key "addContent" even though it is declared first;
     * serialize and both constructors place it second.
     */
    public final Content addContent;
    /**
     * content is serial element 0 under the key "content"; either field may be null.
     */
    public final Content content;

    /**
     * Stateless singleton serializer for the outer record; every method uses the one static
     * descriptor and its indices 0 and 1.
     */
    @Serializer
    public static final class NielsenTrackingDataSerializer implements GeneratedSerializer {
        /**
         * Built once in the static block below and shared by all calls.
         */
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block, so its initializer runs first and the block passes a
         * non-null instance to the descriptor; moving the block above this line would pass null.
         */
        public static final NielsenTrackingDataSerializer instance = new NielsenTrackingDataSerializer();

        static {
            // The last argument is the element count and must equal the number of addElement calls
            // that follow; the first argument is the serial name the descriptor reports.
            PluginGeneratedDescriptor pluginDescriptor = new PluginGeneratedDescriptor("de.ralvarex.android.zappp2.tracking.nielsen.NielsenTrackingData", instance, 2);
            // The false flag marks the element as not optional, which is why the decoding
            // constructor demands its bit.
            pluginDescriptor.addElement("content", false);
            pluginDescriptor.addElement("addContent", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Both elements share one Content serializer, each wrapped as nullable so that a null
            // value can be written and read back as null.
            Content.ContentSerializer contentSerializer = Content.ContentSerializer.instance;
            // Array position must equal element index: position 0 is "content" and position 1 is
            // "addContent".
            return new KSerializer[]{BuiltinSerializers.nullable(contentSerializer), BuiltinSerializers.nullable(contentSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them, recording each one in a bit
         * mask before building the record.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Opens the structure; the matching endStructure runs only after the loop ends
            // normally, not when an exception leaves it.
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Values start as null and stay null for keys the input never provides; the mask then
            // shows them as missing.
            Content content = null;
            Object obj2 = null;
            // Bit mask of elements seen: 1 for index 0 and 2 for index 1.
            int i = 0;
            boolean done = true;
            while (done) {
                // The decoder returns the next element index, or -1 when no elements remain, which
                // ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The current value is passed in as the previous one, so a repeated key is
                        // decoded again with the earlier result available while its bit simply
                        // stays set.
                        content = (Content) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Content.ContentSerializer.instance, content);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, Content.ContentSerializer.instance, obj2);
                        i |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    done = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input holding only "content" leaves i = 1, and the constructor's check 1 &
            // 3 == 3 fails, so it throws; with both keys i = 3 and the record is built.
            return new NielsenTrackingData2(i, content, (Content) obj2);
        }

        /**
         * Writes both elements in index order; the cast throws ClassCastException if a value of
         * another type is passed.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            NielsenTrackingData2 track = (NielsenTrackingData2) obj;
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            Encoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Content.ContentSerializer contentSerializer = Content.ContentSerializer.instance;
            // Both elements are handed to the encoder every time, even when null, content at index
            // 0 before addContent at index 1.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, contentSerializer, track.content);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, contentSerializer, track.addContent);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a serializer.
         */
        public final KSerializer<NielsenTrackingData2> serializer() {
            return NielsenTrackingDataSerializer.instance;
        }
    }

    /**
     * Twenty nullable strings whose serial keys differ from the Java field names, for example
     * assetId is "assetid" and nolC0 is "nol_c0"; serial order starts with type, not with the
     * first declared field.
     */
    @Serializable
    public static final class Content {

        /**
         * ContentCompanion exposes ContentSerializer.instance through serializer().
         */
        public static final ContentCompanion Companion = new ContentCompanion();
        public final String assetId;
        public final String censusCategory;
        public final String length;
        /**
         * The nolC fields map to the keys nol_c0 up to nol_c19 with gaps; only the thirteen
         * numbers declared here exist as elements.
         */
        public final String nolC0;
        public final String nolC10;
        public final String nolC12;
        public final String nolC14;
        public final String nolC15;
        public final String nolC16;
        public final String nolC18;
        public final String nolC19;
        public final String nolC2;
        public final String nolC5;
        public final String nolC7;
        public final String nolC8;
        public final String nolC9;
        /**
         * Carried as text like every other field, not as a boolean.
         */
        public final String livestream;
        public final String program;
        public final String title;
        public final String type;

        public static final class ContentCompanion {
            public final KSerializer<Content> serializer() {
                return ContentSerializer.instance;
            }
        }

        /**
         * Serializer for Content following the same scheme as the outer one, with twenty elements
         * and a twenty-bit mask.
         */
        @Serializer
        public static final class ContentSerializer implements GeneratedSerializer {
            private static final SerialDescriptor descriptor;
            /**
             * As in the outer serializer, this must stay above the static block so the descriptor
             * receives a non-null instance.
             */
            public static final ContentSerializer instance = new ContentSerializer();

            static {
                // The count 20 must equal the addElement calls below; their order, not the field
                // declaration order, assigns indices 0 to 19.
                PluginGeneratedDescriptor pluginDescriptor = new PluginGeneratedDescriptor("de.ralvarex.android.zappp2.tracking.nielsen.NielsenTrackingData.Content", instance, 20);
                // Index 0; every element here is non-optional, so every key must appear in the
                // input.
                pluginDescriptor.addElement("type", false);
                pluginDescriptor.addElement("assetid", false);
                pluginDescriptor.addElement("program", false);
                pluginDescriptor.addElement("title", false);
                pluginDescriptor.addElement("length", false);
                pluginDescriptor.addElement("censuscategory", false);
                // Index 6 is the last descriptive key; indices 7 to 19 are the thirteen nol_c keys
                // in ascending numeric order.
                pluginDescriptor.addElement("livestream", false);
                pluginDescriptor.addElement("nol_c0", false);
                pluginDescriptor.addElement("nol_c2", false);
                pluginDescriptor.addElement("nol_c5", false);
                pluginDescriptor.addElement("nol_c7", false);
                pluginDescriptor.addElement("nol_c8", false);
                pluginDescriptor.addElement("nol_c9", false);
                pluginDescriptor.addElement("nol_c10", false);
                pluginDescriptor.addElement("nol_c12", false);
                pluginDescriptor.addElement("nol_c14", false);
                pluginDescriptor.addElement("nol_c15", false);
                pluginDescriptor.addElement("nol_c16", false);
                pluginDescriptor.addElement("nol_c18", false);
                pluginDescriptor.addElement("nol_c19", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // One nullable string serializer per element, twenty entries in index order;
                // adding an element needs one more entry here.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                // One StringSerializer serves all twenty elements; null values are handled by the
                // nullable decode calls.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // obj to obj20 hold elements 0 to 19 in order; they are Object-typed and cast to
                // String only when the constructor is called.
                Object obj = null;
                Object obj2 = null;
                Object obj3 = null;
                Object obj4 = null;
                Object obj5 = null;
                Object obj6 = null;
                Object obj7 = null;
                Object obj8 = null;
                Object obj9 = null;
                Object obj10 = null;
                Object obj11 = null;
                Object obj12 = null;
                Object obj13 = null;
                Object obj14 = null;
                Object obj15 = null;
                Object obj16 = null;
                Object obj17 = null;
                Object obj18 = null;
                Object obj19 = null;
                Object obj20 = null;
                // Bit k is set when index k is read, so index 4 sets 16 and index 19 sets 524288,
                // which is 1 << 19.
                int i = 0;
                boolean done = true;
                while (done) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 marks the end of the elements and stops the loop.
                    if (decodeElementIndex == -1) {
                        done = false;
                    } else {
                        switch (decodeElementIndex) {
                            case 0:
                                // Passing obj as the previous value lets a repeated key be decoded
                                // with the earlier result at hand.
                                obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, obj);
                                i |= 1;
                                break;
                            case 1:
                                obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, obj2);
                                i |= 2;
                                break;
                            case 2:
                                obj3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, obj3);
                                i |= 4;
                                break;
                            case 3:
                                obj4 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, obj4);
                                i |= 8;
                                break;
                            case 4:
                                obj5 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, obj5);
                                i |= 16;
                                break;
                            case 5:
                                obj6 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, obj6);
                                i |= 32;
                                break;
                            case 6:
                                obj7 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, obj7);
                                i |= 64;
                                break;
                            case 7:
                                obj8 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, obj8);
                                i |= 128;
                                break;
                            case 8:
                                obj9 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, obj9);
                                i |= 256;
                                break;
                            case 9:
                                obj10 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, obj10);
                                i |= 512;
                                break;
                            case 10:
                                obj11 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, obj11);
                                i |= 1024;
                                break;
                            case 11:
                                obj12 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, stringSerializer, obj12);
                                i |= 2048;
                                break;
                            case 12:
                                obj13 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, stringSerializer, obj13);
                                i |= 4096;
                                break;
                            case 13:
                                obj14 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, stringSerializer, obj14);
                                i |= 8192;
                                break;
                            case 14:
                                obj15 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, stringSerializer, obj15);
                                i |= 16384;
                                break;
                            case 15:
                                obj16 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, stringSerializer, obj16);
                                i |= 32768;
                                break;
                            case 16:
                                obj17 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, stringSerializer, obj17);
                                i |= 65536;
                                break;
                            case 17:
                                obj18 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, stringSerializer, obj18);
                                i |= 131072;
                                break;
                            case 18:
                                obj19 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, stringSerializer, obj19);
                                i |= 262144;
                                break;
                            case 19:
                                // The last element, index 19, sets the highest bit of the
                                // twenty-bit mask.
                                obj20 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, stringSerializer, obj20);
                                i |= 524288;
                                break;
                            default:
                                // Indices outside 0 to 19 abort with UnknownFieldException before
                                // endStructure is reached.
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
                // Arguments after the mask follow index order: obj is type, obj2 is assetId, and
                // so on up to obj20 as nolC19.
                return new Content(i, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5, (String) obj6, (String) obj7, (String) obj8, (String) obj9, (String) obj10, (String) obj11, (String) obj12, (String) obj13, (String) obj14, (String) obj15, (String) obj16, (String) obj17, (String) obj18, (String) obj19, (String) obj20);
            }

            /**
             * Writes all twenty fields in index order; the cast throws ClassCastException for a
             * value of another type.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Content content = (Content) obj;
                SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                // Every one of the twenty elements is handed to the encoder, nulls included.
                Encoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Index 0 is type; each line pairs an index with the field its addElement key maps
                // to, so reordering fields here would misplace values.
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, content.type);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, content.assetId);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, content.program);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, content.title);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, content.length);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, content.censusCategory);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, content.livestream);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, content.nolC0);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, content.nolC2);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, content.nolC5);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, content.nolC7);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, stringSerializer, content.nolC8);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, stringSerializer, content.nolC9);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, stringSerializer, content.nolC10);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, stringSerializer, content.nolC12);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, stringSerializer, content.nolC14);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, stringSerializer, content.nolC15);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, stringSerializer, content.nolC16);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, stringSerializer, content.nolC18);
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, stringSerializer, content.nolC19);
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            }
        }

        /**
         * Decoding constructor: 1048575 is 2^20 - 1, the twenty low bits, so the check passes only
         * when every index from 0 to 19 was seen.
         */
        public Content(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20) {
            // Example: with only "nol_c19" missing, i is 1048575 - 524288 = 524287, the masked
            // value differs from 1048575, and the missing-field error is raised.
            if (1048575 == (i & 1048575)) {
                this.type = str;
                this.assetId = str2;
                this.program = str3;
                this.title = str4;
                this.length = str5;
                this.censusCategory = str6;
                this.livestream = str7;
                this.nolC0 = str8;
                this.nolC2 = str9;
                this.nolC5 = str10;
                this.nolC7 = str11;
                this.nolC8 = str12;
                this.nolC9 = str13;
                this.nolC10 = str14;
                this.nolC12 = str15;
                this.nolC14 = str16;
                this.nolC15 = str17;
                this.nolC16 = str18;
                this.nolC18 = str19;
                this.nolC19 = str20;
                return;
            }
            // The seen mask and the required mask together identify the missing bits; in the
            // example above they differ only in 524288.
            SerializationHelper.throwMissingFieldException(i, 1048575, ContentSerializer.instance.getDescriptor());
            // Ending this path with a throw means the constructor never completes normally with
            // the final fields unassigned, which Java requires; if the helper returned, throw null
            // raises NullPointerException.
            throw null;
        }

        /**
         * Direct constructor for code building values itself; it performs no mask check and
         * accepts null for every field.
         */
        public Content(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20) {
            this.type = str;
            this.assetId = str2;
            this.program = str3;
            this.title = str4;
            this.length = str5;
            this.censusCategory = str6;
            this.livestream = str7;
            this.nolC0 = str8;
            this.nolC2 = str9;
            this.nolC5 = str10;
            this.nolC7 = str11;
            this.nolC8 = str12;
            this.nolC9 = str13;
            this.nolC10 = str14;
            this.nolC12 = str15;
            this.nolC14 = str16;
            this.nolC15 = str17;
            this.nolC16 = str18;
            this.nolC18 = str19;
            this.nolC19 = str20;
        }

        /**
         * Value equality over all twenty fields via Intrinsics.areEqual, which treats two nulls as
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            // Any single differing field, including null against non-null, makes the result false.
            if (!Intrinsics.areEqual(this.type, content.type) || !Intrinsics.areEqual(this.assetId, content.assetId) || !Intrinsics.areEqual(this.program, content.program) || !Intrinsics.areEqual(this.title, content.title) || !Intrinsics.areEqual(this.length, content.length) || !Intrinsics.areEqual(this.censusCategory, content.censusCategory) || !Intrinsics.areEqual(this.livestream, content.livestream) || !Intrinsics.areEqual(this.nolC0, content.nolC0) || !Intrinsics.areEqual(this.nolC2, content.nolC2) || !Intrinsics.areEqual(this.nolC5, content.nolC5) || !Intrinsics.areEqual(this.nolC7, content.nolC7) || !Intrinsics.areEqual(this.nolC8, content.nolC8) || !Intrinsics.areEqual(this.nolC9, content.nolC9) || !Intrinsics.areEqual(this.nolC10, content.nolC10) || !Intrinsics.areEqual(this.nolC12, content.nolC12) || !Intrinsics.areEqual(this.nolC14, content.nolC14) || !Intrinsics.areEqual(this.nolC15, content.nolC15) || !Intrinsics.areEqual(this.nolC16, content.nolC16) || !Intrinsics.areEqual(this.nolC18, content.nolC18) || !Intrinsics.areEqual(this.nolC19, content.nolC19)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the same twenty fields that equals compares, in serial order with multiplier 31
         * and null counting as 0, so equal values hash alike.
         */
        @Override
        public int hashCode() {
            String str = this.type;
            // Stays 0 when the last field is null.
            int i = 0;
            // Example: if type hashes to 5 and assetId is null, the running value after two fields
            // is (5 * 31 + 0) * 31 = 4805.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.assetId;
            // Intermediate overflow wraps around in int arithmetic without error.
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.program;
            int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.title;
            int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.length;
            int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
            String str6 = this.censusCategory;
            int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
            String str7 = this.livestream;
            int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
            String str8 = this.nolC0;
            int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
            String str9 = this.nolC2;
            int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
            String str10 = this.nolC5;
            int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
            String str11 = this.nolC7;
            int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
            String str12 = this.nolC8;
            int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
            String str13 = this.nolC9;
            int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
            String str14 = this.nolC10;
            int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
            String str15 = this.nolC12;
            int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
            String str16 = this.nolC14;
            int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
            String str17 = this.nolC15;
            int hashCode17 = (hashCode16 + (str17 == null ? 0 : str17.hashCode())) * 31;
            String str18 = this.nolC16;
            int hashCode18 = (hashCode17 + (str18 == null ? 0 : str18.hashCode())) * 31;
            String str19 = this.nolC18;
            int hashCode19 = (hashCode18 + (str19 == null ? 0 : str19.hashCode())) * 31;
            String str20 = this.nolC19;
            if (str20 != null) {
                i = str20.hashCode();
            }
            // The last field is added without a further multiplication, ending the chain.
            return hashCode19 + i;
        }

        /**
         * Builds "Content(" followed by label=value pairs in serial order; the assetId label is
         * written as assetid.
         */
        @Override
        public String toString() {
            // Labels and values alternate across the helper calls; each call ends with the label
            // whose value opens the next call, and finishFields closes with ")".
            StringBuilder builder = StringBuilders.startFields("Content(type=", this.type, ", assetid=", this.assetId, ", program=");
            AppendHelper.appendFields(builder, this.program, ", title=", this.title, ", length=");
            AppendHelper.appendFields(builder, this.length, ", censusCategory=", this.censusCategory, ", livestream=");
            AppendHelper.appendFields(builder, this.livestream, ", nolC0=", this.nolC0, ", nolC2=");
            AppendHelper.appendFields(builder, this.nolC2, ", nolC5=", this.nolC5, ", nolC7=");
            AppendHelper.appendFields(builder, this.nolC7, ", nolC8=", this.nolC8, ", nolC9=");
            AppendHelper.appendFields(builder, this.nolC9, ", nolC10=", this.nolC10, ", nolC12=");
            AppendHelper.appendFields(builder, this.nolC12, ", nolC14=", this.nolC14, ", nolC15=");
            AppendHelper.appendFields(builder, this.nolC15, ", nolC16=", this.nolC16, ", nolC18=");
            return FinishHelper.finishFields(builder, this.nolC18, ", nolC19=", this.nolC19, ")");
        }
    }

    /**
     * Direct constructor with no checks; either argument may be null.
     */
    public NielsenTrackingData2(Content content, Content content2) {
        this.content = content;
        this.addContent = content2;
    }

    /**
     * Decoding constructor: mask 3 covers the bits for indices 0 and 1, so both keys must have
     * been seen.
     */
    public NielsenTrackingData2(int i, Content content, Content content2) {
        if ((i & 3) == 3) {
            this.content = content;
            this.addContent = content2;
            return;
        }
        // Reached only when a bit is missing, for example i = 2 when only "addContent" was
        // decoded.
        SerializationHelper.throwMissingFieldException(i, 3, NielsenTrackingDataSerializer.instance.getDescriptor());
        // As in Content, the throw keeps the constructor from returning normally with the final
        // fields unassigned; it raises NullPointerException only if the helper returns.
        throw null;
    }

    /**
     * Compares both Content values with null-safe equality, which in turn compares all their
     * twenty strings.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NielsenTrackingData2)) {
            return false;
        }
        NielsenTrackingData2 nielsenTrackingData = (NielsenTrackingData2) obj;
        if (!Intrinsics.areEqual(this.content, nielsenTrackingData.content) || !Intrinsics.areEqual(this.addContent, nielsenTrackingData.addContent)) {
            return false;
        }
        return true;
    }

    /**
     * Example: with content null and addContent hashing to 7, the result is 0 * 31 + 7 = 7; with
     * both null it is 0.
     */
    @Override
    public int hashCode() {
        Content data = this.content;
        int i = 0;
        int hashCode = (data == null ? 0 : data.hashCode()) * 31;
        Content data2 = this.addContent;
        if (data2 != null) {
            i = data2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Nested Content values are rendered through their own toString, and a null field appears as
     * "null".
     */
    @Override
    public String toString() {
        return "NielsenTrackingData(content=" + this.content + ", addContent=" + this.addContent + ")";
    }

}
