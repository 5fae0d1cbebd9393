/*
 * Checks MemoryPool bookkeeping: slices created on demand, recycling of a released block and
 * unchanged reuse of its memory, trim, shrinkTo, and allocateSuspending either waiting for freed
 * memory or timing out.
 */
package com.zensatra.ultracore.memory

import app.util.BufferScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemoryPoolTest {

    @Test
    fun allocatesReleasesReusesAndTrims() {
        val pool = MemoryPool(intArrayOf(1024, 4096))
        val a = pool.allocate(512)
        val b = pool.allocate(600) // does not fit what is left of slice 0: slice 1 is created
        assertEquals(1024 + 4096, pool.totalCapacity)
        // 512 + 600 = 1112 bytes are in use across the two slices.
        assertEquals(512 + 600, pool.usedSize)
        a.getBuffer().put(0, 7)

        // The last holder's release gives the block back; the next request gets the same memory.
        BufferScope.withBuffer(a) { assertTrue(it.isInUse) }
        assertTrue(a.isRecycled)
        val c = pool.allocate(1000)
        // The 7 written through a shows that c starts on a's memory and that reuse does not clear
        // it.
        assertEquals(7.toByte(), c.getBuffer().get(0))
        assertSame(a.memorySlice, c.memorySlice)

        BufferScope.release(b)
        pool.trim() // slice 1 holds nothing now and goes; slice 0 stays
        assertEquals(1024, pool.totalCapacity)
        assertEquals(1000, pool.usedSize)
        try {
            // A recycled block throws IllegalStateException here even though its memory now backs
            // c.
            a.getBuffer()
            fail("a recycled block hands out no buffer")
        } catch (expected: IllegalStateException) {
        }
        pool.close()
    }

    @Test
    fun shrinkGivesTheTailBack() {
        val pool = MemoryPool(intArrayOf(1000))
        val block = pool.allocate(1000)
        assertEquals(0, pool.availableSize)
        block.shrinkTo(300)
        assertEquals(300, block.capacity)
        // The 1000 - 300 = 700 bytes cut off go back to the pool.
        assertEquals(700, pool.availableSize)
        pool.close()
    }

    @Test
    fun waitingRequestGetsFreedMemoryOrTimesOut() = runBlocking {
        val pool = MemoryPool(intArrayOf(1024), suspendingRequestTimeout = 150)
        // The only slice is now fully taken, so the next request can only wait.
        val full = pool.allocate(1024)

        val start = System.currentTimeMillis()
        try {
            pool.allocateSuspending(512)
            fail("no memory was freed, so the request must time out")
        } catch (expected: CancellationException) {
        }
        // 140 rather than 150 leaves 10 ms for timer slack.
        assertTrue(System.currentTimeMillis() - start >= 140)

        // The launched coroutine runs on the runBlocking thread while the request below is
        // suspended. It frees the slice after 50 ms, well inside the 2000 ms timeout given to that
        // request, which overrides the pool's 150.
        launch {
            delay(50)
            BufferScope.release(full)
        }
        val block = pool.allocateSuspending(512, timeout = 2000)
        assertEquals(512, block.capacity)
        assertFalse(block.isRecycled)
        pool.close()
        Unit
    }
}
