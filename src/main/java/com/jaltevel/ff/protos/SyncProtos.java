/*
 * Defines three immutable protocol buffer messages, each with its own builder. SyncResolution
 * carries three repeated string lists in fields 1 to 3. SyncSnapshot pairs a repeated string field
 * 1 with a repeated int64 field 2, and IdList holds a single repeated string field 1. Each static
 * parser runs a private stream constructor that reads tags in a loop, fills fresh lists, keeps
 * unrecognised fields as raw bytes and freezes everything in a finally block. writeTo writes a
 * message back, using the byte count that getSerializedSize caches. Builders gather values in
 * copy-on-write lists tracked by a bit mask, and buildPartial clears those bits once it hands the
 * lists to a new message.
 */
package com.jaltevel.ff.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Raw types show up in the unparameterised GeneratedMessageLite superclass and in the constructors
 * taking a plain GeneratedMessageLite.Builder, so the matching compiler warnings are silenced for
 * the whole holder class.
 */
@SuppressWarnings({"unchecked", "deprecation","rawtypes"})
public final class SyncProtos {
  // Nothing here is meant to be instantiated; the class only groups the nested message types and
  // their read-only interfaces.
  private SyncProtos() {}
  // None of the messages below declares extensions, so there is nothing to add to the registry;
  // the method exists so callers can pass a registry through the same path they use for other
  // message sets.
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  // Once parsed or built, an instance never changes: each list field holds either the shared empty
  // list or an unmodifiable view. That is what lets the serialized size and the initialization
  // flag be cached per instance.
  public static final class SyncResolution extends
      GeneratedMessageLite implements
      SyncResolutionOrBuilder {
    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this object.
     * AbstractParser supplies the byte-array, ByteString, stream and length-prefixed entry points
     * and ends up in parsePartialFrom, which constructs the message straight from the coded
     * stream.
     */
    public static Parser<SyncResolution> parser =
        new AbstractParser<SyncResolution>() {
      @Override
      public SyncResolution parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SyncResolution(input, extensionRegistry);
      }
    };

    /**
     * This is the instance returned for an absent or empty message. Builder.mergeFrom compares
     * against it by identity to skip merging altogether.
     */
    private static final SyncResolution defaultInstance;
    static {
      // The noInit constructor leaves all three lists null, so initFields must run next; without
      // it every getter on the default instance would dereference null.
      defaultInstance = new SyncResolution(true);
      defaultInstance.initFields();
    }

    // Use SyncResolution.newBuilder() to construct.
    private SyncResolution(GeneratedMessageLite.Builder builder) {
      // Only unknown fields are taken from the builder here; buildPartial assigns the three list
      // fields right after this constructor returns.
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used solely to create the default instance, whose lists are filled by the static block that
     * follows the call.
     */
    private SyncResolution(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
    }

    public static SyncResolution getDefaultInstance() {
      return defaultInstance;
    }

    public SyncResolution getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds the encoded bytes of every field whose tag the parser did not recognise, in the order
     * they arrived. writeTo appends them verbatim and mergeFrom concatenates them, so data from a
     * wider schema survives a parse-and-write round trip.
     */
    private final ByteString unknownFields;
    private SyncResolution(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Setting every list to the shared empty list first means a field that never appears in the
      // input reads as a zero-length list rather than null.
      initFields();
      // Bit 0x1 marks the download list, 0x2 the upload list and 0x4 the delete list as replaced
      // by a private growable list. The shared EMPTY list that every default message also
      // references must never receive elements.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number shifted left by three with the wire type in the low three
          // bits; readTag returns 0 once the input is exhausted, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below is copied, with its payload, into the unknown-field buffer.
            // parseUnknownField returns false on an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type. The string is
            // stored as raw bytes and is not checked as UTF-8 here; conversion to String waits
            // until getIdsToDownload is called.
            case 10: {
              ByteString bs = input.readBytes();
              // The first occurrence swaps the shared empty list for a new one and records that in
              // the mask; later occurrences append to it, so repeated entries keep their input
              // order, duplicates included.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                idsToDownload_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              idsToDownload_.add(bs);
              break;
            }
            // Tag 18 is (2 << 3) | 2, the length-delimited entries of field 2.
            case 18: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                idsToUpload_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              idsToUpload_.add(bs);
              break;
            }
            // Tag 26 is (3 << 3) | 2, the length-delimited entries of field 3.
            case 26: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                idsToDelete_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000004;
              }
              idsToDelete_.add(bs);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The finally block runs before the exception leaves the constructor, so the partial
        // message attached here already has frozen lists and collected unknown fields.
        // Builder.mergeFrom relies on it to keep whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped with the same message text, so callers only ever see
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Only lists that this parse created are wrapped; a list whose bit is clear is still the
        // shared empty list and needs no wrapping.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          idsToDownload_ = idsToDownload_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          idsToUpload_ = idsToUpload_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          idsToDelete_ = idsToDelete_.getUnmodifiableView();
        }
        try {
          // Flushing moves bytes still buffered in the coded stream into unknownFieldsOutput. The
          // assignment sits in an inner finally so the final unknownFields field is set even if
          // the flush throws.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    @Override
    public Parser<SyncResolution> getParserForType() {
      return parser;
    }

    /**
     * After any construction path finishes, this holds either the shared empty list or an
     * unmodifiable view, never a list that someone else can still grow.
     */
    private LazyStringList idsToDownload_;
    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    public ProtocolStringList
        getIdsToDownloadList() {
      // The stored list is handed out directly, without a copy, because it is already unmodifiable
      // or the shared empty list.
      return idsToDownload_;
    }
    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    public int getIdsToDownloadCount() {
      return idsToDownload_.size();
    }
    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    public String getIdsToDownload(int index) {
      // Each element is kept as bytes or as a String; get returns a String, decoding the bytes if
      // needed. An index outside 0 to count minus 1 throws.
      return idsToDownload_.get(index);
    }
    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    public ByteString
        getIdsToDownloadBytes(int index) {
      // Returns the element's encoded bytes, which is also what writeTo and getSerializedSize use.
      return idsToDownload_.getByteString(index);
    }

    private LazyStringList idsToUpload_;
    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    public ProtocolStringList
        getIdsToUploadList() {
      return idsToUpload_;
    }
    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    public int getIdsToUploadCount() {
      return idsToUpload_.size();
    }
    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    public String getIdsToUpload(int index) {
      return idsToUpload_.get(index);
    }
    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    public ByteString
        getIdsToUploadBytes(int index) {
      return idsToUpload_.getByteString(index);
    }

    private LazyStringList idsToDelete_;
    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    public ProtocolStringList
        getIdsToDeleteList() {
      return idsToDelete_;
    }
    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    public int getIdsToDeleteCount() {
      return idsToDelete_.size();
    }
    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    public String getIdsToDelete(int index) {
      return idsToDelete_.get(index);
    }
    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    public ByteString
        getIdsToDeleteBytes(int index) {
      return idsToDelete_.getByteString(index);
    }

    /**
     * Assigns the one shared empty list to all three fields. This is called by the stream
     * constructor and by the default-instance setup, but not by the builder constructor.
     */
    private void initFields() {
      idsToDownload_ = LazyStringArrayList.EMPTY;
      idsToUpload_ = LazyStringArrayList.EMPTY;
      idsToDelete_ = LazyStringArrayList.EMPTY;
    }
    /**
     * Cache states: -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The returned size is discarded; the call only fills memoizedSerializedSize before any
      // bytes are written.
      getSerializedSize();
      // Fields go out in field-number order. Each element carries its own tag, so a list of n
      // strings writes n separate tag-length-bytes records.
      for (int i = 0; i < idsToDownload_.size(); i++) {
        output.writeBytes(1, idsToDownload_.getByteString(i));
      }
      for (int i = 0; i < idsToUpload_.size(); i++) {
        output.writeBytes(2, idsToUpload_.getByteString(i));
      }
      for (int i = 0; i < idsToDelete_.size(); i++) {
        output.writeBytes(3, idsToDelete_.getByteString(i));
      }
      // Unrecognised fields are written back exactly as they were read, after the known fields.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Caching the size is sound only because the fields never change after construction; -1 can
     * never be a real size, so it marks the value as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // computeBytesSizeNoTag adds the varint length prefix to the byte count. For example,
        // "abc" takes 1 + 3 = 4 bytes and "de" takes 1 + 2 = 3 bytes.
        for (int i = 0; i < idsToDownload_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(idsToDownload_.getByteString(i));
        }
        size += dataSize;
        // Tags 10, 18 and 26 are all below 128, so each fits in one varint byte; one byte is added
        // per element. The two entries above therefore total 4 + 3 + 2 = 9 bytes.
        size += 1 * getIdsToDownloadList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < idsToUpload_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(idsToUpload_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getIdsToUploadList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < idsToDelete_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(idsToDelete_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getIdsToDeleteList().size();
      }
      // Unknown bytes count at their stored length because writeTo copies them unchanged.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * AbstractParser parses the whole input and then checks isInitialized, which never fails for
     * this type; malformed bytes raise InvalidProtocolBufferException.
     */
    public static SyncResolution parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static SyncResolution parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static SyncResolution parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static SyncResolution parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static SyncResolution parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static SyncResolution parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many message bytes, so several messages
     * can be read one after another from a single stream.
     */
    public static SyncResolution parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static SyncResolution parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SyncResolution parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static SyncResolution parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with all three lists set to the shared empty list and all ownership
     * bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(SyncResolution prototype) {
      // Seeds the new builder through mergeFrom, so the prototype's non-empty lists are adopted by
      // reference, not copied, until the builder first changes them.
      return newBuilder().mergeFrom(prototype);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Gives a builder that starts from this message's contents; editing the builder never changes
     * this message, because the first edit to a list copies it.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of SyncResolution. Its bitField0_ says, per list, whether the builder
     * owns a private growable list; if the bit is clear, the list is shared and must be copied
     * before any change.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SyncResolution, Builder>
        implements
        SyncResolutionOrBuilder {
      // Construct using com.jaltevel.ff.protos.SyncProtos.SyncResolution.newBuilder()
      private Builder() {
        // The hook below is empty, so construction sets up nothing beyond the field initializers.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // The lists are swapped back to the shared empty list rather than emptied in place,
        // because the current lists may still belong to a message built earlier.
        super.clear();
        idsToDownload_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        idsToUpload_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        idsToDelete_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        // buildPartial freezes the lists and clears the bits, so the original and the clone end up
        // sharing the same frozen lists. Whichever one is edited next copies first, which keeps
        // the two independent.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public SyncResolution getDefaultInstanceForType() {
        return SyncResolution.getDefaultInstance();
      }

      @Override
      public SyncResolution build() {
        // isInitialized always returns true for this type, so in practice build returns the same
        // result as buildPartial.
        SyncResolution result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SyncResolution buildPartial() {
        // The order below matters. Each owned list is wrapped and its bit cleared before being
        // handed to the message; the builder keeps the wrapped view, so a later add copies it
        // through ensure...IsMutable and does not change the message just built.
        SyncResolution result = new SyncResolution(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          idsToDownload_ = idsToDownload_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.idsToDownload_ = idsToDownload_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          idsToUpload_ = idsToUpload_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.idsToUpload_ = idsToUpload_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          idsToDelete_ = idsToDelete_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.idsToDelete_ = idsToDelete_;
        return result;
      }

      @Override
      public Builder mergeFrom(SyncResolution other) {
        // Merging the default instance is a no-op, checked by identity; any other empty message
        // just falls through the emptiness tests below.
        if (other == SyncResolution.getDefaultInstance()) return this;
        if (!other.idsToDownload_.isEmpty()) {
          // If this list is empty, the other message's frozen list is adopted as-is with no copy.
          // Clearing the bit marks it as shared, so the next edit copies it.
          if (idsToDownload_.isEmpty()) {
            idsToDownload_ = other.idsToDownload_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the builder takes ownership and appends. For example, ["a"] merged with
            // ["b","c"] gives ["a","b","c"]; duplicates are kept and the order is this builder's
            // entries first.
            ensureIdsToDownloadIsMutable();
            idsToDownload_.addAll(other.idsToDownload_);
          }

        }
        if (!other.idsToUpload_.isEmpty()) {
          if (idsToUpload_.isEmpty()) {
            idsToUpload_ = other.idsToUpload_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureIdsToUploadIsMutable();
            idsToUpload_.addAll(other.idsToUpload_);
          }

        }
        if (!other.idsToDelete_.isEmpty()) {
          if (idsToDelete_.isEmpty()) {
            idsToDelete_ = other.idsToDelete_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureIdsToDeleteIsMutable();
            idsToDelete_.addAll(other.idsToDelete_);
          }

        }
        // The other message's unknown bytes are appended after the builder's own, in the order of
        // the merges.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Always true, because no field in this message is required.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SyncResolution parsedMessage = null;
        try {
          // Parsing goes through the message's stream constructor first, and merging happens only
          // afterwards.
          parsedMessage = SyncResolution.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partly parsed message is recovered from the exception. The finally
          // block merges it before the exception reaches the caller, so the builder keeps every
          // field read up to the error.
          parsedMessage = (SyncResolution) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1, 0x2 and 0x4 stand for the download, upload and delete lists, the same layout the
       * parse mask uses.
       */
      private int bitField0_;

      private LazyStringList idsToDownload_ = LazyStringArrayList.EMPTY;
      /**
       * Called by every mutator before it touches the list. It copies whatever is present (the
       * shared empty list, an adopted message list or a view frozen by buildPartial) into a new
       * private list, then records ownership so later calls skip the copy.
       */
      private void ensureIdsToDownloadIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          idsToDownload_ = new LazyStringArrayList(idsToDownload_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public ProtocolStringList
          getIdsToDownloadList() {
        // An unmodifiable view is returned so callers cannot add to the list without going through
        // ensureIdsToDownloadIsMutable.
        return idsToDownload_.getUnmodifiableView();
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public int getIdsToDownloadCount() {
        return idsToDownload_.size();
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public String getIdsToDownload(int index) {
        return idsToDownload_.get(index);
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public ByteString
          getIdsToDownloadBytes(int index) {
        return idsToDownload_.getByteString(index);
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public Builder setIdsToDownload(
          int index, String value) {
        // The null check runs before ensureIdsToDownloadIsMutable, so a rejected value leaves the
        // builder and its sharing state untouched.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToDownloadIsMutable();
        // set only replaces an existing position; the index must be between 0 and the current
        // count minus 1.
        idsToDownload_.set(index, value);

        return this;
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public Builder addIdsToDownload(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToDownloadIsMutable();
        // Appends at the end; the order of addIdsToDownload calls is the order writeTo later
        // emits.
        idsToDownload_.add(value);

        return this;
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public Builder addIdsToDownloadBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToDownloadIsMutable();
        // Stores the bytes as given; unlike the String overload, nothing here checks that they
        // form valid UTF-8.
        idsToDownload_.add(value);

        return this;
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public Builder addAllIdsToDownload(
          Iterable<String> values) {
        // Takes ownership before the library helper copies every element of the iterable onto the
        // end of the list.
        ensureIdsToDownloadIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, idsToDownload_);

        return this;
      }
      /**
       * <code>repeated string ids_to_download = 1;</code>
       *
       * <pre>
       * List of IDs that should be downloaded.
       * </pre>
       */
      public Builder clearIdsToDownload() {
        // Pointing back at the shared empty list, instead of clearing in place, avoids changing a
        // list a built message may still hold; the cleared bit makes the next add create a fresh
        // list.
        idsToDownload_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

      /**
       * Same ownership scheme as the download list, tracked by bit 0x2 of bitField0_.
       */
      private LazyStringList idsToUpload_ = LazyStringArrayList.EMPTY;
      private void ensureIdsToUploadIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          // For example, after buildPartial this copies the frozen upload view, so adding an entry
          // here leaves the built message's upload list as it was.
          idsToUpload_ = new LazyStringArrayList(idsToUpload_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public ProtocolStringList
          getIdsToUploadList() {
        return idsToUpload_.getUnmodifiableView();
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public int getIdsToUploadCount() {
        return idsToUpload_.size();
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public String getIdsToUpload(int index) {
        return idsToUpload_.get(index);
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public ByteString
          getIdsToUploadBytes(int index) {
        return idsToUpload_.getByteString(index);
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public Builder setIdsToUpload(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToUploadIsMutable();
        // Replaces one entry in place; this needs an existing index, so an empty list rejects
        // every index.
        idsToUpload_.set(index, value);

        return this;
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public Builder addIdsToUpload(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToUploadIsMutable();
        idsToUpload_.add(value);

        return this;
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public Builder addIdsToUploadBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToUploadIsMutable();
        // The upload entry is kept as raw bytes until getIdsToUpload asks for a String.
        idsToUpload_.add(value);

        return this;
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public Builder addAllIdsToUpload(
          Iterable<String> values) {
        ensureIdsToUploadIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, idsToUpload_);

        return this;
      }
      /**
       * <code>repeated string ids_to_upload = 2;</code>
       *
       * <pre>
       * List of IDs that should be uploaded.
       * </pre>
       */
      public Builder clearIdsToUpload() {
        // Resets only the upload list; the download and delete lists and their bits stay as they
        // were.
        idsToUpload_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }

      /**
       * Same ownership scheme again, this time tracked by bit 0x4 of bitField0_.
       */
      private LazyStringList idsToDelete_ = LazyStringArrayList.EMPTY;
      private void ensureIdsToDeleteIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          // The copy starts from the current contents, so entries adopted through mergeFrom are
          // kept and new ones are appended after them.
          idsToDelete_ = new LazyStringArrayList(idsToDelete_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public ProtocolStringList
          getIdsToDeleteList() {
        return idsToDelete_.getUnmodifiableView();
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public int getIdsToDeleteCount() {
        return idsToDelete_.size();
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public String getIdsToDelete(int index) {
        return idsToDelete_.get(index);
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public ByteString
          getIdsToDeleteBytes(int index) {
        return idsToDelete_.getByteString(index);
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public Builder setIdsToDelete(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToDeleteIsMutable();
        // Replaces the delete entry at index after any needed copy, leaving the list's length
        // unchanged.
        idsToDelete_.set(index, value);

        return this;
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public Builder addIdsToDelete(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToDeleteIsMutable();
        idsToDelete_.add(value);

        return this;
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public Builder addIdsToDeleteBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdsToDeleteIsMutable();
        idsToDelete_.add(value);

        return this;
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public Builder addAllIdsToDelete(
          Iterable<String> values) {
        ensureIdsToDeleteIsMutable();
        // Entries are appended after existing ones; the same ID added twice appears twice, since
        // nothing removes duplicates.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, idsToDelete_);

        return this;
      }
      /**
       * <code>repeated string ids_to_delete = 3;</code>
       *
       * <pre>
       * List of IDs that should be deleted.
       * </pre>
       */
      public Builder clearIdsToDelete() {
        // Resets only the delete list to the shared empty list and marks it as not owned.
        idsToDelete_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
    }
  }

  // Read-only accessors shared by SyncResolution and its Builder, so code that only reads IDs can
  // accept either one.
  public interface SyncResolutionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    ProtocolStringList
        getIdsToDownloadList();
    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    int getIdsToDownloadCount();
    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    String getIdsToDownload(int index);
    /**
     * <code>repeated string ids_to_download = 1;</code>
     *
     * <pre>
     * List of IDs that should be downloaded.
     * </pre>
     */
    ByteString
        getIdsToDownloadBytes(int index);

    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    ProtocolStringList
        getIdsToUploadList();
    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    int getIdsToUploadCount();
    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    String getIdsToUpload(int index);
    /**
     * <code>repeated string ids_to_upload = 2;</code>
     *
     * <pre>
     * List of IDs that should be uploaded.
     * </pre>
     */
    ByteString
        getIdsToUploadBytes(int index);

    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    ProtocolStringList
        getIdsToDeleteList();
    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    int getIdsToDeleteCount();
    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    String getIdsToDelete(int index);
    /**
     * <code>repeated string ids_to_delete = 3;</code>
     *
     * <pre>
     * List of IDs that should be deleted.
     * </pre>
     */
    ByteString
        getIdsToDeleteBytes(int index);
  }

  // Pairs a list of string IDs with a list of int64 values. Nothing in this class ties the two
  // lists together, so their lengths and ordering are whatever the writer supplied.
  public static final class SyncSnapshot extends
      GeneratedMessageLite implements
      SyncSnapshotOrBuilder {
    /**
     * Entry point for every SyncSnapshot parseFrom overload; it builds the message through the
     * stream constructor below.
     */
    public static Parser<SyncSnapshot> parser =
        new AbstractParser<SyncSnapshot>() {
      @Override
      public SyncSnapshot parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SyncSnapshot(input, extensionRegistry);
      }
    };

    private static final SyncSnapshot defaultInstance;
    static {
      // As with SyncResolution, the noInit constructor leaves the fields null, and initFields on
      // the next line gives the default instance its empty lists.
      defaultInstance = new SyncSnapshot(true);
      defaultInstance.initFields();
    }

    // Use SyncSnapshot.newBuilder() to construct.
    private SyncSnapshot(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }
    private SyncSnapshot(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
    }

    public static SyncSnapshot getDefaultInstance() {
      return defaultInstance;
    }

    public SyncSnapshot getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised fields are kept as raw bytes here and written back unchanged by writeTo.
     */
    private final ByteString unknownFields;
    private SyncSnapshot(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 marks id_ and bit 0x2 marks lastModifiedTimestamp_ as replaced by a private
      // growable list during this parse.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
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
            // Tag 10 is (1 << 3) | 2, a single length-delimited ID string stored as raw bytes.
            case 10: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                id_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              id_.add(bs);
              break;
            }
            // Tag 16 is (2 << 3) | 0: one timestamp encoded as an unpacked varint, appended to the
            // list.
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                lastModifiedTimestamp_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              lastModifiedTimestamp_.add(input.readInt64());
              break;
            }
            case 18: {
              // Tag 18 is (2 << 3) | 2: a packed run of timestamps. The length prefix is read
              // first, and pushLimit keeps the varint reads inside that many bytes; popLimit then
              // restores the outer limit. For example, a 3-byte payload holding 1 (one byte) and
              // 300 (two bytes) appends 1 and then 300.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is created only when the packed payload has bytes, so a zero-length run
              // leaves the shared empty list in place. Packed and unpacked entries may both
              // appear, and all are appended in input order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                lastModifiedTimestamp_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                lastModifiedTimestamp_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          id_ = id_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          // The timestamp list is frozen with the standard unmodifiable wrapper, because it is a
          // plain ArrayList and not a lazy string list.
          lastModifiedTimestamp_ = Collections.unmodifiableList(lastModifiedTimestamp_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Assigned in an inner finally so the final field gets a value even if the flush fails.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    @Override
    public Parser<SyncSnapshot> getParserForType() {
      return parser;
    }

    private LazyStringList id_;
    /**
     * <code>repeated string id = 1;</code>
     */
    public ProtocolStringList
        getIdList() {
      return id_;
    }
    /**
     * <code>repeated string id = 1;</code>
     */
    public int getIdCount() {
      return id_.size();
    }
    /**
     * <code>repeated string id = 1;</code>
     */
    public String getId(int index) {
      return id_.get(index);
    }
    /**
     * <code>repeated string id = 1;</code>
     */
    public ByteString
        getIdBytes(int index) {
      return id_.getByteString(index);
    }

    /**
     * Holds boxed Long values; after construction it is either the shared empty list or an
     * unmodifiable wrapper.
     */
    private List<Long> lastModifiedTimestamp_;
    /**
     * <code>repeated int64 last_modified_timestamp = 2;</code>
     */
    public List<Long>
        getLastModifiedTimestampList() {
      return lastModifiedTimestamp_;
    }
    /**
     * <code>repeated int64 last_modified_timestamp = 2;</code>
     */
    public int getLastModifiedTimestampCount() {
      return lastModifiedTimestamp_.size();
    }
    /**
     * <code>repeated int64 last_modified_timestamp = 2;</code>
     */
    public long getLastModifiedTimestamp(int index) {
      // The stored Long is unboxed to long; an index outside the list throws.
      return lastModifiedTimestamp_.get(index);
    }

    private void initFields() {
      id_ = LazyStringArrayList.EMPTY;
      // Collections.emptyList() is one shared immutable instance, which is why the parser and the
      // builder replace it before adding.
      lastModifiedTimestamp_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called only so the size is cached before writing; its result is not used here.
      getSerializedSize();
      for (int i = 0; i < id_.size(); i++) {
        output.writeBytes(1, id_.getByteString(i));
      }
      // Each timestamp is written unpacked, with its own tag 16, even though the parser also
      // accepts the packed form.
      for (int i = 0; i < lastModifiedTimestamp_.size(); i++) {
        output.writeInt64(2, lastModifiedTimestamp_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < id_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(id_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getIdList().size();
      }
      {
        int dataSize = 0;
        // computeInt64SizeNoTag is the varint length of the value. For example, 1000 needs 2
        // bytes, while -1 needs 10 because a negative int64 is sign-extended to 64 bits.
        for (int i = 0; i < lastModifiedTimestamp_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(lastModifiedTimestamp_.get(i));
        }
        size += dataSize;
        // Adds one tag byte per value, since tag 16 fits in a single byte; [1000, -1] therefore
        // totals 2 + 10 + 2 = 14 bytes.
        size += 1 * getLastModifiedTimestampList().size();
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static SyncSnapshot parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static SyncSnapshot parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static SyncSnapshot parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static SyncSnapshot parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static SyncSnapshot parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static SyncSnapshot parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    public static SyncSnapshot parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static SyncSnapshot parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SyncSnapshot parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static SyncSnapshot parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(SyncSnapshot prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The returned builder shares this message's lists until its first edit, so changes to it
     * never reach this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of SyncSnapshot: bit 0x1 of bitField0_ covers id_ and bit 0x2 covers
     * lastModifiedTimestamp_, each set while the builder owns a private copy.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SyncSnapshot, Builder>
        implements
        SyncSnapshotOrBuilder {
      // Construct using com.jaltevel.ff.protos.SyncProtos.SyncSnapshot.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Both lists go back to the shared empty instances and both ownership bits are cleared, so
        // the next add allocates fresh lists.
        super.clear();
        id_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        lastModifiedTimestamp_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        // The original and the clone share the frozen lists until one of them edits and copies.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public SyncSnapshot getDefaultInstanceForType() {
        return SyncSnapshot.getDefaultInstance();
      }

      @Override
      public SyncSnapshot build() {
        SyncSnapshot result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SyncSnapshot buildPartial() {
        // Each owned list is frozen and its bit cleared before being handed to the new message, so
        // later builder edits copy first.
        SyncSnapshot result = new SyncSnapshot(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          id_ = id_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.id_ = id_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          lastModifiedTimestamp_ = Collections.unmodifiableList(lastModifiedTimestamp_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.lastModifiedTimestamp_ = lastModifiedTimestamp_;
        return result;
      }

      @Override
      public Builder mergeFrom(SyncSnapshot other) {
        // Identity check against the default instance; merging it changes nothing.
        if (other == SyncSnapshot.getDefaultInstance()) return this;
        if (!other.id_.isEmpty()) {
          if (id_.isEmpty()) {
            id_ = other.id_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureIdIsMutable();
            id_.addAll(other.id_);
          }

        }
        if (!other.lastModifiedTimestamp_.isEmpty()) {
          // An empty timestamp list adopts the other's frozen list by reference; otherwise the
          // values are appended after the current ones, e.g. [5] merged with [7, 9] gives [5, 7,
          // 9].
          if (lastModifiedTimestamp_.isEmpty()) {
            lastModifiedTimestamp_ = other.lastModifiedTimestamp_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureLastModifiedTimestampIsMutable();
            lastModifiedTimestamp_.addAll(other.lastModifiedTimestamp_);
          }

        }
        // The other message's unknown bytes are appended after the builder's own.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SyncSnapshot parsedMessage = null;
        try {
          // As in SyncResolution, any partly parsed snapshot is merged in the finally block before
          // the exception propagates.
          parsedMessage = SyncSnapshot.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SyncSnapshot) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits; a clear bit means the matching list may be shared and must be copied
       * before any change.
       */
      private int bitField0_;

      private LazyStringList id_ = LazyStringArrayList.EMPTY;
      /**
       * Copies the ID list into a new private list the first time a mutator needs to change it.
       */
      private void ensureIdIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          id_ = new LazyStringArrayList(id_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public ProtocolStringList
          getIdList() {
        // Read-only view, so every edit has to go through the mutators that call
        // ensureIdIsMutable.
        return id_.getUnmodifiableView();
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public int getIdCount() {
        return id_.size();
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public String getId(int index) {
        return id_.get(index);
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public ByteString
          getIdBytes(int index) {
        return id_.getByteString(index);
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder setId(
          int index, String value) {
        // A null ID is rejected before any copy is made, leaving the builder unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdIsMutable();
        id_.set(index, value);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder addId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdIsMutable();
        id_.add(value);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder addIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdIsMutable();
        // The ID bytes are stored without any UTF-8 check.
        id_.add(value);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder addAllId(
          Iterable<String> values) {
        ensureIdIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, id_);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder clearId() {
        // Resets only the ID list; the timestamps are left as they are.
        id_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureLastModifiedTimestampIsMutable must
       * replace it before the first add.
       */
      private List<Long> lastModifiedTimestamp_ = Collections.emptyList();
      private void ensureLastModifiedTimestampIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          // The copy keeps any adopted or previously frozen values, so new timestamps are appended
          // after them.
          lastModifiedTimestamp_ = new ArrayList<Long>(lastModifiedTimestamp_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated int64 last_modified_timestamp = 2;</code>
       */
      public List<Long>
          getLastModifiedTimestampList() {
        return Collections.unmodifiableList(lastModifiedTimestamp_);
      }
      /**
       * <code>repeated int64 last_modified_timestamp = 2;</code>
       */
      public int getLastModifiedTimestampCount() {
        return lastModifiedTimestamp_.size();
      }
      /**
       * <code>repeated int64 last_modified_timestamp = 2;</code>
       */
      public long getLastModifiedTimestamp(int index) {
        return lastModifiedTimestamp_.get(index);
      }
      /**
       * <code>repeated int64 last_modified_timestamp = 2;</code>
       */
      public Builder setLastModifiedTimestamp(
          int index, long value) {
        // The value is a primitive long, so there is no null check here; the index must refer to
        // an existing entry.
        ensureLastModifiedTimestampIsMutable();
        lastModifiedTimestamp_.set(index, value);

        return this;
      }
      /**
       * <code>repeated int64 last_modified_timestamp = 2;</code>
       */
      public Builder addLastModifiedTimestamp(long value) {
        ensureLastModifiedTimestampIsMutable();
        lastModifiedTimestamp_.add(value);

        return this;
      }
      /**
       * <code>repeated int64 last_modified_timestamp = 2;</code>
       */
      public Builder addAllLastModifiedTimestamp(
          Iterable<? extends Long> values) {
        // Accepts any iterable of Long or a subtype and appends every element after ownership is
        // taken.
        ensureLastModifiedTimestampIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, lastModifiedTimestamp_);

        return this;
      }
      /**
       * <code>repeated int64 last_modified_timestamp = 2;</code>
       */
      public Builder clearLastModifiedTimestamp() {
        // Resets to the shared empty list, so a message built earlier keeps its own timestamps.
        lastModifiedTimestamp_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
    }
  }

  // Read-only accessors shared by SyncSnapshot and its Builder; the timestamp accessors expose
  // boxed and unboxed forms.
  public interface SyncSnapshotOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated string id = 1;</code>
     */
    ProtocolStringList
        getIdList();
    /**
     * <code>repeated string id = 1;</code>
     */
    int getIdCount();
    /**
     * <code>repeated string id = 1;</code>
     */
    String getId(int index);
    /**
     * <code>repeated string id = 1;</code>
     */
    ByteString
        getIdBytes(int index);

    /**
     * <code>repeated int64 last_modified_timestamp = 2;</code>
     */
    List<Long> getLastModifiedTimestampList();
    /**
     * <code>repeated int64 last_modified_timestamp = 2;</code>
     */
    int getLastModifiedTimestampCount();
    /**
     * <code>repeated int64 last_modified_timestamp = 2;</code>
     */
    long getLastModifiedTimestamp(int index);
  }
  /**
   * <pre>
   * List of ID.
   * </pre>
   */
  public static final class IdList extends
      GeneratedMessageLite implements
      IdListOrBuilder {
    /**
     * Entry point for every IdList parseFrom overload; it constructs the message straight from the
     * coded stream.
     */
    public static Parser<IdList> parser =
        new AbstractParser<IdList>() {
      @Override
      public IdList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IdList(input, extensionRegistry);
      }
    };

    private static final IdList defaultInstance;
    static {
      // The default instance gets its empty ID list from initFields on the next line, since the
      // noInit constructor sets no fields.
      defaultInstance = new IdList(true);
      defaultInstance.initFields();
    }

    // Use IdList.newBuilder() to construct.
    private IdList(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }
    private IdList(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
    }

    public static IdList getDefaultInstance() {
      return defaultInstance;
    }

    public IdList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of unrecognised fields, written back unchanged after the IDs.
     */
    private final ByteString unknownFields;
    private IdList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // A single bit, 0x1, records that id_ now holds a private list created during this parse.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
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
            // Tag 10 is (1 << 3) | 2: one length-delimited ID, appended in input order as raw
            // bytes.
            case 10: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                id_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              id_.add(bs);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message carries IDs already read, because the finally block freezes id_
        // before the exception leaves.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          // Only a list created during this parse needs freezing; otherwise id_ is still the
          // shared empty list.
          id_ = id_.getUnmodifiableView();
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    @Override
    public Parser<IdList> getParserForType() {
      return parser;
    }

    private LazyStringList id_;
    /**
     * <code>repeated string id = 1;</code>
     */
    public ProtocolStringList
        getIdList() {
      // Returned without copying, since the list is already unmodifiable or the shared empty list.
      return id_;
    }
    /**
     * <code>repeated string id = 1;</code>
     */
    public int getIdCount() {
      return id_.size();
    }
    /**
     * <code>repeated string id = 1;</code>
     */
    public String getId(int index) {
      return id_.get(index);
    }
    /**
     * <code>repeated string id = 1;</code>
     */
    public ByteString
        getIdBytes(int index) {
      return id_.getByteString(index);
    }

    private void initFields() {
      id_ = LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Each ID is written as its own record with tag 10, followed by the preserved unknown bytes.
      for (int i = 0; i < id_.size(); i++) {
        output.writeBytes(1, id_.getByteString(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // For example, the IDs "x1" and "y" take (1 + 2) + (1 + 1) = 5 bytes, plus two one-byte
        // tags, for 7 bytes in total.
        for (int i = 0; i < id_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(id_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getIdList().size();
      }
      size += unknownFields.size();
      // Cached because the message never changes; later calls return the stored count at once.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static IdList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static IdList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static IdList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }
    public static IdList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }
    public static IdList parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static IdList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }
    public static IdList parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input);
    }
    public static IdList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IdList parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
    }
    public static IdList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(IdList prototype) {
      // Adopts the prototype's ID list by reference through mergeFrom; the builder copies it only
      // when first edited.
      return newBuilder().mergeFrom(prototype);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * <pre>
     * List of ID.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          IdList, Builder>
        implements
        IdListOrBuilder {
      // Construct using com.jaltevel.ff.protos.SyncProtos.IdList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // The ID list goes back to the shared empty instance rather than being emptied, because it
        // may still belong to a message built earlier.
        id_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Both builders share the frozen ID list until one of them edits it.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IdList getDefaultInstanceForType() {
        return IdList.getDefaultInstance();
      }

      @Override
      public IdList build() {
        IdList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public IdList buildPartial() {
        IdList result = new IdList(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // The list is wrapped and its bit cleared before being handed over, so this builder's
          // later edits copy instead of changing the returned IdList.
          id_ = id_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.id_ = id_;
        return result;
      }

      @Override
      public Builder mergeFrom(IdList other) {
        // Identity check against the default instance; otherwise IDs are adopted by reference if
        // this list is empty, or else appended with duplicates kept.
        if (other == IdList.getDefaultInstance()) return this;
        if (!other.id_.isEmpty()) {
          if (id_.isEmpty()) {
            id_ = other.id_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureIdIsMutable();
            id_.addAll(other.id_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IdList parsedMessage = null;
        try {
          // On failure, the catch recovers the partly parsed IdList and the finally block merges
          // it before the exception is rethrown to the caller.
          parsedMessage = IdList.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IdList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means id_ is a private growable list owned by this builder.
       */
      private int bitField0_;

      private LazyStringList id_ = LazyStringArrayList.EMPTY;
      private void ensureIdIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          // Makes a private copy of the current IDs, whether they are the shared empty list, an
          // adopted list or a view frozen by buildPartial.
          id_ = new LazyStringArrayList(id_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public ProtocolStringList
          getIdList() {
        return id_.getUnmodifiableView();
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public int getIdCount() {
        return id_.size();
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public String getId(int index) {
        return id_.get(index);
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public ByteString
          getIdBytes(int index) {
        return id_.getByteString(index);
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder setId(
          int index, String value) {
        // A null value throws before any copy, so the builder keeps its current list and bits.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdIsMutable();
        id_.set(index, value);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder addId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdIsMutable();
        // Appends to the end; writeTo emits the IDs in the order they were added.
        id_.add(value);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder addIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdIsMutable();
        id_.add(value);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder addAllId(
          Iterable<String> values) {
        ensureIdIsMutable();
        // Takes ownership before the library helper appends every element of the iterable.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, id_);

        return this;
      }
      /**
       * <code>repeated string id = 1;</code>
       */
      public Builder clearId() {
        // Assigning the shared empty list and clearing the bit leaves any earlier built IdList
        // untouched.
        id_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
    }
  }

  // Read-only accessors shared by IdList and its Builder, so readers can take either one.
  public interface IdListOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated string id = 1;</code>
     */
    ProtocolStringList
        getIdList();
    /**
     * <code>repeated string id = 1;</code>
     */
    int getIdCount();
    /**
     * <code>repeated string id = 1;</code>
     */
    String getId(int index);
    /**
     * <code>repeated string id = 1;</code>
     */
    ByteString
        getIdBytes(int index);
  }
}
