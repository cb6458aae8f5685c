/*
 * Tracker callback that writes unsubscribeWindowType "2" into the event data map.
 */
package com.easy.abroad.activities

val UnsubscribeType2Tracker = { data: MutableMap<String, String>, _: PersonalInfoActivity ->
    data["unsubscribeWindowType"] = (2).toString()
    Unit
}
