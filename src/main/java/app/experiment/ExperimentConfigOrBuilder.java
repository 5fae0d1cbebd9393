/*
 * Read-side interface shared by the ExperimentConfig message and its Builder; it adds no
 * accessors.
 */
package app.experiment;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExperimentConfigOrBuilder extends MessageLiteOrBuilder {
}
