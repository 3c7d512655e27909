package com.jaltevel.ff.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the message types and their read interfaces as nested members; it carries no state of its
 * own and acts only as a namespace.
 */
public final class UserProtos {
    /**
     * Private, so the holder can never be instantiated; callers reach the nested types statically.
     */
    private UserProtos() {}
    /**
     * These messages declare no extensions, so the registry passed in is left exactly as it was.
     */
    public static void registerAllExtensions(
                ExtensionRegistryLite registry) {
    }

    /**
     * Immutable user record of sixteen optional fields. Fields 1 to 16 map to presence bits
     * 0x00000001 through 0x00008000 in bitField0_ and to the case labels of the parsing
     * constructor. Instances come only from the parser, from Builder.buildPartial or from the
     * static default instance. Once an instance is returned, the only field writes are the lazy
     * String/ByteString swaps in the accessors and the two memoized caches.
     */
    public static final class User extends
            GeneratedMessageLite implements
            UserOrBuilder {
        /**
         * Presence word: field number n uses bit n-1, so 0x00000400 is bit 10 for field 11,
         * billingStreetAddress. A set bit means the field was read from the wire or copied from a
         * builder that had it set; nothing on the message clears a bit afterward.
         */
        private int bitField0_;
        /**
         * Holds either the raw ByteString read from the wire or a String; the two accessors below
         * swap between the forms, so code must not cast this field directly.
         */
        private Object id_;
        /**
         * Reports presence, not content: a parsed empty string still sets bit 0x00000001, while an
         * absent id still makes getId return "" from initFields.
         */
        public boolean hasId() {
            return((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns the text form, decoding the stored bytes as UTF-8 when the field still holds a
         * ByteString.
         */
        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                // Only well-formed UTF-8 is cached as a String. Malformed bytes stay in the field
                // so writeTo can emit exactly the bytes that were parsed, at the cost of decoding
                // them again on every call.
                if (((ByteString) ref).isValidUtf8()) {
                    id_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        /**
         * Returns the UTF-8 encoding and caches it in place of the String, so writeTo and
         * getSerializedSize encode only once. A later getId call may swap the field back, so the
         * stored form can alternate between calls without the value changing.
         */
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 2, an int64 read and written as a varint under tag 16, which is 2 shifted left by
         * three with wire type 0; defaults to 0 when absent.
         */
        private long lastModifiedTimestamp_;
        /**
         * Bit 0x00000002 is the only way to tell a stored 0 from an absent timestamp, since both
         * make the getter return 0.
         */
        public boolean hasLastModifiedTimestamp() {
            return((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getLastModifiedTimestamp() {
            return lastModifiedTimestamp_;
        }

        /**
         * Field 3, a nested IdList message under tag 26 (3 times 8 plus wire type 2); it starts as
         * the IdList default instance rather than null.
         */
        private SyncProtos.IdList favouriteItemsIds_;
        public boolean hasFavouriteItemsIds() {
            return((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns the default IdList when the field is absent; hasFavouriteItemsIds separates that
         * case from a list that is present but empty.
         */
        public SyncProtos.IdList getFavouriteItemsIds() {
            return favouriteItemsIds_;
        }

        /**
         * Field 4 under tag 34 (4 times 8 plus 2), stored in the same dual String/ByteString form
         * as id_.
         */
        private Object unverifiedEmail_;
        /**
         * Bit 0x00000008, that is 1 shifted left by 3, marks field 4.
         */
        public boolean hasUnverifiedEmail() {
            return((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Decodes lazily like getId; for an absent field the stored "" is already a String and is
         * returned unchanged.
         */
        public String getUnverifiedEmail() {
            Object ref = unverifiedEmail_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    unverifiedEmail_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        /**
         * Serialization always reads the field through this method, so a String value copied from
         * a builder is encoded only once per message.
         */
        public ByteString getUnverifiedEmailBytes() {
            Object ref = unverifiedEmail_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                unverifiedEmail_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 5 under tag 42, presence bit 0x00000010.
         */
        private Object phone_;
        public boolean hasPhone() {
            return((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * If the parsed bytes were malformed UTF-8, each call returns a freshly decoded copy while
         * the raw bytes stay stored.
         */
        public String getPhone() {
            Object ref = phone_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    phone_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        /**
         * Byte accessor that writeTo and getSerializedSize use for field 5; after the first call
         * the field holds the encoded form.
         */
        public ByteString getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                phone_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 6 under tag 50 (6 times 8 plus 2), presence bit 0x00000020.
         */
        private Object shippingStreetAddress_;
        public boolean hasShippingStreetAddress() {
            return((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * Text accessor for field 6; returns "" when the field is absent, because initFields
         * stores that default.
         */
        public String getShippingStreetAddress() {
            Object ref = shippingStreetAddress_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    shippingStreetAddress_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getShippingStreetAddressBytes() {
            Object ref = shippingStreetAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shippingStreetAddress_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 7 under tag 58, presence bit 0x00000040.
         */
        private Object shippingCity_;
        public boolean hasShippingCity() {
            return((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getShippingCity() {
            Object ref = shippingCity_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    shippingCity_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getShippingCityBytes() {
            Object ref = shippingCity_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shippingCity_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 8 under tag 66, presence bit 0x00000080.
         */
        private Object shippingState_;
        public boolean hasShippingState() {
            return((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getShippingState() {
            Object ref = shippingState_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    shippingState_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getShippingStateBytes() {
            Object ref = shippingState_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shippingState_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 9 under tag 74, presence bit 0x00000100; it is held as text, so a value such as
         * "01234" keeps its leading zero.
         */
        private Object shippingPostalCode_;
        public boolean hasShippingPostalCode() {
            return((bitField0_ & 0x00000100) == 0x00000100);
        }
        public String getShippingPostalCode() {
            Object ref = shippingPostalCode_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    shippingPostalCode_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getShippingPostalCodeBytes() {
            Object ref = shippingPostalCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shippingPostalCode_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 10 under tag 82, presence bit 0x00000200; the tag is below 128, so it still fits
         * in one varint byte.
         */
        private Object shippingCountry_;
        public boolean hasShippingCountry() {
            return((bitField0_ & 0x00000200) == 0x00000200);
        }
        public String getShippingCountry() {
            Object ref = shippingCountry_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    shippingCountry_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getShippingCountryBytes() {
            Object ref = shippingCountry_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shippingCountry_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 11 under tag 90, presence bit 0x00000400; billing fields 11 to 15 match shipping
         * fields 6 to 10 one for one in type and handling.
         */
        private Object billingStreetAddress_;
        public boolean hasBillingStreetAddress() {
            return((bitField0_ & 0x00000400) == 0x00000400);
        }
        public String getBillingStreetAddress() {
            Object ref = billingStreetAddress_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    billingStreetAddress_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getBillingStreetAddressBytes() {
            Object ref = billingStreetAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                billingStreetAddress_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 12 under tag 98, presence bit 0x00000800.
         */
        private Object billingCity_;
        public boolean hasBillingCity() {
            return((bitField0_ & 0x00000800) == 0x00000800);
        }
        public String getBillingCity() {
            Object ref = billingCity_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    billingCity_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getBillingCityBytes() {
            Object ref = billingCity_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                billingCity_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 13 under tag 106, presence bit 0x00001000.
         */
        private Object billingState_;
        public boolean hasBillingState() {
            return((bitField0_ & 0x00001000) == 0x00001000);
        }
        public String getBillingState() {
            Object ref = billingState_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    billingState_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getBillingStateBytes() {
            Object ref = billingState_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                billingState_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 14 under tag 114, presence bit 0x00002000.
         */
        private Object billingPostalCode_;
        public boolean hasBillingPostalCode() {
            return((bitField0_ & 0x00002000) == 0x00002000);
        }
        public String getBillingPostalCode() {
            Object ref = billingPostalCode_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    billingPostalCode_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getBillingPostalCodeBytes() {
            Object ref = billingPostalCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                billingPostalCode_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 15 under tag 122, presence bit 0x00004000; this is the last field whose tag fits
         * in a single byte.
         */
        private Object billingCountry_;
        public boolean hasBillingCountry() {
            return((bitField0_ & 0x00004000) == 0x00004000);
        }
        public String getBillingCountry() {
            Object ref = billingCountry_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    billingCountry_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getBillingCountryBytes() {
            Object ref = billingCountry_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                billingCountry_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 16 under tag 130. Because 130 exceeds 127, its tag takes two varint bytes, 0x82
         * then 0x01, and getSerializedSize counts both. Presence bit 0x00008000 is the highest bit
         * this message uses.
         */
        private Object currency_;
        public boolean hasCurrency() {
            return((bitField0_ & 0x00008000) == 0x00008000);
        }
        public String getCurrency() {
            Object ref = currency_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    currency_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getCurrencyBytes() {
            Object ref = currency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                currency_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Puts every field at its default: empty strings, 0 for the timestamp and the IdList
         * default instance. The parsing constructor calls it before reading, so absent fields are
         * never null, and the static block calls it on the default instance. Presence bits are not
         * touched, so every field reads as absent.
         */
        private void initFields() {
            id_ = "";
            lastModifiedTimestamp_ = 0L;
            favouriteItemsIds_ = SyncProtos.IdList.getDefaultInstance();
            unverifiedEmail_ = "";
            phone_ = "";
            shippingStreetAddress_ = "";
            shippingCity_ = "";
            shippingState_ = "";
            shippingPostalCode_ = "";
            shippingCountry_ = "";
            billingStreetAddress_ = "";
            billingCity_ = "";
            billingState_ = "";
            billingPostalCode_ = "";
            billingCountry_ = "";
            currency_ = "";
        }

        /**
         * Parses one message from the stream until end of input or an end-group tag, passing the
         * registry on to nested and unknown-field parsing. Known tags are decoded into fields and
         * bits, and anything else is copied into the unknown-field buffer. On any failure, the
         * partly filled object is attached to the thrown exception.
         */
        private User(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            initFields();
            // In-memory sink for unrecognized fields; its contents become unknownFields in the
            // finally block, whether parsing ends normally or not.
            com.google.protobuf.ByteString.Output unknownFieldsOutputByteString =
                    ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutputByteString);
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, and the case 0 branch turns that into
                    // loop exit; every other tag combines field number and wire type as number
                    // times 8 plus type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized tags are copied to the buffer, including known field
                        // numbers sent with an unexpected wire type, such as tag 8 for field 1 as
                        // a varint. parseUnknownField returns false only on an end-group tag,
                        // which also ends this message. Placing default before the numbered cases
                        // does not change which case matches.
                        default:
                        {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2. The bytes are stored as read with no
                        // UTF-8 check, so validation and decoding are deferred to getId, and a
                        // later occurrence of the tag overwrites an earlier one.
                        case 10: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000001;
                            id_ = input_;
                            break;
                        }
                        // Tag 16 is field 2 as a varint; readInt64 accepts the full 64-bit range,
                        // including negative values sent as ten-byte varints.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            lastModifiedTimestamp_ = input.readInt64();
                            break;
                        }
                        // Tag 26 is field 3. If the field already appeared earlier in the same
                        // input, the previous value becomes a builder and the new occurrence is
                        // merged into it, so repeated occurrences combine instead of the last one
                        // winning.
                        case 26: {
                            SyncProtos.IdList.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = favouriteItemsIds_.toBuilder();
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with the IdList parser, using the same extension registry.
                            favouriteItemsIds_ = input.readMessage(SyncProtos.IdList.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(favouriteItemsIds_);
                                favouriteItemsIds_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the merge, so the check at the top of this
                            // case still reflects whether an earlier occurrence existed.
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4; as in every string case here, the last occurrence in
                        // the input wins.
                        case 34: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000008;
                            unverifiedEmail_ = input_;
                            break;
                        }
                        // Tag 42 is field 5, phone, stored as raw bytes.
                        case 42: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000010;
                            phone_ = input_;
                            break;
                        }
                        case 50: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000020;
                            shippingStreetAddress_ = input_;
                            break;
                        }
                        case 58: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000040;
                            shippingCity_ = input_;
                            break;
                        }
                        case 66: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000080;
                            shippingState_ = input_;
                            break;
                        }
                        case 74: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000100;
                            shippingPostalCode_ = input_;
                            break;
                        }
                        case 82: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000200;
                            shippingCountry_ = input_;
                            break;
                        }
                        // Tag 90 is field 11, the first of the billing strings.
                        case 90: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000400;
                            billingStreetAddress_ = input_;
                            break;
                        }
                        case 98: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000800;
                            billingCity_ = input_;
                            break;
                        }
                        case 106: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00001000;
                            billingState_ = input_;
                            break;
                        }
                        case 114: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00002000;
                            billingPostalCode_ = input_;
                            break;
                        }
                        case 122: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00004000;
                            billingCountry_ = input_;
                            break;
                        }
                        // Tag 130 is field 16 with wire type 2; readTag has already combined the
                        // two varint bytes 0x82 0x01 into this single value.
                        case 130: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00008000;
                            currency_ = input_;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly built object, so a caller such as Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                // same message text and the partial object, so callers handle one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs after success and failure alike, so the final unknownFields field is always
                // assigned. The flush targets the in-memory ByteString.Output created above.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {}
                unknownFields = unknownFieldsOutputByteString.toByteString();
                // Base-class step run once parsing is finished; User extends GeneratedMessageLite
                // directly and carries no extension fields.
                makeExtensionsImmutable();
            }
        }
        /**
         * Shared parser used by every static parseFrom helper and by getParserForType. Its
         * parsePartialFrom builds a message straight from the stream, and the inherited
         * AbstractParser entry points wrap that call with input setup and an initialization check,
         * which always passes here.
         */
        public static Parser<User> parser = new AbstractParser<User>() {
            public User parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws
                    InvalidProtocolBufferException {
                return new User(input, extensionRegistry);
            }
        };

        /**
         * Raw bytes of every field this class did not recognize, in input order. writeTo appends
         * them unchanged and getSerializedSize adds their length, so unknown data survives a parse
         * and re-serialize cycle.
         */
        private final ByteString unknownFields;

        /**
         * Used only by Builder.buildPartial, which assigns each field right after this constructor
         * returns; only the builder's unknown fields are taken here.
         */
        private User(
                GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; the flag argument is not read and only selects this
         * overload, while the static block fills the fields through initFields.
         */
        private User(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared message with every field absent; Builder.mergeFrom returns early on an identity
         * match with it, and the builder's clear methods read their string defaults from it.
         */
        private static final User defaultInstance;
        public static User getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, for code that holds only a message reference.
         */
        public User getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Lets generic code obtain the shared parser to read further messages of this type.
         */
        @Override
        public Parser<User> getParserForType() {
            return parser;
        }

        // -1: not yet computed, 0: false, 1: true
        private byte memoizedIsInitialized = -1;
        /**
         * User has no field that must be set, so every path returns true; the cached byte only
         * records that the answer was already worked out.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Defers Java object serialization to the replacement object the base class supplies.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each present field as tag plus payload in ascending field-number order, then the
         * saved unknown bytes. Absent fields produce no bytes, so a message with no bits set and
         * no unknown fields writes nothing.
         */
        public void writeTo(
                CodedOutputStream output)
                throws
                IOException {
            // The result is discarded; the call fills memoizedSerializedSize before any bytes are
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Uses the byte form, so a String value is encoded once and cached; the output is
                // tag 10, a length varint, then the UTF-8 bytes.
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Written as a varint: a timestamp of 1 costs one byte after the tag, while any
                // negative value costs ten.
                output.writeInt64(2, lastModifiedTimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Writes tag 26, the nested message's byte length, then its own encoding.
                output.writeMessage(3, favouriteItemsIds_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getUnverifiedEmailBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getPhoneBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getShippingStreetAddressBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getShippingCityBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getShippingStateBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getShippingPostalCodeBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getShippingCountryBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, getBillingStreetAddressBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getBillingCityBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, getBillingStateBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(14, getBillingPostalCodeBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getBillingCountryBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(16, getCurrencyBytes());
            }
            // Unknown bytes always go last, so fields that arrived between known ones move to the
            // end on re-serialization; their content is unchanged.
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 means the size has not been computed yet. Any real size, even 0, is cached, and since
         * the message does not change after construction the cached value stays valid.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums tag, length and payload bytes for each present field, plus the unknown bytes.
         * Example: with only id "abc" and currency "abc" present, field 1 costs 1+1+3 = 5, field
         * 16 costs 2+1+3 = 6, and the total is 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // An int64 varint takes one byte per seven bits of value: 0 to 127 take one byte,
                // 1000000 takes three, and negative numbers take ten, all plus one tag byte.
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeInt64Size(2, lastModifiedTimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // One tag byte, the varint of the nested size, then the nested bytes; an IdList
                // that serializes to zero bytes but is present still costs two bytes.
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeMessageSize(3, favouriteItemsIds_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(4, getUnverifiedEmailBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(5, getPhoneBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(6, getShippingStreetAddressBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(7, getShippingCityBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(8, getShippingStateBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(9, getShippingPostalCodeBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(10, getShippingCountryBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(11, getBillingStreetAddressBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(12, getBillingCityBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(13, getBillingStateBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(14, getBillingPostalCodeBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(15, getBillingCountryBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Field 16's tag needs two bytes, so this term is one byte larger than the same
                // value would cost in fields 1 to 15.
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(16, getCurrencyBytes());
            }
            // Unknown fields count at their raw length, because writeTo copies them verbatim.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed version id for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Every parseFrom and parseDelimitedFrom helper delegates to the shared parser. They
         * either return a complete message or throw InvalidProtocolBufferException for malformed
         * input.
         */
        public static User parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }
        public static User parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }
        /**
         * The whole array must hold exactly one message; trailing bytes are read as further fields
         * of the same message.
         */
        public static User parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }
        public static User parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads the stream to its end, so the stream must contain exactly one message; I/O errors
         * arrive as InvalidProtocolBufferException.
         */
        public static User parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input);
        }
        public static User parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length and then exactly that many bytes, so messages written one after
         * another with writeDelimitedTo can be read back in turn. It returns null when the stream
         * is already at its end.
         */
        public static User parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parser.parseDelimitedFrom(input);
        }
        public static User parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Parses until the stream reports end of input or an end-group tag, so a caller embedding
         * this message in a larger stream must set a limit first.
         */
        public static User parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input);
        }
        public static User parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a builder with every field absent and at its default.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies every present field of the prototype, plus its unknown bytes; for the default
         * instance mergeFrom returns at once, giving an empty builder.
         */
        public static Builder newBuilder(
                User prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded from this message's present fields and unknown bytes; later changes to it
         * never reach this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of User, using the same bit layout and the same dual
         * String/ByteString storage. Setters mark a field present, clear methods unmark and reset
         * it, and buildPartial snapshots the current state into a new message, so the builder can
         * keep being changed afterward.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<User, Builder> implements
                UserOrBuilder {
            /**
             * Bit n-1 marks field n present, exactly as in the message, so buildPartial can carry
             * the bits across one by one.
             */
            private int bitField0_;
            /**
             * Starts as "" so a fresh builder reads like the default message.
             */
            private   Object id_ = "";
            public   boolean hasId() {
                return((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        id_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Null is rejected before any state changes. An empty string is accepted and still
             * marks the field present, so it is written as a zero-length value.
             */
            public   Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            /**
             * Clears bit 0x00000001 and restores "" from the default message, so hasId turns false
             * and getId returns "".
             */
            public   Builder clearId() {
                bitField0_ = (bitField0_& ~0x00000001);
                id_ = getDefaultInstance().getId();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check; malformed bytes are written out as given,
             * while getId returns a decoded copy.
             */
            public   Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            /**
             * Java's zero default matches the message default of 0.
             */
            private   long lastModifiedTimestamp_ ;
            public   boolean hasLastModifiedTimestamp() {
                return((bitField0_ & 0x00000002) == 0x00000002);
            }
            public   long getLastModifiedTimestamp() {
                return lastModifiedTimestamp_;
            }
            /**
             * Any long is accepted, and presence is set even for 0, so a timestamp of 0 is still
             * written to the wire.
             */
            public   Builder setLastModifiedTimestamp(long value) {
                bitField0_ |= 0x00000002;
                lastModifiedTimestamp_ = value;

                return this;
            }
            /**
             * Clears bit 0x00000002 and resets the value to 0, so the timestamp is omitted from
             * output.
             */
            public   Builder clearLastModifiedTimestamp() {
                bitField0_ = (bitField0_& ~0x00000002);
                lastModifiedTimestamp_ = 0L;

                return this;
            }

            /**
             * Starts at the IdList default instance, matching the message's initFields.
             */
            private   SyncProtos.IdList favouriteItemsIds_ = SyncProtos.IdList.getDefaultInstance();
            public   boolean hasFavouriteItemsIds() {
                return((bitField0_ & 0x00000004) == 0x00000004);
            }
            public   SyncProtos.IdList getFavouriteItemsIds() {
                return favouriteItemsIds_;
            }
            /**
             * Replaces any earlier value outright; mergeFavouriteItemsIds is the call that
             * combines values.
             */
            public   Builder setFavouriteItemsIds(SyncProtos.IdList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                favouriteItemsIds_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Calls build() on the given builder at once, so later changes to that builder are not
             * seen here. Any exception from build() propagates before this builder changes.
             */
            public   Builder setFavouriteItemsIds(
                    SyncProtos.IdList.Builder builderForValue) {
                favouriteItemsIds_ = builderForValue.build();
                bitField0_ |= 0x00000004;

                return this;
            }
            /**
             * Merges only when a non-default value is already present; otherwise the given list is
             * stored as is. Example: present list A plus incoming B yields a new IdList built from
             * A with B merged in, while an absent field simply takes B.
             */
            public   Builder mergeFavouriteItemsIds(SyncProtos.IdList value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        favouriteItemsIds_ != SyncProtos.IdList.getDefaultInstance()) {
                    favouriteItemsIds_ =
                            SyncProtos.IdList.newBuilder(favouriteItemsIds_).mergeFrom(value).buildPartial();
                }
                else {
                    favouriteItemsIds_ = value;
                }
                bitField0_ |= 0x00000004;

                return this;
            }
            /**
             * Restores the IdList default instance and clears bit 0x00000004, so the field is no
             * longer written.
             */
            public   Builder clearFavouriteItemsIds() {
                favouriteItemsIds_ = SyncProtos.IdList.getDefaultInstance();
                bitField0_ = (bitField0_& ~0x00000004);


                return this;
            }

            /**
             * Field 4 storage, holding "" until set, then a String or ByteString depending on the
             * last setter or accessor used.
             */
            private   Object unverifiedEmail_ = "";
            public   boolean hasUnverifiedEmail() {
                return((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getUnverifiedEmail() {
                Object ref = unverifiedEmail_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        unverifiedEmail_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getUnverifiedEmailBytes() {
                Object ref = unverifiedEmail_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    unverifiedEmail_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Same null check and presence rule as setId: "" marks the field present.
             */
            public   Builder setUnverifiedEmail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                unverifiedEmail_ = value;
                return this;
            }

            /**
             * Clears bit 0x00000008 and restores the default "" read from the default message.
             */
            public   Builder clearUnverifiedEmail() {
                bitField0_ = (bitField0_& ~0x00000008);
                unverifiedEmail_ = getDefaultInstance().getUnverifiedEmail();
                return this;
            }

            /**
             * Byte setter for field 4; the content is not checked for UTF-8 until
             * getUnverifiedEmail decodes it.
             */
            public   Builder setUnverifiedEmailBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                unverifiedEmail_ = value;
                return this;
            }

            private   Object phone_ = "";
            public   boolean hasPhone() {
                return((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getPhone() {
                Object ref = phone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        phone_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getPhoneBytes() {
                Object ref = phone_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    phone_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Stores the text as given, with no format check on the phone value; only null is
             * refused.
             */
            public   Builder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                phone_ = value;
                return this;
            }

            /**
             * Clears bit 0x00000010 so buildPartial leaves field 5 absent in the result.
             */
            public   Builder clearPhone() {
                bitField0_ = (bitField0_& ~0x00000010);
                phone_ = getDefaultInstance().getPhone();
                return this;
            }

            public   Builder setPhoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                phone_ = value;
                return this;
            }

            private   Object shippingStreetAddress_ = "";
            public   boolean hasShippingStreetAddress() {
                return((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getShippingStreetAddress() {
                Object ref = shippingStreetAddress_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        shippingStreetAddress_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getShippingStreetAddressBytes() {
                Object ref = shippingStreetAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shippingStreetAddress_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 6 and bit 0x00000020; calling it again overwrites the previous value.
             */
            public   Builder setShippingStreetAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                shippingStreetAddress_ = value;
                return this;
            }

            public   Builder clearShippingStreetAddress() {
                bitField0_ = (bitField0_& ~0x00000020);
                shippingStreetAddress_ = getDefaultInstance().getShippingStreetAddress();
                return this;
            }

            public   Builder setShippingStreetAddressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                shippingStreetAddress_ = value;
                return this;
            }

            private   Object shippingCity_ = "";
            public   boolean hasShippingCity() {
                return((bitField0_ & 0x00000040) == 0x00000040);
            }

            public String getShippingCity() {
                Object ref = shippingCity_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        shippingCity_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getShippingCityBytes() {
                Object ref = shippingCity_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shippingCity_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 7 and bit 0x00000040; null throws before any change.
             */
            public   Builder setShippingCity(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                shippingCity_ = value;
                return this;
            }

            public   Builder clearShippingCity() {
                bitField0_ = (bitField0_& ~0x00000040);
                shippingCity_ = getDefaultInstance().getShippingCity();
                return this;
            }

            public   Builder setShippingCityBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                shippingCity_ = value;
                return this;
            }

            private   Object shippingState_ = "";
            public   boolean hasShippingState() {
                return((bitField0_ & 0x00000080) == 0x00000080);
            }

            public String getShippingState() {
                Object ref = shippingState_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        shippingState_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getShippingStateBytes() {
                Object ref = shippingState_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shippingState_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 8 and bit 0x00000080.
             */
            public   Builder setShippingState(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                shippingState_ = value;
                return this;
            }

            public   Builder clearShippingState() {
                bitField0_ = (bitField0_& ~0x00000080);
                shippingState_ = getDefaultInstance().getShippingState();
                return this;
            }

            public   Builder setShippingStateBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                shippingState_ = value;
                return this;
            }

            private   Object shippingPostalCode_ = "";
            public   boolean hasShippingPostalCode() {
                return((bitField0_ & 0x00000100) == 0x00000100);
            }

            public String getShippingPostalCode() {
                Object ref = shippingPostalCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        shippingPostalCode_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getShippingPostalCodeBytes() {
                Object ref = shippingPostalCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shippingPostalCode_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 9 and bit 0x00000100; the text is kept verbatim, spacing included.
             */
            public   Builder setShippingPostalCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                shippingPostalCode_ = value;
                return this;
            }

            public   Builder clearShippingPostalCode() {
                bitField0_ = (bitField0_& ~0x00000100);
                shippingPostalCode_ = getDefaultInstance().getShippingPostalCode();
                return this;
            }

            public   Builder setShippingPostalCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                shippingPostalCode_ = value;
                return this;
            }

            private   Object shippingCountry_ = "";
            public   boolean hasShippingCountry() {
                return((bitField0_ & 0x00000200) == 0x00000200);
            }

            public String getShippingCountry() {
                Object ref = shippingCountry_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        shippingCountry_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getShippingCountryBytes() {
                Object ref = shippingCountry_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shippingCountry_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 10 and bit 0x00000200.
             */
            public   Builder setShippingCountry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                shippingCountry_ = value;
                return this;
            }

            public   Builder clearShippingCountry() {
                bitField0_ = (bitField0_& ~0x00000200);
                shippingCountry_ = getDefaultInstance().getShippingCountry();
                return this;
            }

            public   Builder setShippingCountryBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                shippingCountry_ = value;
                return this;
            }

            private   Object billingStreetAddress_ = "";
            public   boolean hasBillingStreetAddress() {
                return((bitField0_ & 0x00000400) == 0x00000400);
            }

            public String getBillingStreetAddress() {
                Object ref = billingStreetAddress_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        billingStreetAddress_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getBillingStreetAddressBytes() {
                Object ref = billingStreetAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    billingStreetAddress_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 11 and bit 0x00000400; the shipping fields are not consulted or copied.
             */
            public   Builder setBillingStreetAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                billingStreetAddress_ = value;
                return this;
            }

            public   Builder clearBillingStreetAddress() {
                bitField0_ = (bitField0_& ~0x00000400);
                billingStreetAddress_ = getDefaultInstance().getBillingStreetAddress();
                return this;
            }

            public   Builder setBillingStreetAddressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                billingStreetAddress_ = value;
                return this;
            }

            private   Object billingCity_ = "";
            public   boolean hasBillingCity() {
                return((bitField0_ & 0x00000800) == 0x00000800);
            }

            public String getBillingCity() {
                Object ref = billingCity_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        billingCity_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getBillingCityBytes() {
                Object ref = billingCity_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    billingCity_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 12 and bit 0x00000800.
             */
            public   Builder setBillingCity(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                billingCity_ = value;
                return this;
            }

            public   Builder clearBillingCity() {
                bitField0_ = (bitField0_& ~0x00000800);
                billingCity_ = getDefaultInstance().getBillingCity();
                return this;
            }

            public   Builder setBillingCityBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                billingCity_ = value;
                return this;
            }

            private   Object billingState_ = "";
            public   boolean hasBillingState() {
                return((bitField0_ & 0x00001000) == 0x00001000);
            }

            public String getBillingState() {
                Object ref = billingState_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        billingState_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getBillingStateBytes() {
                Object ref = billingState_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    billingState_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 13 and bit 0x00001000.
             */
            public   Builder setBillingState(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                billingState_ = value;
                return this;
            }

            public   Builder clearBillingState() {
                bitField0_ = (bitField0_& ~0x00001000);
                billingState_ = getDefaultInstance().getBillingState();
                return this;
            }

            public   Builder setBillingStateBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                billingState_ = value;
                return this;
            }

            private   Object billingPostalCode_ = "";
            public   boolean hasBillingPostalCode() {
                return((bitField0_ & 0x00002000) == 0x00002000);
            }

            public String getBillingPostalCode() {
                Object ref = billingPostalCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        billingPostalCode_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getBillingPostalCodeBytes() {
                Object ref = billingPostalCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    billingPostalCode_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 14 and bit 0x00002000.
             */
            public   Builder setBillingPostalCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                billingPostalCode_ = value;
                return this;
            }

            public   Builder clearBillingPostalCode() {
                bitField0_ = (bitField0_& ~0x00002000);
                billingPostalCode_ = getDefaultInstance().getBillingPostalCode();
                return this;
            }

            public   Builder setBillingPostalCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                billingPostalCode_ = value;
                return this;
            }

            private   Object billingCountry_ = "";
            public   boolean hasBillingCountry() {
                return((bitField0_ & 0x00004000) == 0x00004000);
            }

            public String getBillingCountry() {
                Object ref = billingCountry_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        billingCountry_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getBillingCountryBytes() {
                Object ref = billingCountry_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    billingCountry_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 15 and bit 0x00004000.
             */
            public   Builder setBillingCountry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                billingCountry_ = value;
                return this;
            }

            public   Builder clearBillingCountry() {
                bitField0_ = (bitField0_& ~0x00004000);
                billingCountry_ = getDefaultInstance().getBillingCountry();
                return this;
            }

            public   Builder setBillingCountryBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                billingCountry_ = value;
                return this;
            }

            private   Object currency_ = "";
            public   boolean hasCurrency() {
                return((bitField0_ & 0x00008000) == 0x00008000);
            }

            public String getCurrency() {
                Object ref = currency_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        currency_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getCurrencyBytes() {
                Object ref = currency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    currency_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Sets field 16 and bit 0x00008000; the string is not checked against any list of
             * codes.
             */
            public   Builder setCurrency(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                currency_ = value;
                return this;
            }

            public   Builder clearCurrency() {
                bitField0_ = (bitField0_& ~0x00008000);
                currency_ = getDefaultInstance().getCurrency();
                return this;
            }

            /**
             * Byte setter for field 16; with its two-byte tag, a three-byte value serializes to
             * six bytes.
             */
            public   Builder setCurrencyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                currency_ = value;
                return this;
            }

            /**
             * Private; instances come from create(), which User.newBuilder calls.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }
            /**
             * Has an empty body, so construction performs no extra setup.
             */
            private void maybeForceBuilderInitialization() {}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets base-class state first, then each field to its default with its bit cleared,
             * and returns this for chaining.
             */
            public   Builder clear() {
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_& ~0x00000001);
                lastModifiedTimestamp_ = 0L;
                bitField0_ = (bitField0_& ~0x00000002);
                favouriteItemsIds_ = SyncProtos.IdList.getDefaultInstance();
                bitField0_ = (bitField0_& ~0x00000004);
                unverifiedEmail_ = "";
                bitField0_ = (bitField0_& ~0x00000008);
                phone_ = "";
                bitField0_ = (bitField0_& ~0x00000010);
                shippingStreetAddress_ = "";
                bitField0_ = (bitField0_& ~0x00000020);
                shippingCity_ = "";
                bitField0_ = (bitField0_& ~0x00000040);
                shippingState_ = "";
                bitField0_ = (bitField0_& ~0x00000080);
                shippingPostalCode_ = "";
                bitField0_ = (bitField0_& ~0x00000100);
                shippingCountry_ = "";
                bitField0_ = (bitField0_& ~0x00000200);
                billingStreetAddress_ = "";
                bitField0_ = (bitField0_& ~0x00000400);
                billingCity_ = "";
                bitField0_ = (bitField0_& ~0x00000800);
                billingState_ = "";
                bitField0_ = (bitField0_& ~0x00001000);
                billingPostalCode_ = "";
                bitField0_ = (bitField0_& ~0x00002000);
                billingCountry_ = "";
                bitField0_ = (bitField0_& ~0x00004000);
                currency_ = "";
                bitField0_ = (bitField0_& ~0x00008000);
                return this;
            }

            /**
             * Snapshots the state with buildPartial and merges it into a new builder, so the clone
             * and the original can then be changed independently.
             */
            public  Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public UserProtos.User getDefaultInstanceForType() {
                return UserProtos.User.getDefaultInstance();
            }

            /**
             * Because User.isInitialized is always true, this never throws
             * newUninitializedMessageException and returns the same result as buildPartial.
             */
            public UserProtos.User build() {
                UserProtos.User result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value, present or not, and rebuilds the presence word bit by bit. For
             * example, builder bits 0x00000011 (id and phone) give the result exactly 0x00000011.
             * Values are shared by reference, and later builder calls only reassign fields, so
             * they never alter an already built message.
             */
            public UserProtos.User buildPartial() {
                // The constructor takes the builder's unknown fields; every other field is
                // assigned below, before the message is returned.
                UserProtos.User result = new UserProtos.User(this);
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
                result.favouriteItemsIds_ = favouriteItemsIds_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.unverifiedEmail_ = unverifiedEmail_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.phone_ = phone_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.shippingStreetAddress_ = shippingStreetAddress_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.shippingCity_ = shippingCity_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.shippingState_ = shippingState_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.shippingPostalCode_ = shippingPostalCode_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.shippingCountry_ = shippingCountry_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.billingStreetAddress_ = billingStreetAddress_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.billingCity_ = billingCity_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.billingState_ = billingState_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.billingPostalCode_ = billingPostalCode_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.billingCountry_ = billingCountry_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.currency_ = currency_;
                // Presence is stored last, after all values, in a single write.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overlays the present fields of other onto this builder: strings copy the raw stored
             * form, scalars go through their setters, and the nested list is merged rather than
             * replaced. Fields absent in other keep this builder's values.
             */
            public   Builder mergeFrom(UserProtos.User other) {
                // Identity check only; a different message with no fields set still passes through
                // the checks below, which then append its unknown bytes, if any, and change
                // nothing else.
                if (other == UserProtos.User.getDefaultInstance()) return this;
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object directly, String or ByteString, so no UTF-8
                    // decoding or encoding happens during a merge.
                    id_ = other.id_;

                }
                if (other.hasLastModifiedTimestamp()) {
                    // Goes through the setter, so the bit is set even when the incoming timestamp
                    // is 0.
                    setLastModifiedTimestamp(other.getLastModifiedTimestamp());
                }
                if (other.hasFavouriteItemsIds()) {
                    // Uses the merge path, so a favourites list already present here is combined
                    // with the incoming one instead of being overwritten.
                    mergeFavouriteItemsIds(other.getFavouriteItemsIds());
                }
                if (other.hasUnverifiedEmail()) {
                    bitField0_ |= 0x00000008;
                    unverifiedEmail_ = other.unverifiedEmail_;

                }
                if (other.hasPhone()) {
                    bitField0_ |= 0x00000010;
                    phone_ = other.phone_;

                }
                if (other.hasShippingStreetAddress()) {
                    bitField0_ |= 0x00000020;
                    shippingStreetAddress_ = other.shippingStreetAddress_;

                }
                if (other.hasShippingCity()) {
                    bitField0_ |= 0x00000040;
                    shippingCity_ = other.shippingCity_;

                }
                if (other.hasShippingState()) {
                    bitField0_ |= 0x00000080;
                    shippingState_ = other.shippingState_;

                }
                if (other.hasShippingPostalCode()) {
                    bitField0_ |= 0x00000100;
                    shippingPostalCode_ = other.shippingPostalCode_;

                }
                if (other.hasShippingCountry()) {
                    bitField0_ |= 0x00000200;
                    shippingCountry_ = other.shippingCountry_;

                }
                if (other.hasBillingStreetAddress()) {
                    bitField0_ |= 0x00000400;
                    billingStreetAddress_ = other.billingStreetAddress_;

                }
                if (other.hasBillingCity()) {
                    bitField0_ |= 0x00000800;
                    billingCity_ = other.billingCity_;

                }
                if (other.hasBillingState()) {
                    bitField0_ |= 0x00001000;
                    billingState_ = other.billingState_;

                }
                if (other.hasBillingPostalCode()) {
                    bitField0_ |= 0x00002000;
                    billingPostalCode_ = other.billingPostalCode_;

                }
                if (other.hasBillingCountry()) {
                    bitField0_ |= 0x00004000;
                    billingCountry_ = other.billingCountry_;

                }
                if (other.hasCurrency()) {
                    bitField0_ |= 0x00008000;
                    currency_ = other.currency_;

                }
                // Appends other's unknown bytes after this builder's own, so merging the same
                // message twice keeps two copies of that unknown data.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Always true, matching User.isInitialized; build therefore never fails on missing
             * fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole User from the stream and merges it into this builder. If parsing
             * fails, the fields read before the error are still merged and the exception is then
             * rethrown, so the builder can be left holding part of the input.
             */
            public   Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws
                    IOException {
                UserProtos.User parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message that the parsing constructor attached to the
                    // exception.
                    parsedMessage = (UserProtos.User) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on both paths; the null check covers a failure that carried no partial
                    // message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            // Runs once at class initialization, after the static parser field is set. The default
            // instance ends with every field at its default, no presence bits and no unknown
            // bytes.
            defaultInstance = new User(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by User and User.Builder, so code can read either one without knowing
     * whether it is still being built.
     */
    public interface UserOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasId();
        /**
         * Returns "" rather than null when absent, for both implementations, since each starts
         * from "" and its setters refuse null.
         */
        String getId();
        ByteString getIdBytes();

        boolean hasLastModifiedTimestamp();
        long getLastModifiedTimestamp();

        boolean hasFavouriteItemsIds();
        /**
         * Returns the IdList default instance rather than null when the field is absent.
         */
        SyncProtos.IdList getFavouriteItemsIds();

        boolean hasUnverifiedEmail();
        String getUnverifiedEmail();
        ByteString getUnverifiedEmailBytes();

        boolean hasPhone();
        String getPhone();
        ByteString getPhoneBytes();

        boolean hasShippingStreetAddress();
        String getShippingStreetAddress();
        ByteString getShippingStreetAddressBytes();

        boolean hasShippingCity();
        String getShippingCity();
        ByteString getShippingCityBytes();

        boolean hasShippingState();
        String getShippingState();
        ByteString getShippingStateBytes();

        boolean hasShippingPostalCode();
        String getShippingPostalCode();
        ByteString getShippingPostalCodeBytes();

        boolean hasShippingCountry();
        String getShippingCountry();
        ByteString getShippingCountryBytes();

        boolean hasBillingStreetAddress();
        String getBillingStreetAddress();
        ByteString getBillingStreetAddressBytes();

        boolean hasBillingCity();
        String getBillingCity();
        ByteString getBillingCityBytes();

        boolean hasBillingState();
        String getBillingState();
        ByteString getBillingStateBytes();

        boolean hasBillingPostalCode();
        String getBillingPostalCode();
        ByteString getBillingPostalCodeBytes();

        boolean hasBillingCountry();
        String getBillingCountry();
        ByteString getBillingCountryBytes();

        boolean hasCurrency();
        String getCurrency();
        ByteString getCurrencyBytes();
    }

    /**
     * Immutable record of eleven optional fields with presence bits 0x00000001 to 0x00000400. It
     * is built, parsed and serialized the same way as User, but adds float, bool, enum and int32
     * fields to the strings, int64 values and nested IdList.
     */
    public static final class UserLocalProperties extends
                GeneratedMessageLite implements
                UserLocalPropertiesOrBuilder {
        /**
         * Field n uses bit n-1; for example, 0x00000040 is bit 6, for field 7, signUpState.
         */
        private int bitField0_;
        /**
         * Field 1 storage: raw bytes after parsing, or a String after the first valid decode.
         */
        private Object id_;
        public boolean hasId() {
            return((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes and caches like User.getId; malformed bytes are decoded on every call and left
         * stored for output.
         */
        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    id_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 2, an int64 under tag 16, defaulting to 0.
         */
        private long lastModifiedTimestamp_;
        public boolean hasLastModifiedTimestamp() {
            return((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getLastModifiedTimestamp() {
            return lastModifiedTimestamp_;
        }

        /**
         * Field 3, a nested IdList under tag 26; it holds the default instance when absent.
         */
        private SyncProtos.IdList recentItemsIds_;
        public boolean hasRecentItemsIds() {
            return((bitField0_ & 0x00000004) == 0x00000004);
        }

        public SyncProtos.IdList getRecentItemsIds() {
            return recentItemsIds_;
        }

        /**
         * Field 4 under tag 34, stored and converted like id_.
         */
        private Object sessionCookie_;
        public boolean hasSessionCookie() {
            return((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns "" when absent; a parsed value with malformed UTF-8 is decoded afresh on each
         * call.
         */
        public String getSessionCookie() {
            Object ref = sessionCookie_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    sessionCookie_ = s;
                }

                return s;
            }
            else {
                return (String) ref;

            }
        }

        /**
         * Encodes once and caches the bytes for writeTo and getSerializedSize.
         */
        public ByteString getSessionCookieBytes() {
            Object ref = sessionCookie_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sessionCookie_ = b;
                return b;
            }
            else {
                return (ByteString) ref;

            }
        }

        /**
         * Field 5, a float sent with wire type 5 as four fixed bytes, which gives tag 5 times 8
         * plus 5 = 45.
         */
        private float defaultHeight_;
        public boolean hasDefaultHeight() {
            return((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns 0.0 when absent; hasDefaultHeight separates that from a stored 0.0.
         */
        public float getDefaultHeight() {
            return defaultHeight_;
        }

        /**
         * Field 6, a bool sent as a one-byte varint under tag 48.
         */
        private boolean upgradeRequired_;
        public boolean hasUpgradeRequired() {
            return((bitField0_ & 0x00000020) == 0x00000020);
        }

        public boolean getUpgradeRequired() {
            return upgradeRequired_;
        }

        /**
         * Field 7, an enum under tag 56. Only numbers 0 to 2 ever land here, because unrecognized
         * numbers are diverted to the unknown bytes during parsing.
         */
        private SignUpState signUpState_;
        public boolean hasSignUpState() {
            return((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Returns SIGN_UP_STATE_NOT_SIGNED_UP both when the field is absent and when the input
         * held an unrecognized number.
         */
        public SignUpState getSignUpState() {
            return signUpState_;
        }

        /**
         * Field 8, a signed int32 under tag 64.
         */
        private int totalNumItemsAdded_;
        public boolean hasTotalNumItemsAdded() {
            return((bitField0_ & 0x00000080) == 0x00000080);
        }

        public int getTotalNumItemsAdded() {
            return totalNumItemsAdded_;
        }

        /**
         * Field 9, an int32 under tag 72.
         */
        private int numSignUpNotices_;
        public boolean hasNumSignUpNotices() {
            return((bitField0_ & 0x00000100) == 0x00000100);
        }

        public int getNumSignUpNotices() {
            return numSignUpNotices_;
        }

        /**
         * Field 10, an int64 under tag 80.
         */
        private long lastShownUnknownLocationTime_;
        public boolean hasLastShownUnknownLocationTime() {
            return((bitField0_ & 0x00000200) == 0x00000200);
        }

        public long getLastShownUnknownLocationTime() {
            return lastShownUnknownLocationTime_;
        }

        /**
         * Field 11, an int64 under tag 88, using bit 0x00000400, the highest bit this message
         * uses.
         */
        private long lastLocationUpdateTime_;
        public boolean hasLastLocationUpdateTime() {
            return((bitField0_ & 0x00000400) == 0x00000400);
        }

        public long getLastLocationUpdateTime() {
            return lastLocationUpdateTime_;
        }

        /**
         * Sets defaults for all eleven fields: empty strings, zeros, false, the IdList default
         * instance and SIGN_UP_STATE_NOT_SIGNED_UP. No presence bits are touched.
         */
        private void initFields() {
            id_ = "";
            lastModifiedTimestamp_ = 0L;
            recentItemsIds_ = SyncProtos.IdList.getDefaultInstance();
            sessionCookie_ = "";
            defaultHeight_ = 0F;
            upgradeRequired_ = false;
            signUpState_ = SignUpState.SIGN_UP_STATE_NOT_SIGNED_UP;
            totalNumItemsAdded_ = 0;
            numSignUpNotices_ = 0;
            lastShownUnknownLocationTime_ = 0L;
            lastLocationUpdateTime_ = 0L;
        }

        /**
         * Same tag loop as User's parsing constructor, extended with fixed 32-bit float, bool,
         * int32 and enum wire values.
         */
        private UserLocalProperties(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.ByteString.Output unknownFieldsOutputByteString =
                    ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutputByteString);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                        {
                            // Unknown tags, and known numbers with the wrong wire type, go to the
                            // unknown buffer; an end-group tag stops this message.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000001;
                            id_ = input_;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            lastModifiedTimestamp_ = input.readInt64();
                            break;
                        }
                        // Tag 26: a repeated occurrence of field 3 is merged into the earlier
                        // value through a builder, as in User.
                        case 26: {
                            SyncProtos.IdList.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = recentItemsIds_.toBuilder();
                            }
                            recentItemsIds_ = input.readMessage(SyncProtos.IdList.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(recentItemsIds_);
                                recentItemsIds_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            ByteString input_ = input.readBytes();
                            bitField0_ |= 0x00000008;
                            sessionCookie_ = input_;
                            break;
                        }
                        // Tag 45: readFloat takes exactly four little-endian bytes.
                        case 45: {
                            bitField0_ |= 0x00000010;
                            defaultHeight_ = input.readFloat();
                            break;
                        }
                        // Tag 48: readBool reads a varint and treats any nonzero value as true.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            upgradeRequired_ = input.readBool();
                            break;
                        }
                        // Tag 56: the raw number is checked against SignUpState before anything is
                        // stored.
                        case 56: {
                            int rawValue = input.readEnum();
                            SignUpState value =
                                    SignUpState.valueOf(rawValue);
                            // Example: raw value 7 maps to null, so tag 56 and 7 are written as
                            // varints to the unknown bytes, bit 0x00000040 stays clear, and
                            // writeTo later emits them at the end of the output.
                            if (value == null) {
                                // keep unrecognised enum values as unknown fields
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            }
                            else {
                                bitField0_ |= 0x00000040;
                                signUpState_ = value;
                            }
                            break;
                        }
                        // Tag 64: readInt32 keeps the low 32 bits of the varint.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            totalNumItemsAdded_ = input.readInt32();
                            break;
                        }
                        // Tag 72 is field 9, read the same way as field 8.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            numSignUpNotices_ = input.readInt32();
                            break;
                        }
                        // Tag 80 is field 10, a full 64-bit varint.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            lastShownUnknownLocationTime_ = input.readInt64();
                            break;
                        }
                        // Tag 88 is field 11, a full 64-bit varint.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            lastLocationUpdateTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial object so Builder.mergeFrom can keep the fields parsed
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Assigns unknownFields on every exit path, including the diverted enum values
                // written above.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {}
                unknownFields = unknownFieldsOutputByteString.toByteString();
                makeExtensionsImmutable();
            }
        }
        /**
         * Shared parser for this type; parsePartialFrom calls the stream constructor and every
         * static parseFrom helper delegates to it.
         */
        public static Parser<UserLocalProperties> parser = new AbstractParser<UserLocalProperties>() {
            public UserLocalProperties parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws
                    InvalidProtocolBufferException {
                return new UserLocalProperties(input, extensionRegistry);
            }
        };

        /**
         * Three sign-up states with wire numbers 0, 1 and 2; number 0 is the field's default.
         */
        public enum SignUpState implements Internal.EnumLite {
            SIGN_UP_STATE_NOT_SIGNED_UP(0, 0),
            SIGN_UP_STATE_PENDING_CONFIRMATION(1, 1),
            SIGN_UP_STATE_CONFIRMED(2, 2),;

            /**
             * Wire number that writeTo emits and getSerializedSize counts.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * Maps a wire number to a constant and returns null for any other number, such as 3 or
             * -1; the parsing constructor relies on that null to divert unknown numbers.
             */
            public static SignUpState valueOf(
                    int value) {
                switch (value) {
                    case 0: return SIGN_UP_STATE_NOT_SIGNED_UP;
                    case 1: return SIGN_UP_STATE_PENDING_CONFIRMATION;
                    case 2: return SIGN_UP_STATE_CONFIRMED;
                    default: return null;
                }
            }

            /**
             * Lookup object for library code that resolves numbers generically; it gives the same
             * answers as valueOf.
             */
            public static Internal.EnumLiteMap<SignUpState> internalGetValueMap() {
                return internalValueMap;
            }
            private static Internal.EnumLiteMap<SignUpState>
            internalValueMap =
                    new Internal.EnumLiteMap<SignUpState>() {
                        public SignUpState findValueByNumber(int number) {
                            return SignUpState.valueOf(number);
                        }
                    };

            /**
             * Wire number of the constant, fixed when the constant is created.
             */
            private final int value;

            private SignUpState(int index, int value) {
                this.value = value;
            }
        }

        /**
         * Raw bytes of unrecognized fields, including unknown sign-up numbers; they are appended
         * unchanged on output.
         */
        private final ByteString unknownFields;

        /**
         * Used by Builder.buildPartial; only the unknown bytes come from the builder here, and the
         * fields are assigned afterward.
         */
        private UserLocalProperties(
                GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance, with fields filled afterward by the static block.
         */
        private UserLocalProperties(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared empty instance; Builder.mergeFrom skips it by identity.
         */
        private static final UserLocalProperties defaultInstance;
        public static UserLocalProperties getDefaultInstance() {
            return defaultInstance;
        }

        public UserLocalProperties getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<UserLocalProperties> getParserForType() {
            return parser;
        }

        // -1: not yet computed, 0: false, 1: true
        private byte memoizedIsInitialized = -1;
        /**
         * No field must be set, so every path returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Defers Java object serialization to the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields in ascending field-number order, then the unknown bytes, with one
         * bit check per field.
         */
        public void writeTo(
                CodedOutputStream output)
                throws
                IOException {
            // Fills memoizedSerializedSize before any bytes are written; the returned value is
            // unused.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, lastModifiedTimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, recentItemsIds_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSessionCookieBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Always five bytes: tag 45 and the four bytes of the float.
                output.writeFloat(5, defaultHeight_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Two bytes: tag 48, then 0 or 1.
                output.writeBool(6, upgradeRequired_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Written as its number, so SIGN_UP_STATE_CONFIRMED becomes tag 56 followed by 2.
                output.writeEnum(7, signUpState_.getNumber());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // An int32 is written as a sign-extended varint, so -1 takes ten bytes after the
                // tag while 5 takes one.
                output.writeInt32(8, totalNumItemsAdded_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, numSignUpNotices_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt64(10, lastShownUnknownLocationTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt64(11, lastLocationUpdateTime_);
            }
            // Unknown bytes go last, so an unknown sign-up number read earlier is written back
            // after field 11.
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 marks the size as not yet computed; a real size, including 0, is kept for later
         * calls.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Example: with only defaultHeight and upgradeRequired present and no unknown bytes, the
         * total is 5 + 2 = 7.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeInt64Size(2, lastModifiedTimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeMessageSize(3, recentItemsIds_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBytesSize(4, getSessionCookieBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // computeFloatSize is always 5 for this field: one tag byte and four fixed bytes.
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeFloatSize(5, defaultHeight_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeBoolSize(6, upgradeRequired_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Every SignUpState number fits in one varint byte, so this term is always two
                // bytes.
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeEnumSize(7, signUpState_.getNumber());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // Negative counts cost 11 bytes here: one tag byte and a ten-byte sign-extended
                // varint.
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeInt32Size(8, totalNumItemsAdded_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeInt32Size(9, numSignUpNotices_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeInt64Size(10, lastShownUnknownLocationTime_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size +=
                        com.google.protobuf.CodedOutputStream
                                .computeInt64Size(11, lastLocationUpdateTime_);
            }
            // Adds the raw length of the unknown bytes, which writeTo copies verbatim.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Delegates to the shared parser; malformed input throws InvalidProtocolBufferException
         * instead of returning a partial message.
         */
        public static UserLocalProperties parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }
        public static UserLocalProperties parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }
        public static UserLocalProperties parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }
        public static UserLocalProperties parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }
        public static UserLocalProperties parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input);
        }
        public static UserLocalProperties parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed message and returns null if the stream is already at its end.
         */
        public static UserLocalProperties parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parser.parseDelimitedFrom(input);
        }
        public static UserLocalProperties parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseDelimitedFrom(input, extensionRegistry);
        }
        public static UserLocalProperties parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input);
        }
        public static UserLocalProperties parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a builder with all eleven fields absent.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's present fields and unknown bytes; the default instance yields an
         * empty builder.
         */
        public static Builder newBuilder(
                UserLocalProperties prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of UserLocalProperties, with the same bit layout; buildPartial
         * snapshots it into a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<UserLocalProperties, Builder> implements
                UserLocalPropertiesOrBuilder {
            /**
             * Bit n-1 marks field n present, matching the message so bits copy across directly.
             */
            private int bitField0_;
            private   Object id_ = "";
            public   boolean hasId() {
                return((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        id_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Refuses null and marks field 1 present even for "".
             */
            public   Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            /**
             * Clears bit 0x00000001 and restores the default "".
             */
            public   Builder clearId() {
                bitField0_ = (bitField0_& ~0x00000001);
                id_ = getDefaultInstance().getId();
                return this;
            }

            public   Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            private   long lastModifiedTimestamp_ ;
            public   boolean hasLastModifiedTimestamp() {
                return((bitField0_ & 0x00000002) == 0x00000002);
            }
            public   long getLastModifiedTimestamp() {
                return lastModifiedTimestamp_;
            }
            /**
             * Marks field 2 present, so even 0 is written.
             */
            public   Builder setLastModifiedTimestamp(long value) {
                bitField0_ |= 0x00000002;
                lastModifiedTimestamp_ = value;

                return this;
            }
            public   Builder clearLastModifiedTimestamp() {
                bitField0_ = (bitField0_& ~0x00000002);
                lastModifiedTimestamp_ = 0L;

                return this;
            }

            private   SyncProtos.IdList recentItemsIds_ = SyncProtos.IdList.getDefaultInstance();
            public   boolean hasRecentItemsIds() {
                return((bitField0_ & 0x00000004) == 0x00000004);
            }
            public   SyncProtos.IdList getRecentItemsIds() {
                return recentItemsIds_;
            }
            /**
             * Replaces any earlier list; mergeRecentItemsIds is the call that combines lists.
             */
            public   Builder setRecentItemsIds(SyncProtos.IdList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                recentItemsIds_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Builds the given builder immediately, so later changes to it are not seen here.
             */
            public   Builder setRecentItemsIds(
                    SyncProtos.IdList.Builder builderForValue) {
                recentItemsIds_ = builderForValue.build();
                bitField0_ |= 0x00000004;

                return this;
            }
            /**
             * Merges into a present non-default list; otherwise stores the given list as is.
             * Example: an absent field just takes the incoming list.
             */
            public   Builder mergeRecentItemsIds(SyncProtos.IdList value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        recentItemsIds_ != SyncProtos.IdList.getDefaultInstance()) {
                    recentItemsIds_ =
                            SyncProtos.IdList.newBuilder(recentItemsIds_).mergeFrom(value).buildPartial();
                }
                else {
                    recentItemsIds_ = value;
                }
                bitField0_ |= 0x00000004;

                return this;
            }
            /**
             * Restores the IdList default instance and clears bit 0x00000004.
             */
            public   Builder clearRecentItemsIds() {
                recentItemsIds_ = SyncProtos.IdList.getDefaultInstance();
                bitField0_ = (bitField0_& ~0x00000004);


                return this;
            }

            private   Object sessionCookie_ = "";
            public   boolean hasSessionCookie() {
                return((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getSessionCookie() {
                Object ref = sessionCookie_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        sessionCookie_ = s;
                    }

                    return s;
                }
                else {
                    return (String) ref;

                }
            }

            public   ByteString getSessionCookieBytes() {
                Object ref = sessionCookie_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sessionCookie_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;

                }
            }

            /**
             * Refuses null; any other text, including "", marks field 4 present.
             */
            public   Builder setSessionCookie(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sessionCookie_ = value;
                return this;
            }

            public   Builder clearSessionCookie() {
                bitField0_ = (bitField0_& ~0x00000008);
                sessionCookie_ = getDefaultInstance().getSessionCookie();
                return this;
            }

            /**
             * Stores bytes without a UTF-8 check; they are written out exactly as given.
             */
            public   Builder setSessionCookieBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sessionCookie_ = value;
                return this;
            }

            /**
             * Java's 0.0 default matches the message default.
             */
            private   float defaultHeight_ ;
            public   boolean hasDefaultHeight() {
                return((bitField0_ & 0x00000010) == 0x00000010);
            }
            public   float getDefaultHeight() {
                return defaultHeight_;
            }
            /**
             * Any float is stored, including NaN and negative values, and marks the field present
             * even for 0.
             */
            public   Builder setDefaultHeight(float value) {
                bitField0_ |= 0x00000010;
                defaultHeight_ = value;

                return this;
            }
            /**
             * Clears bit 0x00000010 and resets the value to 0.
             */
            public   Builder clearDefaultHeight() {
                bitField0_ = (bitField0_& ~0x00000010);
                defaultHeight_ = 0F;

                return this;
            }

            private   boolean upgradeRequired_ ;
            public   boolean hasUpgradeRequired() {
                return((bitField0_ & 0x00000020) == 0x00000020);
            }
            public   boolean getUpgradeRequired() {
                return upgradeRequired_;
            }
            /**
             * Even false marks the field present, so it is written as tag 48 followed by 0.
             */
            public   Builder setUpgradeRequired(boolean value) {
                bitField0_ |= 0x00000020;
                upgradeRequired_ = value;

                return this;
            }
            /**
             * Clears bit 0x00000020 and resets the value to false.
             */
            public   Builder clearUpgradeRequired() {
                bitField0_ = (bitField0_& ~0x00000020);
                upgradeRequired_ = false;

                return this;
            }

            /**
             * Starts at SIGN_UP_STATE_NOT_SIGNED_UP, matching the message default.
             */
            private   SignUpState signUpState_ = SignUpState.SIGN_UP_STATE_NOT_SIGNED_UP;
            public   boolean hasSignUpState() {
                return((bitField0_ & 0x00000040) == 0x00000040);
            }
            public   SignUpState getSignUpState() {
                return signUpState_;
            }
            /**
             * Refuses null, so the field always holds one of the three constants and writeTo can
             * call getNumber without a check.
             */
            public   Builder setSignUpState(SignUpState value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                signUpState_ = value;
                return this;
            }
            /**
             * Clears bit 0x00000040 and resets the value to SIGN_UP_STATE_NOT_SIGNED_UP.
             */
            public   Builder clearSignUpState() {
                bitField0_ = (bitField0_& ~0x00000040);
                signUpState_ = SignUpState.SIGN_UP_STATE_NOT_SIGNED_UP;

                return this;
            }

            private   int totalNumItemsAdded_ ;
            public   boolean hasTotalNumItemsAdded() {
                return((bitField0_ & 0x00000080) == 0x00000080);
            }
            public   int getTotalNumItemsAdded() {
                return totalNumItemsAdded_;
            }
            /**
             * Stores any int with no range check; negative values cost ten varint bytes on the
             * wire.
             */
            public   Builder setTotalNumItemsAdded(int value) {
                bitField0_ |= 0x00000080;
                totalNumItemsAdded_ = value;

                return this;
            }
            public   Builder clearTotalNumItemsAdded() {
                bitField0_ = (bitField0_& ~0x00000080);
                totalNumItemsAdded_ = 0;

                return this;
            }

            private   int numSignUpNotices_ ;
            public   boolean hasNumSignUpNotices() {
                return((bitField0_ & 0x00000100) == 0x00000100);
            }
            public   int getNumSignUpNotices() {
                return numSignUpNotices_;
            }
            /**
             * Stores any int for field 9 and marks it present.
             */
            public   Builder setNumSignUpNotices(int value) {
                bitField0_ |= 0x00000100;
                numSignUpNotices_ = value;

                return this;
            }
            public   Builder clearNumSignUpNotices() {
                bitField0_ = (bitField0_& ~0x00000100);
                numSignUpNotices_ = 0;

                return this;
            }

            private   long lastShownUnknownLocationTime_ ;
            public   boolean hasLastShownUnknownLocationTime() {
                return((bitField0_ & 0x00000200) == 0x00000200);
            }
            public   long getLastShownUnknownLocationTime() {
                return lastShownUnknownLocationTime_;
            }
            /**
             * Stores any long for field 10 and marks it present.
             */
            public   Builder setLastShownUnknownLocationTime(long value) {
                bitField0_ |= 0x00000200;
                lastShownUnknownLocationTime_ = value;

                return this;
            }
            public   Builder clearLastShownUnknownLocationTime() {
                bitField0_ = (bitField0_& ~0x00000200);
                lastShownUnknownLocationTime_ = 0L;

                return this;
            }

            private   long lastLocationUpdateTime_ ;
            public   boolean hasLastLocationUpdateTime() {
                return((bitField0_ & 0x00000400) == 0x00000400);
            }
            public   long getLastLocationUpdateTime() {
                return lastLocationUpdateTime_;
            }
            /**
             * Stores any long for field 11 and marks it present.
             */
            public   Builder setLastLocationUpdateTime(long value) {
                bitField0_ |= 0x00000400;
                lastLocationUpdateTime_ = value;

                return this;
            }
            public   Builder clearLastLocationUpdateTime() {
                bitField0_ = (bitField0_& ~0x00000400);
                lastLocationUpdateTime_ = 0L;

                return this;
            }

            /**
             * Private; builders come from create(), which UserLocalProperties.newBuilder calls.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }
            /**
             * Has an empty body, so construction does no extra setup.
             */
            private void maybeForceBuilderInitialization() {}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets base-class state, then all eleven fields and their bits, and returns this for
             * chaining.
             */
            public   Builder clear() {
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_& ~0x00000001);
                lastModifiedTimestamp_ = 0L;
                bitField0_ = (bitField0_& ~0x00000002);
                recentItemsIds_ = SyncProtos.IdList.getDefaultInstance();
                bitField0_ = (bitField0_& ~0x00000004);
                sessionCookie_ = "";
                bitField0_ = (bitField0_& ~0x00000008);
                defaultHeight_ = 0F;
                bitField0_ = (bitField0_& ~0x00000010);
                upgradeRequired_ = false;
                bitField0_ = (bitField0_& ~0x00000020);
                signUpState_ = SignUpState.SIGN_UP_STATE_NOT_SIGNED_UP;
                bitField0_ = (bitField0_& ~0x00000040);
                totalNumItemsAdded_ = 0;
                bitField0_ = (bitField0_& ~0x00000080);
                numSignUpNotices_ = 0;
                bitField0_ = (bitField0_& ~0x00000100);
                lastShownUnknownLocationTime_ = 0L;
                bitField0_ = (bitField0_& ~0x00000200);
                lastLocationUpdateTime_ = 0L;
                bitField0_ = (bitField0_& ~0x00000400);
                return this;
            }

            /**
             * Snapshots with buildPartial and merges the snapshot into a new builder, so the two
             * can then change independently.
             */
            public  Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public UserProtos.UserLocalProperties getDefaultInstanceForType() {
                return UserProtos.UserLocalProperties.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this returns what buildPartial returns and never
             * throws for missing fields.
             */
            public UserProtos.UserLocalProperties build() {
                UserProtos.UserLocalProperties result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all values and only the set bits; for example, builder bits 0x00000060
             * (upgradeRequired and signUpState) give the result exactly 0x00000060.
             */
            public UserProtos.UserLocalProperties buildPartial() {
                UserProtos.UserLocalProperties result = new UserProtos.UserLocalProperties(this);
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
                result.recentItemsIds_ = recentItemsIds_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sessionCookie_ = sessionCookie_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.defaultHeight_ = defaultHeight_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.upgradeRequired_ = upgradeRequired_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.signUpState_ = signUpState_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.totalNumItemsAdded_ = totalNumItemsAdded_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.numSignUpNotices_ = numSignUpNotices_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.lastShownUnknownLocationTime_ = lastShownUnknownLocationTime_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.lastLocationUpdateTime_ = lastLocationUpdateTime_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overlays other's present fields: strings copy the raw stored form, the list merges,
             * and the other fields go through their setters. Absent fields keep this builder's
             * values, and other's unknown bytes are appended.
             */
            public   Builder mergeFrom(UserProtos.UserLocalProperties other) {
                if (other == UserProtos.UserLocalProperties.getDefaultInstance()) return this;
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    id_ = other.id_;

                }
                if (other.hasLastModifiedTimestamp()) {
                    setLastModifiedTimestamp(other.getLastModifiedTimestamp());
                }
                if (other.hasRecentItemsIds()) {
                    mergeRecentItemsIds(other.getRecentItemsIds());
                }
                if (other.hasSessionCookie()) {
                    bitField0_ |= 0x00000008;
                    sessionCookie_ = other.sessionCookie_;

                }
                if (other.hasDefaultHeight()) {
                    setDefaultHeight(other.getDefaultHeight());
                }
                if (other.hasUpgradeRequired()) {
                    setUpgradeRequired(other.getUpgradeRequired());
                }
                if (other.hasSignUpState()) {
                    // The value passed in is never null, because a message's signUpState_ always
                    // holds a constant.
                    setSignUpState(other.getSignUpState());
                }
                if (other.hasTotalNumItemsAdded()) {
                    setTotalNumItemsAdded(other.getTotalNumItemsAdded());
                }
                if (other.hasNumSignUpNotices()) {
                    setNumSignUpNotices(other.getNumSignUpNotices());
                }
                if (other.hasLastShownUnknownLocationTime()) {
                    setLastShownUnknownLocationTime(other.getLastShownUnknownLocationTime());
                }
                if (other.hasLastLocationUpdateTime()) {
                    setLastLocationUpdateTime(other.getLastLocationUpdateTime());
                }
                // Concatenates unknown bytes, this builder's first; merging twice repeats them.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges one message. On failure, the fields read so far are still merged
             * before the exception propagates, so the builder may hold partial input.
             */
            public   Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws
                    IOException {
                UserProtos.UserLocalProperties parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserProtos.UserLocalProperties) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            // Runs once at class initialization, after the parser field is set, leaving a default
            // instance with no presence bits and no unknown bytes.
            defaultInstance = new UserLocalProperties(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by UserLocalProperties and its Builder.
     */
    public interface UserLocalPropertiesOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasId();
        String getId();
        ByteString getIdBytes();

        boolean hasLastModifiedTimestamp();
        long getLastModifiedTimestamp();

        boolean hasRecentItemsIds();
        SyncProtos.IdList getRecentItemsIds();

        boolean hasSessionCookie();
        String getSessionCookie();
        ByteString getSessionCookieBytes();

        boolean hasDefaultHeight();
        float getDefaultHeight();

        boolean hasUpgradeRequired();
        boolean getUpgradeRequired();

        boolean hasSignUpState();
        /**
         * Returns the constant stored in the message or builder, which is
         * SIGN_UP_STATE_NOT_SIGNED_UP when the field is absent.
         */
        UserProtos.UserLocalProperties.SignUpState getSignUpState();

        boolean hasTotalNumItemsAdded();
        int getTotalNumItemsAdded();

        boolean hasNumSignUpNotices();
        int getNumSignUpNotices();

        boolean hasLastShownUnknownLocationTime();
        long getLastShownUnknownLocationTime();

        boolean hasLastLocationUpdateTime();
        long getLastLocationUpdateTime();
    }
}
