package util

import com.tencent.mmkv.MMKV

/**
 * 提示弹窗上“不再提示”的勾选状态，按弹窗类型保存
 */
fun saveIgnoreState(type: Int, ignored: Boolean) {
    MMKV.defaultMMKV().encode("alert_popup_ignore_$type", ignored)
}
