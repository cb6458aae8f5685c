package o;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AnalysisData {
    public static final Descriptors.Descriptor ANALYSIS_DESCRIPTOR;
    public static final GeneratedMessageV3.FieldAccessorTable ANALYSIS_FIELD_ACCESSORS;
    public static final Descriptors.Descriptor LOG_DESCRIPTOR;
    public static final GeneratedMessageV3.FieldAccessorTable LOG_FIELD_ACCESSORS;
    public static final Descriptors.Descriptor PARAMS_ENTRY_DESCRIPTOR;
    public static final Descriptors.Descriptor PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR;
    public static Descriptors.FileDescriptor descriptor;

    public static final class Analysis extends GeneratedMessageV3 implements AnalysisOrBuilder {
        public static final int APPID_FIELD_NUMBER = 2;
        public static final int DATAVERSION_FIELD_NUMBER = 3;
        public static final int LOG_FIELD_NUMBER = 1;
        public static final int PUBLICPROPERTIES_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        private static final Analysis DEFAULT_INSTANCE = new Analysis();
        private static final Parser<Analysis> PARSER = new AbstractParser<Analysis>() {
            @Override
            public Analysis parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = Analysis.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object appId_;
        private int dataVersion_;
        private List<Log> log_;
        private byte memoizedIsInitialized;
        private MapField<String, String> publicProperties_;
        private int type_;

        private Analysis(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Analysis() {
            this.memoizedIsInitialized = -1;
            this.log_ = Collections.emptyList();
            this.appId_ = "";
        }

        public static Descriptors.Descriptor getDescriptor() {
            return AnalysisData.ANALYSIS_DESCRIPTOR;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnalysisData.ANALYSIS_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Analysis.class, Builder.class);
        }

        @Override
        public MapField internalGetMapField(int number) {
            if (number == 4) {
                return internalGetPublicProperties();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        // Default map entry used for the publicProperties map field.
        public static final class PublicPropertiesEntryHolder {
            public static final MapEntry<String, String> DEFAULT_ENTRY;

            static {
                Descriptors.Descriptor descriptor = AnalysisData.PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR;
                WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
                DEFAULT_ENTRY = MapEntry.newDefaultInstance(descriptor, fieldType, "", fieldType, "");
            }
        }

        private MapField<String, String> internalGetPublicProperties() {
            MapField<String, String> mapField = this.publicProperties_;
            return mapField == null ? MapField.emptyMapField(PublicPropertiesEntryHolder.DEFAULT_ENTRY) : mapField;
        }

        @Override
        public List<Log> getLogList() {
            return this.log_;
        }

        @Override
        public List<? extends LogOrBuilder> getLogOrBuilderList() {
            return this.log_;
        }

        @Override
        public int getLogCount() {
            return this.log_.size();
        }

        @Override
        public Log getLog(int index) {
            return this.log_.get(index);
        }

        @Override
        public LogOrBuilder getLogOrBuilder(int index) {
            return this.log_.get(index);
        }

        @Override
        public String getAppId() {
            Object obj = this.appId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.appId_ = s;
            return s;
        }

        @Override
        public ByteString getAppIdBytes() {
            Object obj = this.appId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.appId_ = b;
            return b;
        }

        @Override
        public int getDataVersion() {
            return this.dataVersion_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public int getPublicPropertiesCount() {
            return internalGetPublicProperties().getMap().size();
        }

        @Override
        public boolean containsPublicProperties(String key) {
            if (key != null) {
                return internalGetPublicProperties().getMap().containsKey(key);
            }
            throw new NullPointerException("map key");
        }

        @Override
        @Deprecated
        public Map<String, String> getPublicProperties() {
            return getPublicPropertiesMap();
        }

        @Override
        public Map<String, String> getPublicPropertiesMap() {
            return internalGetPublicProperties().getMap();
        }

        @Override
        public String getPublicPropertiesOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map = internalGetPublicProperties().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getPublicPropertiesOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map = internalGetPublicProperties().getMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.log_.size(); i++) {
                output.writeMessage(1, this.log_.get(i));
            }
            if (!GeneratedMessageV3.isStringEmpty(this.appId_)) {
                GeneratedMessageV3.writeString(output, 2, this.appId_);
            }
            int i2 = this.dataVersion_;
            if (i2 != 0) {
                output.writeInt32(3, i2);
            }
            GeneratedMessageV3.serializeStringMapTo(output, internalGetPublicProperties(), PublicPropertiesEntryHolder.DEFAULT_ENTRY, 4);
            int i3 = this.type_;
            if (i3 != 0) {
                output.writeInt32(5, i3);
            }
            getUnknownFields().writeTo(output);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public int getSerializedSize() {
            int i;
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i2 = 0; i2 < this.log_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.log_.get(i2));
            }
            if (!GeneratedMessageV3.isStringEmpty(this.appId_)) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.appId_);
            }
            int i3 = this.dataVersion_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i3);
            }
            for (Map.Entry<String, String> entry : internalGetPublicProperties().getMap().entrySet()) {
                size2 += CodedOutputStream.computeMessageSize(4, PublicPropertiesEntryHolder.DEFAULT_ENTRY.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            int i4 = this.type_;
            if (i4 != 0) {
                i = size2 + CodedOutputStream.computeInt32Size(5, i4);
            } else {
                i = size2;
            }
            int size3 = i + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analysis)) {
                return super.equals(obj);
            }
            Analysis other = (Analysis) obj;
            if (!getLogList().equals(other.getLogList()) || !getAppId().equals(other.getAppId()) || getDataVersion() != other.getDataVersion() || !internalGetPublicProperties().equals(other.internalGetPublicProperties()) || getType() != other.getType() || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (getLogCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getLogList().hashCode();
            }
            int hash2 = ((((((hash * 37) + 2) * 53) + getAppId().hashCode()) * 37) + 3) * 53;
            int hash3 = hash2 + getDataVersion();
            if (!internalGetPublicProperties().getMap().isEmpty()) {
                hash3 = (((hash3 * 37) + 4) * 53) + internalGetPublicProperties().hashCode();
            }
            int hash4 = (((((hash3 * 37) + 5) * 53) + getType()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash4;
            return hash4;
        }

        public static Analysis parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analysis parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analysis parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analysis parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analysis parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analysis parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analysis parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Analysis parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Analysis parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Analysis parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Analysis parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Analysis parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Analysis prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Analysis();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AnalysisOrBuilder {
            private int bitField0_;
            private Object appId_;
            private int dataVersion_;
            private RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> logBuilder_;
            private List<Log> log_;
            private MapField<String, String> publicProperties_;
            private int type_;

            public static Descriptors.Descriptor getDescriptor() {
                return AnalysisData.ANALYSIS_DESCRIPTOR;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnalysisData.ANALYSIS_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Analysis.class, Builder.class);
            }

            @Override
            public MapField internalGetMapField(int number) {
                if (number == 4) {
                    return internalGetPublicProperties();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            @Override
            public MapField internalGetMutableMapField(int number) {
                if (number == 4) {
                    return internalGetMutablePublicProperties();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            private Builder() {
                this.log_ = Collections.emptyList();
                this.appId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.log_ = Collections.emptyList();
                this.appId_ = "";
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.log_ = Collections.emptyList();
                } else {
                    this.log_ = null;
                    repeatedFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                this.appId_ = "";
                this.dataVersion_ = 0;
                internalGetMutablePublicProperties().clear();
                this.type_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AnalysisData.ANALYSIS_DESCRIPTOR;
            }

            @Override
            public Analysis getDefaultInstanceForType() {
                return Analysis.getDefaultInstance();
            }

            @Override
            public Analysis build() {
                Analysis result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public Analysis buildPartial() {
                List<Log> list;
                Analysis result = new Analysis((GeneratedMessageV3.Builder) this);
                int i = this.bitField0_;
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((i & 1) != 0) {
                        this.log_ = Collections.unmodifiableList(this.log_);
                        this.bitField0_ &= -2;
                    }
                    list = this.log_;
                } else {
                    list = repeatedFieldBuilderV3.build();
                }
                result.log_ = list;
                result.appId_ = this.appId_;
                result.dataVersion_ = this.dataVersion_;
                result.publicProperties_ = internalGetPublicProperties();
                result.publicProperties_.makeImmutable();
                result.type_ = this.type_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Analysis) {
                    return mergeFrom((Analysis) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Analysis other) {
                if (other == Analysis.getDefaultInstance()) {
                    return this;
                }
                if (this.logBuilder_ == null) {
                    if (!other.log_.isEmpty()) {
                        if (this.log_.isEmpty()) {
                            this.log_ = other.log_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureLogIsMutable();
                            this.log_.addAll(other.log_);
                        }
                        onChanged();
                    }
                } else if (!other.log_.isEmpty()) {
                    if (this.logBuilder_.isEmpty()) {
                        this.logBuilder_.dispose();
                        RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = null;
                        this.logBuilder_ = null;
                        this.log_ = other.log_;
                        this.bitField0_ &= -2;
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV3 = getLogFieldBuilder();
                        }
                        this.logBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.logBuilder_.addAllMessages(other.log_);
                    }
                }
                if (!other.getAppId().isEmpty()) {
                    this.appId_ = other.appId_;
                    onChanged();
                }
                if (other.getDataVersion() != 0) {
                    setDataVersion(other.getDataVersion());
                }
                internalGetMutablePublicProperties().mergeFrom(other.internalGetPublicProperties());
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MapEntry<String, String> publicProperties;
                if (extensionRegistry != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    Log m = input.readMessage(Log.parser(), extensionRegistry);
                                    RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                                    if (repeatedFieldBuilderV3 == null) {
                                        ensureLogIsMutable();
                                        this.log_.add(m);
                                    } else {
                                        repeatedFieldBuilderV3.addMessage(m);
                                    }
                                } else if (tag == 18) {
                                    this.appId_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    this.dataVersion_ = input.readInt32();
                                } else if (tag == 34) {
                                    publicProperties = (MapEntry) input.readMessage(PublicPropertiesEntryHolder.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
                                    internalGetMutablePublicProperties().getMutableMap().put(publicProperties.getKey(), publicProperties.getValue());
                                } else if (tag == 40) {
                                    this.type_ = input.readInt32();
                                } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private void ensureLogIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.log_ = new ArrayList(this.log_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Log> getLogList() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.log_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getLogCount() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.log_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public Log getLog(int index) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.log_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setLog(int index, Log value) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureLogIsMutable();
                        this.log_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setLog(int index, Log.Builder builderForValue) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLog(Log value) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureLogIsMutable();
                        this.log_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addLog(int index, Log value) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureLogIsMutable();
                        this.log_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addLog(Log.Builder builderForValue) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addLog(int index, Log.Builder builderForValue) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllLog(Iterable<? extends Log> values) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    AbstractMessageLite.Builder.addAll((Iterable) values, (List) this.log_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearLog() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.log_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeLog(int index) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureLogIsMutable();
                    this.log_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public Log.Builder getLogBuilder(int index) {
                return getLogFieldBuilder().getBuilder(index);
            }

            @Override
            public LogOrBuilder getLogOrBuilder(int index) {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.log_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends LogOrBuilder> getLogOrBuilderList() {
                RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> repeatedFieldBuilderV3 = this.logBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.log_);
            }

            public Log.Builder addLogBuilder() {
                return getLogFieldBuilder().addBuilder(Log.getDefaultInstance());
            }

            public Log.Builder addLogBuilder(int index) {
                return getLogFieldBuilder().addBuilder(index, Log.getDefaultInstance());
            }

            public List<Log.Builder> getLogBuilderList() {
                return getLogFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Log, Log.Builder, LogOrBuilder> getLogFieldBuilder() {
                if (this.logBuilder_ == null) {
                    this.logBuilder_ = new RepeatedFieldBuilderV3<>(this.log_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.log_ = null;
                }
                return this.logBuilder_;
            }

            @Override
            public String getAppId() {
                Object ref = this.appId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.appId_ = s;
                return s;
            }

            @Override
            public ByteString getAppIdBytes() {
                Object ref = this.appId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appId_ = b;
                return b;
            }

            public Builder setAppId(String value) {
                if (value != null) {
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAppId() {
                this.appId_ = Analysis.getDefaultInstance().getAppId();
                onChanged();
                return this;
            }

            public Builder setAppIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getDataVersion() {
                return this.dataVersion_;
            }

            public Builder setDataVersion(int value) {
                this.dataVersion_ = value;
                onChanged();
                return this;
            }

            public Builder clearDataVersion() {
                this.dataVersion_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            private MapField<String, String> internalGetPublicProperties() {
                MapField<String, String> mapField = this.publicProperties_;
                return mapField == null ? MapField.emptyMapField(PublicPropertiesEntryHolder.DEFAULT_ENTRY) : mapField;
            }

            private MapField<String, String> internalGetMutablePublicProperties() {
                onChanged();
                MapField<String, String> mapField = this.publicProperties_;
                if (mapField == null) {
                    this.publicProperties_ = MapField.newMapField(PublicPropertiesEntryHolder.DEFAULT_ENTRY);
                }
                if (!this.publicProperties_.isMutable()) {
                    this.publicProperties_ = this.publicProperties_.copy();
                }
                return this.publicProperties_;
            }

            @Override
            public int getPublicPropertiesCount() {
                return internalGetPublicProperties().getMap().size();
            }

            @Override
            public boolean containsPublicProperties(String key) {
                if (key != null) {
                    return internalGetPublicProperties().getMap().containsKey(key);
                }
                throw new NullPointerException("map key");
            }

            @Override
            @Deprecated
            public Map<String, String> getPublicProperties() {
                return getPublicPropertiesMap();
            }

            @Override
            public Map<String, String> getPublicPropertiesMap() {
                return internalGetPublicProperties().getMap();
            }

            @Override
            public String getPublicPropertiesOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                Map<String, String> map = internalGetPublicProperties().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getPublicPropertiesOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                Map<String, String> map = internalGetPublicProperties().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            public Builder clearPublicProperties() {
                internalGetMutablePublicProperties().getMutableMap().clear();
                return this;
            }

            public Builder removePublicProperties(String key) {
                if (key != null) {
                    internalGetMutablePublicProperties().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException("map key");
            }

            @Deprecated
            public Map<String, String> getMutablePublicProperties() {
                return internalGetMutablePublicProperties().getMutableMap();
            }

            public Builder putPublicProperties(String key, String value) {
                if (key == null) {
                    throw new NullPointerException("map key");
                } else if (value != null) {
                    internalGetMutablePublicProperties().getMutableMap().put(key, value);
                    return this;
                } else {
                    throw new NullPointerException("map value");
                }
            }

            public Builder putAllPublicProperties(Map<String, String> values) {
                internalGetMutablePublicProperties().getMutableMap().putAll(values);
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static Analysis getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Analysis> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message, com.google.protobuf.MessageLite
        public Parser<Analysis> getParserForType() {
            return PARSER;
        }

        @Override
        public Analysis getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface AnalysisOrBuilder extends MessageOrBuilder {
        boolean containsPublicProperties(String str);

        String getAppId();

        ByteString getAppIdBytes();

        int getDataVersion();

        Log getLog(int i);

        int getLogCount();

        List<Log> getLogList();

        LogOrBuilder getLogOrBuilder(int i);

        List<? extends LogOrBuilder> getLogOrBuilderList();

        @Deprecated
        Map<String, String> getPublicProperties();

        int getPublicPropertiesCount();

        Map<String, String> getPublicPropertiesMap();

        String getPublicPropertiesOrDefault(String str, String str2);

        String getPublicPropertiesOrThrow(String str);

        int getType();
    }

    public interface LogOrBuilder extends MessageOrBuilder {
        boolean containsParams(String str);

        String getChannel();

        ByteString getChannelBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getEventId();

        ByteString getEventIdBytes();

        String getEventUid();

        ByteString getEventUidBytes();

        @Deprecated
        Map<String, String> getParams();

        int getParamsCount();

        Map<String, String> getParamsMap();

        String getParamsOrDefault(String str, String str2);

        String getParamsOrThrow(String str);

        long getTimestamp();

        long getVersionCode();

        String getVersionName();

        ByteString getVersionNameBytes();
    }

    // Builds the file descriptor from its serialized form and sets up the field accessor tables.
    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016VMOSAnalysisData.proto\u0012\u0011com.vmos.analysis\"\u00e7\u0001\n\bAnalysis\u0012#\n\u0003log\u0018\u0001 \u0003(\u000b2\u0016.com.vmos.analysis.Log\u0012\r\n\u0005appId\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bdataVersion\u0018\u0003 \u0001(\u0005\u0012K\n\u0010publicProperties\u0018\u0004 \u0003(\u000b21.com.vmos.analysis.Analysis.PublicPropertiesEntry\u0012\f\n\u0004type\u0018\u0005 \u0001(\u0005\u001a7\n\u0015PublicPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00eb\u0001\n\u0003Log\u00122\n\u0006params\u0018\u0001 \u0003(\u000b2\".com.vmos.analysis.Log.ParamsEntry\u0012\u000f\n\u0007eventId\u0018\u0002 \u0001(\t\u0012\u0011\n\ttimestamp\u0018\u0003 \u0001(\u0003\u0012\u0013\n\u000bversionCode\u0018\u0004 \u0001(\u0003\u0012\u0013\n\u000bversionName\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007channel\u0018\u0006 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0007 \u0001(\t\u0012\u0010\n\beventUid\u0018\b \u0001(\t\u001a-\n\u000bParamsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        descriptor = internalBuildGeneratedFileFrom;
        ANALYSIS_DESCRIPTOR = internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        String[] strArr = {"Log", "AppId", "DataVersion", "PublicProperties", "Type"};
        ANALYSIS_FIELD_ACCESSORS = new GeneratedMessageV3.FieldAccessorTable(ANALYSIS_DESCRIPTOR, strArr);
        PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR = ANALYSIS_DESCRIPTOR.getNestedTypes().get(0);
        String[] strArr2 = {"Key", "Value"};
        new GeneratedMessageV3.FieldAccessorTable(PUBLIC_PROPERTIES_ENTRY_DESCRIPTOR, strArr2);
        LOG_DESCRIPTOR = descriptor.getMessageTypes().get(1);
        String[] strArr3 = {"Params", "EventId", "Timestamp", "VersionCode", "VersionName", "Channel", "DeviceId", "EventUid"};
        LOG_FIELD_ACCESSORS = new GeneratedMessageV3.FieldAccessorTable(LOG_DESCRIPTOR, strArr3);
        PARAMS_ENTRY_DESCRIPTOR = LOG_DESCRIPTOR.getNestedTypes().get(0);
        String[] strArr4 = {"Key", "Value"};
        new GeneratedMessageV3.FieldAccessorTable(PARAMS_ENTRY_DESCRIPTOR, strArr4);
    }

    public static final class Log extends GeneratedMessageV3 implements LogOrBuilder {
        public static final int CHANNEL_FIELD_NUMBER = 6;
        public static final int DEVICEID_FIELD_NUMBER = 7;
        public static final int EVENTID_FIELD_NUMBER = 2;
        public static final int EVENTUID_FIELD_NUMBER = 8;
        public static final int PARAMS_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int VERSIONCODE_FIELD_NUMBER = 4;
        public static final int VERSIONNAME_FIELD_NUMBER = 5;
        private static final Log DEFAULT_INSTANCE = new Log();
        private static final Parser<Log> PARSER = new AbstractParser<Log>() {
            @Override
            public Log parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = Log.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object channel_;
        private volatile Object deviceId_;
        private volatile Object eventId_;
        private volatile Object eventUid_;
        private byte memoizedIsInitialized;
        private MapField<String, String> params_;
        private long timestamp_;
        private long versionCode_;
        private volatile Object versionName_;

        private Log(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Log() {
            this.memoizedIsInitialized = -1;
            this.eventId_ = "";
            this.versionName_ = "";
            this.channel_ = "";
            this.deviceId_ = "";
            this.eventUid_ = "";
        }

        public static Descriptors.Descriptor getDescriptor() {
            return AnalysisData.LOG_DESCRIPTOR;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnalysisData.LOG_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Log.class, Builder.class);
        }

        @Override
        public MapField internalGetMapField(int number) {
            if (number == 1) {
                return internalGetParams();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        // Default map entry used for the params map field.
        public static final class ParamsEntryHolder {
            public static final MapEntry<String, String> DEFAULT_ENTRY;

            static {
                Descriptors.Descriptor descriptor = AnalysisData.PARAMS_ENTRY_DESCRIPTOR;
                WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
                DEFAULT_ENTRY = MapEntry.newDefaultInstance(descriptor, fieldType, "", fieldType, "");
            }
        }

        private MapField<String, String> internalGetParams() {
            MapField<String, String> mapField = this.params_;
            return mapField == null ? MapField.emptyMapField(ParamsEntryHolder.DEFAULT_ENTRY) : mapField;
        }

        @Override
        public int getParamsCount() {
            return internalGetParams().getMap().size();
        }

        @Override
        public boolean containsParams(String key) {
            if (key != null) {
                return internalGetParams().getMap().containsKey(key);
            }
            throw new NullPointerException("map key");
        }

        @Override
        @Deprecated
        public Map<String, String> getParams() {
            return getParamsMap();
        }

        @Override
        public Map<String, String> getParamsMap() {
            return internalGetParams().getMap();
        }

        @Override
        public String getParamsOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map = internalGetParams().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getParamsOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map = internalGetParams().getMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        @Override
        public String getEventId() {
            Object obj = this.eventId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.eventId_ = s;
            return s;
        }

        @Override
        public ByteString getEventIdBytes() {
            Object obj = this.eventId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.eventId_ = b;
            return b;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public long getVersionCode() {
            return this.versionCode_;
        }

        @Override
        public String getVersionName() {
            Object obj = this.versionName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.versionName_ = s;
            return s;
        }

        @Override
        public ByteString getVersionNameBytes() {
            Object obj = this.versionName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.versionName_ = b;
            return b;
        }

        @Override
        public String getChannel() {
            Object obj = this.channel_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.channel_ = s;
            return s;
        }

        @Override
        public ByteString getChannelBytes() {
            Object obj = this.channel_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.channel_ = b;
            return b;
        }

        @Override
        public String getDeviceId() {
            Object obj = this.deviceId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.deviceId_ = s;
            return s;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            Object obj = this.deviceId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.deviceId_ = b;
            return b;
        }

        @Override
        public String getEventUid() {
            Object obj = this.eventUid_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.eventUid_ = s;
            return s;
        }

        @Override
        public ByteString getEventUidBytes() {
            Object obj = this.eventUid_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.eventUid_ = b;
            return b;
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public void writeTo(CodedOutputStream output) throws IOException {
            GeneratedMessageV3.serializeStringMapTo(output, internalGetParams(), ParamsEntryHolder.DEFAULT_ENTRY, 1);
            if (!GeneratedMessageV3.isStringEmpty(this.eventId_)) {
                GeneratedMessageV3.writeString(output, 2, this.eventId_);
            }
            long j = this.timestamp_;
            if (j != 0) {
                output.writeInt64(3, j);
            }
            long j2 = this.versionCode_;
            if (j2 != 0) {
                output.writeInt64(4, j2);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.versionName_)) {
                GeneratedMessageV3.writeString(output, 5, this.versionName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channel_)) {
                GeneratedMessageV3.writeString(output, 6, this.channel_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                GeneratedMessageV3.writeString(output, 7, this.deviceId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.eventUid_)) {
                GeneratedMessageV3.writeString(output, 8, this.eventUid_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public int getSerializedSize() {
            int size;
            int size2 = this.memoizedSize;
            if (size2 != -1) {
                return size2;
            }
            int size3 = 0;
            for (Map.Entry<String, String> entry : internalGetParams().getMap().entrySet()) {
                size3 += CodedOutputStream.computeMessageSize(1, ParamsEntryHolder.DEFAULT_ENTRY.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            if (!GeneratedMessageV3.isStringEmpty(this.eventId_)) {
                size3 += GeneratedMessageV3.computeStringSize(2, this.eventId_);
            }
            long j = this.timestamp_;
            if (j != 0) {
                size3 += CodedOutputStream.computeInt64Size(3, j);
            }
            long j2 = this.versionCode_;
            if (j2 != 0) {
                size3 += CodedOutputStream.computeInt64Size(4, j2);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.versionName_)) {
                size3 += GeneratedMessageV3.computeStringSize(5, this.versionName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channel_)) {
                size3 += GeneratedMessageV3.computeStringSize(6, this.channel_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                size3 += GeneratedMessageV3.computeStringSize(7, this.deviceId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.eventUid_)) {
                size = size3 + GeneratedMessageV3.computeStringSize(8, this.eventUid_);
            } else {
                size = size3;
            }
            int size4 = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = size4;
            return size4;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Log)) {
                return super.equals(obj);
            }
            Log other = (Log) obj;
            if (!internalGetParams().equals(other.internalGetParams()) || !getEventId().equals(other.getEventId()) || getTimestamp() != other.getTimestamp() || getVersionCode() != other.getVersionCode() || !getVersionName().equals(other.getVersionName()) || !getChannel().equals(other.getChannel()) || !getDeviceId().equals(other.getDeviceId()) || !getEventUid().equals(other.getEventUid()) || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (!internalGetParams().getMap().isEmpty()) {
                hash = (((hash * 37) + 1) * 53) + internalGetParams().hashCode();
            }
            int hash2 = (((((((((((((((((((((((((((((hash * 37) + 2) * 53) + getEventId().hashCode()) * 37) + 3) * 53) + Internal.hashLong(getTimestamp())) * 37) + 4) * 53) + Internal.hashLong(getVersionCode())) * 37) + 5) * 53) + getVersionName().hashCode()) * 37) + 6) * 53) + getChannel().hashCode()) * 37) + 7) * 53) + getDeviceId().hashCode()) * 37) + 8) * 53) + getEventUid().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static Log parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Log parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Log parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Log parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Log parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Log parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Log parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Log parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Log parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Log parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Log parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Log parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Log prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Log();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LogOrBuilder {
            private int bitField0_;
            private Object channel_;
            private Object deviceId_;
            private Object eventId_;
            private Object eventUid_;
            private MapField<String, String> params_;
            private long timestamp_;
            private long versionCode_;
            private Object versionName_;

            public static Descriptors.Descriptor getDescriptor() {
                return AnalysisData.LOG_DESCRIPTOR;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnalysisData.LOG_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Log.class, Builder.class);
            }

            @Override
            public MapField internalGetMapField(int number) {
                if (number == 1) {
                    return internalGetParams();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            @Override
            public MapField internalGetMutableMapField(int number) {
                if (number == 1) {
                    return internalGetMutableParams();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            private Builder() {
                this.eventId_ = "";
                this.versionName_ = "";
                this.channel_ = "";
                this.deviceId_ = "";
                this.eventUid_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.eventId_ = "";
                this.versionName_ = "";
                this.channel_ = "";
                this.deviceId_ = "";
                this.eventUid_ = "";
            }

            @Override
            public Builder clear() {
                super.clear();
                internalGetMutableParams().clear();
                this.eventId_ = "";
                this.timestamp_ = 0;
                this.versionCode_ = 0;
                this.versionName_ = "";
                this.channel_ = "";
                this.deviceId_ = "";
                this.eventUid_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AnalysisData.LOG_DESCRIPTOR;
            }

            @Override
            public Log getDefaultInstanceForType() {
                return Log.getDefaultInstance();
            }

            @Override
            public Log build() {
                Log result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public Log buildPartial() {
                Log result = new Log((GeneratedMessageV3.Builder) this);
                result.params_ = internalGetParams();
                result.params_.makeImmutable();
                result.eventId_ = this.eventId_;
                result.timestamp_ = this.timestamp_;
                result.versionCode_ = this.versionCode_;
                result.versionName_ = this.versionName_;
                result.channel_ = this.channel_;
                result.deviceId_ = this.deviceId_;
                result.eventUid_ = this.eventUid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Log) {
                    return mergeFrom((Log) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Log other) {
                if (other == Log.getDefaultInstance()) {
                    return this;
                }
                internalGetMutableParams().mergeFrom(other.internalGetParams());
                if (!other.getEventId().isEmpty()) {
                    this.eventId_ = other.eventId_;
                    onChanged();
                }
                if (other.getTimestamp() != 0) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getVersionCode() != 0) {
                    setVersionCode(other.getVersionCode());
                }
                if (!other.getVersionName().isEmpty()) {
                    this.versionName_ = other.versionName_;
                    onChanged();
                }
                if (!other.getChannel().isEmpty()) {
                    this.channel_ = other.channel_;
                    onChanged();
                }
                if (!other.getDeviceId().isEmpty()) {
                    this.deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (!other.getEventUid().isEmpty()) {
                    this.eventUid_ = other.eventUid_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    MapEntry<String, String> params = (MapEntry) input.readMessage(ParamsEntryHolder.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
                                    internalGetMutableParams().getMutableMap().put(params.getKey(), params.getValue());
                                } else if (tag == 18) {
                                    this.eventId_ = input.readStringRequireUtf8();
                                } else if (tag == 24) {
                                    this.timestamp_ = input.readInt64();
                                } else if (tag == 32) {
                                    this.versionCode_ = input.readInt64();
                                } else if (tag == 42) {
                                    this.versionName_ = input.readStringRequireUtf8();
                                } else if (tag == 50) {
                                    this.channel_ = input.readStringRequireUtf8();
                                } else if (tag == 58) {
                                    this.deviceId_ = input.readStringRequireUtf8();
                                } else if (tag == 66) {
                                    this.eventUid_ = input.readStringRequireUtf8();
                                } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getParamsCount() {
                return internalGetParams().getMap().size();
            }

            @Override
            public boolean containsParams(String key) {
                if (key != null) {
                    return internalGetParams().getMap().containsKey(key);
                }
                throw new NullPointerException("map key");
            }

            @Override
            @Deprecated
            public Map<String, String> getParams() {
                return getParamsMap();
            }

            @Override
            public Map<String, String> getParamsMap() {
                return internalGetParams().getMap();
            }

            @Override
            public String getParamsOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                Map<String, String> map = internalGetParams().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getParamsOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException("map key");
                }
                Map<String, String> map = internalGetParams().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            private MapField<String, String> internalGetParams() {
                MapField<String, String> mapField = this.params_;
                return mapField == null ? MapField.emptyMapField(ParamsEntryHolder.DEFAULT_ENTRY) : mapField;
            }

            private MapField<String, String> internalGetMutableParams() {
                onChanged();
                MapField<String, String> mapField = this.params_;
                if (mapField == null) {
                    this.params_ = MapField.newMapField(ParamsEntryHolder.DEFAULT_ENTRY);
                }
                if (!this.params_.isMutable()) {
                    this.params_ = this.params_.copy();
                }
                return this.params_;
            }

            public Builder clearParams() {
                internalGetMutableParams().getMutableMap().clear();
                return this;
            }

            public Builder removeParams(String key) {
                if (key != null) {
                    internalGetMutableParams().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException("map key");
            }

            @Deprecated
            public Map<String, String> getMutableParams() {
                return internalGetMutableParams().getMutableMap();
            }

            public Builder putParams(String key, String value) {
                if (key == null) {
                    throw new NullPointerException("map key");
                } else if (value != null) {
                    internalGetMutableParams().getMutableMap().put(key, value);
                    return this;
                } else {
                    throw new NullPointerException("map value");
                }
            }

            public Builder putAllParams(Map<String, String> values) {
                internalGetMutableParams().getMutableMap().putAll(values);
                return this;
            }

            @Override
            public String getEventId() {
                Object ref = this.eventId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.eventId_ = s;
                return s;
            }

            @Override
            public ByteString getEventIdBytes() {
                Object ref = this.eventId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.eventId_ = b;
                return b;
            }

            public Builder setEventId(String value) {
                if (value != null) {
                    this.eventId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearEventId() {
                this.eventId_ = Log.getDefaultInstance().getEventId();
                onChanged();
                return this;
            }

            public Builder setEventIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.eventId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getVersionCode() {
                return this.versionCode_;
            }

            public Builder setVersionCode(long value) {
                this.versionCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearVersionCode() {
                this.versionCode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getVersionName() {
                Object ref = this.versionName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.versionName_ = s;
                return s;
            }

            @Override
            public ByteString getVersionNameBytes() {
                Object ref = this.versionName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.versionName_ = b;
                return b;
            }

            public Builder setVersionName(String value) {
                if (value != null) {
                    this.versionName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearVersionName() {
                this.versionName_ = Log.getDefaultInstance().getVersionName();
                onChanged();
                return this;
            }

            public Builder setVersionNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.versionName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getChannel() {
                Object ref = this.channel_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channel_ = s;
                return s;
            }

            @Override
            public ByteString getChannelBytes() {
                Object ref = this.channel_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channel_ = b;
                return b;
            }

            public Builder setChannel(String value) {
                if (value != null) {
                    this.channel_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearChannel() {
                this.channel_ = Log.getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public Builder setChannelBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channel_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceId_ = s;
                return s;
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceId_ = b;
                return b;
            }

            public Builder setDeviceId(String value) {
                if (value != null) {
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDeviceId() {
                this.deviceId_ = Log.getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getEventUid() {
                Object ref = this.eventUid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.eventUid_ = s;
                return s;
            }

            @Override
            public ByteString getEventUidBytes() {
                Object ref = this.eventUid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.eventUid_ = b;
                return b;
            }

            public Builder setEventUid(String value) {
                if (value != null) {
                    this.eventUid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearEventUid() {
                this.eventUid_ = Log.getDefaultInstance().getEventUid();
                onChanged();
                return this;
            }

            public Builder setEventUidBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.eventUid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static Log getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Log> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message, com.google.protobuf.MessageLite
        public Parser<Log> getParserForType() {
            return PARSER;
        }

        @Override
        public Log getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
