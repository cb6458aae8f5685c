/*
 * Stand-in for gplayapi's ApiException (com.aurora.gplayapi): the failures of a Play details or
 * purchase request that the app tells apart.
 */
package com.aurora.gplayapi.exceptions

sealed class ApiException(message: String?) : Exception(message) {
    class AppNotPurchased(message: String? = "App not purchased") : ApiException(message)
    class AppNotSupported(message: String? = "App not supported") : ApiException(message)
    class AppNotFound(message: String? = "App not found") : ApiException(message)
    class Unknown(message: String? = "Unknown error") : ApiException(message)
}
