/*
 * Protocol buffer lite message holding one string, experimentId_, as field number 1. The static
 * block builds a single default instance and registers it with the runtime. dynamicMethod answers
 * the runtime's requests: fresh instances, builders, the field schema, the shared default and a
 * parser built on first use. Builders start from that default instance.
 */
package app.experiment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ExperimentConfig extends GeneratedMessageLite<ExperimentConfig, ExperimentConfig.Builder> implements ExperimentConfigOrBuilder {
    private static final ExperimentConfig DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    /**
     * Set at most once, under the class lock in GET_PARSER; volatile so a thread reading it
     * outside the lock sees a fully built parser.
     */
    private static volatile Parser<ExperimentConfig> PARSER;
    private String experimentId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ExperimentConfig, Builder> implements ExperimentConfigOrBuilder {
        private Builder() {
            super(ExperimentConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        // DEFAULT_INSTANCE must be assigned before registration, since the Builder constructor and
        // dynamicMethod both read it.
        ExperimentConfig experimentConfig = new ExperimentConfig();
        DEFAULT_INSTANCE = experimentConfig;
        GeneratedMessageLite.registerDefaultInstance(ExperimentConfig.class, experimentConfig);
    }

    private ExperimentConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime binds this name to the field by reflection, so it must match the
                // experimentId_ field exactly.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExperimentConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
