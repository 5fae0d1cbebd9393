/*
 * Four quality grades, declared from GOOD through BAD, then NONE.
 */
package app.ads

enum class QualityLevel {
  GOOD,
  NORMAL,
  BAD,
  NONE
}
