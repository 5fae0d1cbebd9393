/*
 * Marker interface that extends MessageLiteOrBuilder without adding any members.
 */
package app.experiment;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExperimentInfoOrBuilder extends MessageLiteOrBuilder {
}
