/*
 * Predicate that is true only for an app record whose package name is exactly "com.easy.abroad",
 * so it can be passed to removeAll.
 */
package o

internal object AbroadPackageCheck :
    Function1<ProcessKiller.AppRecord, Boolean> {
    override fun invoke(appRecord: ProcessKiller.AppRecord) =
        isAbroad(appRecord)

    private fun isAbroad(appRecord: ProcessKiller.AppRecord) =
        appRecord.packageName == "com.easy.abroad"
}
