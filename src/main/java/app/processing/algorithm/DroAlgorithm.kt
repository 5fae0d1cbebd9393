/*
 * Two constant choices, DROALGORITHM_NONE and DROALGORITHM_GAINGAMMA, with no fields or behavior.
 */
package app.processing.algorithm

enum class DroAlgorithm {
    DROALGORITHM_NONE,
    DROALGORITHM_GAINGAMMA,
}
