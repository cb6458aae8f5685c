/*
 * Tracker callback that writes unsubscribeWindowType "1" into the event data map.
 */
package com.easy.abroad.activities

val UnsubscribeType1Tracker = { data: MutableMap<String, String>, _: PersonalInfoActivity ->
    data["unsubscribeWindowType"] = (1).toString()
    Unit
}
