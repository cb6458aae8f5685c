package common

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * 隐私协议的同意状态，与闪屏页写入的 "agree_start_protocol" 是同一个值
 */
class ConsentManager private constructor() {

    private val store get() = MMKV.mmkvWithID(CacheKeys.originKey)

    fun isAccepted(): Boolean = store.decodeBool(KEY_AGREED, false)

    fun accept(context: Context) {
        store.encode(KEY_AGREED, true)
    }

    companion object {
        private const val KEY_AGREED = "agree_start_protocol"
        val instance: ConsentManager by lazy { ConsentManager() }
    }
}
