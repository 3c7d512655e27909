/*
 * Defines five Protocol Buffers lite message types for photo and line metadata: PhotoMetadata with
 * its Orientation enum, StitchedSphericalImageMetadata, LineMetadataSet, LineMetadata and Line.
 * Each type has an immutable message class, a Builder, and a read-only OrBuilder interface that
 * both implement. Bytes come in through a static PARSER, whose private stream constructor reads
 * tags in a loop, fills fields, sets presence bits and keeps unrecognized input as raw
 * unknown-field bytes. Builders keep copy-on-write lists and their own presence bits, and
 * buildPartial remaps those bits into the message. Callers must run getSerializedSize before the
 * body of writeTo, because it caches the packed-list length that writeTo writes as a prefix;
 * writeTo makes that call itself.
 */
package com.jaltevel.ff.protos;

/**
 * Outer holder for the nested types; the private constructor below means it is never instantiated
 * and serves only as a namespace.
 */
public final class PhotoMetadataProtos {

  private PhotoMetadataProtos() {}
  /**
   * The body is empty because none of these messages declare extensions, so passing a registry
   * changes nothing; it exists so callers can use the usual registration call.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code PhotoMetadata}
   *
   * <pre>
   * Metadata needed to represent a 2D image in 3D.
   * </pre>
   */
  public  static final class PhotoMetadata extends
      com.google.protobuf.GeneratedMessageLite
      implements PhotoMetadataOrBuilder {
    /**
     * Java serialization does not write these fields directly: writeReplace further down hands the
     * object off to the superclass's replacement form.
     */
    private static final long serialVersionUID = 0L;
    // Use PhotoMetadata.newBuilder() to construct.
    private PhotoMetadata(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // The superclass takes its builder state first, then the builder's accumulated unknown-field
      // bytes are copied so that writeTo re-emits anything the builder merged in but could not
      // recognize.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to make the default instance, with no unknown bytes; its fields are filled in
     * afterwards by initFields in the static block.
     */
    private PhotoMetadata(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final PhotoMetadata DEFAULT_INSTANCE;
    static {
      // The default instance has every presence bit clear, so each has method returns false and
      // each getter returns zero, NORMAL or an empty list.
      DEFAULT_INSTANCE = new PhotoMetadata(true);
      // initFields must run after construction here, because the noInit constructor leaves
      // rotationMatrix_ null and orientation_ null.
      DEFAULT_INSTANCE.initFields();
    }

    public static PhotoMetadata getDefaultInstance() {
      // One shared instance for the whole class; Builder.mergeFrom compares against it by identity
      // to skip merging a message that carries nothing.
      return DEFAULT_INSTANCE;
    }

    public PhotoMetadata getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Raw wire bytes for every field this class has no case for, plus orientation numbers outside
     * 0 to 3; counted in getSerializedSize and appended verbatim at the end of writeTo.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private PhotoMetadata(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in first so that any field missing from the stream keeps its default, and the
      // list starts as the shared immutable empty list.
      initFields();
      // Local ownership flag: bit 0x1 records that rotationMatrix_ has been replaced by a fresh
      // ArrayList, so the first element allocates the list once and the finally block knows to
      // wrap it.
      int mutable_bitField0_ = 0;
      // Unrecognized fields are re-encoded into this in-memory buffer through the coded stream
      // below and become unknownFields when parsing ends.
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag is (fieldNumber << 3) | wireType, and 0 means end of input or of the current
          // limit; for example 17 is field 2 with wire type 1 (64-bit) and 10 is field 1 with wire
          // type 2 (length-delimited).
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 is the normal exit, at the end of the stream or of the enclosing length limit
            // when this message is nested.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField copies the whole field into the unknown-field buffer; it returns
              // false on an end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 9 is field 1 as a single unpacked 8-byte double; each occurrence is appended, so
            // repeated unpacked entries keep their wire order.
            case 9: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                rotationMatrix_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000001;
              }
              rotationMatrix_.add(input.readDouble());
              break;
            }
            // Tag 10 is field 1 as a packed run: a varint byte length followed by 8-byte doubles.
            // pushLimit confines reading to the run, so a length of 72 yields nine doubles. Packed
            // and unpacked entries may mix, and both append to the same list.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is allocated only when the run has bytes, so a zero-length packed run
              // leaves the shared empty list in place and the ownership bit clear.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                rotationMatrix_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                rotationMatrix_.add(input.readDouble());
              }
              // Restores the outer limit so that the tags after the packed run can be read.
              input.popLimit(limit);
              break;
            }
            // Tag 17 is field 2 (pitch) as a double. The message's presence bit for pitch is 0x1,
            // and if the tag appears twice the last value wins.
            case 17: {
              bitField0_ |= 0x00000001;
              pitch_ = input.readDouble();
              break;
            }
            // Tags 25, 33, 41, 49 and 57 are fields 3 to 7, all 8-byte doubles, and they set
            // message bits 0x2, 0x4, 0x8, 0x10 and 0x20 in that order.
            case 25: {
              bitField0_ |= 0x00000002;
              yaw_ = input.readDouble();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000004;
              roll_ = input.readDouble();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000008;
              focalLengthMm_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000010;
              viewAngleX_ = input.readDouble();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000020;
              viewAngleY_ = input.readDouble();
              break;
            }
            // Tag 64 is field 8 with varint wire type (8 << 3 | 0); readInt32 takes the low 32
            // bits of the varint. Tag 72 below is field 9 in the same way.
            case 64: {
              bitField0_ |= 0x00000040;
              sizeX_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000080;
              sizeY_ = input.readInt32();
              break;
            }
            // Tag 80 is field 10 as a varint enum number.
            case 80: {
              int rawValue = input.readEnum();
              com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation value = com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation.valueOf(rawValue);
              // valueOf gives null for any number other than 0 to 3, for example 7. The tag and
              // raw number are then re-encoded into the unknown-field buffer so they survive a
              // round trip, while the presence bit stays clear and orientation_ stays NORMAL.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000100;
                orientation_ = value;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so that Builder.mergeFrom can
        // still merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the same
        // message and the same partial message attached, so callers handle a single exception
        // type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure. Wrapping the list makes getRotationMatrixList return a
        // list that callers cannot modify; the bit is set only when a list was allocated, so the
        // shared empty list is never wrapped.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          rotationMatrix_ = java.util.Collections.unmodifiableList(rotationMatrix_);
        }
        // A flush failure is swallowed so that unknownFields is still assigned in the inner
        // finally, keeping the final field set even on the error path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * All static parseFrom and parseDelimitedFrom overloads, and nested reads from other messages,
     * go through this parser. AbstractParser builds the byte-array, ByteString and stream forms on
     * top of parsePartialFrom.
     */
    public static com.google.protobuf.Parser<PhotoMetadata> PARSER =
        new com.google.protobuf.AbstractParser<PhotoMetadata>() {
      public PhotoMetadata parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse creates a new message through the private stream constructor; no state is
        // kept in the parser between calls.
        return new PhotoMetadata(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PhotoMetadata> getParserForType() {
      // Returns the same shared parser used by the static parse methods.
      return PARSER;
    }

    /**
     * Protobuf enum {@code PhotoMetadata.Orientation}
     */
    public enum Orientation
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>NORMAL = 0;</code>
       */
      NORMAL(0, 0),
      /**
       * <code>ROTATE_90 = 1;</code>
       */
      ROTATE_90(1, 1),
      /**
       * <code>ROTATE_180 = 2;</code>
       */
      ROTATE_180(2, 2),
      /**
       * <code>ROTATE_270 = 3;</code>
       */
      ROTATE_270(3, 3),
      /**
       * The four constants carry wire numbers 0 to 3, and the field's declared default is NORMAL.
       */
      ;


      /**
       * This wire number is what writeTo and getSerializedSize encode for the orientation field.
       */
      public final int getNumber() { return value; }

      public static Orientation valueOf(int value) {
        // Maps a wire number to a constant and returns null for any other number, which lets the
        // stream constructor tell unknown values apart and keep them as unknown fields.
        switch (value) {
          case 0: return NORMAL;
          case 1: return ROTATE_90;
          case 2: return ROTATE_180;
          case 3: return ROTATE_270;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Orientation>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup map handed to the protobuf runtime; it simply delegates to valueOf, so it also
       * returns null for unknown numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Orientation>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Orientation>() {
              public Orientation findValueByNumber(int number) {
                return Orientation.valueOf(number);
              }
            };

      /**
       * Only the wire number is kept; the index argument of the constructor equals it for every
       * constant here.
       */
      private final int value;

      private Orientation(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Message presence bits: 0x1 pitch, 0x2 yaw, 0x4 roll, 0x8 focal_length_mm, 0x10 view_angle_x,
     * 0x20 view_angle_y, 0x40 size_x, 0x80 size_y, 0x100 orientation. The repeated field has no
     * presence bit; it is present when non-empty.
     */
    private int bitField0_;
    /**
     * Always either the shared empty list or an unmodifiable list, whether it came from the
     * parser, from buildPartial or from initFields.
     */
    private java.util.List<Double> rotationMatrix_;
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    public java.util.List<Double>
        getRotationMatrixList() {
      // Returns the internal list without copying; it cannot be modified because of how every path
      // sets it.
      return rotationMatrix_;
    }
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    public int getRotationMatrixCount() {
      return rotationMatrix_.size();
    }
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    public double getRotationMatrix(int index) {
      // Unboxes the stored Double and throws IndexOutOfBoundsException when index is outside 0 to
      // count minus 1.
      return rotationMatrix_.get(index);
    }
    /**
     * Byte length of the packed payload, filled by getSerializedSize; -1 means not yet computed.
     * writeTo writes it as the length prefix of field 1.
     */
    private int rotationMatrixMemoizedSerializedSize = -1;

    private double pitch_;
    /**
     * <code>optional double pitch = 2;</code>
     */
    public boolean hasPitch() {
      // Presence is kept separately from the value, so a pitch set explicitly to 0.0 reports true
      // here while an absent pitch reports false even though getPitch returns 0.0 in both cases.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional double pitch = 2;</code>
     */
    public double getPitch() {
      // Gives 0.0 when pitch was never set; check hasPitch to tell that apart from a real zero.
      return pitch_;
    }

    private double yaw_;
    /**
     * <code>optional double yaw = 3;</code>
     */
    public boolean hasYaw() {
      // Tests message bit 0x2, which the parser sets for tag 25 and buildPartial sets from builder
      // bit 0x4.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional double yaw = 3;</code>
     */
    public double getYaw() {
      return yaw_;
    }

    private double roll_;
    /**
     * <code>optional double roll = 4;</code>
     */
    public boolean hasRoll() {
      // Tests message bit 0x4, set by the parser for tag 33.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double roll = 4;</code>
     */
    public double getRoll() {
      return roll_;
    }

    private double focalLengthMm_;
    /**
     * <code>optional double focal_length_mm = 5;</code>
     */
    public boolean hasFocalLengthMm() {
      // Tests bit 0x8, set by the parser for tag 41; the value is a double with no unit conversion
      // applied in this code.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional double focal_length_mm = 5;</code>
     */
    public double getFocalLengthMm() {
      return focalLengthMm_;
    }

    private double viewAngleX_;
    /**
     * <code>optional double view_angle_x = 6;</code>
     */
    public boolean hasViewAngleX() {
      // Tests bit 0x10, set by the parser for tag 49.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double view_angle_x = 6;</code>
     */
    public double getViewAngleX() {
      return viewAngleX_;
    }

    private double viewAngleY_;
    /**
     * <code>optional double view_angle_y = 7;</code>
     */
    public boolean hasViewAngleY() {
      // Tests bit 0x20, set by the parser for tag 57.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional double view_angle_y = 7;</code>
     */
    public double getViewAngleY() {
      return viewAngleY_;
    }

    private int sizeX_;
    /**
     * <code>optional int32 size_x = 8;</code>
     */
    public boolean hasSizeX() {
      // Tests bit 0x40, set by the parser for tag 64; the value is a 32-bit int, not a double as
      // in the other messages' size fields.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 size_x = 8;</code>
     */
    public int getSizeX() {
      return sizeX_;
    }

    private int sizeY_;
    /**
     * <code>optional int32 size_y = 9;</code>
     */
    public boolean hasSizeY() {
      // Tests bit 0x80, set by the parser for tag 72.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 size_y = 9;</code>
     */
    public int getSizeY() {
      return sizeY_;
    }

    private com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation orientation_;
    /**
     * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
     */
    public boolean hasOrientation() {
      // Tests bit 0x100; it stays false when the stream carried an orientation number outside 0 to
      // 3.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
     */
    public com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation getOrientation() {
      // Gives NORMAL both when orientation was absent and when its wire number was unknown; the
      // unknown number itself is kept only in unknownFields.
      return orientation_;
    }

    /**
     * Puts every field at its default; used by the default instance and as the first step of the
     * stream constructor.
     */
    private void initFields() {
      rotationMatrix_ = java.util.Collections.emptyList();
      pitch_ = 0D;
      yaw_ = 0D;
      roll_ = 0D;
      focalLengthMm_ = 0D;
      viewAngleX_ = 0D;
      viewAngleY_ = 0D;
      sizeX_ = 0;
      sizeY_ = 0;
      orientation_ = com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation.NORMAL;
    }
    /**
     * Tri-state cache: -1 means not yet checked, 1 true, 0 false. With no required fields the
     * value only ever becomes 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing can fail the check because no field is required, so the first call caches true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Must run first: it fills rotationMatrixMemoizedSerializedSize, which the length prefix
      // below reads; without it the first write after construction would emit -1 as the length.
      getSerializedSize();
      // A non-empty list is written packed: raw tag byte 10 (field 1, length-delimited), then the
      // payload length. For nine doubles that is the bytes 10 and 72 followed by 72 payload bytes.
      if (getRotationMatrixList().size() > 0) {
        output.writeRawVarint32(10);
        output.writeRawVarint32(rotationMatrixMemoizedSerializedSize);
      }
      // Each element goes out as 8 little-endian bytes with no tag of its own, since the single
      // tag above covers the whole run.
      for (int i = 0; i < rotationMatrix_.size(); i++) {
        output.writeDoubleNoTag(rotationMatrix_.get(i));
      }
      // Scalar fields are written in field-number order and only when their presence bit is set,
      // so defaults that were never set take no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeDouble(2, pitch_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(3, yaw_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(4, roll_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(5, focalLengthMm_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(6, viewAngleX_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(7, viewAngleY_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(8, sizeX_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(9, sizeY_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // Writes the enum's wire number as a varint; orientation_ is never null here because both
        // initFields and setOrientation ensure a constant.
        output.writeEnum(10, orientation_.getNumber());
      }
      // Unknown bytes go last, so fields that were interleaved with known ones in the original
      // input end up after them on output.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // The cached value stays valid for the object's lifetime because no field changes after
      // construction; -1 means not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // Every double takes exactly 8 bytes, so the payload is 8 times the count.
        dataSize = 8 * getRotationMatrixList().size();
        size += dataSize;
        // A non-empty list adds one tag byte plus a varint for the length. Nine entries give 72 +
        // 1 + 1 = 74 bytes; sixteen give 128 bytes of payload, whose length needs a 2-byte varint,
        // so 131.
        if (!getRotationMatrixList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty (as 0), so writeTo never reads -1 after this call.
        rotationMatrixMemoizedSerializedSize = dataSize;
      }
      // computeDoubleSize for field numbers 1 to 15 is one tag byte plus 8, so each present double
      // adds 9 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, pitch_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, yaw_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, roll_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, focalLengthMm_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, viewAngleX_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, viewAngleY_);
      }
      // One tag byte plus the varint of the value: 640 takes 2 bytes, so 3 in all, while any
      // negative int32 takes a 10-byte varint.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, sizeX_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, sizeY_);
      }
      // The enum number 0 to 3 fits in one varint byte, so a present orientation adds 2 bytes.
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(10, orientation_.getNumber());
      }
      // Unknown bytes count at their raw length because writeTo copies them unchanged.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Defers to the superclass for the object that Java serialization writes in place of this
      // message.
      return super.writeReplace();
    }

    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses a whole ByteString through PARSER and throws InvalidProtocolBufferException on
      // malformed input.
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Same as the ByteString form but for a byte array, which must hold exactly one message.
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads the stream to its end as one message, so it cannot be used to read several messages
      // back to back.
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads a varint length prefix first and then exactly that many bytes, which allows several
      // messages on one stream; it returns null when the stream is already at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads from an existing coded stream up to its current limit or end.
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a fresh, empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata prototype) {
      // Merges the prototype into a new builder, so fields unset in the prototype stay unset and
      // its unknown bytes are carried over.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starts a builder holding this message's values; the message itself stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code PhotoMetadata}
     *
     * <pre>
     * Metadata needed to represent a 2D image in 3D.
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata, Builder>
        implements
        com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadataOrBuilder {
      // Construct using com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.newBuilder()
      private Builder() {
        // The method called here does nothing, so construction leaves every field at its default.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder presence and ownership bits sit one place above the message's: 0x1 means
       * rotationMatrix_ is this builder's own ArrayList, then 0x2 pitch, 0x4 yaw, 0x8 roll, 0x10
       * focal_length_mm, 0x20 view_angle_x, 0x40 view_angle_y, 0x80 size_x, 0x100 size_y, 0x200
       * orientation.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list; no mutation is attempted until
       * ensureRotationMatrixIsMutable swaps in an owned copy.
       */
      private java.util.List<Double> rotationMatrix_ = java.util.Collections.emptyList();
      private void ensureRotationMatrixIsMutable() {
        // Copy-on-write: the current list may be immutable or shared with a built message or a
        // merged one, so it is copied into a new ArrayList before the first change and the
        // ownership bit stops further copies.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          rotationMatrix_ = new java.util.ArrayList<Double>(rotationMatrix_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public java.util.List<Double>
          getRotationMatrixList() {
        // A read-only view of whichever list object is current now; if the builder later copies
        // the list, this view keeps showing the old one.
        return java.util.Collections.unmodifiableList(rotationMatrix_);
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public int getRotationMatrixCount() {
        return rotationMatrix_.size();
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public double getRotationMatrix(int index) {
        // Reads straight from the current list and throws IndexOutOfBoundsException outside 0 to
        // count minus 1.
        return rotationMatrix_.get(index);
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder setRotationMatrix(
          int index, double value) {
        // set only replaces an existing element, so index must already be in range; it cannot grow
        // the list.
        ensureRotationMatrixIsMutable();
        rotationMatrix_.set(index, value);

        return this;
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder addRotationMatrix(double value) {
        ensureRotationMatrixIsMutable();
        // The value is boxed to Double and appended after any parsed or merged entries.
        rotationMatrix_.add(value);

        return this;
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder addAllRotationMatrix(
          Iterable<? extends Double> values) {
        ensureRotationMatrixIsMutable();
        // Appends every value in iteration order after making sure the list is owned, so the list
        // being appended to is never a shared one.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, rotationMatrix_);

        return this;
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder clearRotationMatrix() {
        // Drops back to the shared empty list and clears ownership, so the next add allocates a
        // fresh list rather than touching one a built message may hold.
        rotationMatrix_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

      private double pitch_ ;
      /**
       * <code>optional double pitch = 2;</code>
       */
      public boolean hasPitch() {
        // Checks builder bit 0x2, not 0x1, because 0x1 belongs to list ownership in the builder.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional double pitch = 2;</code>
       */
      public double getPitch() {
        return pitch_;
      }
      /**
       * <code>optional double pitch = 2;</code>
       */
      public Builder setPitch(double value) {
        // Any double is accepted, NaN and negatives included; setting also marks presence so the
        // value is serialized even when it is 0.0.
        bitField0_ |= 0x00000002;
        pitch_ = value;

        return this;
      }
      /**
       * <code>optional double pitch = 2;</code>
       */
      public Builder clearPitch() {
        // Clears presence and restores 0.0, so the built message reports hasPitch false and
        // writeTo skips field 2.
        bitField0_ = (bitField0_ & ~0x00000002);
        pitch_ = 0D;

        return this;
      }

      private double yaw_ ;
      /**
       * <code>optional double yaw = 3;</code>
       */
      public boolean hasYaw() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double yaw = 3;</code>
       */
      public double getYaw() {
        return yaw_;
      }
      /**
       * <code>optional double yaw = 3;</code>
       */
      public Builder setYaw(double value) {
        // Marks builder bit 0x4, which buildPartial turns into message bit 0x2.
        bitField0_ |= 0x00000004;
        yaw_ = value;

        return this;
      }
      /**
       * <code>optional double yaw = 3;</code>
       */
      public Builder clearYaw() {
        bitField0_ = (bitField0_ & ~0x00000004);
        yaw_ = 0D;

        return this;
      }

      private double roll_ ;
      /**
       * <code>optional double roll = 4;</code>
       */
      public boolean hasRoll() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional double roll = 4;</code>
       */
      public double getRoll() {
        return roll_;
      }
      /**
       * <code>optional double roll = 4;</code>
       */
      public Builder setRoll(double value) {
        // Marks builder bit 0x8, which buildPartial turns into message bit 0x4.
        bitField0_ |= 0x00000008;
        roll_ = value;

        return this;
      }
      /**
       * <code>optional double roll = 4;</code>
       */
      public Builder clearRoll() {
        bitField0_ = (bitField0_ & ~0x00000008);
        roll_ = 0D;

        return this;
      }

      private double focalLengthMm_ ;
      /**
       * <code>optional double focal_length_mm = 5;</code>
       */
      public boolean hasFocalLengthMm() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional double focal_length_mm = 5;</code>
       */
      public double getFocalLengthMm() {
        return focalLengthMm_;
      }
      /**
       * <code>optional double focal_length_mm = 5;</code>
       */
      public Builder setFocalLengthMm(double value) {
        // Marks builder bit 0x10; no range check is applied to the length value.
        bitField0_ |= 0x00000010;
        focalLengthMm_ = value;

        return this;
      }
      /**
       * <code>optional double focal_length_mm = 5;</code>
       */
      public Builder clearFocalLengthMm() {
        bitField0_ = (bitField0_ & ~0x00000010);
        focalLengthMm_ = 0D;

        return this;
      }

      private double viewAngleX_ ;
      /**
       * <code>optional double view_angle_x = 6;</code>
       */
      public boolean hasViewAngleX() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional double view_angle_x = 6;</code>
       */
      public double getViewAngleX() {
        return viewAngleX_;
      }
      /**
       * <code>optional double view_angle_x = 6;</code>
       */
      public Builder setViewAngleX(double value) {
        // Marks builder bit 0x20, which becomes message bit 0x10.
        bitField0_ |= 0x00000020;
        viewAngleX_ = value;

        return this;
      }
      /**
       * <code>optional double view_angle_x = 6;</code>
       */
      public Builder clearViewAngleX() {
        bitField0_ = (bitField0_ & ~0x00000020);
        viewAngleX_ = 0D;

        return this;
      }

      private double viewAngleY_ ;
      /**
       * <code>optional double view_angle_y = 7;</code>
       */
      public boolean hasViewAngleY() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional double view_angle_y = 7;</code>
       */
      public double getViewAngleY() {
        return viewAngleY_;
      }
      /**
       * <code>optional double view_angle_y = 7;</code>
       */
      public Builder setViewAngleY(double value) {
        // Marks builder bit 0x40, which becomes message bit 0x20.
        bitField0_ |= 0x00000040;
        viewAngleY_ = value;

        return this;
      }
      /**
       * <code>optional double view_angle_y = 7;</code>
       */
      public Builder clearViewAngleY() {
        bitField0_ = (bitField0_ & ~0x00000040);
        viewAngleY_ = 0D;

        return this;
      }

      private int sizeX_ ;
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public boolean hasSizeX() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public int getSizeX() {
        return sizeX_;
      }
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public Builder setSizeX(int value) {
        // Any int is accepted; negative values are still written, each as a 10-byte varint.
        bitField0_ |= 0x00000080;
        sizeX_ = value;

        return this;
      }
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public Builder clearSizeX() {
        bitField0_ = (bitField0_ & ~0x00000080);
        sizeX_ = 0;

        return this;
      }

      private int sizeY_ ;
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public boolean hasSizeY() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public int getSizeY() {
        return sizeY_;
      }
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public Builder setSizeY(int value) {
        // Marks builder bit 0x100, which buildPartial turns into message bit 0x80.
        bitField0_ |= 0x00000100;
        sizeY_ = value;

        return this;
      }
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public Builder clearSizeY() {
        bitField0_ = (bitField0_ & ~0x00000100);
        sizeY_ = 0;

        return this;
      }

      private com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation orientation_ = com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation.NORMAL;
      /**
       * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
       */
      public boolean hasOrientation() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
       */
      public com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation getOrientation() {
        return orientation_;
      }
      /**
       * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
       */
      public Builder setOrientation(com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation value) {
        // null is rejected at once because writeTo and getSerializedSize call getNumber on the
        // stored constant.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        orientation_ = value;

        return this;
      }
      /**
       * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
       */
      public Builder clearOrientation() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Goes back to NORMAL with presence cleared, so the field is omitted on output while
        // getOrientation still returns NORMAL.
        orientation_ = com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation.NORMAL;

        return this;
      }

      public Builder clear() {
        // The inherited clear resets the builder's unknown-field bytes; the lines after it reset
        // each field and its bit, including list ownership.
        super.clear();
        rotationMatrix_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        pitch_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        yaw_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        roll_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        focalLengthMm_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        viewAngleX_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        viewAngleY_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        sizeX_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        sizeY_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        orientation_ = com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation.NORMAL;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public Builder clone() {
        // buildPartial freezes the current list and clears ownership, so after cloning both
        // builders share an unmodifiable list and each copies it on its next edit.
        return create().mergeFrom(buildPartial());
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata getDefaultInstanceForType() {
        return com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.getDefaultInstance();
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata build() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata result = buildPartial();
        // isInitialized is always true for this type, so build never throws here and behaves like
        // buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata buildPartial() {
        // The message takes the builder's unknown bytes through its builder constructor; the field
        // values are copied one by one below.
        com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata result = new com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata(this);
        // The bits are captured before the list bit is cleared; only bits 0x2 to 0x200 are mapped
        // across, each shifted down one place.
        int from_bitField0_ = bitField0_;
        // Freezing the list and dropping ownership lets the message keep this exact list object
        // while any later edit on the builder copies it first, leaving the built message
        // unchanged.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          rotationMatrix_ = java.util.Collections.unmodifiableList(rotationMatrix_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.rotationMatrix_ = rotationMatrix_;
        // Builds the message's bits from scratch; for example builder bits 0x201 (list owned,
        // orientation set) become message bits 0x100.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set, so unset fields carry their defaults
        // into the message.
        result.pitch_ = pitch_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.yaw_ = yaw_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.roll_ = roll_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.focalLengthMm_ = focalLengthMm_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.viewAngleX_ = viewAngleX_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.viewAngleY_ = viewAngleY_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.sizeX_ = sizeX_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.sizeY_ = sizeY_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.orientation_ = orientation_;
        // After this the message never changes, which is what makes its memoized size and
        // initialization caches valid.
        result.bitField0_ = to_bitField0_;
        return result;
      }


      public Builder mergeFrom(com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata other) {
        // The default instance carries nothing, so an identity check avoids any work.
        if (other == com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.getDefaultInstance()) return this;
        // Repeated values are appended, not replaced: ours [1.0, 2.0] merged with [3.0] becomes
        // [1.0, 2.0, 3.0].
        if (!other.rotationMatrix_.isEmpty()) {
          // With nothing of our own, the other message's unmodifiable list is adopted without
          // copying, and ownership is cleared so that a later edit copies it.
          if (rotationMatrix_.isEmpty()) {
            rotationMatrix_ = other.rotationMatrix_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureRotationMatrixIsMutable();
            rotationMatrix_.addAll(other.rotationMatrix_);
          }

        }
        // Only scalars present in the other message overwrite ours; absent ones leave our value
        // and presence as they were.
        if (other.hasPitch()) {
          setPitch(other.getPitch());
        }
        if (other.hasYaw()) {
          setYaw(other.getYaw());
        }
        if (other.hasRoll()) {
          setRoll(other.getRoll());
        }
        if (other.hasFocalLengthMm()) {
          setFocalLengthMm(other.getFocalLengthMm());
        }
        if (other.hasViewAngleX()) {
          setViewAngleX(other.getViewAngleX());
        }
        if (other.hasViewAngleY()) {
          setViewAngleY(other.getViewAngleY());
        }
        if (other.hasSizeX()) {
          setSizeX(other.getSizeX());
        }
        if (other.hasSizeY()) {
          setSizeY(other.getSizeY());
        }
        if (other.hasOrientation()) {
          // Goes through setOrientation, whose null check cannot fail here because a present
          // orientation is always a constant.
          setOrientation(other.getOrientation());
        }
        // Unknown bytes are concatenated, ours first and the other message's after.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        // No field is required, so a builder is always complete.
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata parsedMessage = null;
        try {
          // Parses a whole message first and merges it afterwards, so fields in the stream
          // overwrite or append to the builder's values with the same rules as mergeFrom.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On malformed input the partly parsed message from the exception is kept so that the
          // finally block merges what was read before the exception is rethrown.
          parsedMessage = (com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata) e.getUnfinishedMessage();
          throw e;
        } finally {
          // parsedMessage stays null only if the exception carried no partial message, in which
          // case nothing is merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Read accessors shared by the message and its builder, so code can read fields from either
   * without building first.
   */
  public interface PhotoMetadataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    java.util.List<Double> getRotationMatrixList();
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    int getRotationMatrixCount();
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    double getRotationMatrix(int index);

    /**
     * <code>optional double pitch = 2;</code>
     */
    boolean hasPitch();
    /**
     * <code>optional double pitch = 2;</code>
     */
    double getPitch();

    /**
     * <code>optional double yaw = 3;</code>
     */
    boolean hasYaw();
    /**
     * <code>optional double yaw = 3;</code>
     */
    double getYaw();

    /**
     * <code>optional double roll = 4;</code>
     */
    boolean hasRoll();
    /**
     * <code>optional double roll = 4;</code>
     */
    double getRoll();

    /**
     * <code>optional double focal_length_mm = 5;</code>
     */
    boolean hasFocalLengthMm();
    /**
     * <code>optional double focal_length_mm = 5;</code>
     */
    double getFocalLengthMm();

    /**
     * <code>optional double view_angle_x = 6;</code>
     */
    boolean hasViewAngleX();
    /**
     * <code>optional double view_angle_x = 6;</code>
     */
    double getViewAngleX();

    /**
     * <code>optional double view_angle_y = 7;</code>
     */
    boolean hasViewAngleY();
    /**
     * <code>optional double view_angle_y = 7;</code>
     */
    double getViewAngleY();

    /**
     * <code>optional int32 size_x = 8;</code>
     */
    boolean hasSizeX();
    /**
     * <code>optional int32 size_x = 8;</code>
     */
    int getSizeX();

    /**
     * <code>optional int32 size_y = 9;</code>
     */
    boolean hasSizeY();
    /**
     * <code>optional int32 size_y = 9;</code>
     */
    int getSizeY();

    /**
     * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
     */
    boolean hasOrientation();
    /**
     * <code>optional PhotoMetadata.Orientation orientation = 10 [default = NORMAL];</code>
     */
    com.jaltevel.ff.protos.PhotoMetadataProtos.PhotoMetadata.Orientation getOrientation();
  }

  /**
   * Protobuf type {@code StitchedSphericalImageMetadata}
   *
   * <pre>
   * Images stitched together to form a large spherical image will contain this
   * metadata.
   * </pre>
   */
  public  static final class StitchedSphericalImageMetadata extends
      com.google.protobuf.GeneratedMessageLite
      implements StitchedSphericalImageMetadataOrBuilder {
    /**
     * As with the other messages, Java serialization goes through writeReplace rather than these
     * fields.
     */
    private static final long serialVersionUID = 0L;
    // Use StitchedSphericalImageMetadata.newBuilder() to construct.
    private StitchedSphericalImageMetadata(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Carries the builder's unknown bytes into the message so writeTo emits them again.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; initFields in the static block gives the list and doubles
     * their defaults.
     */
    private StitchedSphericalImageMetadata(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final StitchedSphericalImageMetadata DEFAULT_INSTANCE;
    static {
      // Every presence bit is clear in this instance, so each has method returns false and the
      // list is empty.
      DEFAULT_INSTANCE = new StitchedSphericalImageMetadata(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static StitchedSphericalImageMetadata getDefaultInstance() {
      // Shared singleton used by the builder's mergeFrom identity check.
      return DEFAULT_INSTANCE;
    }

    public StitchedSphericalImageMetadata getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Raw bytes of every tag without a case below, including any field numbered above 7, written
     * back at the end of writeTo.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private StitchedSphericalImageMetadata(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first so that missing fields read as zero and the vector as the shared empty
      // list.
      initFields();
      // Bit 0x1 records that img0Center3DVector_ has become a fresh ArrayList, so the finally
      // block knows to wrap it.
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Tags decode as (field << 3) | wireType; every field here is a double, arriving as wire
          // type 1 or, for the repeated field, also as a packed run.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized fields go to the unknown-field buffer; a false return, on an
              // end-group tag, ends the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 9 is one unpacked 8-byte element of field 1, appended in wire order.
            case 9: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                img0Center3DVector_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000001;
              }
              img0Center3DVector_.add(input.readDouble());
              break;
            }
            // Tag 10 is a packed run of field 1. The byte length bounds the reads, so a 24-byte
            // run gives three doubles, which are appended after any elements read earlier.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // An empty run allocates nothing and leaves the shared empty list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                img0Center3DVector_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                img0Center3DVector_.add(input.readDouble());
              }
              // Restores the outer limit before the loop reads the next tag.
              input.popLimit(limit);
              break;
            }
            // Tags 17 to 57 in steps of 8 are fields 2 to 7, each an 8-byte double, setting
            // message bits 0x1 to 0x20; a repeated tag overwrites the earlier value.
            case 17: {
              bitField0_ |= 0x00000001;
              img0CenterU_ = input.readDouble();
              break;
            }
            case 25: {
              bitField0_ |= 0x00000002;
              img0CenterV_ = input.readDouble();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000004;
              viewAngleHorizontal_ = input.readDouble();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000008;
              viewAngleVertical_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000010;
              sizeU_ = input.readDouble();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000020;
              sizeV_ = input.readDouble();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial message so that builder merges keep what was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped so that callers only catch
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The vector is made unmodifiable whether parsing succeeded or not, and only when it was
        // allocated here.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          img0Center3DVector_ = java.util.Collections.unmodifiableList(img0Center3DVector_);
        }
        // A flush error is ignored so the unknown bytes still get assigned in the inner finally.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every static parse overload; each call constructs a new message from the
     * stream.
     */
    public static com.google.protobuf.Parser<StitchedSphericalImageMetadata> PARSER =
        new com.google.protobuf.AbstractParser<StitchedSphericalImageMetadata>() {
      public StitchedSphericalImageMetadata parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StitchedSphericalImageMetadata(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<StitchedSphericalImageMetadata> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence bits: 0x1 img0_center_u, 0x2 img0_center_v, 0x4 view_angle_horizontal, 0x8
     * view_angle_vertical, 0x10 size_u, 0x20 size_v.
     */
    private int bitField0_;
    /**
     * Shared empty list or an unmodifiable list; the getter hands it out directly.
     */
    private java.util.List<Double> img0Center3DVector_;
    /**
     * <code>repeated double img0_center_3d_vector = 1;</code>
     */
    public java.util.List<Double>
        getImg0Center3DVectorList() {
      return img0Center3DVector_;
    }
    /**
     * <code>repeated double img0_center_3d_vector = 1;</code>
     */
    public int getImg0Center3DVectorCount() {
      // Gives the number of doubles read or built; nothing in this code fixes the count at three.
      return img0Center3DVector_.size();
    }
    /**
     * <code>repeated double img0_center_3d_vector = 1;</code>
     */
    public double getImg0Center3DVector(int index) {
      // Throws IndexOutOfBoundsException outside 0 to count minus 1.
      return img0Center3DVector_.get(index);
    }
    /**
     * Packed payload length of field 1, set by getSerializedSize and read by writeTo; -1 until
     * computed.
     */
    private int img0Center3DVectorMemoizedSerializedSize = -1;

    private double img0CenterU_;
    /**
     * <code>optional double img0_center_u = 2;</code>
     */
    public boolean hasImg0CenterU() {
      // Presence is separate from value: an explicit 0.0 reports true, an absent field false, and
      // both read as 0.0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional double img0_center_u = 2;</code>
     */
    public double getImg0CenterU() {
      // Gives 0.0 when absent.
      return img0CenterU_;
    }

    private double img0CenterV_;
    /**
     * <code>optional double img0_center_v = 3;</code>
     */
    public boolean hasImg0CenterV() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional double img0_center_v = 3;</code>
     */
    public double getImg0CenterV() {
      return img0CenterV_;
    }

    private double viewAngleHorizontal_;
    /**
     * <code>optional double view_angle_horizontal = 4;</code>
     */
    public boolean hasViewAngleHorizontal() {
      // Tests bit 0x4, set by the parser for tag 33.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double view_angle_horizontal = 4;</code>
     */
    public double getViewAngleHorizontal() {
      return viewAngleHorizontal_;
    }

    private double viewAngleVertical_;
    /**
     * <code>optional double view_angle_vertical = 5;</code>
     */
    public boolean hasViewAngleVertical() {
      // Tests bit 0x8, set by the parser for tag 41.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional double view_angle_vertical = 5;</code>
     */
    public double getViewAngleVertical() {
      return viewAngleVertical_;
    }

    private double sizeU_;
    /**
     * <code>optional double size_u = 6;</code>
     */
    public boolean hasSizeU() {
      // Tests bit 0x10, set for tag 49; unlike PhotoMetadata's sizes, this one is a double.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double size_u = 6;</code>
     */
    public double getSizeU() {
      return sizeU_;
    }

    private double sizeV_;
    /**
     * <code>optional double size_v = 7;</code>
     */
    public boolean hasSizeV() {
      // Tests bit 0x20, set for tag 57.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional double size_v = 7;</code>
     */
    public double getSizeV() {
      return sizeV_;
    }

    /**
     * Defaults for the default instance and as the parser's first step.
     */
    private void initFields() {
      img0Center3DVector_ = java.util.Collections.emptyList();
      img0CenterU_ = 0D;
      img0CenterV_ = 0D;
      viewAngleHorizontal_ = 0D;
      viewAngleVertical_ = 0D;
      sizeU_ = 0D;
      sizeV_ = 0D;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the cached answer is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the packed-length cache that the prefix below depends on.
      getSerializedSize();
      // Written as tag byte 10 and the payload length, then the raw doubles; three elements give
      // 10, 24 and 24 bytes of data.
      if (getImg0Center3DVectorList().size() > 0) {
        output.writeRawVarint32(10);
        output.writeRawVarint32(img0Center3DVectorMemoizedSerializedSize);
      }
      for (int i = 0; i < img0Center3DVector_.size(); i++) {
        output.writeDoubleNoTag(img0Center3DVector_.get(i));
      }
      // Scalars are written in field-number order, each only when its bit is set, as a 1-byte tag
      // plus 8 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeDouble(2, img0CenterU_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(3, img0CenterV_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(4, viewAngleHorizontal_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(5, viewAngleVertical_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(6, sizeU_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(7, sizeV_);
      }
      // Unknown bytes always come after the known fields.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // Computed once and cached, which holds because the message never changes after
      // construction.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // 8 bytes per element of the packed run.
        dataSize = 8 * getImg0Center3DVectorList().size();
        size += dataSize;
        // Adds the tag byte and the length varint only for a non-empty list: three elements give
        // 24 + 1 + 1 = 26.
        if (!getImg0Center3DVectorList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        // Cached even for an empty list, as 0, so writeTo never reads -1.
        img0Center3DVectorMemoizedSerializedSize = dataSize;
      }
      // Each present double adds 9 bytes, so a message with all six scalars and a three-element
      // vector is 26 + 54 = 80 bytes plus any unknown bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, img0CenterU_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, img0CenterV_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, viewAngleHorizontal_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, viewAngleVertical_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, sizeU_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, sizeV_);
      }
      // Unknown bytes are counted at their raw length.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // The superclass supplies the object Java serialization writes for this message.
      return super.writeReplace();
    }

    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Whole-buffer parse through PARSER.
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads a varint length prefix, then that many bytes; returns null at a clean end of stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh empty builder on every call.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata prototype) {
      // Copies the prototype's present fields, vector and unknown bytes into a new builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code StitchedSphericalImageMetadata}
     *
     * <pre>
     * Images stitched together to form a large spherical image will contain this
     * metadata.
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata, Builder>
        implements
        com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadataOrBuilder {
      // Construct using com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata.newBuilder()
      private Builder() {
        // The hook it calls is empty, so fields start at their declared defaults.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bits: 0x1 owns the vector list, then 0x2 to 0x40 for fields 2 to 7, one place
       * above the message bits.
       */
      private int bitField0_;

      private java.util.List<Double> img0Center3DVector_ = java.util.Collections.emptyList();
      private void ensureImg0Center3DVectorIsMutable() {
        // Copies the vector into an owned ArrayList before the first edit, because the current
        // list may be immutable or shared with a built or merged message.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          img0Center3DVector_ = new java.util.ArrayList<Double>(img0Center3DVector_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated double img0_center_3d_vector = 1;</code>
       */
      public java.util.List<Double>
          getImg0Center3DVectorList() {
        // A read-only view of the current list object; it does not follow a later copy-on-write
        // swap.
        return java.util.Collections.unmodifiableList(img0Center3DVector_);
      }
      /**
       * <code>repeated double img0_center_3d_vector = 1;</code>
       */
      public int getImg0Center3DVectorCount() {
        return img0Center3DVector_.size();
      }
      /**
       * <code>repeated double img0_center_3d_vector = 1;</code>
       */
      public double getImg0Center3DVector(int index) {
        return img0Center3DVector_.get(index);
      }
      /**
       * <code>repeated double img0_center_3d_vector = 1;</code>
       */
      public Builder setImg0Center3DVector(
          int index, double value) {
        ensureImg0Center3DVectorIsMutable();
        // Replaces an existing element only and throws for an index outside the current size.
        img0Center3DVector_.set(index, value);

        return this;
      }
      /**
       * <code>repeated double img0_center_3d_vector = 1;</code>
       */
      public Builder addImg0Center3DVector(double value) {
        ensureImg0Center3DVectorIsMutable();
        // Appends after existing elements; nothing limits how many may be added.
        img0Center3DVector_.add(value);

        return this;
      }
      /**
       * <code>repeated double img0_center_3d_vector = 1;</code>
       */
      public Builder addAllImg0Center3DVector(
          Iterable<? extends Double> values) {
        ensureImg0Center3DVectorIsMutable();
        // Appends all values in iteration order to the owned list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, img0Center3DVector_);

        return this;
      }
      /**
       * <code>repeated double img0_center_3d_vector = 1;</code>
       */
      public Builder clearImg0Center3DVector() {
        // Returns to the shared empty list with ownership cleared.
        img0Center3DVector_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

      private double img0CenterU_ ;
      /**
       * <code>optional double img0_center_u = 2;</code>
       */
      public boolean hasImg0CenterU() {
        // Builder bit 0x2 here corresponds to message bit 0x1.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional double img0_center_u = 2;</code>
       */
      public double getImg0CenterU() {
        return img0CenterU_;
      }
      /**
       * <code>optional double img0_center_u = 2;</code>
       */
      public Builder setImg0CenterU(double value) {
        // Any double is accepted; setting marks presence so 0.0 is still written.
        bitField0_ |= 0x00000002;
        img0CenterU_ = value;

        return this;
      }
      /**
       * <code>optional double img0_center_u = 2;</code>
       */
      public Builder clearImg0CenterU() {
        // Clears presence so the field is skipped on output and reads as 0.0.
        bitField0_ = (bitField0_ & ~0x00000002);
        img0CenterU_ = 0D;

        return this;
      }

      private double img0CenterV_ ;
      /**
       * <code>optional double img0_center_v = 3;</code>
       */
      public boolean hasImg0CenterV() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double img0_center_v = 3;</code>
       */
      public double getImg0CenterV() {
        return img0CenterV_;
      }
      /**
       * <code>optional double img0_center_v = 3;</code>
       */
      public Builder setImg0CenterV(double value) {
        // Builder bit 0x4 becomes message bit 0x2 in buildPartial.
        bitField0_ |= 0x00000004;
        img0CenterV_ = value;

        return this;
      }
      /**
       * <code>optional double img0_center_v = 3;</code>
       */
      public Builder clearImg0CenterV() {
        bitField0_ = (bitField0_ & ~0x00000004);
        img0CenterV_ = 0D;

        return this;
      }

      private double viewAngleHorizontal_ ;
      /**
       * <code>optional double view_angle_horizontal = 4;</code>
       */
      public boolean hasViewAngleHorizontal() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional double view_angle_horizontal = 4;</code>
       */
      public double getViewAngleHorizontal() {
        return viewAngleHorizontal_;
      }
      /**
       * <code>optional double view_angle_horizontal = 4;</code>
       */
      public Builder setViewAngleHorizontal(double value) {
        // Builder bit 0x8 becomes message bit 0x4.
        bitField0_ |= 0x00000008;
        viewAngleHorizontal_ = value;

        return this;
      }
      /**
       * <code>optional double view_angle_horizontal = 4;</code>
       */
      public Builder clearViewAngleHorizontal() {
        bitField0_ = (bitField0_ & ~0x00000008);
        viewAngleHorizontal_ = 0D;

        return this;
      }

      private double viewAngleVertical_ ;
      /**
       * <code>optional double view_angle_vertical = 5;</code>
       */
      public boolean hasViewAngleVertical() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional double view_angle_vertical = 5;</code>
       */
      public double getViewAngleVertical() {
        return viewAngleVertical_;
      }
      /**
       * <code>optional double view_angle_vertical = 5;</code>
       */
      public Builder setViewAngleVertical(double value) {
        // Builder bit 0x10 becomes message bit 0x8.
        bitField0_ |= 0x00000010;
        viewAngleVertical_ = value;

        return this;
      }
      /**
       * <code>optional double view_angle_vertical = 5;</code>
       */
      public Builder clearViewAngleVertical() {
        bitField0_ = (bitField0_ & ~0x00000010);
        viewAngleVertical_ = 0D;

        return this;
      }

      private double sizeU_ ;
      /**
       * <code>optional double size_u = 6;</code>
       */
      public boolean hasSizeU() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional double size_u = 6;</code>
       */
      public double getSizeU() {
        return sizeU_;
      }
      /**
       * <code>optional double size_u = 6;</code>
       */
      public Builder setSizeU(double value) {
        // Builder bit 0x20 becomes message bit 0x10.
        bitField0_ |= 0x00000020;
        sizeU_ = value;

        return this;
      }
      /**
       * <code>optional double size_u = 6;</code>
       */
      public Builder clearSizeU() {
        bitField0_ = (bitField0_ & ~0x00000020);
        sizeU_ = 0D;

        return this;
      }

      private double sizeV_ ;
      /**
       * <code>optional double size_v = 7;</code>
       */
      public boolean hasSizeV() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional double size_v = 7;</code>
       */
      public double getSizeV() {
        return sizeV_;
      }
      /**
       * <code>optional double size_v = 7;</code>
       */
      public Builder setSizeV(double value) {
        // Builder bit 0x40 becomes message bit 0x20.
        bitField0_ |= 0x00000040;
        sizeV_ = value;

        return this;
      }
      /**
       * <code>optional double size_v = 7;</code>
       */
      public Builder clearSizeV() {
        bitField0_ = (bitField0_ & ~0x00000040);
        sizeV_ = 0D;

        return this;
      }

      public Builder clear() {
        // Resets the inherited unknown bytes, then each field and bit, including vector ownership.
        super.clear();
        img0Center3DVector_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        img0CenterU_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        img0CenterV_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        viewAngleHorizontal_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        viewAngleVertical_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        sizeU_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        sizeV_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        // Freezes the vector through buildPartial, so both builders share it until one of them
        // edits and copies.
        return create().mergeFrom(buildPartial());
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata getDefaultInstanceForType() {
        return com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata.getDefaultInstance();
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata build() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata result = buildPartial();
        // Cannot fail for this type because isInitialized is always true.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata buildPartial() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata result = new com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata(this);
        // Bits are captured first; bits 0x2 to 0x40 map down to 0x1 to 0x20.
        int from_bitField0_ = bitField0_;
        // Hands the same list object to the message after making it unmodifiable, and clears
        // ownership so the builder copies before its next edit.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          img0Center3DVector_ = java.util.Collections.unmodifiableList(img0Center3DVector_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.img0Center3DVector_ = img0Center3DVector_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied regardless of presence; an unset field carries 0.0.
        result.img0CenterU_ = img0CenterU_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.img0CenterV_ = img0CenterV_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.viewAngleHorizontal_ = viewAngleHorizontal_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.viewAngleVertical_ = viewAngleVertical_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.sizeU_ = sizeU_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.sizeV_ = sizeV_;
        // From here on the message is fixed, which keeps its cached sizes valid.
        result.bitField0_ = to_bitField0_;
        return result;
      }


      public Builder mergeFrom(com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata other) {
        // Merging the default instance is skipped by identity.
        if (other == com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata.getDefaultInstance()) return this;
        // The other message's vector is appended to ours, or adopted without copying when ours is
        // empty.
        if (!other.img0Center3DVector_.isEmpty()) {
          if (img0Center3DVector_.isEmpty()) {
            img0Center3DVector_ = other.img0Center3DVector_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureImg0Center3DVectorIsMutable();
            img0Center3DVector_.addAll(other.img0Center3DVector_);
          }

        }
        // Present scalars in the other message overwrite ours; absent ones are left alone.
        if (other.hasImg0CenterU()) {
          setImg0CenterU(other.getImg0CenterU());
        }
        if (other.hasImg0CenterV()) {
          setImg0CenterV(other.getImg0CenterV());
        }
        if (other.hasViewAngleHorizontal()) {
          setViewAngleHorizontal(other.getViewAngleHorizontal());
        }
        if (other.hasViewAngleVertical()) {
          setViewAngleVertical(other.getViewAngleVertical());
        }
        if (other.hasSizeU()) {
          setSizeU(other.getSizeU());
        }
        if (other.hasSizeV()) {
          setSizeV(other.getSizeV());
        }
        // Our unknown bytes come first, then the other message's.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        // No field is required, so the builder is always complete.
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata parsedMessage = null;
        try {
          // Parses into a complete message first, then merges it, so repeated values append and
          // scalars overwrite.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keeps the partial result from the exception so the finally block merges it before
          // rethrowing.
          parsedMessage = (com.jaltevel.ff.protos.PhotoMetadataProtos.StitchedSphericalImageMetadata) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Read accessors common to StitchedSphericalImageMetadata and its builder.
   */
  public interface StitchedSphericalImageMetadataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated double img0_center_3d_vector = 1;</code>
     */
    java.util.List<Double> getImg0Center3DVectorList();
    /**
     * <code>repeated double img0_center_3d_vector = 1;</code>
     */
    int getImg0Center3DVectorCount();
    /**
     * <code>repeated double img0_center_3d_vector = 1;</code>
     */
    double getImg0Center3DVector(int index);

    /**
     * <code>optional double img0_center_u = 2;</code>
     */
    boolean hasImg0CenterU();
    /**
     * <code>optional double img0_center_u = 2;</code>
     */
    double getImg0CenterU();

    /**
     * <code>optional double img0_center_v = 3;</code>
     */
    boolean hasImg0CenterV();
    /**
     * <code>optional double img0_center_v = 3;</code>
     */
    double getImg0CenterV();

    /**
     * <code>optional double view_angle_horizontal = 4;</code>
     */
    boolean hasViewAngleHorizontal();
    /**
     * <code>optional double view_angle_horizontal = 4;</code>
     */
    double getViewAngleHorizontal();

    /**
     * <code>optional double view_angle_vertical = 5;</code>
     */
    boolean hasViewAngleVertical();
    /**
     * <code>optional double view_angle_vertical = 5;</code>
     */
    double getViewAngleVertical();

    /**
     * <code>optional double size_u = 6;</code>
     */
    boolean hasSizeU();
    /**
     * <code>optional double size_u = 6;</code>
     */
    double getSizeU();

    /**
     * <code>optional double size_v = 7;</code>
     */
    boolean hasSizeV();
    /**
     * <code>optional double size_v = 7;</code>
     */
    double getSizeV();
  }

  /**
   * Protobuf type {@code LineMetadataSet}
   */
  public  static final class LineMetadataSet extends
      com.google.protobuf.GeneratedMessageLite
      implements LineMetadataSetOrBuilder {
    /**
     * Java serialization is routed through writeReplace, as for the other messages.
     */
    private static final long serialVersionUID = 0L;
    // Use LineMetadataSet.newBuilder() to construct.
    private LineMetadataSet(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Brings the builder's unknown bytes into the message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; initFields in the static block sets the empty list.
     */
    private LineMetadataSet(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final LineMetadataSet DEFAULT_INSTANCE;
    static {
      // The default instance has an empty line_metadata list and no unknown bytes.
      DEFAULT_INSTANCE = new LineMetadataSet(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static LineMetadataSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public LineMetadataSet getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Raw bytes of any field other than field 1, kept and re-emitted.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private LineMetadataSet(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The list starts as the shared empty list so that a stream without field 1 gives an empty
      // result.
      initFields();
      // Bit 0x1 marks that lineMetadata_ has become a fresh ArrayList.
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // The only known tag is 10; everything else goes to unknown fields.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited: each occurrence holds one nested LineMetadata.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                lineMetadata_ = new java.util.ArrayList<com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the nested length, limits input to it and parses with
              // LineMetadata's PARSER, so the nested message's own tag 0 ends only that inner
              // parse.
              lineMetadata_.add(input.readMessage(com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial set, including entries fully read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Non-protocol I/O failures are rewrapped with the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The list is frozen on every exit path, but only when it was allocated here.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          lineMetadata_ = java.util.Collections.unmodifiableList(lineMetadata_);
        }
        // A flush failure is swallowed so that unknownFields is always assigned.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser for LineMetadataSet; the static parse overloads go through it.
     */
    public static com.google.protobuf.Parser<LineMetadataSet> PARSER =
        new com.google.protobuf.AbstractParser<LineMetadataSet>() {
      public LineMetadataSet parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new LineMetadataSet(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<LineMetadataSet> getParserForType() {
      return PARSER;
    }

    /**
     * Shared empty list or an unmodifiable list of nested messages.
     */
    private java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata> lineMetadata_;
    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    public java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata> getLineMetadataList() {
      // Returned directly; it cannot be modified because of how it was set.
      return lineMetadata_;
    }
    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    public java.util.List<? extends com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataOrBuilder>
        getLineMetadataOrBuilderList() {
      // The same list typed as the read-only interface, for callers that accept either a message
      // or a builder.
      return lineMetadata_;
    }
    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    public int getLineMetadataCount() {
      return lineMetadata_.size();
    }
    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata getLineMetadata(int index) {
      // Throws IndexOutOfBoundsException outside 0 to count minus 1.
      return lineMetadata_.get(index);
    }
    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataOrBuilder getLineMetadataOrBuilder(
        int index) {
      return lineMetadata_.get(index);
    }

    /**
     * Only one field, so the default is just the empty list.
     */
    private void initFields() {
      lineMetadata_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields here or in the nested types, so the answer is cached as true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes here and, through computeMessageSize, in every nested
      // message, which writeMessage then reuses for length prefixes.
      getSerializedSize();
      // Each entry is written as tag byte 10, its byte length and its bytes, in list order.
      for (int i = 0; i < lineMetadata_.size(); i++) {
        output.writeMessage(1, lineMetadata_.get(i));
      }
      // Unknown bytes follow all entries.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached for the lifetime of the object, since neither this message nor its nested ones
      // change.
      if (size != -1) return size;

      size = 0;
      // Each entry costs one tag byte, a varint length and its own size: two entries of 20 bytes
      // each give 22 + 22 = 44.
      for (int i = 0; i < lineMetadata_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, lineMetadata_.get(i));
      }
      // Unknown bytes are added at their raw length.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // The superclass provides the replacement used by Java serialization.
      return super.writeReplace();
    }

    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses one whole set from a ByteString.
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads a length prefix, then one set of that size; returns null at a clean end of stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call makes a new empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet prototype) {
      // The prototype's entries are adopted without copying when the new builder is empty.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code LineMetadataSet}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet, Builder>
        implements
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSetOrBuilder {
      // Construct using com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet.newBuilder()
      private Builder() {
        // The hook it calls does nothing, so the builder starts with an empty list.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Only bit 0x1 is used: it marks that lineMetadata_ is this builder's own ArrayList.
       */
      private int bitField0_;

      /**
       * Starts shared and immutable; the ensure method below swaps in an owned copy before the
       * first change.
       */
      private java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata> lineMetadata_ =
        java.util.Collections.emptyList();
      private void ensureLineMetadataIsMutable() {
        // Copies the current list before the first change, since it may be shared with a built or
        // merged message.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          lineMetadata_ = new java.util.ArrayList<com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata>(lineMetadata_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata> getLineMetadataList() {
        // A read-only view of the list object current at the time of the call.
        return java.util.Collections.unmodifiableList(lineMetadata_);
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public int getLineMetadataCount() {
        return lineMetadata_.size();
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata getLineMetadata(int index) {
        // Gives the stored message itself; messages are immutable so nothing needs copying.
        return lineMetadata_.get(index);
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder setLineMetadata(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata value) {
        // null is refused immediately because a null entry would fail later in getSerializedSize
        // and writeTo.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLineMetadataIsMutable();
        lineMetadata_.set(index, value);

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder setLineMetadata(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata.Builder builderForValue) {
        ensureLineMetadataIsMutable();
        // The nested builder is built at once, so later changes to that builder do not reach this
        // list; build can throw only if the nested message reports itself incomplete, which
        // LineMetadata never does.
        lineMetadata_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder addLineMetadata(com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata value) {
        // null entries are refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLineMetadataIsMutable();
        lineMetadata_.add(value);

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder addLineMetadata(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata value) {
        // Inserts at index and shifts later entries right; index may equal the size to append.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLineMetadataIsMutable();
        lineMetadata_.add(index, value);

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder addLineMetadata(
          com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata.Builder builderForValue) {
        ensureLineMetadataIsMutable();
        // Snapshots the nested builder with build before appending.
        lineMetadata_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder addLineMetadata(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata.Builder builderForValue) {
        ensureLineMetadataIsMutable();
        // Builds the nested message and inserts it at index, shifting later entries.
        lineMetadata_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder addAllLineMetadata(
          Iterable<? extends com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata> values) {
        ensureLineMetadataIsMutable();
        // Appends every element in iteration order after the list is owned.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, lineMetadata_);

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder clearLineMetadata() {
        // Returns to the shared empty list and clears ownership.
        lineMetadata_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * <code>repeated LineMetadata line_metadata = 1;</code>
       */
      public Builder removeLineMetadata(int index) {
        // Ownership is ensured first so removal never touches a list that a built message holds;
        // an out-of-range index throws.
        ensureLineMetadataIsMutable();
        lineMetadata_.remove(index);

        return this;
      }

      public Builder clear() {
        // Resets the inherited unknown bytes, then empties the list and clears ownership.
        super.clear();
        lineMetadata_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        // buildPartial freezes the list, so the clone and this builder share it until either
        // edits.
        return create().mergeFrom(buildPartial());
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet getDefaultInstanceForType() {
        return com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet.getDefaultInstance();
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet build() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet result = buildPartial();
        // Never fails for this type, so build matches buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet buildPartial() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet result = new com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet(this);
        // Captured for symmetry with the other builders; this message has no scalar presence bits,
        // so nothing is remapped.
        int from_bitField0_ = bitField0_;
        // Freezes the owned list and gives up ownership so the message keeps it unchanged while
        // the builder copies on its next edit.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          lineMetadata_ = java.util.Collections.unmodifiableList(lineMetadata_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.lineMetadata_ = lineMetadata_;
        return result;
      }


      public Builder mergeFrom(com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet other) {
        // The default instance is skipped by identity.
        if (other == com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet.getDefaultInstance()) return this;
        // Entries are appended after ours, or the other list is adopted directly when ours is
        // empty; entries are never merged with each other.
        if (!other.lineMetadata_.isEmpty()) {
          if (lineMetadata_.isEmpty()) {
            lineMetadata_ = other.lineMetadata_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureLineMetadataIsMutable();
            lineMetadata_.addAll(other.lineMetadata_);
          }

        }
        // Unknown bytes are concatenated, ours first.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        // No field is required.
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet parsedMessage = null;
        try {
          // Parses a complete set and then merges it, appending its entries.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keeps the partial set so the finally block merges what was read before the failure.
          parsedMessage = (com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataSet) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Read accessors common to LineMetadataSet and its builder.
   */
  public interface LineMetadataSetOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata> 
        getLineMetadataList();
    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata getLineMetadata(int index);
    /**
     * <code>repeated LineMetadata line_metadata = 1;</code>
     */
    int getLineMetadataCount();
  }

  /**
   * Protobuf type {@code LineMetadata}
   */
  public  static final class LineMetadata extends
      com.google.protobuf.GeneratedMessageLite
      implements LineMetadataOrBuilder {
    /**
     * As elsewhere, Java serialization goes through writeReplace.
     */
    private static final long serialVersionUID = 0L;
    // Use LineMetadata.newBuilder() to construct.
    private LineMetadata(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Preserves the builder's unknown bytes in the message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; initFields sets both lists and the scalars afterwards.
     */
    private LineMetadata(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final LineMetadata DEFAULT_INSTANCE;
    static {
      // Every presence bit is clear and both lists are empty in the default instance.
      DEFAULT_INSTANCE = new LineMetadata(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static LineMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public LineMetadata getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Holds any field without a case below, including fields 4 to 7, for re-emission by writeTo.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private LineMetadata(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first, so both lists start as the shared empty list.
      initFields();
      // Two ownership bits: 0x1 for rotationMatrix_ and 0x10 for lines_, each set when the list is
      // first allocated.
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Tags decode as (field << 3) | wireType; 26 is field 3 length-delimited, while 64 and
          // 72 are fields 8 and 9 as varints.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown fields are copied aside; an end-group tag makes this return false and stop
              // the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 9 is a single unpacked double of field 1, appended in wire order.
            case 9: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                rotationMatrix_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000001;
              }
              rotationMatrix_.add(input.readDouble());
              break;
            }
            // Tag 10 is a packed run of field 1; for example a 72-byte run yields nine doubles
            // appended to the list.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // A zero-length run allocates nothing.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                rotationMatrix_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                rotationMatrix_.add(input.readDouble());
              }
              // Restores the outer limit so the following tags are read normally.
              input.popLimit(limit);
              break;
            }
            // Tag 17 is field 2 as a double, setting message bit 0x1; a later occurrence
            // overwrites it.
            case 17: {
              bitField0_ |= 0x00000001;
              focalLength_ = input.readDouble();
              break;
            }
            // Tag 26 is field 3: one nested Line per occurrence, read inside its own length limit
            // by Line's PARSER and appended in wire order.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                lines_ = new java.util.ArrayList<com.jaltevel.ff.protos.PhotoMetadataProtos.Line>();
                mutable_bitField0_ |= 0x00000010;
              }
              lines_.add(input.readMessage(com.jaltevel.ff.protos.PhotoMetadataProtos.Line.PARSER, extensionRegistry));
              break;
            }
            // Tag 64 is field 8 as a varint int32, setting bit 0x2; tag 72 below is field 9,
            // setting bit 0x4.
            case 64: {
              bitField0_ |= 0x00000002;
              sizeX_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000004;
              sizeY_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial message, including fully read lines, for builder recovery.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are rewrapped so that callers see one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Both lists are frozen on every exit path, each only if it was allocated here.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          rotationMatrix_ = java.util.Collections.unmodifiableList(rotationMatrix_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          lines_ = java.util.Collections.unmodifiableList(lines_);
        }
        // A flush failure is ignored so the unknown bytes are still assigned.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser for LineMetadata; also used by LineMetadataSet when it reads nested entries.
     */
    public static com.google.protobuf.Parser<LineMetadata> PARSER =
        new com.google.protobuf.AbstractParser<LineMetadata>() {
      public LineMetadata parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new LineMetadata(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<LineMetadata> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence bits: 0x1 focal_length, 0x2 size_x, 0x4 size_y; the two lists have no bits.
     */
    private int bitField0_;
    /**
     * Shared empty or unmodifiable list of doubles.
     */
    private java.util.List<Double> rotationMatrix_;
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    public java.util.List<Double>
        getRotationMatrixList() {
      return rotationMatrix_;
    }
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    public int getRotationMatrixCount() {
      return rotationMatrix_.size();
    }
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    public double getRotationMatrix(int index) {
      // Throws IndexOutOfBoundsException outside 0 to count minus 1.
      return rotationMatrix_.get(index);
    }
    /**
     * Packed payload length of field 1; -1 until getSerializedSize runs.
     */
    private int rotationMatrixMemoizedSerializedSize = -1;

    private double focalLength_;
    /**
     * <code>optional double focal_length = 2;</code>
     */
    public boolean hasFocalLength() {
      // An explicit 0.0 reports true here, an absent value false; both read as 0.0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional double focal_length = 2;</code>
     */
    public double getFocalLength() {
      return focalLength_;
    }

    /**
     * Shared empty or unmodifiable list of nested Line messages.
     */
    private java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.Line> lines_;
    /**
     * <code>repeated Line lines = 3;</code>
     */
    public java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.Line> getLinesList() {
      // Returned directly; it cannot be modified because of how it was set.
      return lines_;
    }
    /**
     * <code>repeated Line lines = 3;</code>
     */
    public java.util.List<? extends com.jaltevel.ff.protos.PhotoMetadataProtos.LineOrBuilder>
        getLinesOrBuilderList() {
      // The same list typed as the read-only interface.
      return lines_;
    }
    /**
     * <code>repeated Line lines = 3;</code>
     */
    public int getLinesCount() {
      return lines_.size();
    }
    /**
     * <code>repeated Line lines = 3;</code>
     */
    public com.jaltevel.ff.protos.PhotoMetadataProtos.Line getLines(int index) {
      // Throws IndexOutOfBoundsException outside 0 to count minus 1.
      return lines_.get(index);
    }
    /**
     * <code>repeated Line lines = 3;</code>
     */
    public com.jaltevel.ff.protos.PhotoMetadataProtos.LineOrBuilder getLinesOrBuilder(
        int index) {
      return lines_.get(index);
    }

    private int sizeX_;
    /**
     * <code>optional int32 size_x = 8;</code>
     */
    public boolean hasSizeX() {
      // Tests message bit 0x2, set by the parser for tag 64.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 size_x = 8;</code>
     */
    public int getSizeX() {
      return sizeX_;
    }

    private int sizeY_;
    /**
     * <code>optional int32 size_y = 9;</code>
     */
    public boolean hasSizeY() {
      // Tests message bit 0x4, set by the parser for tag 72.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 size_y = 9;</code>
     */
    public int getSizeY() {
      return sizeY_;
    }

    /**
     * Defaults used by the default instance and the parser.
     */
    private void initFields() {
      rotationMatrix_ = java.util.Collections.emptyList();
      focalLength_ = 0D;
      sizeX_ = 0;
      sizeY_ = 0;
      lines_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields here or in Line, so the cached answer is true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the packed-length cache and the nested Line size caches before anything is written.
      getSerializedSize();
      // A non-empty rotation list is written as tag byte 10, its payload length, then the raw
      // doubles.
      if (getRotationMatrixList().size() > 0) {
        output.writeRawVarint32(10);
        output.writeRawVarint32(rotationMatrixMemoizedSerializedSize);
      }
      for (int i = 0; i < rotationMatrix_.size(); i++) {
        output.writeDoubleNoTag(rotationMatrix_.get(i));
      }
      // Output follows field-number order: 1, 2, 3, 8, 9.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeDouble(2, focalLength_);
      }
      // Each line goes out as tag byte 26, its length and its bytes.
      for (int i = 0; i < lines_.size(); i++) {
        output.writeMessage(3, lines_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(8, sizeX_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(9, sizeY_);
      }
      // Unknown bytes, including any fields 4 to 7 that were read, go last.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached once because the message never changes after construction.
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // 8 bytes per rotation element.
        dataSize = 8 * getRotationMatrixList().size();
        size += dataSize;
        // The tag byte and length varint are counted only when the list is non-empty: nine
        // elements give 74 bytes.
        if (!getRotationMatrixList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when 0 so writeTo never sees -1.
        rotationMatrixMemoizedSerializedSize = dataSize;
      }
      // A present focal_length adds 9 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, focalLength_);
      }
      // Each line adds a tag byte, a length varint and its size; a Line with all four coordinates
      // is 36 bytes, so it adds 38.
      for (int i = 0; i < lines_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, lines_.get(i));
      }
      // Each present size adds a tag byte plus the varint of the value, with 10 varint bytes for
      // any negative value.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, sizeX_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, sizeY_);
      }
      // Unknown bytes count at their raw length.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // The superclass supplies the Java serialization replacement.
      return super.writeReplace();
    }

    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses one whole LineMetadata from a ByteString.
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads a length prefix and then one message of that size; returns null at a clean end of
      // stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh empty builder per call.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata prototype) {
      // Copies present scalars and adopts the lists of the prototype.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code LineMetadata}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata, Builder>
        implements
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadataOrBuilder {
      // Construct using com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata.newBuilder()
      private Builder() {
        // The hook it calls is empty.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bits: 0x1 owns rotationMatrix_, 0x2 focal_length, 0x4 size_x, 0x8 size_y, 0x10
       * owns lines_.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list, copied before the first edit.
       */
      private java.util.List<Double> rotationMatrix_ = java.util.Collections.emptyList();
      private void ensureRotationMatrixIsMutable() {
        // Copies the list into an owned ArrayList before the first edit, since it may be shared
        // with a message.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          rotationMatrix_ = new java.util.ArrayList<Double>(rotationMatrix_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public java.util.List<Double>
          getRotationMatrixList() {
        // A read-only view of the current list object.
        return java.util.Collections.unmodifiableList(rotationMatrix_);
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public int getRotationMatrixCount() {
        return rotationMatrix_.size();
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public double getRotationMatrix(int index) {
        return rotationMatrix_.get(index);
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder setRotationMatrix(
          int index, double value) {
        ensureRotationMatrixIsMutable();
        // Replaces an existing element only; an out-of-range index throws.
        rotationMatrix_.set(index, value);

        return this;
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder addRotationMatrix(double value) {
        ensureRotationMatrixIsMutable();
        // Boxes and appends the value.
        rotationMatrix_.add(value);

        return this;
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder addAllRotationMatrix(
          Iterable<? extends Double> values) {
        ensureRotationMatrixIsMutable();
        // Appends all values in order to the owned list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, rotationMatrix_);

        return this;
      }
      /**
       * <code>repeated double rotation_matrix = 1;</code>
       */
      public Builder clearRotationMatrix() {
        // Back to the shared empty list with ownership cleared.
        rotationMatrix_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

      private double focalLength_ ;
      /**
       * <code>optional double focal_length = 2;</code>
       */
      public boolean hasFocalLength() {
        // Builder bit 0x2 maps to message bit 0x1.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional double focal_length = 2;</code>
       */
      public double getFocalLength() {
        return focalLength_;
      }
      /**
       * <code>optional double focal_length = 2;</code>
       */
      public Builder setFocalLength(double value) {
        // Any double is accepted; marking presence makes even 0.0 get written.
        bitField0_ |= 0x00000002;
        focalLength_ = value;

        return this;
      }
      /**
       * <code>optional double focal_length = 2;</code>
       */
      public Builder clearFocalLength() {
        // Clears presence so field 2 is skipped on output.
        bitField0_ = (bitField0_ & ~0x00000002);
        focalLength_ = 0D;

        return this;
      }

      private int sizeX_ ;
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public boolean hasSizeX() {
        // Builder bit 0x4 maps to message bit 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public int getSizeX() {
        return sizeX_;
      }
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public Builder setSizeX(int value) {
        // Any int is accepted; negative values cost 10 varint bytes when written.
        bitField0_ |= 0x00000004;
        sizeX_ = value;

        return this;
      }
      /**
       * <code>optional int32 size_x = 8;</code>
       */
      public Builder clearSizeX() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sizeX_ = 0;

        return this;
      }

      private int sizeY_ ;
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public boolean hasSizeY() {
        // Builder bit 0x8 maps to message bit 0x4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public int getSizeY() {
        return sizeY_;
      }
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public Builder setSizeY(int value) {
        // Marks builder bit 0x8 and stores the value as given.
        bitField0_ |= 0x00000008;
        sizeY_ = value;

        return this;
      }
      /**
       * <code>optional int32 size_y = 9;</code>
       */
      public Builder clearSizeY() {
        bitField0_ = (bitField0_ & ~0x00000008);
        sizeY_ = 0;

        return this;
      }

      /**
       * Starts as the shared empty list; the ensure method below copies it before the first
       * change.
       */
      private java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.Line> lines_ =
        java.util.Collections.emptyList();
      private void ensureLinesIsMutable() {
        // Uses bit 0x10 for line ownership, separate from the scalar presence bits.
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          lines_ = new java.util.ArrayList<com.jaltevel.ff.protos.PhotoMetadataProtos.Line>(lines_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * <code>repeated Line lines = 3;</code>
       */
      public java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.Line> getLinesList() {
        // A read-only view of the current lines list.
        return java.util.Collections.unmodifiableList(lines_);
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public int getLinesCount() {
        return lines_.size();
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public com.jaltevel.ff.protos.PhotoMetadataProtos.Line getLines(int index) {
        // Gives the stored immutable Line; an out-of-range index throws.
        return lines_.get(index);
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder setLines(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.Line value) {
        // null is refused because it would break size calculation and writing.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLinesIsMutable();
        lines_.set(index, value);

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder setLines(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.Line.Builder builderForValue) {
        ensureLinesIsMutable();
        // Builds the Line now, so later edits to that builder are not seen here.
        lines_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder addLines(com.jaltevel.ff.protos.PhotoMetadataProtos.Line value) {
        // null is refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLinesIsMutable();
        lines_.add(value);

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder addLines(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.Line value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLinesIsMutable();
        // Inserts at index, shifting later lines right.
        lines_.add(index, value);

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder addLines(
          com.jaltevel.ff.protos.PhotoMetadataProtos.Line.Builder builderForValue) {
        ensureLinesIsMutable();
        // Snapshots the Line builder with build before appending.
        lines_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder addLines(
          int index, com.jaltevel.ff.protos.PhotoMetadataProtos.Line.Builder builderForValue) {
        ensureLinesIsMutable();
        // Builds and inserts at index.
        lines_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder addAllLines(
          Iterable<? extends com.jaltevel.ff.protos.PhotoMetadataProtos.Line> values) {
        ensureLinesIsMutable();
        // Appends every Line in iteration order.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, lines_);

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder clearLines() {
        // Back to the shared empty list with ownership cleared.
        lines_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);

        return this;
      }
      /**
       * <code>repeated Line lines = 3;</code>
       */
      public Builder removeLines(int index) {
        // Ownership is ensured first so a built message's list is never changed; an out-of-range
        // index throws.
        ensureLinesIsMutable();
        lines_.remove(index);

        return this;
      }

      public Builder clear() {
        // Resets inherited unknown bytes, then every field and bit, including ownership of both
        // lists.
        super.clear();
        rotationMatrix_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        focalLength_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        sizeX_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        sizeY_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        lines_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Freezes both lists through buildPartial, so the two builders share them until one edits.
        return create().mergeFrom(buildPartial());
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata getDefaultInstanceForType() {
        return com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata.getDefaultInstance();
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata build() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata result = buildPartial();
        // Cannot fail because no field is required.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata buildPartial() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata result = new com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata(this);
        // Captured first; 0x2, 0x4 and 0x8 map to message bits 0x1, 0x2 and 0x4, while 0x1 and
        // 0x10 only concern list ownership.
        int from_bitField0_ = bitField0_;
        // Freezes the rotation list for the message and gives up ownership so the builder copies
        // it before its next edit.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          rotationMatrix_ = java.util.Collections.unmodifiableList(rotationMatrix_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.rotationMatrix_ = rotationMatrix_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied regardless of presence, so unset ones carry defaults.
        result.focalLength_ = focalLength_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sizeX_ = sizeX_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sizeY_ = sizeY_;
        // Tested on the live bits rather than the captured ones; the lines bit is untouched above,
        // so the result is the same.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          lines_ = java.util.Collections.unmodifiableList(lines_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.lines_ = lines_;
        // From here on the message is fixed and its caches stay valid.
        result.bitField0_ = to_bitField0_;
        return result;
      }


      public Builder mergeFrom(com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata other) {
        // The default instance is skipped by identity.
        if (other == com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata.getDefaultInstance()) return this;
        // Rotation values are appended, or adopted without copying when ours is empty: [1, 2]
        // merged with [3] gives [1, 2, 3].
        if (!other.rotationMatrix_.isEmpty()) {
          if (rotationMatrix_.isEmpty()) {
            rotationMatrix_ = other.rotationMatrix_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureRotationMatrixIsMutable();
            rotationMatrix_.addAll(other.rotationMatrix_);
          }

        }
        // Present scalars overwrite ours; absent ones are left as they were.
        if (other.hasFocalLength()) {
          setFocalLength(other.getFocalLength());
        }
        if (other.hasSizeX()) {
          setSizeX(other.getSizeX());
        }
        if (other.hasSizeY()) {
          setSizeY(other.getSizeY());
        }
        // Lines are appended after ours, or adopted directly when ours is empty; individual Line
        // entries are never merged.
        if (!other.lines_.isEmpty()) {
          if (lines_.isEmpty()) {
            lines_ = other.lines_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureLinesIsMutable();
            lines_.addAll(other.lines_);
          }

        }
        // Our unknown bytes come first.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        // No field is required.
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata parsedMessage = null;
        try {
          // Parses a whole message and then merges it, so the stream's lists append to the
          // builder's.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keeps the partial message from the exception for merging in the finally block.
          parsedMessage = (com.jaltevel.ff.protos.PhotoMetadataProtos.LineMetadata) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Read accessors common to LineMetadata and its builder.
   */
  public interface LineMetadataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    java.util.List<Double> getRotationMatrixList();
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    int getRotationMatrixCount();
    /**
     * <code>repeated double rotation_matrix = 1;</code>
     */
    double getRotationMatrix(int index);

    /**
     * <code>optional double focal_length = 2;</code>
     */
    boolean hasFocalLength();
    /**
     * <code>optional double focal_length = 2;</code>
     */
    double getFocalLength();

    /**
     * <code>repeated Line lines = 3;</code>
     */
    java.util.List<com.jaltevel.ff.protos.PhotoMetadataProtos.Line> 
        getLinesList();
    /**
     * <code>repeated Line lines = 3;</code>
     */
    com.jaltevel.ff.protos.PhotoMetadataProtos.Line getLines(int index);
    /**
     * <code>repeated Line lines = 3;</code>
     */
    int getLinesCount();

    /**
     * <code>optional int32 size_x = 8;</code>
     */
    boolean hasSizeX();
    /**
     * <code>optional int32 size_x = 8;</code>
     */
    int getSizeX();

    /**
     * <code>optional int32 size_y = 9;</code>
     */
    boolean hasSizeY();
    /**
     * <code>optional int32 size_y = 9;</code>
     */
    int getSizeY();
  }

  /**
   * Protobuf type {@code Line}
   *
   * <pre>
   * Describes the line between two points.
   * </pre>
   */
  public  static final class Line extends
      com.google.protobuf.GeneratedMessageLite
      implements LineOrBuilder {
    /**
     * Java serialization goes through writeReplace.
     */
    private static final long serialVersionUID = 0L;
    // Use Line.newBuilder() to construct.
    private Line(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Carries the builder's unknown bytes into the message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; initFields sets the four coordinates to 0.0.
     */
    private Line(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final Line DEFAULT_INSTANCE;
    static {
      // All four presence bits are clear in the default instance.
      DEFAULT_INSTANCE = new Line(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static Line getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public Line getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Raw bytes of any field other than 1 to 4, re-emitted after the coordinates.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private Line(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // No repeated fields here, so unlike the other stream constructors there is no ownership
      // flag, only the defaults.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Tags 9, 17, 25 and 33 are fields 1 to 4, each an 8-byte double.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Anything else goes to the unknown-field buffer; an end-group tag stops the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each coordinate sets its own bit, 0x1 to 0x8 in field order, and a repeated tag
            // overwrites the earlier value.
            case 9: {
              bitField0_ |= 0x00000001;
              startX_ = input.readDouble();
              break;
            }
            case 17: {
              bitField0_ |= 0x00000002;
              startY_ = input.readDouble();
              break;
            }
            case 25: {
              bitField0_ |= 0x00000004;
              endX_ = input.readDouble();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              endY_ = input.readDouble();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the coordinates read so far to the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped with the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // With no lists to freeze, the finally block only settles the unknown bytes; a flush error
        // is ignored so they are still assigned.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser for Line; also used by LineMetadata for each nested entry.
     */
    public static com.google.protobuf.Parser<Line> PARSER =
        new com.google.protobuf.AbstractParser<Line>() {
      public Line parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Line(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Line> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 start_x, 0x2 start_y, 0x4 end_x, 0x8 end_y.
     */
    private int bitField0_;
    private double startX_;
    /**
     * <code>optional double start_x = 1;</code>
     */
    public boolean hasStartX() {
      // An explicit 0.0 reports true, an absent coordinate false; both read as 0.0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional double start_x = 1;</code>
     */
    public double getStartX() {
      // Gives 0.0 when start_x is absent.
      return startX_;
    }

    private double startY_;
    /**
     * <code>optional double start_y = 2;</code>
     */
    public boolean hasStartY() {
      // Tests bit 0x2, set by the parser for tag 17.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional double start_y = 2;</code>
     */
    public double getStartY() {
      return startY_;
    }

    private double endX_;
    /**
     * <code>optional double end_x = 3;</code>
     */
    public boolean hasEndX() {
      // Tests bit 0x4, set by the parser for tag 25.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double end_x = 3;</code>
     */
    public double getEndX() {
      return endX_;
    }

    private double endY_;
    /**
     * <code>optional double end_y = 4;</code>
     */
    public boolean hasEndY() {
      // Tests bit 0x8, set by the parser for tag 33.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional double end_y = 4;</code>
     */
    public double getEndY() {
      return endY_;
    }

    /**
     * All four coordinates default to 0.0.
     */
    private void initFields() {
      startX_ = 0D;
      startY_ = 0D;
      endX_ = 0D;
      endY_ = 0D;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the answer is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches the size, which a containing LineMetadata also uses for this message's length
      // prefix.
      getSerializedSize();
      // Each present coordinate is written as a 1-byte tag and 8 bytes, in field order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeDouble(1, startX_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(2, startY_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(3, endX_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(4, endY_);
      }
      // Unknown bytes follow the coordinates.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached once since the message never changes.
      if (size != -1) return size;

      size = 0;
      // Each present coordinate adds 9 bytes, so all four give 36 plus any unknown bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(1, startX_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, startY_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, endX_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, endY_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // The superclass supplies the Java serialization replacement.
      return super.writeReplace();
    }

    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses one whole Line from a ByteString.
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads a length prefix and then one Line; returns null at a clean end of stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static com.jaltevel.ff.protos.PhotoMetadataProtos.Line parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh empty builder per call.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.jaltevel.ff.protos.PhotoMetadataProtos.Line prototype) {
      // Copies the prototype's present coordinates and unknown bytes.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code Line}
     *
     * <pre>
     * Describes the line between two points.
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.jaltevel.ff.protos.PhotoMetadataProtos.Line, Builder>
        implements
        com.jaltevel.ff.protos.PhotoMetadataProtos.LineOrBuilder {
      // Construct using com.jaltevel.ff.protos.PhotoMetadataProtos.Line.newBuilder()
      private Builder() {
        // The hook it calls does nothing.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * With no lists, builder bits match the message bits one to one: 0x1 to 0x8 for the four
       * coordinates.
       */
      private int bitField0_;

      private double startX_ ;
      /**
       * <code>optional double start_x = 1;</code>
       */
      public boolean hasStartX() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional double start_x = 1;</code>
       */
      public double getStartX() {
        return startX_;
      }
      /**
       * <code>optional double start_x = 1;</code>
       */
      public Builder setStartX(double value) {
        // Any double is accepted; setting marks presence so 0.0 is still written.
        bitField0_ |= 0x00000001;
        startX_ = value;

        return this;
      }
      /**
       * <code>optional double start_x = 1;</code>
       */
      public Builder clearStartX() {
        // Clears presence so field 1 is skipped and reads as 0.0.
        bitField0_ = (bitField0_ & ~0x00000001);
        startX_ = 0D;

        return this;
      }

      private double startY_ ;
      /**
       * <code>optional double start_y = 2;</code>
       */
      public boolean hasStartY() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional double start_y = 2;</code>
       */
      public double getStartY() {
        return startY_;
      }
      /**
       * <code>optional double start_y = 2;</code>
       */
      public Builder setStartY(double value) {
        // Marks bit 0x2 for start_y.
        bitField0_ |= 0x00000002;
        startY_ = value;

        return this;
      }
      /**
       * <code>optional double start_y = 2;</code>
       */
      public Builder clearStartY() {
        bitField0_ = (bitField0_ & ~0x00000002);
        startY_ = 0D;

        return this;
      }

      private double endX_ ;
      /**
       * <code>optional double end_x = 3;</code>
       */
      public boolean hasEndX() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double end_x = 3;</code>
       */
      public double getEndX() {
        return endX_;
      }
      /**
       * <code>optional double end_x = 3;</code>
       */
      public Builder setEndX(double value) {
        // Marks bit 0x4 for end_x.
        bitField0_ |= 0x00000004;
        endX_ = value;

        return this;
      }
      /**
       * <code>optional double end_x = 3;</code>
       */
      public Builder clearEndX() {
        bitField0_ = (bitField0_ & ~0x00000004);
        endX_ = 0D;

        return this;
      }

      private double endY_ ;
      /**
       * <code>optional double end_y = 4;</code>
       */
      public boolean hasEndY() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional double end_y = 4;</code>
       */
      public double getEndY() {
        return endY_;
      }
      /**
       * <code>optional double end_y = 4;</code>
       */
      public Builder setEndY(double value) {
        // Marks bit 0x8 for end_y.
        bitField0_ |= 0x00000008;
        endY_ = value;

        return this;
      }
      /**
       * <code>optional double end_y = 4;</code>
       */
      public Builder clearEndY() {
        bitField0_ = (bitField0_ & ~0x00000008);
        endY_ = 0D;

        return this;
      }

      public Builder clear() {
        // Resets inherited unknown bytes, then each coordinate and its bit.
        super.clear();
        startX_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000001);
        startY_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        endX_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        endY_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        // Copies the current values into a new builder through a built message.
        return create().mergeFrom(buildPartial());
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.Line getDefaultInstanceForType() {
        return com.jaltevel.ff.protos.PhotoMetadataProtos.Line.getDefaultInstance();
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.Line build() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.Line result = buildPartial();
        // Never fails because no field is required.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.jaltevel.ff.protos.PhotoMetadataProtos.Line buildPartial() {
        com.jaltevel.ff.protos.PhotoMetadataProtos.Line result = new com.jaltevel.ff.protos.PhotoMetadataProtos.Line(this);
        int from_bitField0_ = bitField0_;
        // Bits copy straight across because both sides use the same layout; builder bits 0x5 give
        // message bits 0x5.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied regardless of presence.
        result.startX_ = startX_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.startY_ = startY_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.endX_ = endX_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.endY_ = endY_;
        result.bitField0_ = to_bitField0_;
        return result;
      }


      public Builder mergeFrom(com.jaltevel.ff.protos.PhotoMetadataProtos.Line other) {
        // Identity check skips the default instance.
        if (other == com.jaltevel.ff.protos.PhotoMetadataProtos.Line.getDefaultInstance()) return this;
        // Each present coordinate in the other message overwrites ours.
        if (other.hasStartX()) {
          setStartX(other.getStartX());
        }
        if (other.hasStartY()) {
          setStartY(other.getStartY());
        }
        if (other.hasEndX()) {
          setEndX(other.getEndX());
        }
        if (other.hasEndY()) {
          setEndY(other.getEndY());
        }
        // Our unknown bytes come first, then the other message's.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        // No field is required.
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.jaltevel.ff.protos.PhotoMetadataProtos.Line parsedMessage = null;
        try {
          // Parses a whole Line and merges it, so coordinates present in the stream overwrite the
          // builder's.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keeps the partially read Line so the finally block merges it before rethrowing.
          parsedMessage = (com.jaltevel.ff.protos.PhotoMetadataProtos.Line) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Read accessors common to Line and its builder.
   */
  public interface LineOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional double start_x = 1;</code>
     */
    boolean hasStartX();
    /**
     * <code>optional double start_x = 1;</code>
     */
    double getStartX();

    /**
     * <code>optional double start_y = 2;</code>
     */
    boolean hasStartY();
    /**
     * <code>optional double start_y = 2;</code>
     */
    double getStartY();

    /**
     * <code>optional double end_x = 3;</code>
     */
    boolean hasEndX();
    /**
     * <code>optional double end_x = 3;</code>
     */
    double getEndX();

    /**
     * <code>optional double end_y = 4;</code>
     */
    boolean hasEndY();
    /**
     * <code>optional double end_y = 4;</code>
     */
    double getEndY();
  }
}
