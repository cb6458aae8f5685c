package util

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Apps marked "not interested" (JOBS C3) stay marked after the app restarts: the ids
 * NotInterestedManager stores are read back when the key-value store is opened again from its
 * files.
 */
@RunWith(RobolectricTestRunner::class)
class NotInterestedPersistsTest {

    @Test
    fun markedAppsSurviveARestart() {
        NotInterestedManager.addAppId(7)
        NotInterestedManager.addAppId(9)

        // A new process opens the stores afresh from the files dir.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val reopened = MMKV.mmkvWithID("NotInterestedManger").decodeStringSet("PRE_SAVE_APP_ID", null)

        assertEquals(setOf("7", "9"), reopened)
    }
}
