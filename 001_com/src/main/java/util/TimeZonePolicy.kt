package util

/**
 * Feature switches that an A/B experiment may set for this install. No experiment service is
 * reached from this app, so each switch has the default its caller passes.
 */
class TimeZonePolicy private constructor() {

    fun abTestFeatureValue(defaultValue: Boolean): Boolean = defaultValue

    companion object {
        val instance: TimeZonePolicy by lazy { TimeZonePolicy() }
    }
}
