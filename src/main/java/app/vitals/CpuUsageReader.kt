/*
 * Returns field 13 (zero-based) of the space-split stat data as a Double, reading /proc/self/stat
 * by default. It returns null if either ub.c_2 check fails, the data is null, there are 13 or
 * fewer fields, or the field isn't numeric.
 */
package app.vitals

import java.io.File

internal class CpuUsageReader(
    private val statFile: File = DEFAULT_STAT_FILE,
) : UserTicksSource {

    override fun getUserTicks(): Double? {
        var value: Double? = null

        if (!ub.c_2.b(statFile) || !ub.c_2.a(statFile)) return null

        ub.c_2.e(statFile)
            ?.split(' ')
            ?.let { words ->
                // Index 13 is the 14th space-separated field of the stat line (user-mode ticks).
                if (words.size > 13) {
                    value = words[13].toDoubleOrNull()
                }
            }

        return value
    }

    private companion object {

        val DEFAULT_STAT_FILE: File = File("/proc/self/stat")
    }
}
