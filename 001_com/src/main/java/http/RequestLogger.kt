package http

import com.github.kittinunf.fuel.core.Request

// Interceptor that prints every request before passing it on to the next transformer.
object RequestLogger : ((Request) -> Request) -> ((Request) -> Request) {
    /**
     * The request is printed before next runs, so its incoming state is logged.
     */
    override fun invoke(next: (Request) -> Request): (Request) -> Request {
        return { request ->
            println(request)
            next(request)
        }
    }
}
