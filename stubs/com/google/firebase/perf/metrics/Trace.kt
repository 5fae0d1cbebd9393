// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served).
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    private val attributeMap = mutableMapOf<String, String>()
    private val metrics = mutableMapOf<String, Long>()
    var startTimeMillis = 0L
        private set
    var stopTimeMillis = 0L
        private set

    val attributes: Map<String, String> get() = attributeMap.toMap()

    fun start() { startTimeMillis = System.currentTimeMillis() }
    fun stop() { stopTimeMillis = System.currentTimeMillis() }
    /**
     * Keeps any attribute; Firebase Performance rejects ones over its length or count limits.
     */
    fun putAttribute(attribute: String, value: String) { attributeMap[attribute] = value }
    fun incrementMetric(metricName: String, incrementBy: Long) { metrics[metricName] = getLongMetric(metricName) + incrementBy }
    fun getLongMetric(metricName: String): Long = metrics[metricName] ?: 0L
}
