// The replacement of the app's backend (stubs/server): a small HTTP server on the loopback address
// that answers the routes of api/ApiInterface.kt from its data file and in-memory state, and serves
// the images. This file holds the HTTP plumbing; the routes are one handler function each, named in
// the route table of their area (CatalogRoutes.kt, AccountRoutes.kt, ...).
package com.pelvaza.gifts.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI

/**
 * One request to a route: its JSON body, its `?page=N` (1 when absent) and its bearer token. A
 * multipart request's text parts are its body and its file parts are [files].
 */
class Call(
    val server: StubServer, val page: Int, private val body: JsonObject, val token: String?,
    val files: List<Upload> = emptyList(),
) {

    /** A string value of the body; "" and "null" count as not given. */
    fun param(name: String): String? {
        val value = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        return value.takeUnless { it.isEmpty() || it == "null" }
    }

    /** The user the bearer token belongs to, or null for no or an unknown token. */
    fun user(): User? = server.store.userByToken(token)

    /** A nested value of the body (an object or a list), e.g. the billing_info of an order. */
    fun json(name: String): JsonElement? = body.get(name)?.takeUnless { it.isJsonNull }
}

/** HTTP status and the JSON body to send. */
class Reply(val httpStatus: Int, val body: Map<String, Any?>)

typealias Route = (Call) -> Reply

/** Status 1 envelope; extra top-level fields (e.g. count) follow data. */
fun ok(message: String, data: Any?, vararg extra: Pair<String, Any?>): Reply =
    Reply(200, linkedMapOf("status" to 1, "message" to message, "data" to data, *extra))

fun failure(httpStatus: Int, message: String): Reply = Reply(httpStatus, linkedMapOf("status" to 0, "message" to message))

/** Status 0 (HTTP 200) with the message also in data, where most screens read it. */
fun refused(message: String, data: Any? = mapOf("message" to message)): Reply =
    Reply(200, linkedMapOf("status" to 0, "message" to message, "data" to data))

fun unauthenticated(): Reply = Reply(401, linkedMapOf("status" to 9, "message" to "Unauthenticated."))

/** A signed-in route: answers 401 unless the bearer token names a user. */
fun signedIn(handler: (Call, User) -> Reply): Route = { call ->
    call.user()?.let { handler(call, it) } ?: unauthenticated()
}

const val PER_PAGE = 4

/** Laravel-style page `page` (1-based) of items. A page past the end has empty data and null from/to. */
fun <T> paged(items: List<T>, page: Int): Map<String, Any?> {
    val lastPage = maxOf(1, (items.size + PER_PAGE - 1) / PER_PAGE)
    val first = (page - 1) * PER_PAGE
    val slice = if (page > lastPage) emptyList() else items.subList(first, minOf(first + PER_PAGE, items.size))
    return linkedMapOf(
        "current_page" to page,
        "last_page" to lastPage,
        "per_page" to PER_PAGE,
        "total" to items.size,
        "from" to if (slice.isEmpty()) null else first + 1,
        "to" to if (slice.isEmpty()) null else first + slice.size,
        "data" to slice,
    )
}

/**
 * Serves every route at /<route> and /api/<route> (POST, JSON body) and the images at
 * /images/<name> (GET). [dir] holds data.json and images/; the default is relative to the project
 * root, the working directory of the tests.
 */
class StubServer(dir: File = File("stubs/server")) {
    val data: ShopData = ShopData.load(File(dir, "data.json"))
    val store = Store()
    private val imageDir = File(dir, "images")
    private val routes: Map<String, Route> =
        catalogRoutes + cartRoutes + profileRoutes + accountRoutes + productRoutes + checkoutRoutes + orderRoutes
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var http: HttpServer? = null

    /** The server's own root, e.g. "http://127.0.0.1:8765/". */
    val url: String get() = "http://127.0.0.1:${checkNotNull(http) { "not started" }.address.port}/"

    /** Binds 127.0.0.1:[port] (0 = any free port) and starts answering. */
    fun start(port: Int): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trim('/').removePrefix("api/")
            val status = if (exchange.requestMethod == "GET" && path.startsWith("images/")) {
                sendImage(exchange, path.removePrefix("images/"))
            } else {
                sendJson(exchange, answer(exchange, path))
            }
            println("${exchange.requestMethod} ${exchange.requestURI} $status")
        } finally {
            exchange.close()
        }
    }

    private fun answer(exchange: HttpExchange, path: String): Reply {
        val route = routes[path] ?: return failure(404, "Unknown route: $path")
        if (exchange.requestMethod != "POST") return failure(405, "Use POST for $path.")
        val bytes = exchange.requestBody.readBytes()
        val form = MultipartForm.parse(exchange.requestHeaders.getFirst("Content-Type"), bytes)
        val text = if (form != null) "" else bytes.toString(Charsets.UTF_8)
        val body = form?.fields ?: try {
            if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        } catch (e: RuntimeException) {
            return failure(400, "The body is not a JSON object.")
        }
        val call = Call(this, pageOf(exchange.requestURI), body, bearerToken(exchange), form?.files.orEmpty())
        return try {
            route(call)
        } catch (e: Exception) {
            e.printStackTrace()
            failure(500, "Server error: $e")
        }
    }

    private fun pageOf(uri: URI): Int =
        uri.query.orEmpty().split('&')
            .firstOrNull { it.startsWith("page=") }
            ?.removePrefix("page=")?.toIntOrNull()
            ?.coerceAtLeast(1) ?: 1

    /** The token of "Authorization: Bearer <token>" (any type word is accepted). */
    private fun bearerToken(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')?.trim()?.ifEmpty { null }

    private fun sendJson(exchange: HttpExchange, reply: Reply): Int {
        val bytes = gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.httpStatus, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        return reply.httpStatus
    }

    private fun sendImage(exchange: HttpExchange, name: String): Int {
        store.images[name]?.let { upload ->
            exchange.responseHeaders.set("Content-Type", upload.contentType)
            exchange.sendResponseHeaders(200, upload.bytes.size.toLong())
            exchange.responseBody.write(upload.bytes)
            return 200
        }
        val file = File(imageDir, name)
        if (name.contains('/') || name.contains("..") || !file.isFile) {
            exchange.sendResponseHeaders(404, -1)
            return 404
        }
        exchange.responseHeaders.set("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
        return 200
    }
}
