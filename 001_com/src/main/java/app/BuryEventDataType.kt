/*
 * Gson type token for a String-to-String map, which BuryEventFiller uses to parse event JSON.
 */
package app

import com.google.gson.reflect.TypeToken

class BuryEventDataType : TypeToken<Map<String, String>>()
