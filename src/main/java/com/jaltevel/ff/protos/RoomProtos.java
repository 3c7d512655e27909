/*
 * Defines the protocol buffer lite message types for rooms: a Room that holds Actor placements, a
 * Room3dModel that holds an Actor3dModel mesh with Aabb collision boxes, and a PlacementSuggestion
 * that pairs a room id with one Actor. Each message is immutable. It is read by a private
 * constructor that walks the wire tags, reached through its static parser and the parseFrom
 * overloads. It is written by writeTo after getSerializedSize has cached its sizes. Each nested
 * Builder collects values under its own presence bits and its own list-ownership bits, and
 * buildPartial translates them into the message's layout. Field numbers the parser does not know
 * are kept as raw bytes and written back out, so they survive a read-modify-write cycle.
 */
package com.jaltevel.ff.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

/**
 * Holder for the message classes only; the private constructor keeps it from being instantiated,
 * and every type below is a static nested class reached as RoomProtos.Room, RoomProtos.Actor and
 * so on.
 */
public final class RoomProtos {
  private RoomProtos() {}
  /**
   * Has an empty body because none of the messages below declare extensions; callers that set up a
   * registry for several schemas can still call it, and nothing is registered.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by Room and Room.Builder, so code can inspect either one. Each has
   * method reports a presence bit, while the matching getter returns the field's default (for
   * example zoom 1, firstOpen true) when the bit is clear. The actor list has no has method: an
   * empty list is the only way to tell that no actors are set.
   */
  public interface RoomOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();
    String getId();
    ByteString
        getIdBytes();

    boolean hasLastModifiedTimestamp();
    long getLastModifiedTimestamp();

    boolean hasUserId();
    String getUserId();
    ByteString
        getUserIdBytes();

    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    boolean hasCaptureHeight();
    float getCaptureHeight();

    java.util.List<Actor>
        getActorList();
    Actor getActor(int index);
    int getActorCount();

    boolean hasCameraRotation();
    MathProtos.Quaternion getCameraRotation();

    boolean hasCameraZoom();
    float getCameraZoom();

    boolean hasFirstOpen();
    boolean getFirstOpen();

    boolean hasShareUrl();
    String getShareUrl();
    ByteString
        getShareUrlBytes();

    boolean hasBuildStatus();
    Room.BuildStatus getBuildStatus();

    boolean hasIsSample();
    boolean getIsSample();
  }
  /**
   * Immutable room record. Its fields are filled either by the parsing constructor or by
   * Builder.buildPartial, and are never changed afterwards, which is what lets isInitialized and
   * getSerializedSize cache their answers. Presence of the eleven singular fields is tracked in
   * bitField0_; the repeated actor field is tracked only by its list.
   */
  public static final class Room extends
      com.google.protobuf.GeneratedMessageLite
      implements RoomOrBuilder {
    // Use Room.newBuilder() to construct.
    private Room(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Only the unknown fields are taken from the builder here; buildPartial assigns every other
      // field and the presence bits right after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to make the default instance. Every field stays null
     * until initFields runs there, so this constructor must not be used anywhere else.
     */
    private Room(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty Room. The merge methods compare against it by identity to skip work, and nested
     * getters return default instances like it instead of null.
     */
    private static final Room defaultInstance;
    public static Room getDefaultInstance() {
      return defaultInstance;
    }

    public Room getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw, already tagged bytes of every field this class does not recognise, including
     * BuildStatus numbers outside 0 to 4. writeTo appends them verbatim and getSerializedSize
     * counts them, so data written by a newer schema is carried through unchanged.
     */
    private final ByteString unknownFields;
    /**
     * Parses one Room from input until the end tag or the end of the current length limit. Known
     * tags fill fields and set presence bits; everything else is copied into unknownFields. A
     * field that appears twice keeps the last value, except cameraRotation, whose occurrences are
     * merged.
     */
    private Room(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs before any tag is read so that absent fields hold their declared defaults (cameraZoom
      // 1, firstOpen true, buildStatus BUTTERFLY) rather than Java's zero values and nulls.
      initFields();
      // Local record of which repeated lists this parse has replaced with a fresh ArrayList; bit
      // 0x20 stands for the actor list. It is kept apart from bitField0_ because lists have no
      // presence bit, and its 0x20 has nothing to do with the cameraRotation presence bit of the
      // same value.
      int mutable_bitField0_ = 0;
      // Unknown fields are written through a CodedOutputStream into an in-memory ByteString
      // buffer, which is turned into unknownFields in the finally block.
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream unknownFieldOutput = CodedOutputStream.newInstance(
              output);
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits, or-ed with the wire type; readTag
          // returns 0 at the end of input or of the enclosing length limit, which case 0 uses to
          // stop the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The position of default among the cases does not affect Java's dispatch.
            // parseUnknownField copies the whole unrecognised field into unknownFieldOutput and
            // returns false only for an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The id is kept as raw bytes;
            // turning it into a String is deferred to getId, so a Room whose id is never read pays
            // no decoding cost.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 with wire type 0, a varint carrying a signed 64-bit value.
            case 16: {
              bitField0_ |= 0x00000002;
              lastModifiedTimestamp_ = input.readInt64();
              break;
            }
            // Tag 26 is field 3, length-delimited; userId is kept as raw bytes like id.
            case 26: {
              bitField0_ |= 0x00000004;
              userId_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              name_ = input.readBytes();
              break;
            }
            // Tag 45 is field 5 with wire type 5 (5 << 3 | 5), a fixed four-byte little-endian
            // float.
            case 45: {
              bitField0_ |= 0x00000010;
              captureHeight_ = input.readFloat();
              break;
            }
            // Tag 50 is field 6, one Actor per occurrence. The first occurrence swaps the shared
            // empty list from initFields, which cannot be added to, for a fresh ArrayList; later
            // ones append, so actors keep their wire order.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                actor_ = new java.util.ArrayList<Actor>();
                mutable_bitField0_ |= 0x00000020;
              }
              actor_.add(input.readMessage(Actor.parser, extensionRegistry));
              break;
            }
            // Tag 58 is field 7. When the rotation was already read earlier in this stream, the
            // new one is merged into it instead of replacing it, the protobuf rule for a singular
            // message field seen twice; buildPartial skips the nested initialization check here.
            case 58: {
              MathProtos.Quaternion.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = cameraRotation_.toBuilder();
              }
              cameraRotation_ = input.readMessage(MathProtos.Quaternion.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(cameraRotation_);
                cameraRotation_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 69 is field 8 as a fixed float (8 << 3 | 5); reading it sets presence even when
            // the value equals the default of 1.
            case 69: {
              bitField0_ |= 0x00000040;
              cameraZoom_ = input.readFloat();
              break;
            }
            // Tag 72 is field 9, a varint read as a boolean.
            case 72: {
              bitField0_ |= 0x00000080;
              firstOpen_ = input.readBool();
              break;
            }
            // Tag 82 is field 10, length-delimited; the share URL is kept as raw bytes like the
            // other strings.
            case 82: {
              bitField0_ |= 0x00000100;
              shareUrl_ = input.readBytes();
              break;
            }
            // Tag 88 is field 11 as a varint. A number with no BuildStatus constant is written
            // back as tag and value into the unknown fields: raw 7 becomes the bytes for 88 and 7
            // there, while buildStatus_ stays BUTTERFLY and hasBuildStatus stays false.
            case 88: {
              int rawValue = input.readEnum();
              BuildStatus value = BuildStatus.valueOf(rawValue);
              if (value == null) {
                unknownFieldOutput.writeRawVarint32(tag);
                unknownFieldOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000200;
                buildStatus_ = value;
              }
              break;
            }
            // Tag 96 is field 12, a varint read as a boolean.
            case 96: {
              bitField0_ |= 0x00000400;
              isSample_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On malformed input the exception carries this half-filled Room, so Builder.mergeFrom can
        // still merge the fields that were read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped into the protobuf exception type, so callers only
        // have one checked exception to handle, and it also carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial Room exposes its actors only as an
        // unmodifiable list.
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          actor_ = java.util.Collections.unmodifiableList(actor_);
        }
        // A flush failure is swallowed on purpose; the inner finally still turns whatever reached
        // the buffer into unknownFields, which as a final field must be assigned on every path.
        try {
          unknownFieldOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Single entry point behind every static parseFrom overload and Builder.mergeFrom.
     * parsePartialFrom runs the parsing constructor without checking isInitialized; the library's
     * parseFrom wrappers add that check.
     */
    public static com.google.protobuf.Parser<Room> parser =
        new com.google.protobuf.AbstractParser<Room>() {
      public Room parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Room(input, extensionRegistry);
      }
    };

    /**
     * Build stage of a room, sent on the wire as its number. getNumber gives the wire number, 0
     * for BUTTERFLY through 4 for FINISHED, and valueOf maps back.
     */
    public enum BuildStatus
        implements com.google.protobuf.Internal.EnumLite {
      BUTTERFLY(0, 0),
      INSERTING_INFO(1, 1),
      WAITING_RENDER(2, 2),
      CORNER_CAPTURE(3, 3),
      FINISHED(4, 4),
      ;

      /**
       * Lets library code look up a constant by wire number; it forwards to valueOf, so unknown
       * numbers yield null there too.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<BuildStatus> internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<BuildStatus>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<BuildStatus>() {
              public BuildStatus findValueByNumber(int number) {
                return BuildStatus.valueOf(number);
              }
            };

      public final int getNumber() { return value; }

      /**
       * Returns null for any number outside 0 to 4 instead of throwing. The parser depends on that
       * null to divert unknown values into unknownFields.
       */
      public static BuildStatus valueOf(int value) {
        switch (value) {
          case 0: return BUTTERFLY;
          case 1: return INSERTING_INFO;
          case 2: return WAITING_RENDER;
          case 3: return CORNER_CAPTURE;
          case 4: return FINISHED;
          default: return null;
        }
      }

      private final int value;

      private BuildStatus(int index, int value) {
        this.value = value;
      }

    }

    /**
     * One presence bit per singular field, in declaration order: 0x1 id, 0x2
     * lastModifiedTimestamp, 0x4 userId, 0x8 name, 0x10 captureHeight, 0x20 cameraRotation, 0x40
     * cameraZoom, 0x80 firstOpen, 0x100 shareUrl, 0x200 buildStatus, 0x400 isSample. The actor
     * list takes no bit, which is why cameraRotation is 0x20 here but 0x40 in the builder.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString. The parser stores bytes, a builder may pass either,
     * and the two getters below convert on demand and cache the converted form in this same field.
     */
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are left in place, so getIdBytes and writeTo still emit the exact original
     * bytes, at the cost of decoding again on every getId call.
     */
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * Inverse of getId: a cached String is encoded to UTF-8 once and the bytes replace it. writeTo
     * and getSerializedSize both call this, so the second call reuses the cached bytes.
     */
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private long lastModifiedTimestamp_;
    public boolean hasLastModifiedTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getLastModifiedTimestamp() {
      return lastModifiedTimestamp_;
    }

    private Object userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getUserId() {
      Object ref = userId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUserIdBytes() {
      Object ref = userId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        userId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private float captureHeight_;
    public boolean hasCaptureHeight() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public float getCaptureHeight() {
      return captureHeight_;
    }

    /**
     * Either the shared empty list from initFields or an unmodifiable list made by the parser or
     * buildPartial, so it is returned directly with no defensive copy and callers cannot alter it.
     */
    private java.util.List<Actor> actor_;
    public java.util.List<Actor> getActorList() {
      return actor_;
    }
    /**
     * The same list, typed as the read interface so it can be treated like a builder's list.
     */
    public java.util.List<? extends ActorOrBuilder>
        getActorOrBuilderList() {
      return actor_;
    }
    public int getActorCount() {
      return actor_.size();
    }
    /**
     * Throws IndexOutOfBoundsException from List.get for any index outside 0 to getActorCount() -
     * 1.
     */
    public Actor getActor(int index) {
      return actor_.get(index);
    }
    public ActorOrBuilder getActorOrBuilder(
        int index) {
      return actor_.get(index);
    }

    /**
     * Never null: initFields sets the Quaternion default instance, the parser only assigns parsed
     * values, and builder setters reject null. Callers can read it even when hasCameraRotation is
     * false.
     */
    private MathProtos.Quaternion cameraRotation_;
    public boolean hasCameraRotation() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public MathProtos.Quaternion getCameraRotation() {
      return cameraRotation_;
    }

    private float cameraZoom_;
    public boolean hasCameraZoom() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public float getCameraZoom() {
      return cameraZoom_;
    }

    private boolean firstOpen_;
    public boolean hasFirstOpen() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getFirstOpen() {
      return firstOpen_;
    }

    private Object shareUrl_;
    public boolean hasShareUrl() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getShareUrl() {
      Object ref = shareUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          shareUrl_ = s;
        }
        return s;
      }
    }
    public ByteString
        getShareUrlBytes() {
      Object ref = shareUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        shareUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private BuildStatus buildStatus_;
    public boolean hasBuildStatus() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public BuildStatus getBuildStatus() {
      return buildStatus_;
    }

    private boolean isSample_;
    public boolean hasIsSample() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public boolean getIsSample() {
      return isSample_;
    }

    /**
     * Sets the declared defaults. Presence is decided by the bits alone, never by comparing with
     * these values, so a zoom explicitly set to 1 is still written while an unset one is not.
     */
    private void initFields() {
      id_ = "";
      lastModifiedTimestamp_ = 0L;
      userId_ = "";
      name_ = "";
      captureHeight_ = 0F;
      actor_ = java.util.Collections.emptyList();
      cameraRotation_ = MathProtos.Quaternion.getDefaultInstance();
      cameraZoom_ = 1F;
      firstOpen_ = true;
      shareUrl_ = "";
      buildStatus_ = BuildStatus.BUTTERFLY;
      isSample_ = false;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. Because the message
     * never changes after construction, the first answer stays valid.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Room has no required fields of its own, so the answer depends only on each actor and, when
      // present, the camera rotation; the first failure is cached as 0 and returned.
      for (int i = 0; i < getActorCount(); i++) {
        if (!getActor(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasCameraRotation()) {
        if (!getCameraRotation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field number, then the preserved unknown bytes, so the
     * output parses back to an equal Room.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The returned size is discarded; the call fills memoizedSerializedSize before any bytes are
      // written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, lastModifiedTimestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getUserIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFloat(5, captureHeight_);
      }
      // Every actor is written as its own field 6 entry, in list order, placed between fields 5
      // and 7 to keep field numbers ascending.
      for (int i = 0; i < actor_.size(); i++) {
        output.writeMessage(6, actor_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(7, cameraRotation_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeFloat(8, cameraZoom_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(9, firstOpen_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(10, getShareUrlBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeEnum(11, buildStatus_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(12, isSample_);
      }
      // Unknown fields already contain their tags, so they are appended raw after the known
      // fields.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 marks the size as not yet computed; the message is immutable, so the cached sum never
     * goes stale.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag, length and payload size for each present field plus the unknown bytes, and caches
     * the total. Example: with only id "ab" set and no unknown fields the size is 1 tag byte + 1
     * length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size == -1) {
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, lastModifiedTimestamp_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(3, getUserIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(4, getNameBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(5, captureHeight_);
        }
        // Each actor costs one tag byte, a varint of its own size, and that size, which the Actor
        // computes and caches on its side.
        for (int i = 0; i < actor_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(6, actor_.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(7, cameraRotation_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(8, cameraZoom_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(9, firstOpen_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(10, getShareUrlBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(11, buildStatus_.getNumber());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(12, isSample_);
        }
        // Unknown bytes are counted as they are, since their tags are already included.
        size += unknownFields.size();
        memoizedSerializedSize = size;
      }
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's replacement object instead of serialising
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads all forward to parser with the given source and registry. Unlike
     * parsePartialFrom they go through the library's initialization check, so a Room whose nested
     * parts fail isInitialized is rejected.
     */
    public static Room parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Room parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Room parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Room parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Room parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Room parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Rooms can be read
     * back to back from one stream; the library returns null when the stream ends before a prefix.
     */
    public static Room parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static Room parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Room parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Room parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder whose fields hold the same defaults as the default instance.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every present field of prototype through mergeFrom. Its actor list is adopted without
     * copying and copied only when the builder first changes it.
     */
    public static Builder newBuilder(Room prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of Room. Its bitField0_ has one more bit than the message's: 0x20 marks
     * the actor list as a private, editable ArrayList, so every later field sits one bit higher
     * (cameraRotation 0x40 through isSample 0x800). buildPartial translates the bits back.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Room, Builder>
        implements RoomOrBuilder {
      // Construct using com.jaltevel.ff.protos.RoomProtos.Room.newBuilder()
      private Builder() {
        // The hook is empty; it does nothing in this builder.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears bits 0x1 through 0x800, including the
       * list-ownership bit, so the next actor edit makes a fresh list instead of writing into one
       * shared with a built Room. super.clear() runs first for the base class's own state.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        lastModifiedTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        captureHeight_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000010);
        actor_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        cameraRotation_ = MathProtos.Quaternion.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        cameraZoom_ = 1F;
        bitField0_ = (bitField0_ & ~0x00000080);
        firstOpen_ = true;
        bitField0_ = (bitField0_ & ~0x00000100);
        shareUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        buildStatus_ = BuildStatus.BUTTERFLY;
        bitField0_ = (bitField0_ & ~0x00000400);
        isSample_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      /**
       * Copies through a snapshot: buildPartial freezes the lists and gives up their ownership, so
       * both this builder and the clone copy before their next list edit and never see each
       * other's changes.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public Room getDefaultInstanceForType() {
        return Room.getDefaultInstance();
      }

      /**
       * Same as buildPartial but throws UninitializedMessageException when a nested actor or the
       * camera rotation fails isInitialized.
       */
      public Room build() {
        Room result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the Room without checks and moves bits into the message layout: builder 0x40 to
       * 0x800 map to message 0x20 to 0x400, and bit 0x20 is dropped. Example: a builder with id
       * and cameraRotation set (0x41) yields a message bitField0_ of 0x21.
       */
      public Room buildPartial() {
        Room result = new Room(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lastModifiedTimestamp_ = lastModifiedTimestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.captureHeight_ = captureHeight_;
        // Reads the live bitField0_ rather than from_bitField0_. An owned list is wrapped as
        // unmodifiable and its ownership bit cleared, so the Room and the builder share it, and
        // any later builder edit copies it first through ensureActorIsMutable.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          actor_ = java.util.Collections.unmodifiableList(actor_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.actor_ = actor_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.cameraRotation_ = cameraRotation_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.cameraZoom_ = cameraZoom_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.firstOpen_ = firstOpen_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.shareUrl_ = shareUrl_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.buildStatus_ = buildStatus_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.isSample_ = isSample_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites each scalar, string and enum that other has set, merges cameraRotation field by
       * field, and appends other's actors. Strings are copied in whatever form other holds, String
       * or bytes, without converting them.
       */
      public Builder mergeFrom(Room other) {
        // Identity check against the default instance: it has no fields set and no unknown bytes,
        // so merging it would change nothing.
        if (other == Room.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id_ = other.id_;

        }
        if (other.hasLastModifiedTimestamp()) {
          setLastModifiedTimestamp(other.getLastModifiedTimestamp());
        }
        if (other.hasUserId()) {
          bitField0_ |= 0x00000004;
          userId_ = other.userId_;

        }
        if (other.hasName()) {
          bitField0_ |= 0x00000008;
          name_ = other.name_;

        }
        if (other.hasCaptureHeight()) {
          setCaptureHeight(other.getCaptureHeight());
        }
        // If this builder has no actors, it adopts other's immutable list as is and clears
        // ownership, with no copy; otherwise it takes ownership and appends. Example: builder [a]
        // merged with other [b, c] gives [a, b, c].
        if (!other.actor_.isEmpty()) {
          if (actor_.isEmpty()) {
            actor_ = other.actor_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureActorIsMutable();
            actor_.addAll(other.actor_);
          }

        }
        if (other.hasCameraRotation()) {
          mergeCameraRotation(other.getCameraRotation());
        }
        if (other.hasCameraZoom()) {
          setCameraZoom(other.getCameraZoom());
        }
        if (other.hasFirstOpen()) {
          setFirstOpen(other.getFirstOpen());
        }
        if (other.hasShareUrl()) {
          bitField0_ |= 0x00000200;
          shareUrl_ = other.shareUrl_;

        }
        if (other.hasBuildStatus()) {
          setBuildStatus(other.getBuildStatus());
        }
        if (other.hasIsSample()) {
          setIsSample(other.getIsSample());
        }
        // Keeps this builder's unknown bytes first and appends other's, so both sets are written
        // out.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same checks as Room.isInitialized but recomputed on every call, because the builder can
       * change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getActorCount(); i++) {
          if (!getActor(i).isInitialized()) {

            return false;
          }
        }
        if (hasCameraRotation()) {
          if (!getCameraRotation().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Parses a complete Room from input and merges it in. If parsing fails, the finally block
       * still merges the partial Room taken from the exception before the exception propagates, so
       * the builder keeps every field read before the error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Room parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Room) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as the empty String itself rather than going through an initFields step, matching
       * the default instance's id.
       */
      private Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            id_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected before the presence bit is touched, so a failed call leaves the builder
       * unchanged.
       */
      public Builder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      /**
       * Resets the value through the default instance's getId, which yields the empty String, and
       * clears the presence bit so the id is no longer written.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();

        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; getId decodes them later and caches the String
       * only if they are valid.
       */
      public Builder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }

      private long lastModifiedTimestamp_ ;
      public boolean hasLastModifiedTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp_;
      }
      public Builder setLastModifiedTimestamp(long value) {
        bitField0_ |= 0x00000002;
        lastModifiedTimestamp_ = value;

        return this;
      }
      public Builder clearLastModifiedTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lastModifiedTimestamp_ = 0L;

        return this;
      }

      private Object userId_ = "";
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getUserId() {
        Object ref = userId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUserIdBytes() {
        Object ref = userId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          userId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUserId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userId_ = value;

        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userId_ = getDefaultInstance().getUserId();

        return this;
      }
      public Builder setUserIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userId_ = value;

        return this;
      }

      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        name_ = value;

        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        name_ = getDefaultInstance().getName();

        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        name_ = value;

        return this;
      }

      private float captureHeight_ ;
      public boolean hasCaptureHeight() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public float getCaptureHeight() {
        return captureHeight_;
      }
      public Builder setCaptureHeight(float value) {
        bitField0_ |= 0x00000010;
        captureHeight_ = value;

        return this;
      }
      public Builder clearCaptureHeight() {
        bitField0_ = (bitField0_ & ~0x00000010);
        captureHeight_ = 0F;

        return this;
      }

      private java.util.List<Actor> actor_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard that every list mutator calls first. When bit 0x20 is clear, the list
       * may be the shared empty list or one shared with a built Room or another builder, so it is
       * copied into a fresh ArrayList and marked as owned.
       */
      private void ensureActorIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          actor_ = new java.util.ArrayList<Actor>(actor_);
          bitField0_ |= 0x00000020;
         }
      }

      /**
       * Wraps the list in an unmodifiable view so callers cannot edit it around the ownership bit;
       * the view reflects later edits only until the builder replaces the list.
       */
      public java.util.List<Actor> getActorList() {
        return java.util.Collections.unmodifiableList(actor_);
      }
      public int getActorCount() {
        return actor_.size();
      }
      public Actor getActor(int index) {
        return actor_.get(index);
      }
      public Builder setActor(
          int index, Actor value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActorIsMutable();
        // The index must already exist; ArrayList.set throws IndexOutOfBoundsException for
        // anything outside 0 to count - 1.
        actor_.set(index, value);

        return this;
      }
      /**
       * Calls build() on the nested builder, so an Actor failing its own isInitialized throws
       * here, earlier than Room.build would.
       */
      public Builder setActor(
          int index, Actor.Builder builderForValue) {
        ensureActorIsMutable();
        actor_.set(index, builderForValue.build());

        return this;
      }
      public Builder addActor(Actor value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActorIsMutable();
        actor_.add(value);

        return this;
      }
      public Builder addActor(
          int index, Actor value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActorIsMutable();
        actor_.add(index, value);

        return this;
      }
      public Builder addActor(
          Actor.Builder builderForValue) {
        ensureActorIsMutable();
        actor_.add(builderForValue.build());

        return this;
      }
      public Builder addActor(
          int index, Actor.Builder builderForValue) {
        ensureActorIsMutable();
        actor_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership first, then lets the superclass helper append every element of values onto
       * actor_ in iteration order.
       */
      public Builder addAllActor(
          Iterable<? extends Actor> values) {
        ensureActorIsMutable();
        super.addAll(values, actor_);

        return this;
      }
      /**
       * Drops the list instead of emptying it, because the current list may be shared with a built
       * Room; clearing the ownership bit makes the next add allocate a new one.
       */
      public Builder clearActor() {
        actor_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);

        return this;
      }
      /**
       * Copies first if the list is shared, then removes; later actors shift down one index.
       */
      public Builder removeActor(int index) {
        ensureActorIsMutable();
        actor_.remove(index);

        return this;
      }

      /**
       * Builder copy of the rotation; its presence bit here is 0x40, which buildPartial turns into
       * the message's 0x20.
       */
      private MathProtos.Quaternion cameraRotation_ = MathProtos.Quaternion.getDefaultInstance();
      public boolean hasCameraRotation() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public MathProtos.Quaternion getCameraRotation() {
        return cameraRotation_;
      }
      /**
       * Replaces the whole rotation, unlike mergeCameraRotation; the value is checked for null
       * before any state changes.
       */
      public Builder setCameraRotation(MathProtos.Quaternion value) {
        if (value == null) {
          throw new NullPointerException();
        }
        cameraRotation_ = value;

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Calls build() on the given builder, so an uninitialized rotation throws here and nothing
       * is assigned.
       */
      public Builder setCameraRotation(
          MathProtos.Quaternion.Builder builderForValue) {
        cameraRotation_ = builderForValue.build();

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Merges field by field only when a rotation is already present and is not the default
       * instance itself; otherwise the value is adopted as is. Example: with no rotation set,
       * merging q simply stores q. The merge uses buildPartial, so no initialization check runs.
       */
      public Builder mergeCameraRotation(MathProtos.Quaternion value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
          cameraRotation_ != MathProtos.Quaternion.getDefaultInstance()) {
          cameraRotation_ =
            MathProtos.Quaternion.newBuilder(cameraRotation_).mergeFrom(value).buildPartial();
        } else {
          cameraRotation_ = value;
        }

        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearCameraRotation() {
        cameraRotation_ = MathProtos.Quaternion.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Starts at 1, matching the message default, so an unset zoom still reads as 1 after build.
       */
      private float cameraZoom_ = 1F;
      public boolean hasCameraZoom() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public float getCameraZoom() {
        return cameraZoom_;
      }
      public Builder setCameraZoom(float value) {
        bitField0_ |= 0x00000080;
        cameraZoom_ = value;

        return this;
      }
      public Builder clearCameraZoom() {
        bitField0_ = (bitField0_ & ~0x00000080);
        cameraZoom_ = 1F;

        return this;
      }

      /**
       * Starts true, matching the message default; setFirstOpen(false) is what marks the field
       * present with a non-default value.
       */
      private boolean firstOpen_ = true;
      public boolean hasFirstOpen() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getFirstOpen() {
        return firstOpen_;
      }
      public Builder setFirstOpen(boolean value) {
        bitField0_ |= 0x00000100;
        firstOpen_ = value;

        return this;
      }
      public Builder clearFirstOpen() {
        bitField0_ = (bitField0_ & ~0x00000100);
        firstOpen_ = true;

        return this;
      }

      private Object shareUrl_ = "";
      public boolean hasShareUrl() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getShareUrl() {
        Object ref = shareUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            shareUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getShareUrlBytes() {
        Object ref = shareUrl_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          shareUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setShareUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        shareUrl_ = value;

        return this;
      }
      public Builder clearShareUrl() {
        bitField0_ = (bitField0_ & ~0x00000200);
        shareUrl_ = getDefaultInstance().getShareUrl();

        return this;
      }
      public Builder setShareUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        shareUrl_ = value;

        return this;
      }

      /**
       * Starts at BUTTERFLY, the number 0 constant, matching the message default.
       */
      private BuildStatus buildStatus_ = BuildStatus.BUTTERFLY;
      public boolean hasBuildStatus() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public BuildStatus getBuildStatus() {
        return buildStatus_;
      }
      /**
       * Null is rejected because writeTo needs getNumber from the constant; any BuildStatus
       * constant is accepted.
       */
      public Builder setBuildStatus(BuildStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        buildStatus_ = value;

        return this;
      }
      public Builder clearBuildStatus() {
        bitField0_ = (bitField0_ & ~0x00000400);
        buildStatus_ = BuildStatus.BUTTERFLY;

        return this;
      }

      /**
       * Builder presence bit 0x800, the highest used here; buildPartial maps it to the message's
       * 0x400.
       */
      private boolean isSample_ ;
      public boolean hasIsSample() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public boolean getIsSample() {
        return isSample_;
      }
      public Builder setIsSample(boolean value) {
        bitField0_ |= 0x00000800;
        isSample_ = value;

        return this;
      }
      public Builder clearIsSample() {
        bitField0_ = (bitField0_ & ~0x00000800);
        isSample_ = false;

        return this;
      }
    }

    static {
      // Builds the shared default Room without a builder and fills its defaults. Every
      // getDefaultInstance call and every identity comparison in the merge methods refers to this
      // object.
      defaultInstance = new Room(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by Actor and Actor.Builder: an id string plus a location vector and a
   * rotation quaternion, each with a presence flag.
   */
  public interface ActorOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();
    String getId();
    ByteString
        getIdBytes();

    boolean hasLocation();
    MathProtos.Vector3 getLocation();

    boolean hasRotation();
    MathProtos.Quaternion getRotation();
  }
  /**
   * One placed item: id, location and rotation. With no repeated fields, its presence bits 0x1 id,
   * 0x2 location and 0x4 rotation are the same in the message and its builder.
   */
  public static final class Actor extends
      com.google.protobuf.GeneratedMessageLite
      implements ActorOrBuilder {
    // Use Actor.newBuilder() to construct.
    private Actor(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Actor(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final Actor defaultInstance;
    public static Actor getDefaultInstance() {
      return defaultInstance;
    }

    public Actor getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Actor(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults are filled in first so that absent location and rotation read as their default
      // instances instead of null.
      initFields();
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream unknownFieldOutput = CodedOutputStream.newInstance(
              output);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited; the id is kept as bytes until getId decodes it.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2. A second location in the same stream is merged into the first, so
            // fields missing from the later copy keep their earlier values.
            case 18: {
              MathProtos.Vector3.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = location_.toBuilder();
              }
              location_ = input.readMessage(MathProtos.Vector3.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(location_);
                location_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3, the rotation, with the same merge-on-repeat rule as the location.
            case 26: {
              MathProtos.Quaternion.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = rotation_.toBuilder();
              }
              rotation_ = input.readMessage(MathProtos.Quaternion.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rotation_);
                rotation_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // With no lists to freeze, only the unknown bytes need finalising, and that happens even
        // when parsing failed.
        try {
          unknownFieldOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Used both by the parseFrom overloads and by Room, Room3dModel is not involved, and
     * PlacementSuggestion, which read nested actors through it.
     */
    public static com.google.protobuf.Parser<Actor> parser =
        new com.google.protobuf.AbstractParser<Actor>() {
      public Actor parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Actor(input, extensionRegistry);
      }
    };

    private int bitField0_;
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private MathProtos.Vector3 location_;
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public MathProtos.Vector3 getLocation() {
      return location_;
    }

    private MathProtos.Quaternion rotation_;
    public boolean hasRotation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public MathProtos.Quaternion getRotation() {
      return rotation_;
    }

    /**
     * Both message fields default to shared default instances, so getLocation and getRotation
     * never return null.
     */
    private void initFields() {
      id_ = "";
      location_ = MathProtos.Vector3.getDefaultInstance();
      rotation_ = MathProtos.Quaternion.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * An Actor has no required fields of its own; it counts as initialized when its present
     * location and rotation are, and the result is cached.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasLocation()) {
        if (!getLocation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasRotation()) {
        if (!getRotation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 3 in order, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, location_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, rotation_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: an Actor with only id "x" set and no unknown fields takes 1 tag byte + 1 length
     * byte + 1 data byte = 3 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size == -1) {
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, location_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, rotation_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
      }
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Actor parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Actor parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Actor parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Actor parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Actor parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Actor parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    public static Actor parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static Actor parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Actor parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Actor parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Actor prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Actor, Builder>
        implements ActorOrBuilder {
      // Construct using com.jaltevel.ff.protos.RoomProtos.Actor.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets id, location and rotation to their defaults and clears bits 0x1 to 0x4.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        location_ = MathProtos.Vector3.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        rotation_ = MathProtos.Quaternion.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public Actor getDefaultInstanceForType() {
        return Actor.getDefaultInstance();
      }

      public Actor build() {
        Actor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values and bits one to one, since the builder and the message share the same bit
       * layout.
       */
      public Actor buildPartial() {
        Actor result = new Actor(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.location_ = location_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rotation_ = rotation_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Replaces the id but merges location and rotation into whatever this builder already holds,
       * so only fields set in other overwrite.
       */
      public Builder mergeFrom(Actor other) {
        if (other == Actor.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id_ = other.id_;

        }
        if (other.hasLocation()) {
          mergeLocation(other.getLocation());
        }
        if (other.hasRotation()) {
          mergeRotation(other.getRotation());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (hasLocation()) {
          if (!getLocation().isInitialized()) {

            return false;
          }
        }
        if (hasRotation()) {
          if (!getRotation().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Parses a full Actor and merges it in; on a parse error the partial Actor is merged before
       * the exception continues up.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Actor parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Actor) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            id_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();

        return this;
      }
      public Builder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }

      private MathProtos.Vector3 location_ = MathProtos.Vector3.getDefaultInstance();
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public MathProtos.Vector3 getLocation() {
        return location_;
      }
      public Builder setLocation(MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        location_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setLocation(
          MathProtos.Vector3.Builder builderForValue) {
        location_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into the current location only when one is set and it is not the shared default
       * instance; otherwise value is stored as is. Either way the location becomes present.
       */
      public Builder mergeLocation(MathProtos.Vector3 value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
          location_ != MathProtos.Vector3.getDefaultInstance()) {
          location_ =
            MathProtos.Vector3.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
          location_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLocation() {
        location_ = MathProtos.Vector3.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private MathProtos.Quaternion rotation_ = MathProtos.Quaternion.getDefaultInstance();
      public boolean hasRotation() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public MathProtos.Quaternion getRotation() {
        return rotation_;
      }
      public Builder setRotation(MathProtos.Quaternion value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rotation_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setRotation(
          MathProtos.Quaternion.Builder builderForValue) {
        rotation_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same rule as mergeLocation, applied to the rotation with presence bit 0x4.
       */
      public Builder mergeRotation(MathProtos.Quaternion value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
          rotation_ != MathProtos.Quaternion.getDefaultInstance()) {
          rotation_ =
            MathProtos.Quaternion.newBuilder(rotation_).mergeFrom(value).buildPartial();
        } else {
          rotation_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearRotation() {
        rotation_ = MathProtos.Quaternion.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    }

    static {
      defaultInstance = new Actor(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of a room's geometry: the mesh model, blur bytes, two lists of vectors for floor and
   * ceiling, and a camera height.
   */
  public interface Room3dModelOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasActor3DModel();
    Actor3dModel getActor3DModel();

    boolean hasBlur();
    ByteString getBlur();

    java.util.List<MathProtos.Vector3>
        getFloorList();
    MathProtos.Vector3 getFloor(int index);
    int getFloorCount();

    java.util.List<MathProtos.Vector3>
        getCeilingList();
    MathProtos.Vector3 getCeiling(int index);
    int getCeilingCount();

    boolean hasCameraHeight();
    float getCameraHeight();
  }
  /**
   * Geometry record. The message uses presence bits 0x1 actor3DModel, 0x2 blur, 0x4 cameraHeight.
   * Its builder uses 0x1 and 0x2 the same way, 0x4 and 0x8 for floor and ceiling list ownership,
   * and 0x10 for cameraHeight.
   */
  public static final class Room3dModel extends
      com.google.protobuf.GeneratedMessageLite
      implements Room3dModelOrBuilder {
    // Use Room3dModel.newBuilder() to construct.
    private Room3dModel(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Room3dModel(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final Room3dModel defaultInstance;
    public static Room3dModel getDefaultInstance() {
      return defaultInstance;
    }

    public Room3dModel getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Room3dModel(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 0x4 records that the floor list was allocated during this parse and 0x8 the ceiling
      // list, kept apart from the presence bits that share these values.
      int mutable_bitField0_ = 0;
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream unknownFieldOutput = CodedOutputStream.newInstance(
              output);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, parsed with this file's Actor3dModel.parser; a repeated
            // occurrence is merged into the earlier one.
            case 10: {
              Actor3dModel.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = actor3DModel_.toBuilder();
              }
              actor3DModel_ = input.readMessage(Actor3dModel.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(actor3DModel_);
                actor3DModel_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2; blur is kept as raw bytes and has no String accessor.
            case 18: {
              bitField0_ |= 0x00000002;
              blur_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3, one floor vector per occurrence, appended in wire order after the
            // first occurrence allocates the list.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                floor_ = new java.util.ArrayList<MathProtos.Vector3>();
                mutable_bitField0_ |= 0x00000004;
              }
              floor_.add(input.readMessage(MathProtos.Vector3.PARSER, extensionRegistry));
              break;
            }
            // Tag 34 is field 4, the ceiling vectors, handled the same way with their own
            // allocation bit.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                ceiling_ = new java.util.ArrayList<MathProtos.Vector3>();
                mutable_bitField0_ |= 0x00000008;
              }
              ceiling_.add(input.readMessage(MathProtos.Vector3.PARSER, extensionRegistry));
              break;
            }
            // Tag 45 is field 5 as a fixed float. Setting presence bit 0x4 here does not clash
            // with the floor's 0x4, which lives in the separate mutable_bitField0_.
            case 45: {
              bitField0_ |= 0x00000004;
              cameraHeight_ = input.readFloat();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Both lists are frozen whether parsing succeeded or failed, so a partial Room3dModel also
        // exposes only unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          floor_ = java.util.Collections.unmodifiableList(floor_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          ceiling_ = java.util.Collections.unmodifiableList(ceiling_);
        }
        try {
          unknownFieldOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<Room3dModel> parser =
        new com.google.protobuf.AbstractParser<Room3dModel>() {
      public Room3dModel parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Room3dModel(input, extensionRegistry);
      }
    };

    private int bitField0_;
    private Actor3dModel actor3DModel_;
    public boolean hasActor3DModel() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Actor3dModel getActor3DModel() {
      return actor3DModel_;
    }

    /**
     * Plain bytes with no UTF-8 handling, unlike the String fields elsewhere in the file;
     * ByteString.EMPTY when absent.
     */
    private ByteString blur_;
    public boolean hasBlur() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getBlur() {
      return blur_;
    }

    private java.util.List<MathProtos.Vector3> floor_;
    public java.util.List<MathProtos.Vector3> getFloorList() {
      return floor_;
    }
    public java.util.List<? extends MathProtos.Vector3OrBuilder>
        getFloorOrBuilderList() {
      return floor_;
    }
    public int getFloorCount() {
      return floor_.size();
    }
    public MathProtos.Vector3 getFloor(int index) {
      return floor_.get(index);
    }
    public MathProtos.Vector3OrBuilder getFloorOrBuilder(
        int index) {
      return floor_.get(index);
    }

    private java.util.List<MathProtos.Vector3> ceiling_;
    public java.util.List<MathProtos.Vector3> getCeilingList() {
      return ceiling_;
    }
    public java.util.List<? extends MathProtos.Vector3OrBuilder>
        getCeilingOrBuilderList() {
      return ceiling_;
    }
    public int getCeilingCount() {
      return ceiling_.size();
    }
    public MathProtos.Vector3 getCeiling(int index) {
      return ceiling_.get(index);
    }
    public MathProtos.Vector3OrBuilder getCeilingOrBuilder(
        int index) {
      return ceiling_.get(index);
    }

    private float cameraHeight_;
    public boolean hasCameraHeight() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public float getCameraHeight() {
      return cameraHeight_;
    }

    /**
     * Lists start as the shared empty list and the blur as ByteString.EMPTY, so no getter returns
     * null.
     */
    private void initFields() {
      actor3DModel_ = Actor3dModel.getDefaultInstance();
      blur_ = ByteString.EMPTY;
      floor_ = java.util.Collections.emptyList();
      ceiling_ = java.util.Collections.emptyList();
      cameraHeight_ = 0F;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the model when present and then every floor and ceiling vector; the first failing one
     * sets the cached result to 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasActor3DModel()) {
        if (!getActor3DModel().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getFloorCount(); i++) {
        if (!getFloor(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getCeilingCount(); i++) {
        if (!getCeiling(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits the model, the blur, every floor vector, every ceiling vector and the height in field
     * order, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, actor3DModel_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, blur_);
      }
      for (int i = 0; i < floor_.size(); i++) {
        output.writeMessage(3, floor_.get(i));
      }
      for (int i = 0; i < ceiling_.size(); i++) {
        output.writeMessage(4, ceiling_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeFloat(5, cameraHeight_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Each floor or ceiling vector adds a tag byte, a length varint and its own size. Example: no
     * model, no blur, no vectors, only cameraHeight set gives 1 tag byte + 4 float bytes = 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size == -1) {
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, actor3DModel_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, blur_);
        }
        for (int i = 0; i < floor_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, floor_.get(i));
        }
        for (int i = 0; i < ceiling_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, ceiling_.get(i));
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(5, cameraHeight_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
      }
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Room3dModel parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Room3dModel parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Room3dModel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Room3dModel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Room3dModel parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Room3dModel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    public static Room3dModel parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static Room3dModel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Room3dModel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Room3dModel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Room3dModel prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Room3dModel, Builder>
        implements Room3dModelOrBuilder {
      // Construct using com.jaltevel.ff.protos.RoomProtos.Room3dModel.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all five fields and clears bits 0x1 through 0x10, including both list-ownership
       * bits.
       */
      public Builder clear() {
        super.clear();
        actor3DModel_ = Actor3dModel.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        blur_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        floor_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        ceiling_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        cameraHeight_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public Room3dModel getDefaultInstanceForType() {
        return Room3dModel.getDefaultInstance();
      }

      public Room3dModel build() {
        Room3dModel result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Maps builder bits to message bits: 0x1 and 0x2 stay, 0x10 becomes 0x4, and the ownership
       * bits 0x4 and 0x8 are dropped. Example: a builder with model, blur and height set (0x13)
       * gives a message bitField0_ of 0x7.
       */
      public Room3dModel buildPartial() {
        Room3dModel result = new Room3dModel(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.actor3DModel_ = actor3DModel_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.blur_ = blur_;
        // Freezes an owned floor list and gives up ownership so the built message and the builder
        // can share it; the ceiling list below follows the same rule.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          floor_ = java.util.Collections.unmodifiableList(floor_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.floor_ = floor_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          ceiling_ = java.util.Collections.unmodifiableList(ceiling_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.ceiling_ = ceiling_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.cameraHeight_ = cameraHeight_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges the model field by field, replaces blur and cameraHeight when other has them, and
       * appends other's floor and ceiling vectors after this builder's.
       */
      public Builder mergeFrom(Room3dModel other) {
        if (other == Room3dModel.getDefaultInstance()) return this;
        if (other.hasActor3DModel()) {
          mergeActor3DModel(other.getActor3DModel());
        }
        if (other.hasBlur()) {
          setBlur(other.getBlur());
        }
        if (!other.floor_.isEmpty()) {
          if (floor_.isEmpty()) {
            floor_ = other.floor_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureFloorIsMutable();
            floor_.addAll(other.floor_);
          }

        }
        if (!other.ceiling_.isEmpty()) {
          if (ceiling_.isEmpty()) {
            ceiling_ = other.ceiling_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureCeilingIsMutable();
            ceiling_.addAll(other.ceiling_);
          }

        }
        if (other.hasCameraHeight()) {
          setCameraHeight(other.getCameraHeight());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Recomputed on each call over the model, the floor vectors and the ceiling vectors.
       */
      public final boolean isInitialized() {
        if (hasActor3DModel()) {
          if (!getActor3DModel().isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getFloorCount(); i++) {
          if (!getFloor(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getCeilingCount(); i++) {
          if (!getCeiling(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Room3dModel parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Room3dModel) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Actor3dModel actor3DModel_ = Actor3dModel.getDefaultInstance();
      public boolean hasActor3DModel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Actor3dModel getActor3DModel() {
        return actor3DModel_;
      }
      public Builder setActor3DModel(Actor3dModel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        actor3DModel_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setActor3DModel(
          Actor3dModel.Builder builderForValue) {
        actor3DModel_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Deep-merges into an already present, non-default model; otherwise the given model is taken
       * as is.
       */
      public Builder mergeActor3DModel(Actor3dModel value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
          actor3DModel_ != Actor3dModel.getDefaultInstance()) {
          actor3DModel_ =
            Actor3dModel.newBuilder(actor3DModel_).mergeFrom(value).buildPartial();
        } else {
          actor3DModel_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearActor3DModel() {
        actor3DModel_ = Actor3dModel.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private ByteString blur_ = ByteString.EMPTY;
      public boolean hasBlur() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ByteString getBlur() {
        return blur_;
      }
      /**
       * Replaces the blur bytes; null is refused before the presence bit is set.
       */
      public Builder setBlur(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        blur_ = value;

        return this;
      }
      /**
       * Takes its reset value, ByteString.EMPTY, from the default instance.
       */
      public Builder clearBlur() {
        bitField0_ = (bitField0_ & ~0x00000002);
        blur_ = getDefaultInstance().getBlur();

        return this;
      }

      private java.util.List<MathProtos.Vector3> floor_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the floor list under ownership bit 0x4; every floor mutator calls it
       * before changing the list.
       */
      private void ensureFloorIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          floor_ = new java.util.ArrayList<MathProtos.Vector3>(floor_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Unmodifiable view, so all floor changes go through the builder methods that respect
       * ownership.
       */
      public java.util.List<MathProtos.Vector3> getFloorList() {
        return java.util.Collections.unmodifiableList(floor_);
      }
      public int getFloorCount() {
        return floor_.size();
      }
      public MathProtos.Vector3 getFloor(int index) {
        return floor_.get(index);
      }
      public Builder setFloor(
          int index, MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFloorIsMutable();
        floor_.set(index, value);

        return this;
      }
      public Builder setFloor(
          int index, MathProtos.Vector3.Builder builderForValue) {
        ensureFloorIsMutable();
        floor_.set(index, builderForValue.build());

        return this;
      }
      public Builder addFloor(MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFloorIsMutable();
        floor_.add(value);

        return this;
      }
      public Builder addFloor(
          int index, MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFloorIsMutable();
        floor_.add(index, value);

        return this;
      }
      public Builder addFloor(
          MathProtos.Vector3.Builder builderForValue) {
        ensureFloorIsMutable();
        floor_.add(builderForValue.build());

        return this;
      }
      public Builder addFloor(
          int index, MathProtos.Vector3.Builder builderForValue) {
        ensureFloorIsMutable();
        floor_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership, then appends every vector from values in iteration order through the
       * superclass helper.
       */
      public Builder addAllFloor(
          Iterable<? extends MathProtos.Vector3> values) {
        ensureFloorIsMutable();
        super.addAll(values, floor_);

        return this;
      }
      public Builder clearFloor() {
        floor_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeFloor(int index) {
        ensureFloorIsMutable();
        floor_.remove(index);

        return this;
      }

      private java.util.List<MathProtos.Vector3> ceiling_ =
        java.util.Collections.emptyList();
      /**
       * Same copy-on-write rule as the floor list, using ownership bit 0x8 for the ceiling.
       */
      private void ensureCeilingIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          ceiling_ = new java.util.ArrayList<MathProtos.Vector3>(ceiling_);
          bitField0_ |= 0x00000008;
         }
      }

      public java.util.List<MathProtos.Vector3> getCeilingList() {
        return java.util.Collections.unmodifiableList(ceiling_);
      }
      public int getCeilingCount() {
        return ceiling_.size();
      }
      public MathProtos.Vector3 getCeiling(int index) {
        return ceiling_.get(index);
      }
      public Builder setCeiling(
          int index, MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCeilingIsMutable();
        ceiling_.set(index, value);

        return this;
      }
      public Builder setCeiling(
          int index, MathProtos.Vector3.Builder builderForValue) {
        ensureCeilingIsMutable();
        ceiling_.set(index, builderForValue.build());

        return this;
      }
      public Builder addCeiling(MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCeilingIsMutable();
        ceiling_.add(value);

        return this;
      }
      public Builder addCeiling(
          int index, MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCeilingIsMutable();
        ceiling_.add(index, value);

        return this;
      }
      public Builder addCeiling(
          MathProtos.Vector3.Builder builderForValue) {
        ensureCeilingIsMutable();
        ceiling_.add(builderForValue.build());

        return this;
      }
      public Builder addCeiling(
          int index, MathProtos.Vector3.Builder builderForValue) {
        ensureCeilingIsMutable();
        ceiling_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllCeiling(
          Iterable<? extends MathProtos.Vector3> values) {
        ensureCeilingIsMutable();
        super.addAll(values, ceiling_);

        return this;
      }
      public Builder clearCeiling() {
        ceiling_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);

        return this;
      }
      public Builder removeCeiling(int index) {
        ensureCeilingIsMutable();
        ceiling_.remove(index);

        return this;
      }

      /**
       * Builder presence bit 0x10; buildPartial turns it into message bit 0x4.
       */
      private float cameraHeight_ ;
      public boolean hasCameraHeight() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public float getCameraHeight() {
        return cameraHeight_;
      }
      public Builder setCameraHeight(float value) {
        bitField0_ |= 0x00000010;
        cameraHeight_ = value;

        return this;
      }
      public Builder clearCameraHeight() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cameraHeight_ = 0F;

        return this;
      }
    }

    static {
      // Shared empty Room3dModel: no model, empty blur, no vectors, height 0.
      defaultInstance = new Room3dModel(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of a mesh: id, timestamp, flat vertex floats, face indices, their layout enums,
   * collision boxes and three texture byte blobs.
   */
  public interface Actor3dModelOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();
    String getId();
    ByteString
        getIdBytes();

    boolean hasLastModifiedTimestamp();
    long getLastModifiedTimestamp();

    java.util.List<Float> getVerticesList();
    int getVerticesCount();
    float getVertices(int index);

    java.util.List<Integer> getFaceIndicesList();
    int getFaceIndicesCount();
    int getFaceIndices(int index);

    boolean hasVertexType();
    Actor3dModel.VertexType getVertexType();

    boolean hasFaceType();
    Actor3dModel.FaceType getFaceType();

    java.util.List<Aabb>
        getCollisionAabbsList();
    Aabb getCollisionAabbs(int index);
    int getCollisionAabbsCount();

    boolean hasDiffuse();
    ByteString getDiffuse();

    boolean hasSpecular();
    ByteString getSpecular();

    boolean hasNormal();
    ByteString getNormal();
  }
  /**
   * Mesh record. Message presence bits are 0x1 id, 0x2 lastModifiedTimestamp, 0x4 vertexType, 0x8
   * faceType, 0x10 diffuse, 0x20 specular, 0x40 normal. The three lists (vertices, faceIndices,
   * collisionAabbs) have none and are tracked by emptiness.
   */
  public static final class Actor3dModel extends
      com.google.protobuf.GeneratedMessageLite
      implements Actor3dModelOrBuilder {
    // Use Actor3dModel.newBuilder() to construct.
    private Actor3dModel(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Actor3dModel(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final Actor3dModel defaultInstance;
    public static Actor3dModel getDefaultInstance() {
      return defaultInstance;
    }

    public Actor3dModel getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Actor3dModel(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Allocation bits for this parse: 0x4 vertices, 0x8 faceIndices, 0x40 collisionAabbs. They
      // follow the builder's layout and are unrelated to the message's presence bits with the same
      // values.
      int mutable_bitField0_ = 0;
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream unknownFieldOutput = CodedOutputStream.newInstance(
              output);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              lastModifiedTimestamp_ = input.readInt64();
              break;
            }
            // Tag 26 is field 3 in packed form: a length varint, then floats with no tags.
            // pushLimit stops reads at that length, the loop consumes four bytes per float until
            // none remain, and popLimit restores the outer limit. Example: length 12 adds three
            // floats. A zero length allocates nothing.
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                vertices_ = new java.util.ArrayList<Float>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                vertices_.add(input.readFloat());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 29 is field 3 unpacked, one fixed float (3 << 3 | 5). Both forms are accepted
            // and append to the same list in arrival order.
            case 29: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                vertices_ = new java.util.ArrayList<Float>();
                mutable_bitField0_ |= 0x00000004;
              }
              vertices_.add(input.readFloat());
              break;
            }
            // Tag 32 is field 4 unpacked, one varint int32 per occurrence.
            case 32: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                faceIndices_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000008;
              }
              faceIndices_.add(input.readInt32());
              break;
            }
            // Tag 34 is field 4 packed. Varints vary in length, so the loop runs until the limit's
            // bytes are used up rather than for a counted number of items.
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                faceIndices_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                faceIndices_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 40 is field 5. An unknown VertexType number goes to the unknown fields, leaving
            // POSITION and no presence bit.
            case 40: {
              int rawValue = input.readEnum();
              VertexType value = VertexType.valueOf(rawValue);
              if (value == null) {
                unknownFieldOutput.writeRawVarint32(tag);
                unknownFieldOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000004;
                vertexType_ = value;
              }
              break;
            }
            // Tag 48 is field 6 with the same handling for unknown FaceType numbers, leaving
            // TRIANGLES in place.
            case 48: {
              int rawValue = input.readEnum();
              FaceType value = FaceType.valueOf(rawValue);
              if (value == null) {
                unknownFieldOutput.writeRawVarint32(tag);
                unknownFieldOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000008;
                faceType_ = value;
              }
              break;
            }
            // Tag 58 is field 7, one collision box per occurrence, read with Aabb.parser and
            // appended in order.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                collisionAabbs_ = new java.util.ArrayList<Aabb>();
                mutable_bitField0_ |= 0x00000040;
              }
              collisionAabbs_.add(input.readMessage(Aabb.parser, extensionRegistry));
              break;
            }
            // Tags 66, 74 and 82 are fields 8, 9 and 10; the texture blobs are kept as raw bytes,
            // and a repeat replaces the earlier value.
            case 66: {
              bitField0_ |= 0x00000010;
              diffuse_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000020;
              specular_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000040;
              normal_ = input.readBytes();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // All three lists are frozen on every exit path, so a partial model cannot be changed
        // through its getters.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          vertices_ = java.util.Collections.unmodifiableList(vertices_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          faceIndices_ = java.util.Collections.unmodifiableList(faceIndices_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          collisionAabbs_ = java.util.Collections.unmodifiableList(collisionAabbs_);
        }
        try {
          unknownFieldOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<Actor3dModel> parser =
        new com.google.protobuf.AbstractParser<Actor3dModel>() {
      public Actor3dModel parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Actor3dModel(input, extensionRegistry);
      }
    };

    /**
     * Per-vertex layout, sent as numbers 0 to 2; valueOf returns null for anything else, which the
     * parser routes to unknown fields.
     */
    public enum VertexType
        implements com.google.protobuf.Internal.EnumLite {
      POSITION(0, 0),
      POSITION_UV(1, 1),
      POSITION_UV_NORMAL(2, 2),
      ;

      public static com.google.protobuf.Internal.EnumLiteMap<VertexType> internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<VertexType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VertexType>() {
              public VertexType findValueByNumber(int number) {
                return VertexType.valueOf(number);
              }
            };

      public final int getNumber() { return value; }

      public static VertexType valueOf(int value) {
        switch (value) {
          case 0: return POSITION;
          case 1: return POSITION_UV;
          case 2: return POSITION_UV_NORMAL;
          default: return null;
        }
      }

      private final int value;

      private VertexType(int index, int value) {
        this.value = value;
      }

    }

    /**
     * How face indices are grouped into primitives, sent as numbers 0 to 4; any other number maps
     * to null in valueOf.
     */
    public enum FaceType
        implements com.google.protobuf.Internal.EnumLite {
      TRIANGLES(0, 0),
      TRIANGLE_STRIP(1, 1),
      LINES(2, 2),
      LINE_STRIP(3, 3),
      LINE_LOOP(4, 4),
      ;

      public static com.google.protobuf.Internal.EnumLiteMap<FaceType> internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<FaceType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<FaceType>() {
              public FaceType findValueByNumber(int number) {
                return FaceType.valueOf(number);
              }
            };

      public final int getNumber() { return value; }

      public static FaceType valueOf(int value) {
        switch (value) {
          case 0: return TRIANGLES;
          case 1: return TRIANGLE_STRIP;
          case 2: return LINES;
          case 3: return LINE_STRIP;
          case 4: return LINE_LOOP;
          default: return null;
        }
      }

      private final int value;

      private FaceType(int index, int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private long lastModifiedTimestamp_;
    public boolean hasLastModifiedTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getLastModifiedTimestamp() {
      return lastModifiedTimestamp_;
    }

    /**
     * Boxed Float values. getVertices unboxes each one, and the list is immutable once the message
     * exists.
     */
    private java.util.List<Float> vertices_;
    public java.util.List<Float>
        getVerticesList() {
      return vertices_;
    }
    public int getVerticesCount() {
      return vertices_.size();
    }
    public float getVertices(int index) {
      return vertices_.get(index);
    }

    private java.util.List<Integer> faceIndices_;
    public java.util.List<Integer>
        getFaceIndicesList() {
      return faceIndices_;
    }
    public int getFaceIndicesCount() {
      return faceIndices_.size();
    }
    /**
     * Unboxes the stored Integer; the index must be between 0 and getFaceIndicesCount() - 1.
     */
    public int getFaceIndices(int index) {
      return faceIndices_.get(index);
    }

    private VertexType vertexType_;
    public boolean hasVertexType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public VertexType getVertexType() {
      return vertexType_;
    }

    private FaceType faceType_;
    public boolean hasFaceType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public FaceType getFaceType() {
      return faceType_;
    }

    private java.util.List<Aabb> collisionAabbs_;
    public java.util.List<Aabb> getCollisionAabbsList() {
      return collisionAabbs_;
    }
    public java.util.List<? extends AabbOrBuilder>
        getCollisionAabbsOrBuilderList() {
      return collisionAabbs_;
    }
    public int getCollisionAabbsCount() {
      return collisionAabbs_.size();
    }
    public Aabb getCollisionAabbs(int index) {
      return collisionAabbs_.get(index);
    }
    public AabbOrBuilder getCollisionAabbsOrBuilder(
        int index) {
      return collisionAabbs_.get(index);
    }

    private ByteString diffuse_;
    public boolean hasDiffuse() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ByteString getDiffuse() {
      return diffuse_;
    }

    private ByteString specular_;
    public boolean hasSpecular() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public ByteString getSpecular() {
      return specular_;
    }

    private ByteString normal_;
    public boolean hasNormal() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public ByteString getNormal() {
      return normal_;
    }

    private void initFields() {
      id_ = "";
      lastModifiedTimestamp_ = 0L;
      vertices_ = java.util.Collections.emptyList();
      faceIndices_ = java.util.Collections.emptyList();
      vertexType_ = VertexType.POSITION;
      faceType_ = FaceType.TRIANGLES;
      collisionAabbs_ = java.util.Collections.emptyList();
      diffuse_ = ByteString.EMPTY;
      specular_ = ByteString.EMPTY;
      normal_ = ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getCollisionAabbsCount(); i++) {
        if (!getCollisionAabbs(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Needed here: the packed length prefixes below read verticesMemoizedSerializedSize and
      // faceIndicesMemoizedSerializedSize, which only getSerializedSize fills in. Skipping it
      // would write -1 as the length.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, lastModifiedTimestamp_);
      }
      // Packed output: tag 26, the byte length, then the bare floats. Example: three vertices give
      // 26, 12 and then 12 float bytes. An empty list writes nothing, not even the tag.
      if (getVerticesList().size() > 0) {
        output.writeRawVarint32(26);
        output.writeRawVarint32(verticesMemoizedSerializedSize);
      }
      for (int i = 0; i < vertices_.size(); i++) {
        output.writeFloatNoTag(vertices_.get(i));
      }
      // Same packed layout for the indices under tag 34, each followed by a varint with no tag.
      if (getFaceIndicesList().size() > 0) {
        output.writeRawVarint32(34);
        output.writeRawVarint32(faceIndicesMemoizedSerializedSize);
      }
      for (int i = 0; i < faceIndices_.size(); i++) {
        // Negative indices are sign-extended to ten varint bytes, and getSerializedSize counts
        // them the same way, so the length prefix stays correct.
        output.writeInt32NoTag(faceIndices_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(5, vertexType_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(6, faceType_.getNumber());
      }
      for (int i = 0; i < collisionAabbs_.size(); i++) {
        output.writeMessage(7, collisionAabbs_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(8, diffuse_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(9, specular_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(10, normal_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Payload lengths of the two packed lists, kept by getSerializedSize for writeTo; -1 until the
     * first size computation.
     */
    private int verticesMemoizedSerializedSize = -1;
    private int faceIndicesMemoizedSerializedSize = -1;
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size == -1) {
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, lastModifiedTimestamp_);
        }
        {
          int dataSize = 0;
          // Each float takes exactly four bytes, so the payload is 4 times the count. Example: 3
          // vertices give 12 bytes, plus 1 tag byte and 1 length byte, 14 in all.
          dataSize = 4 * getVerticesList().size();
          size += dataSize;
          if (!getVerticesList().isEmpty()) {
            // Tag 26 fits in one varint byte, hence the fixed 1.
            size += 1;
            size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
          }
          verticesMemoizedSerializedSize = dataSize;
        }
        {
          int dataSize = 0;
          // Adds the varint width of each index. Example: [0, 1, 300] gives 1 + 1 + 2 = 4 payload
          // bytes, plus 1 tag byte and 1 length byte, 6 in all.
          for (int i = 0; i < faceIndices_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(faceIndices_.get(i));
          }
          size += dataSize;
          if (!getFaceIndicesList().isEmpty()) {
            size += 1;
            size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
          }
          // Stored even when the list is empty (0); writeTo reads it only for a non-empty list.
          faceIndicesMemoizedSerializedSize = dataSize;
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(5, vertexType_.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(6, faceType_.getNumber());
        }
        for (int i = 0; i < collisionAabbs_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(7, collisionAabbs_.get(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(8, diffuse_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(9, specular_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(10, normal_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
      }
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Actor3dModel parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Actor3dModel parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Actor3dModel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Actor3dModel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Actor3dModel parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Actor3dModel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    public static Actor3dModel parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static Actor3dModel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Actor3dModel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Actor3dModel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Actor3dModel prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Actor3dModel, Builder>
        implements Actor3dModelOrBuilder {
      // Construct using com.jaltevel.ff.protos.RoomProtos.Actor3dModel.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all ten fields and clears bits 0x1 through 0x200, including the three
       * list-ownership bits.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        lastModifiedTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        vertices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        faceIndices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        vertexType_ = VertexType.POSITION;
        bitField0_ = (bitField0_ & ~0x00000010);
        faceType_ = FaceType.TRIANGLES;
        bitField0_ = (bitField0_ & ~0x00000020);
        collisionAabbs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        diffuse_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        specular_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000100);
        normal_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public Actor3dModel getDefaultInstanceForType() {
        return Actor3dModel.getDefaultInstance();
      }

      public Actor3dModel build() {
        Actor3dModel result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Maps builder bits to message bits: 0x1 and 0x2 stay, 0x10 becomes 0x4, 0x20 becomes 0x8,
       * 0x80 becomes 0x10, 0x100 becomes 0x20, 0x200 becomes 0x40. Ownership bits 0x4, 0x8 and
       * 0x40 are dropped after freezing. Example: builder 0x281 (id, diffuse, normal) gives 0x51.
       */
      public Actor3dModel buildPartial() {
        Actor3dModel result = new Actor3dModel(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lastModifiedTimestamp_ = lastModifiedTimestamp_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          vertices_ = java.util.Collections.unmodifiableList(vertices_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.vertices_ = vertices_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          faceIndices_ = java.util.Collections.unmodifiableList(faceIndices_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.faceIndices_ = faceIndices_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.vertexType_ = vertexType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.faceType_ = faceType_;
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          collisionAabbs_ = java.util.Collections.unmodifiableList(collisionAabbs_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.collisionAabbs_ = collisionAabbs_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000010;
        }
        result.diffuse_ = diffuse_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000020;
        }
        result.specular_ = specular_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000040;
        }
        result.normal_ = normal_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Replaces id, timestamp, both enums and the three texture blobs when other has them, and
       * appends other's vertices, indices and collision boxes after this builder's.
       */
      public Builder mergeFrom(Actor3dModel other) {
        if (other == Actor3dModel.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id_ = other.id_;

        }
        if (other.hasLastModifiedTimestamp()) {
          setLastModifiedTimestamp(other.getLastModifiedTimestamp());
        }
        // Example: builder vertices [1, 2, 3] merged with other [4, 5, 6] give six floats. An
        // empty builder list adopts other's list without copying it.
        if (!other.vertices_.isEmpty()) {
          if (vertices_.isEmpty()) {
            vertices_ = other.vertices_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureVerticesIsMutable();
            vertices_.addAll(other.vertices_);
          }

        }
        if (!other.faceIndices_.isEmpty()) {
          if (faceIndices_.isEmpty()) {
            faceIndices_ = other.faceIndices_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureFaceIndicesIsMutable();
            faceIndices_.addAll(other.faceIndices_);
          }

        }
        if (other.hasVertexType()) {
          setVertexType(other.getVertexType());
        }
        if (other.hasFaceType()) {
          setFaceType(other.getFaceType());
        }
        if (!other.collisionAabbs_.isEmpty()) {
          if (collisionAabbs_.isEmpty()) {
            collisionAabbs_ = other.collisionAabbs_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureCollisionAabbsIsMutable();
            collisionAabbs_.addAll(other.collisionAabbs_);
          }

        }
        if (other.hasDiffuse()) {
          setDiffuse(other.getDiffuse());
        }
        if (other.hasSpecular()) {
          setSpecular(other.getSpecular());
        }
        if (other.hasNormal()) {
          setNormal(other.getNormal());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Only the collision boxes are checked; the other fields are plain values and cannot be
       * uninitialized.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getCollisionAabbsCount(); i++) {
          if (!getCollisionAabbs(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Actor3dModel parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Actor3dModel) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            id_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();

        return this;
      }
      public Builder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }

      private long lastModifiedTimestamp_ ;
      public boolean hasLastModifiedTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp_;
      }
      public Builder setLastModifiedTimestamp(long value) {
        bitField0_ |= 0x00000002;
        lastModifiedTimestamp_ = value;

        return this;
      }
      public Builder clearLastModifiedTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lastModifiedTimestamp_ = 0L;

        return this;
      }

      /**
       * Starts as the shared empty list; ownership bit 0x4 says whether it may be edited in place.
       */
      private java.util.List<Float> vertices_ = java.util.Collections.emptyList();
      private void ensureVerticesIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          vertices_ = new java.util.ArrayList<Float>(vertices_);
          bitField0_ |= 0x00000004;
         }
      }
      public java.util.List<Float>
          getVerticesList() {
        return java.util.Collections.unmodifiableList(vertices_);
      }
      public int getVerticesCount() {
        return vertices_.size();
      }
      public float getVertices(int index) {
        return vertices_.get(index);
      }
      /**
       * Autoboxes the float and replaces an existing element; the index must already exist.
       */
      public Builder setVertices(
          int index, float value) {
        ensureVerticesIsMutable();
        vertices_.set(index, value);

        return this;
      }
      public Builder addVertices(float value) {
        ensureVerticesIsMutable();
        vertices_.add(value);

        return this;
      }
      /**
       * Takes ownership and appends every Float from values in order.
       */
      public Builder addAllVertices(
          Iterable<? extends Float> values) {
        ensureVerticesIsMutable();
        super.addAll(values, vertices_);

        return this;
      }
      /**
       * Drops the list instead of clearing it in place, since it may be shared with a built model.
       */
      public Builder clearVertices() {
        vertices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }

      private java.util.List<Integer> faceIndices_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for indices under ownership bit 0x8, called by every index mutator.
       */
      private void ensureFaceIndicesIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          faceIndices_ = new java.util.ArrayList<Integer>(faceIndices_);
          bitField0_ |= 0x00000008;
         }
      }
      public java.util.List<Integer>
          getFaceIndicesList() {
        return java.util.Collections.unmodifiableList(faceIndices_);
      }
      public int getFaceIndicesCount() {
        return faceIndices_.size();
      }
      public int getFaceIndices(int index) {
        return faceIndices_.get(index);
      }
      public Builder setFaceIndices(
          int index, int value) {
        ensureFaceIndicesIsMutable();
        faceIndices_.set(index, value);

        return this;
      }
      public Builder addFaceIndices(int value) {
        ensureFaceIndicesIsMutable();
        faceIndices_.add(value);

        return this;
      }
      public Builder addAllFaceIndices(
          Iterable<? extends Integer> values) {
        ensureFaceIndicesIsMutable();
        super.addAll(values, faceIndices_);

        return this;
      }
      public Builder clearFaceIndices() {
        faceIndices_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);

        return this;
      }

      private VertexType vertexType_ = VertexType.POSITION;
      public boolean hasVertexType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public VertexType getVertexType() {
        return vertexType_;
      }
      /**
       * Null is refused because writeTo needs the constant's number; presence bit 0x10 maps to
       * message bit 0x4.
       */
      public Builder setVertexType(VertexType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        vertexType_ = value;

        return this;
      }
      public Builder clearVertexType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        vertexType_ = VertexType.POSITION;

        return this;
      }

      private FaceType faceType_ = FaceType.TRIANGLES;
      public boolean hasFaceType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public FaceType getFaceType() {
        return faceType_;
      }
      /**
       * Same contract for the face type, using builder bit 0x20, which becomes message bit 0x8.
       */
      public Builder setFaceType(FaceType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        faceType_ = value;

        return this;
      }
      public Builder clearFaceType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        faceType_ = FaceType.TRIANGLES;

        return this;
      }

      private java.util.List<Aabb> collisionAabbs_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for collision boxes under ownership bit 0x40.
       */
      private void ensureCollisionAabbsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          collisionAabbs_ = new java.util.ArrayList<Aabb>(collisionAabbs_);
          bitField0_ |= 0x00000040;
         }
      }

      public java.util.List<Aabb> getCollisionAabbsList() {
        return java.util.Collections.unmodifiableList(collisionAabbs_);
      }
      public int getCollisionAabbsCount() {
        return collisionAabbs_.size();
      }
      public Aabb getCollisionAabbs(int index) {
        return collisionAabbs_.get(index);
      }
      public Builder setCollisionAabbs(
          int index, Aabb value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCollisionAabbsIsMutable();
        collisionAabbs_.set(index, value);

        return this;
      }
      public Builder setCollisionAabbs(
          int index, Aabb.Builder builderForValue) {
        ensureCollisionAabbsIsMutable();
        // build() on the given builder may throw if that Aabb fails its own check; the list is
        // already owned by then but left unchanged.
        collisionAabbs_.set(index, builderForValue.build());

        return this;
      }
      public Builder addCollisionAabbs(Aabb value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCollisionAabbsIsMutable();
        collisionAabbs_.add(value);

        return this;
      }
      public Builder addCollisionAabbs(
          int index, Aabb value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCollisionAabbsIsMutable();
        collisionAabbs_.add(index, value);

        return this;
      }
      public Builder addCollisionAabbs(
          Aabb.Builder builderForValue) {
        ensureCollisionAabbsIsMutable();
        collisionAabbs_.add(builderForValue.build());

        return this;
      }
      public Builder addCollisionAabbs(
          int index, Aabb.Builder builderForValue) {
        ensureCollisionAabbsIsMutable();
        collisionAabbs_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllCollisionAabbs(
          Iterable<? extends Aabb> values) {
        ensureCollisionAabbsIsMutable();
        super.addAll(values, collisionAabbs_);

        return this;
      }
      public Builder clearCollisionAabbs() {
        collisionAabbs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);

        return this;
      }
      public Builder removeCollisionAabbs(int index) {
        ensureCollisionAabbsIsMutable();
        collisionAabbs_.remove(index);

        return this;
      }

      private ByteString diffuse_ = ByteString.EMPTY;
      public boolean hasDiffuse() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public ByteString getDiffuse() {
        return diffuse_;
      }
      /**
       * Replaces the diffuse bytes and sets bit 0x80; the specular and normal setters below use
       * 0x100 and 0x200.
       */
      public Builder setDiffuse(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        diffuse_ = value;

        return this;
      }
      /**
       * Reset comes from the default instance, ByteString.EMPTY, and the cleared bit keeps field 8
       * out of the output.
       */
      public Builder clearDiffuse() {
        bitField0_ = (bitField0_ & ~0x00000080);
        diffuse_ = getDefaultInstance().getDiffuse();

        return this;
      }

      private ByteString specular_ = ByteString.EMPTY;
      public boolean hasSpecular() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public ByteString getSpecular() {
        return specular_;
      }
      public Builder setSpecular(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        specular_ = value;

        return this;
      }
      public Builder clearSpecular() {
        bitField0_ = (bitField0_ & ~0x00000100);
        specular_ = getDefaultInstance().getSpecular();

        return this;
      }

      private ByteString normal_ = ByteString.EMPTY;
      public boolean hasNormal() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public ByteString getNormal() {
        return normal_;
      }
      public Builder setNormal(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        normal_ = value;

        return this;
      }
      public Builder clearNormal() {
        bitField0_ = (bitField0_ & ~0x00000200);
        normal_ = getDefaultInstance().getNormal();

        return this;
      }
    }

    static {
      // Shared empty mesh: POSITION layout, TRIANGLES faces, no lists, empty blobs.
      defaultInstance = new Actor3dModel(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of a box given by two corner vectors, each with its own presence flag.
   */
  public interface AabbOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMin();
    MathProtos.Vector3 getMin();

    boolean hasMax();
    MathProtos.Vector3 getMax();
  }
  /**
   * Collision box with min and max corners under bits 0x1 and 0x2, the same in message and
   * builder. The two corners are stored as given and not compared with each other.
   */
  public static final class Aabb extends
      com.google.protobuf.GeneratedMessageLite
      implements AabbOrBuilder {
    // Use Aabb.newBuilder() to construct.
    private Aabb(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Aabb(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final Aabb defaultInstance;
    public static Aabb getDefaultInstance() {
      return defaultInstance;
    }

    public Aabb getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Aabb(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream unknownFieldOutput = CodedOutputStream.newInstance(
              output);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, the min corner; a repeat merges into the earlier value.
            case 10: {
              MathProtos.Vector3.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = min_.toBuilder();
              }
              min_ = input.readMessage(MathProtos.Vector3.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(min_);
                min_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, the max corner, with the same merge rule.
            case 18: {
              MathProtos.Vector3.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = max_.toBuilder();
              }
              max_ = input.readMessage(MathProtos.Vector3.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(max_);
                max_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<Aabb> parser =
        new com.google.protobuf.AbstractParser<Aabb>() {
      public Aabb parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Aabb(input, extensionRegistry);
      }
    };

    private int bitField0_;
    private MathProtos.Vector3 min_;
    public boolean hasMin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public MathProtos.Vector3 getMin() {
      return min_;
    }

    private MathProtos.Vector3 max_;
    public boolean hasMax() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public MathProtos.Vector3 getMax() {
      return max_;
    }

    private void initFields() {
      min_ = MathProtos.Vector3.getDefaultInstance();
      max_ = MathProtos.Vector3.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Initialized when each present corner is; the answer is cached because the box never changes.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasMin()) {
        if (!getMin().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasMax()) {
        if (!getMax().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes min as field 1 and max as field 2, then unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, min_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, max_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size == -1) {
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, min_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, max_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
      }
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Aabb parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Aabb parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Aabb parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static Aabb parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static Aabb parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Aabb parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    public static Aabb parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static Aabb parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Aabb parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static Aabb parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Aabb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Aabb, Builder>
        implements AabbOrBuilder {
      // Construct using com.jaltevel.ff.protos.RoomProtos.Aabb.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        min_ = MathProtos.Vector3.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        max_ = MathProtos.Vector3.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public Aabb getDefaultInstanceForType() {
        return Aabb.getDefaultInstance();
      }

      public Aabb build() {
        Aabb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both corners and their bits unchanged, since the bit layouts match.
       */
      public Aabb buildPartial() {
        Aabb result = new Aabb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.min_ = min_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.max_ = max_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges each corner that other has into this builder's corner instead of replacing it.
       */
      public Builder mergeFrom(Aabb other) {
        if (other == Aabb.getDefaultInstance()) return this;
        if (other.hasMin()) {
          mergeMin(other.getMin());
        }
        if (other.hasMax()) {
          mergeMax(other.getMax());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (hasMin()) {
          if (!getMin().isInitialized()) {

            return false;
          }
        }
        if (hasMax()) {
          if (!getMax().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Aabb parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Aabb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private MathProtos.Vector3 min_ = MathProtos.Vector3.getDefaultInstance();
      public boolean hasMin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public MathProtos.Vector3 getMin() {
        return min_;
      }
      public Builder setMin(MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        min_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMin(
          MathProtos.Vector3.Builder builderForValue) {
        min_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * When a non-default min is already present, fields set in value overwrite and the rest are
       * kept; otherwise value is taken whole. The corner is then marked present.
       */
      public Builder mergeMin(MathProtos.Vector3 value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
          min_ != MathProtos.Vector3.getDefaultInstance()) {
          min_ =
            MathProtos.Vector3.newBuilder(min_).mergeFrom(value).buildPartial();
        } else {
          min_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearMin() {
        min_ = MathProtos.Vector3.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private MathProtos.Vector3 max_ = MathProtos.Vector3.getDefaultInstance();
      public boolean hasMax() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public MathProtos.Vector3 getMax() {
        return max_;
      }
      public Builder setMax(MathProtos.Vector3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        max_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setMax(
          MathProtos.Vector3.Builder builderForValue) {
        max_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule for the max corner under bit 0x2.
       */
      public Builder mergeMax(MathProtos.Vector3 value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
          max_ != MathProtos.Vector3.getDefaultInstance()) {
          max_ =
            MathProtos.Vector3.newBuilder(max_).mergeFrom(value).buildPartial();
        } else {
          max_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearMax() {
        max_ = MathProtos.Vector3.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    }

    static {
      defaultInstance = new Aabb(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view pairing a room id string with one Actor.
   */
  public interface PlacementSuggestionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRoomId();
    String getRoomId();
    ByteString
        getRoomIdBytes();

    boolean hasActor();
    Actor getActor();
  }
  /**
   * Suggested placement: a room id (bit 0x1) and one Actor (bit 0x2), with the same bits in the
   * message and the builder.
   */
  public static final class PlacementSuggestion extends
      com.google.protobuf.GeneratedMessageLite
      implements PlacementSuggestionOrBuilder {
    // Use PlacementSuggestion.newBuilder() to construct.
    private PlacementSuggestion(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PlacementSuggestion(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final PlacementSuggestion defaultInstance;
    public static PlacementSuggestion getDefaultInstance() {
      return defaultInstance;
    }

    public PlacementSuggestion getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private PlacementSuggestion(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream unknownFieldOutput = CodedOutputStream.newInstance(
              output);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, the room id, kept as bytes until getRoomId decodes it.
            case 10: {
              bitField0_ |= 0x00000001;
              roomId_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2, read with Actor.parser; a repeated actor is merged into the
            // earlier one, so its location and rotation merge deeper as well.
            case 18: {
              Actor.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = actor_.toBuilder();
              }
              actor_ = input.readMessage(Actor.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(actor_);
                actor_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = output.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<PlacementSuggestion> parser =
        new com.google.protobuf.AbstractParser<PlacementSuggestion>() {
      public PlacementSuggestion parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PlacementSuggestion(input, extensionRegistry);
      }
    };

    private int bitField0_;
    private Object roomId_;
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getRoomId() {
      Object ref = roomId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          roomId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getRoomIdBytes() {
      Object ref = roomId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        roomId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults to the Actor default instance, so getActor never returns null.
     */
    private Actor actor_;
    public boolean hasActor() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public Actor getActor() {
      return actor_;
    }

    private void initFields() {
      roomId_ = "";
      actor_ = Actor.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Depends only on the actor when present; the room id cannot be uninitialized.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasActor()) {
        if (!getActor().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the room id, then the actor, then unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getRoomIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, actor_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: only roomId "r1" set and no unknown bytes gives 1 tag byte + 1 length byte + 2 data
     * bytes = 4.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size == -1) {
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getRoomIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, actor_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
      }
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static PlacementSuggestion parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static PlacementSuggestion parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static PlacementSuggestion parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static PlacementSuggestion parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static PlacementSuggestion parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static PlacementSuggestion parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    public static PlacementSuggestion parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static PlacementSuggestion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PlacementSuggestion parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static PlacementSuggestion parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PlacementSuggestion prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PlacementSuggestion, Builder>
        implements PlacementSuggestionOrBuilder {
      // Construct using com.jaltevel.ff.protos.RoomProtos.PlacementSuggestion.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        roomId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        actor_ = Actor.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public PlacementSuggestion getDefaultInstanceForType() {
        return PlacementSuggestion.getDefaultInstance();
      }

      public PlacementSuggestion build() {
        PlacementSuggestion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies roomId and actor with their bits unchanged.
       */
      public PlacementSuggestion buildPartial() {
        PlacementSuggestion result = new PlacementSuggestion(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.actor_ = actor_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Replaces the room id when other has one and merges other's actor into this builder's
       * actor.
       */
      public Builder mergeFrom(PlacementSuggestion other) {
        if (other == PlacementSuggestion.getDefaultInstance()) return this;
        if (other.hasRoomId()) {
          bitField0_ |= 0x00000001;
          roomId_ = other.roomId_;

        }
        if (other.hasActor()) {
          mergeActor(other.getActor());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (hasActor()) {
          if (!getActor().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PlacementSuggestion parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PlacementSuggestion) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object roomId_ = "";
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getRoomId() {
        Object ref = roomId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            roomId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          roomId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected before the presence bit changes; the String is stored and encoded only
       * when bytes are needed.
       */
      public Builder setRoomId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        roomId_ = value;

        return this;
      }
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        roomId_ = getDefaultInstance().getRoomId();

        return this;
      }
      public Builder setRoomIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        roomId_ = value;

        return this;
      }

      private Actor actor_ = Actor.getDefaultInstance();
      public boolean hasActor() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Actor getActor() {
        return actor_;
      }
      public Builder setActor(Actor value) {
        if (value == null) {
          throw new NullPointerException();
        }
        actor_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setActor(
          Actor.Builder builderForValue) {
        actor_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Deep-merges through Actor.Builder.mergeFrom when a non-default actor is present, so the id
       * is replaced while location and rotation merge; otherwise the given actor is stored.
       */
      public Builder mergeActor(Actor value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
          actor_ != Actor.getDefaultInstance()) {
          actor_ =
            Actor.newBuilder(actor_).mergeFrom(value).buildPartial();
        } else {
          actor_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearActor() {
        actor_ = Actor.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    }

    static {
      // Shared empty suggestion: empty room id and the default Actor.
      defaultInstance = new PlacementSuggestion(true);
      defaultInstance.initFields();
    }
  }

}
