package o

import java.util.regex.Pattern

/** The format of a certificate digest in lowercase hex (SHA-1 or SHA-256), bytes optionally colon-separated. */
class PatternHolder private constructor() {
    private val digest: Pattern =
        Pattern.compile("(?:[0-9a-f]{2}:?){19}[0-9a-f]{2}|(?:[0-9a-f]{2}:?){31}[0-9a-f]{2}")

    fun pattern(): Pattern = digest

    companion object {
        val instance: PatternHolder by lazy { PatternHolder() }
    }
}
