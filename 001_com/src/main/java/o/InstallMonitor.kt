/*
 * Polls a CardProvider once a second on a Timer thread between start and stop, and collects cards
 * whose appStatus is 3 for installation. Each such card gets a MonitorBean holding the time it was
 * first seen, and it stays eligible for ten seconds from then; after that it is only logged.
 * Status 0 or 5 keeps the entry and every other status removes it. Eligible cards are posted
 * together as one InstallRequest on the default EventBus when the provider reports auto-install.
 */
package o

import org.greenrobot.eventbus.EventBus
import android.util.Log
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.MonitorBean
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

object InstallMonitor {
    const val TAG = "MonitorNetworkHelper"
    /**
     * 10 * 1000 ms, so ten seconds counted from a card's first sighting.
     */
    const val TIMEOUT_MS = 10 * 1000

    val logger = Logger()
    private var timer: Timer? = null
    /**
     * A copy-on-write list, so iteration on the timer thread works on a snapshot while removeCard
     * changes it.
     */
    private val monitored = CopyOnWriteArrayList<MonitorBean>()
    private var running = false
    private var callback: CardProvider? = null
    private val pending = arrayListOf<BasicAppInfoCard>()

    fun start(callback: CardProvider) {
        this.callback = callback
        // Starting clears all entries, so every card's window starts over.
        monitored.clear()
        running = true
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    check()
                }
            }, 1_000L, 1_000L)
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
        running = false
        callback = null
    }

    fun removeCard(card: BasicAppInfoCard) {
        // Removes only the first matching entry; entries are added only when none matches.
        val candidates = monitored.filter { it.appInfoId == card.appInfoId }
        if (candidates.isNotEmpty()) monitored.remove(candidates.first())
    }

    private fun check() {
        // Timer.cancel does not interrupt a run already in progress, so this flag ends such a run
        // once stop has been called.
        if (!running) return

        pending.clear()
        val allCache = callback?.fetchCards()

        if (!allCache.isNullOrEmpty()) {
            allCache.forEach { card ->
                when (card.appStatus) {
                    3 -> {
                        val candidates = monitored.filter { it.appInfoId == card.appInfoId }

                        if (candidates.isNotEmpty()) {
                            // Times out when elapsed time exceeds 10000 ms: a card first seen at
                            // t=0 is still sent at t=10000 and logged as overtime from t=10001.
                            if (System.currentTimeMillis() - candidates.first().startTime - TIMEOUT_MS > 0) {
                                logger.log(TAG, "detectLoop : Overtime: ${card.packageName}")
                            } else {
                                pending.add(card)
                                logger.log(TAG, "detectLoop : No time out: ${card.packageName}")
                            }
                        } else {
                            // A card seen for the first time records the current time and is sent
                            // on this same tick.
                            monitored.add(
                                MonitorBean(card.appInfoId, System.currentTimeMillis(), 0L, null)
                            )

                            pending.add(card)
                            logger.log(TAG, "detectLoop : First time: ${card.packageName}")
                        }
                    }

                    0, 5 -> {
                        // These states keep their monitor entry.
                    }

                    else -> {
                        removeCard(card)
                    }
                }
            }
        }

        // Nothing is posted when no provider is set, auto-install is off, or no card qualified.
        if (callback?.isAutoInstall() == true && pending.isNotEmpty()) {
            EventBus.getDefault().post(InstallRequest(pending))
            logger.log(TAG, "detectLoop : Send broadcast for install: ${pending.size}")
        }
    }

    class Logger {
        fun log(tag: String, msg: String) {
            Log.i(tag, msg)
        }
    }
}
