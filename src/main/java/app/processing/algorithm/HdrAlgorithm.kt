/*
 * Two constant choices, HDRALGORITHM_STANDARD and HDRALGORITHM_SINGLE_IMAGE, with no fields or
 * behavior.
 */
package app.processing.algorithm

enum class HdrAlgorithm {
    HDRALGORITHM_STANDARD,
    HDRALGORITHM_SINGLE_IMAGE,
}
