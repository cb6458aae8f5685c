/*
 * Carries a feedback submission with contact, content and optional picture files or paths; type
 * defaults to "0".
 */
package com.easy.abroad.model

import java.io.File

data class FeedbackRequest(
    var type: String = "0",
    var contact_way: String = "",
    var content: String = "",
    var pic_files: List<File>? = null,
    var pic_files_path: MutableList<String>? = null
)
