/*
 * Implements RowCallback with an onRow that ignores each row and both error strings.
 */
package core

class NoOpRowCallback : RowCallback {
    override fun onRow(c: RowCursor, lastError: String, lastUserError: String) = Unit
}
