/*
 * Formats a process as "processName:Adj=<adj>", for example "app:Adj=0".
 */
package app

object AdjFormatter : (ProcessManager.ProcessInfo) -> CharSequence {
    override fun invoke(t: ProcessManager.ProcessInfo): CharSequence {
        return "${t.processName}:Adj=${t.adj}"
    }
}
