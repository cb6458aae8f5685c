/*
 * Checks equality and nulls first, then compares adj, uss and rss in turn, so it returns 0 only
 * for equal records or a full three-way tie.
 */
package app

/**
 * Orders by ascending adj, then by descending uss, then by descending rss; nulls last.
 */
class TaskDescriptionComparator : Comparator<ProcessManager.ProcessInfo> {

    override fun compare(o1: ProcessManager.ProcessInfo?, o2: ProcessManager.ProcessInfo?): Int {
        // This also covers two nulls.
        if (o1 == o2) {
            return 0
        }
        if (o1 == null) {
            return 1
        }
        if (o2 == null) {
            return -1
        }
        val adj1 = o1.adj
        val adj2 = o2.adj
        if (adj1 != adj2) {
            // Returns the raw difference, so adj 0 against 900 gives -900 and o1 sorts first.
            return adj1 - adj2
        }
        val uss1 = o1.uss
        val uss2 = o2.uss
        return when {
            uss1 > uss2 -> -1
            uss1 < uss2 -> 1
            else -> {
                val rss1 = o1.rss
                val rss2 = o2.rss
                if (rss1 > rss2) -1 else if (rss1 < rss2) 1 else 0
            }
        }
    }
}
