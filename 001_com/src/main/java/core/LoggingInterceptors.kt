/*
 * Deprecated logging hooks for a request and response chain. The first two wrap the next handler:
 * they print the request, as is or as a curl string, then pass it on unchanged. The third prints a
 * response and returns it.
 */
package core

@Deprecated(
    "Use LogRequestInterceptor",
    ReplaceWith("LogRequestInterceptor")
)
fun <T> requestLoggingInterceptor(): ((T) -> T) -> ((T) -> T) = { next ->
    { value ->
        println(value)
        next(value)
    }
}


@Deprecated(
    "Use LogRequestAsCurlInterceptor",
    ReplaceWith("LogRequestAsCurlInterceptor")
)
fun curlRequestLoggingInterceptor(): ((HttpRequest) -> HttpRequest) -> ((HttpRequest) -> HttpRequest) = { next ->
    { request ->
        val s = request.toCurlString()
        println(s)
        next(request)
    }
}

@Deprecated(
    "Use LogRequestAsCurlInterceptor (remove braces)",
    ReplaceWith("LogResponseInterceptor")
)
fun responseLoggingInterceptor(): (HttpRequest, HttpResponse) -> HttpResponse = { _, response ->
    println(response)
    response
}
