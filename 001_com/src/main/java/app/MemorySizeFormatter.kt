/*
 * Formats a process as its name and memorySize divided by 1024 twice, so 2097152 gives "name:2
 * MiB".
 */
package app

object MemorySizeFormatter : (ProcessManager.ProcessInfo) -> CharSequence {
    override fun invoke(t: ProcessManager.ProcessInfo)
            = "${t.processName}:${t.memorySize/1024/1024} MiB"
}
