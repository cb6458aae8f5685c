/*
 * Maps an app record to a one-line label joining its package name and adj value, e.g.
 * "com.x:Adj=5" when adj is 5.
 */
package o

internal object AdjFormatter :
    Function1<ProcessKiller.AppRecord, CharSequence> {
    override fun invoke(appRecord: ProcessKiller.AppRecord) =
        describe(appRecord)

    private fun describe(appRecord: ProcessKiller.AppRecord) =
        "${appRecord.packageName}:Adj=${appRecord.adj}"
}
