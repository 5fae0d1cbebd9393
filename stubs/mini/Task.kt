// Stand-in for mini-kotlin 1.0.x (mini-common) mini.Task: the status of an operation with no value.
package mini

class Task private constructor(private val status: Status, private val exception: Throwable?) {

    private enum class Status { IDLE, LOADING, SUCCESS, FAILURE }

    val isIdle: Boolean get() = status == Status.IDLE
    val isLoading: Boolean get() = status == Status.LOADING
    val isSuccess: Boolean get() = status == Status.SUCCESS
    val isFailure: Boolean get() = status == Status.FAILURE

    fun exceptionOrNull(): Throwable? = exception

    override fun equals(other: Any?): Boolean =
        other is Task && other.status == status && other.exception == exception

    override fun hashCode(): Int = status.hashCode() * 31 + (exception?.hashCode() ?: 0)

    override fun toString(): String =
        if (exception == null) "Task($status)" else "Task($status, $exception)"

    companion object {
        fun idle(): Task = Task(Status.IDLE, null)
        fun loading(): Task = Task(Status.LOADING, null)
        fun success(): Task = Task(Status.SUCCESS, null)
        fun failure(exception: Throwable? = null): Task = Task(Status.FAILURE, exception)
    }
}
