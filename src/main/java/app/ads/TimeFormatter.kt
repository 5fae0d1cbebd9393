/*
 * Formats elapsed time as zero-padded clock text, splitting a total into hours, minutes and
 * seconds by integer division and padding each field below 10 with a leading zero.
 */
package app.ads

object TimeFormatter {

    fun formatHms(seconds: Int): String {
        // Example: 3725 gives 1, 2 and 5, printed as "01:02:05"; hours are always shown.
        val hours = seconds / 3600
        val mins = (seconds - 3600 * hours) / 60
        val secs = seconds - hours * 3600 - mins * 60

        var out = ""
        if (hours < 10) out += "0"
        out += hours.toString() + ":"

        if (mins < 10) out += "0"
        out += mins.toString() + ":"

        if (secs < 10) out += "0"
        out += secs.toString()

        return out
    }

    fun formatDuration(ms: Long, shortUnits: Boolean): String {
        val totalSecs = ms / 1000
        val totalMins = totalSecs / 60
        val h = totalMins / 60
        val m = totalMins - h * 60
        val s = totalSecs - totalMins * 60

        val sb = StringBuilder()

        // Hours appear only when nonzero: 3723456 ms prints "01:02:03.45", or "01h 02m 03s 45"
        // with short units, while 123456 ms prints "02:03.45".
        if (h > 0) {
            if (h < 10) sb.append('0')
            sb.append(h).append(if (shortUnits) "h " else ':')
        }

        if (m < 10) sb.append('0')
        sb.append(m).append(if (shortUnits) "m " else ':')

        if (s < 10) sb.append('0')
        sb.append(s)
        if (shortUnits) sb.append("s ")
        if (!shortUnits) sb.append('.')

        // hundredths of a second
        val cs = (ms - 1000 * totalSecs) / 10
        if (cs < 10) sb.append('0')
        sb.append(cs)
        return sb.toString()
    }
}
