/*
 * Sets an HttpURLConnection's request method, using reflection for PATCH. For PATCH it first
 * recurses into a private delegate connection when the runtime class declares one. It then writes
 * the method name into a field named method, searching the class and its superclasses. Every other
 * method goes straight through requestMethod.
 */
package o

import java.net.HttpURLConnection
import java.net.ProtocolException

@Throws(IllegalAccessException::class, ProtocolException::class)
fun applyMethod(
    connection: HttpURLConnection,
    method: HttpMethod
) {
    when (method) {
        HttpMethod.PATCH -> {
            // PATCH is written into the "method" field by reflection,
            // also on a wrapped "delegate" connection if there is one.
            try {
                val delegateField = connection.javaClass.getDeclaredField("delegate")
                delegateField.isAccessible = true
                val delegateConnection = delegateField[connection] as HttpURLConnection?
                if (delegateConnection != null) {
                    applyMethod(delegateConnection, method)
                }
            } catch (ignored: NoSuchFieldException) {
                // Ignored
            }
            setMethodField(connection, connection.javaClass, method)
        }
        else -> {
            connection.requestMethod = method.methodName()
        }
    }
}

@Throws(IllegalAccessException::class)
private fun setMethodField(
    connection: HttpURLConnection,
    c: Class<in HttpURLConnection>,
    method: HttpMethod
) {
    try {
        val methodField = c.getDeclaredField("method")
        methodField.isAccessible = true
        methodField[connection] = method.methodName()
    } catch (ignored: NoSuchFieldException) {
        // Climbs the hierarchy only while the superclass is still an HttpURLConnection, and if no
        // class declares the field, nothing is set.
        if (HttpURLConnection::class.java.isAssignableFrom(c.superclass)) {
            setMethodField(connection, c.superclass, method)
        }
    }
}
