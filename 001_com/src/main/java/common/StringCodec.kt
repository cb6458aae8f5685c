package common

import java.net.URLDecoder

/**
 * 应用市场来源信息（referrer）是 URL 编码的 JSON 文本
 */
object StringCodec {

    @JvmStatic
    fun decode(text: String?): String = URLDecoder.decode(text ?: "", "UTF-8")
}
