/*
 * A single-method callback taking the new value and a ChangeContext, so a lambda can implement it.
 */
package core

fun interface ValueObserver<T> {
    fun onChanged(newValue: T, systemUpdatePolicy: ChangeContext)
}
