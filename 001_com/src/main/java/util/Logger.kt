/*
 * Logging contract with message levels, throwable-carrying warnings and errors, and an on/off
 * flag.
 */
package util

interface Logger {
   fun debug(message: String)

   fun info(message: String)

   fun setEnabled(enabled: Boolean)

   fun isEnabled(): Boolean

   fun warn(message: String, ex: Throwable)

   fun error(message: String, ex: Throwable)
}
