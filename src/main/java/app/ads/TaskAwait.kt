package app.ads

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend extension that allows to await a [Task]. Useful to use with Coroutines and to flat return types
 * of a method that returns a task instead of the [Task] object itself
 */
suspend fun <T> Task<T>.await(): T {
  // Cancellation of the Task cancels the coroutine, so callers see CancellationException.
  return awaitResult()
}

/**
 * Suspend extension that allows to await a [Task] returning its result in case of success;
 * or propagating the [Exception] through [suspendCancellableCoroutine] in case of failure.
 */
suspend fun <T> Task<T>.awaitResult() = suspendCancellableCoroutine<T> { cont ->
  this
    .addOnSuccessListener(OnSuccessListener { result -> cont.resume(result) })
    .addOnFailureListener(OnFailureListener { exception -> cont.resumeWithException(exception) })
    .addOnCanceledListener(OnCanceledListener { cont.cancel() })
}
