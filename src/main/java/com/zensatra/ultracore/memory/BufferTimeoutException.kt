/*
 * Timeout error carrying only a message, catchable wherever a standard TimeoutException is.
 */
package com.zensatra.ultracore.memory

import java.util.concurrent.TimeoutException

class BufferTimeoutException(message: String) : TimeoutException(message)
