/*
 * Stores crash records in the CrashData table of a writable SQLite database and reads them back. A
 * record comes in one of two ways. It can be built from a parsed CrashTypeNames, whose stack text
 * is split up by crash type, or from loose strings plus a map that is folded into JSON; both paths
 * end in a single insertOrThrow. Every public database call runs inside synchronized(this) on the
 * shared instance, and the private count and deleteOldest rely on trimOldest already holding that
 * lock. Failures are logged and turned into false, null or a no-op rather than thrown.
 */
package o

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import org.json.JSONException
import org.json.JSONObject

/**
 * Crash 业务层
 */
class CrashService(context: Context) {

    companion object {

        private var crashService: CrashService? = null

        /**
         * Builds the instance from AppInfo.context the first time, checking the field again inside
         * the class lock so two racing threads still create only one object.
         */
        fun getInstance(): CrashService = crashService ?: synchronized(CrashService::class.java) {
            crashService ?: CrashService(AppInfo.context).apply { crashService = this }
        }
    }

    /**
     * Opened once when the instance is built and shared by every query below; taking the
     * application context keeps a short-lived context from being held by the singleton.
     */
    private val database = CrashReportDbHelper(context.applicationContext).writableDatabase

    /**
     * Writes a record from parsed crash data with valid stored as false; a null crashType becomes
     * UNKNOWN and null crash or start times become 0. Returns true only when the row was inserted;
     * any exception, including a constraint failure from insertOrThrow, is logged, recorded
     * against crashEventID and gives false.
     */
    fun insert(
        data: CrashTypeNames,
        crashEventID: String,
        reported: Boolean,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?
    ): Boolean {
        try {
            val crashType = data.crashType ?: CrashTypeNames.CrashType.UNKNOWN
            var values = ContentValues()
            values.put(CrashDbSchema.Columns.crashId.name, crashEventID)
            values.put(CrashDbSchema.Columns.crashType.name, crashType.toString())
            values.put(CrashDbSchema.Columns.threadName.name, data.threadName)
            values.put(CrashDbSchema.Columns.pid.name, data.pid)
            values.put(CrashDbSchema.Columns.processName.name, data.processName)
            values.put(CrashDbSchema.Columns.threadId.name, data.threadId)
            values.put(CrashDbSchema.Columns.foreground.name, data.foreground.convert())
            values.put(CrashDbSchema.Columns.reportFlag.name, reported.convert())
            setStackTrace(crashType, values, data)
            values.put(CrashDbSchema.Columns.extraInfo.name, data.extraInfo)
            values.put(CrashDbSchema.Columns.crashTime.name, data.crashTime ?: 0L)
            values.put(CrashDbSchema.Columns.startTime.name, data.startTime ?: 0L)
            values.put(CrashDbSchema.Columns.extra1.name, extra1)
            values.put(CrashDbSchema.Columns.extra2.name, extra2)
            values.put(CrashDbSchema.Columns.extra3.name, extra3)
            values.put(CrashDbSchema.Columns.extra4.name, extra4)
            values.put(CrashDbSchema.Columns.nativeInfo.name, data.getNativeInfo())
            values.put(CrashDbSchema.Columns.valid.name, false.convert())
            // The lock serializes this write with reads, deletes and trimming on the same
            // instance.
            synchronized(this) {
                val rowId = database.insertOrThrow("CrashData", null, values)
                ReportLogger.record(true, "CrashData", crashEventID, "rowId: $rowId")
                return true
            }
        } catch (e: Exception) {
            Logger.logException(e)
            ReportLogger.record(false, "CrashData", crashEventID, e.message)
        }
        return false
    }

    /**
     * Writes a record from loose caller strings with type UNKNOWN, crashTime set to now, startTime
     * 0 and valid true; foreground, extraInfo and nativeInfo are not set. Returns true or false on
     * the same terms as the other insert.
     */
    fun insert(
        crashEventID: String?,
        pid: String?,
        threadName: String?,
        processName: String?,
        threadId: String?,
        reported: Boolean,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?,
        errInfo: String?,
        stackTrace: String?,
        appJavaStackTrace: String?,
        otherErrInfo: Map<String, String>?
    ): Boolean {

        try {
            var otherInfo = JSONObject()
            // Entries with a null key are skipped, and a JSONException on one entry is logged
            // without dropping the rest; a null map leaves the column as "{}".
            otherErrInfo?.entries?.forEach {
                if (it.key != null) {
                    try {
                        otherInfo.put(it.key, it.value)
                    } catch (e: JSONException) {
                        Logger.log(e.message)
                    }
                }
            }

            var values = ContentValues()
            values.put(CrashDbSchema.Columns.crashId.name, crashEventID)
            values.put(CrashDbSchema.Columns.crashType.name, CrashTypeNames.CrashType.UNKNOWN.toString())
            values.put(CrashDbSchema.Columns.threadName.name, threadName)
            values.put(CrashDbSchema.Columns.pid.name, pid)
            values.put(CrashDbSchema.Columns.processName.name, processName)
            values.put(CrashDbSchema.Columns.threadId.name, threadId)
            values.put(CrashDbSchema.Columns.reportFlag.name, reported.convert())
            values.put(CrashDbSchema.Columns.crashSummary.name, errInfo)
            values.put(CrashDbSchema.Columns.crashDetail.name, stackTrace)
            values.put(CrashDbSchema.Columns.crashTime.name, System.currentTimeMillis())
            values.put(CrashDbSchema.Columns.startTime.name, 0)
            values.put(CrashDbSchema.Columns.extra1.name, extra1)
            values.put(CrashDbSchema.Columns.extra2.name, extra2)
            values.put(CrashDbSchema.Columns.extra3.name, extra3)
            values.put(CrashDbSchema.Columns.extra4.name, extra4)
            values.put(CrashDbSchema.Columns.stackTrace.name, appJavaStackTrace)
            values.put(CrashDbSchema.Columns.jsonExtras.name, otherInfo.toString())
            values.put(CrashDbSchema.Columns.valid.name, true.convert())
            synchronized(this) {
                val rowId = database.insertOrThrow("CrashData", null, values)
                ReportLogger.record(true, "CrashData", crashEventID, "rowId: $rowId")
                return true
            }
        } catch (e: Exception) {
            Logger.logException(e)
            ReportLogger.record(false, "CrashData", crashEventID, e.message)
        }
        return false
    }

    /**
     * Only JAVA and ANR go through the Java trace parser and only NATIVE through the native
     * layout; any other type leaves crashSummary, crashDetail and stackTrace unset.
     */
    private fun setStackTrace(crashType: CrashTypeNames.CrashType, values: ContentValues, data: CrashTypeNames) {
        crashType.apply {
            when (this) {
                CrashTypeNames.CrashType.JAVA, CrashTypeNames.CrashType.ANR -> {
                    setJavaStackTrace(values, data)
                }
                CrashTypeNames.CrashType.NATIVE -> {
                    setNativeStackTrace(values, data)
                }
                else -> {}
            }
        }
    }

    /**
     * Splits the first line at colons into summary and detail, then keeps the whole trace, first
     * line included, as stackTrace with a newline after each line. For
     * "java.lang.IllegalStateException: bad\n\tat a.B.c(B.java:5)\n" the summary is
     * "java.lang.IllegalStateException", the detail is " bad" with its leading space, and
     * stackTrace holds both lines. Only text up to a second colon reaches the detail. A blank
     * trace leaves all three columns unset, and a one-line trace stores an empty stackTrace.
     */
    private fun setJavaStackTrace(values: ContentValues, data: CrashTypeNames) {
        val trace = data.javaStackTrace
        if (trace.isNullOrBlank()) return
        // trailing empty lines are dropped
        val lines = trace.split("\n").dropLastWhile { it.isEmpty() }
        if (lines.isEmpty()) {
            values.put(CrashDbSchema.Columns.stackTrace.name, trace)
            return
        }
        var err = lines[0]
        var spendLines = err.split(":")
        var errInfo = if (spendLines.isNotEmpty()) spendLines[0] else ""
        var errDetail = if (spendLines.size > 1) spendLines[1] else ""
        var stackTrace = ""
        if (lines.size > 1) {
            var sb = StringBuilder()
            lines.forEach {
                sb.append(it).append("\n")
            }
            stackTrace = sb.toString()
        }
        values.put(CrashDbSchema.Columns.crashSummary.name, errInfo)
        values.put(CrashDbSchema.Columns.crashDetail.name, errDetail)
        values.put(CrashDbSchema.Columns.stackTrace.name, stackTrace)
    }

    private fun setNativeStackTrace(values: ContentValues, data: CrashTypeNames) {
        // Joins signal and stack into one labelled block; the summary column takes backtrace and
        // the detail is always empty.
        val stackTrace = "backtrace: ${"\n"}${data.signal}${"\n\n"}trace: ${"\n"}${data.stack}"
        values.put(CrashDbSchema.Columns.crashSummary.name, data.backtrace)
        values.put(CrashDbSchema.Columns.crashDetail.name, "")
        values.put(CrashDbSchema.Columns.stackTrace.name, stackTrace)
    }

    /**
     * Appends each non-blank native field in a fixed order under its own heading, each block
     * starting with a newline; returns an empty string when all four are blank or null, as for
     * Java crashes.
     */
    private fun CrashTypeNames.getNativeInfo(): String {
        val sb = StringBuilder()
        if (!this.registers.isNullOrBlank()) {
            sb.append("${"\n"}nativeRegisters: ${"\n\n"}${this.registers}")
        }
        if (!this.faultAddress.isNullOrBlank()) {
            sb.append("${"\n"}nativeFaultAddress: ${"\n\n"}${this.faultAddress}")
        }
        if (!this.buildId.isNullOrBlank()) {
            sb.append("${"\n"}nativeBuildId: ${"\n\n"}${this.buildId}")
        }
        if (!this.abortMessage.isNullOrBlank()) {
            sb.append("${"\n"}nativeAbortMessage: ${"\n\n"}${this.abortMessage}")
        }
        return sb.toString()
    }

    /**
     * Ordering by crashTime DESC with limit 1 returns the row with the largest crashTime. It
     * returns null when the table is empty or the query fails.
     */
    fun latestCrash(): CrashInfo? {
        synchronized(this) {
            var cursor: Cursor? = null
            try {
                cursor = database.query(
                    "CrashData",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "${CrashDbSchema.Columns.crashTime.name} DESC",
                    "1"
                )
                // Column lookups throw if the schema lacks a column; the catch turns that into
                // null, and finally still closes the cursor.
                return cursor.cursorToCrashInfo()
            } catch (e: Exception) {
                Logger.logException(e)
            } finally {
                cursor?.close()
            }
            return null
        }
    }

    /**
     * Reads only the first row; a null cursor or an empty result gives null. Flag columns are read
     * as strings and passed through convert().
     */
    private fun Cursor?.cursorToCrashInfo(): CrashInfo? {
        return if (this != null && moveToFirst()) {
            CrashInfo().apply {
                crashId = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.crashId.name))
                crashType = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.crashType.name))
                threadName = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.threadName.name))
                pid = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.pid.name))
                processName = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.processName.name))
                threadId = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.threadId.name))
                foreground = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.foreground.name)).convert()
                reportFlag = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.reportFlag.name)).convert()
                crashSummary = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.crashSummary.name))
                crashDetail = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.crashDetail.name))
                stackTrace = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.stackTrace.name))
                extraInfo = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.extraInfo.name))
                crashTime = getLong(getColumnIndexOrThrow(CrashDbSchema.Columns.crashTime.name))
                startTime = getLong(getColumnIndexOrThrow(CrashDbSchema.Columns.startTime.name))
                extra1 = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.extra1.name))
                extra2 = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.extra2.name))
                extra3 = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.extra3.name))
                extra4 = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.extra4.name))
                nativeInfo = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.nativeInfo.name))
                jsonExtras = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.jsonExtras.name))
                valid = getString(getColumnIndexOrThrow(CrashDbSchema.Columns.valid.name)).convert()
            }
        } else null
    }

    /**
     * Removes every row whose crashId matches, not just one; delete returns the number of rows
     * affected, logged here as rowId. Errors are logged and swallowed.
     */
    fun deleteByCrashId(crashEventID: String) = synchronized(this) {
        try {
            val rowId = database.delete(
                "CrashData",
                "${CrashDbSchema.Columns.crashId.name} = ?",
                arrayOf(crashEventID)
            )
            Logger.log("CrashDataDao -- deleteItemByCrashId -- rowId: $rowId")
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Deletes unit oldest rows only when the count is strictly above threshold. With threshold 100
     * and unit 10, a table of 100 rows is left alone and one of 101 drops to 91. A non-positive
     * unit returns at once, and a failed count reads as 0 and trims nothing.
     */
    fun trimOldest(threshold: Int, unit: Int) = synchronized(this) {
        if (unit <= 0) return@synchronized
        try {
            val currentCount = count()
            if (currentCount > threshold) {
                Logger.log("** CrashDataDao **  -- current data count over threshold, threshold: $threshold, currentCount: $currentCount, deleteCount: $unit")
                deleteOldest(unit)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun deleteOldest(count: Int) {
        try {
            // Picks the count rows with the smallest crashTime and deletes by crashId, so other
            // rows sharing one of those ids are removed too; count is an Int, so it enters the SQL
            // as a plain number.
            val deleteSql = "DELETE FROM CrashData WHERE ${CrashDbSchema.Columns.crashId.name} IN (SELECT ${CrashDbSchema.Columns.crashId.name} FROM CrashData ORDER BY ${CrashDbSchema.Columns.crashTime.name} ASC LIMIT $count)"
            Logger.log("CrashDataDao.deleteItems deleteSql: $deleteSql")
            database.execSQL(deleteSql)
            Logger.log("CrashDataDao.deleteItems --  complete ")
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Called only from inside trimOldest's lock; returns 0 when the query fails or yields no row.
     */
    private fun count(): Int {
        var cursor: Cursor? = null
        return try {
            cursor = database.rawQuery("SELECT COUNT(*) FROM CrashData", null)
            return if (cursor?.moveToFirst() == true) {
                cursor.getInt(0)
            } else 0
        } catch (e: java.lang.Exception) {
            Logger.logException(e)
            0
        } finally {
            cursor?.close()
        }
    }
}
