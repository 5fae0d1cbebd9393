// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): keeps the
// recorded exceptions, log lines and custom keys in memory instead of uploading them.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val exceptions = mutableListOf<Throwable>()
    val logs = mutableListOf<String>()
    val customKeys = mutableMapOf<String, Any>()

    @Synchronized fun recordException(throwable: Throwable) { exceptions += throwable }
    @Synchronized fun log(message: String) { logs += message }
    /**
     * Key count and value length are unbounded here; Crashlytics keeps at most 64 keys and
     * truncates values at 1 kB.
     */
    @Synchronized fun setCustomKey(key: String, value: String) { customKeys[key] = value }
    @Synchronized fun setCustomKey(key: String, value: Boolean) { customKeys[key] = value }
    @Synchronized fun setCustomKey(key: String, value: Int) { customKeys[key] = value }
    @Synchronized fun setCustomKey(key: String, value: Long) { customKeys[key] = value }
    @Synchronized fun setCustomKey(key: String, value: Float) { customKeys[key] = value }
    @Synchronized fun setCustomKey(key: String, value: Double) { customKeys[key] = value }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
