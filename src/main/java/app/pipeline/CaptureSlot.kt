/*
 * Runs submitted pipelines one at a time, in submission order, on a single coroutine loop. submit
 * tags the pipeline with this slot, appends it to the queue and signals the gate. The loop waits
 * on the gate, takes the queue's head and records it as current. It then runs that pipeline, or
 * fails it when the shared memory pool has too little free space for it to start.
 */
package app.pipeline

import app.common.WorkGate
import app.logging.core.Logger
import com.zensatra.ultracore.memory.MemoryPoolHolder
import java.util.Deque
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CaptureSlot {
    private val scope = CoroutineScope(Job())

    private val queue: Deque<Pipeline> = LinkedBlockingDeque()
    private val gate = WorkGate()

    init {
        scope.launch {
            while (isActive) {
                gate.acquire()

                val next = queue.pop()
                current = next

                // Only start the pipeline when the pool has enough free memory for it
                val availableMemory = MemoryPoolHolder.sharedPool.availableSize
                // For example, 100 free against a starting need of 120 fails the pipeline without
                // running it.
                if (availableMemory >= next.startingMemoryUsage) {
                    Logger.d {
                        "Executing pipeline: $next, in queue: $queue"
                    }

                    runCatching {
                        next.run()
                    }
                        .onFailure {
                            Logger.e { "Pipeline failed\n${Logger.stackTraceString(it)}" }
                            next.fail(it)
                        }
                }
                else {
                    Logger.e { "Not enough memory to execute $next" }
                    next.fail(OutOfMemoryError("Not enough memory to start the pipeline"))
                }
            }
        }
    }

    fun submit(pipeline: Pipeline) {
        pipeline.manager = this
        queue.add(pipeline)
        gate.signal()
    }

    var current: Pipeline? = null
}
