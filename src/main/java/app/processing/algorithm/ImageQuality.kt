/*
 * Five TONEMAPALGORITHM constants, with ordinals from 0 for CLAMP up to 4 for ACES.
 */
package app.processing.algorithm

enum class ImageQuality {
    TONEMAPALGORITHM_CLAMP,
    TONEMAPALGORITHM_EXPONENTIAL,
    TONEMAPALGORITHM_REINHARD,
    TONEMAPALGORITHM_FILMIC,
    TONEMAPALGORITHM_ACES,
}
