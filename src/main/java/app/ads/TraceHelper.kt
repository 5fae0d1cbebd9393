/*
 * Runs a block inside a started Firebase Performance trace. It then stops the trace and logs
 * elapsed milliseconds and the trace's attributes before returning the block's result.
 */
package app.ads

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import app.logging.core.Logger

inline fun <T> measureTrace(traceName: String, block: (Trace) -> T): T {
  val startTime = System.currentTimeMillis()
  val trace = FirebasePerformance.getInstance().newTrace(traceName).apply { start() }
  val result: T = block(trace)
  trace.stop()
  Logger.i { "Trace $traceName have ended on ${System.currentTimeMillis() - startTime} with values ${trace.attributes.toList()}" }
  return result
}
