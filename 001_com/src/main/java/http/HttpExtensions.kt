/*
 * Extension functions that turn a string URL, or any path-convertible object, into a request for
 * each HTTP verb through the shared Http object. Each path-convertible overload reads its path and
 * calls the matching string overload. That overload passes the parameters to Http, whose calls are
 * delegated to the global request manager instance. Download and upload also take a method, which
 * defaults to GET and POST.
 */
package http

import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.RequestFactory
import com.github.kittinunf.fuel.core.requests.DownloadRequest
import com.github.kittinunf.fuel.core.requests.UploadRequest

/**
 * A null parameter list goes straight through to Http.get, so calling with no arguments builds a
 * request with no added parameters.
 */
fun String.httpGet(parameters: List<Pair<String, Any?>>? = null): Request {
    return Http.get(this, parameters)
}

// Path-convertible overloads resolve the path and reuse the string variants.
fun RequestFactory.PathStringConvertible.httpGet(parameters: List<Pair<String, Any?>>? = null): Request {
    return path.httpGet(parameters)
}

fun String.httpPost(parameters: List<Pair<String, Any?>>? = null): Request {
    return Http.post(this, parameters)
}

fun RequestFactory.PathStringConvertible.httpPost(parameters: List<Pair<String, Any?>>? = null): Request {
    return path.httpPost(parameters)
}

fun String.httpPut(parameters: List<Pair<String, Any?>>? = null): Request {
    return Http.put(this, parameters)
}

fun RequestFactory.PathStringConvertible.httpPut(parameters: List<Pair<String, Any?>>? = null): Request {
    return path.httpPut(parameters)
}

fun String.httpPatch(parameters: List<Pair<String, Any?>>? = null): Request {
    return Http.patch(this, parameters)
}

fun RequestFactory.PathStringConvertible.httpPatch(parameters: List<Pair<String, Any?>>? = null): Request {
    return path.httpPatch(parameters)
}

fun String.httpDelete(parameters: List<Pair<String, Any?>>? = null): Request {
    return Http.delete(this, parameters)
}

fun RequestFactory.PathStringConvertible.httpDelete(parameters: List<Pair<String, Any?>>? = null): Request {
    return path.httpDelete(parameters)
}

/**
 * Download defaults to GET, and the method is passed to Http.download before the parameters, the
 * reverse of this function's own argument order.
 */
fun String.httpDownload(
    parameters: List<Pair<String, Any?>>? = null,
    method: Method = Method.GET
): DownloadRequest {
    return Http.download(this, method, parameters)
}

fun RequestFactory.PathStringConvertible.httpDownload(
    parameters: List<Pair<String, Any?>>? = null,
    method: Method = Method.GET
): DownloadRequest {
    return path.httpDownload(parameters, method)
}

/**
 * Upload defaults to POST, so a call with only parameters builds a POST upload.
 */
fun String.httpUpload(
    parameters: List<Pair<String, Any?>>? = null,
    method: Method = Method.POST
): UploadRequest {
    return Http.upload(this, method, parameters)
}

fun RequestFactory.PathStringConvertible.httpUpload(
    parameters: List<Pair<String, Any?>>? = null,
    method: Method = Method.POST
): UploadRequest {
    return path.httpUpload(parameters, method)
}

/**
 * HEAD follows the same pattern as GET and takes the same nullable parameter list.
 */
fun String.httpHead(parameters: List<Pair<String, Any?>>? = null): Request {
    return Http.head(this, parameters)
}

fun RequestFactory.PathStringConvertible.httpHead(parameters: List<Pair<String, Any?>>? = null): Request {
    return path.httpHead(parameters)
}
