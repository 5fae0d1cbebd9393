// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served): traces are kept
// locally (start/stop times, metrics, attributes) and never uploaded.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(traceName: String) = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
