/*
 * Delivers either a value or a ResultError, each with a source and state.
 */
package app

interface ResultCallback<T> {

    fun onResult(metadata: ResultSource, failure: ResultState, value: T)

    fun onError(metadata: ResultSource, failure: ResultState, port: ResultError)

}
