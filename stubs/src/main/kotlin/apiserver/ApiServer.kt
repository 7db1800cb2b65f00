package apiserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the news API server, which can't be had here: a small HTTP server on this machine
 * that answers the paths of the app's API services from the data files in resources/api/
 * (one per area), in the app's answer shape {code, msg, data}, code 200 on success.
 *
 * Each path of a data file is one of:
 * - "data": a fixed answer;
 * - "list": items (or {"count": n, "item": {...}}, items made from one template with "{n}" as
 *   1..n), answered a page at a time by page and pageSize (10), kept to the items whose fields
 *   equal the request's values of the names in "filter", or one item by the name in "key"
 *   (code 404 when none matches);
 * - "in": with "list", the page is answered inside an object, under this name;
 * - "store": true: the request's values are kept, in order, and can be listed at the path named
 *   by another path's "storedAt";
 * - "file": a number of bytes, sent as a download.
 * "required" names values the request must carry (code 400 otherwise). "{base}" in a data file
 * stands for the server's own address.
 */
class ApiServer(port: Int = 0) {
    private val gson = Gson()
    private val routes = HashMap<String, JsonObject>()
    private val stored = HashMap<String, MutableList<Map<String, String>>>()
    private val nextAnswers = HashMap<String, Triple<Int, String, JsonElement>>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)

    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        for (area in listOf("app", "news", "media", "mine")) {
            val text = javaClass.getResourceAsStream("/api/$area.json")?.reader()?.use { it.readText() }
                ?.replace("{base}", url) ?: continue
            for ((path, spec) in JsonParser.parseString(text).asJsonObject.entrySet()) routes[path] = spec.asJsonObject
        }
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): ApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** What was posted to [path], in order. */
    @Synchronized
    fun stored(path: String): List<Map<String, String>> = stored[path].orEmpty().toList()

    /** The next call of [path] gets this answer instead: by default a server error. */
    @Synchronized
    fun answerNext(path: String, code: Int = 500, msg: String = "server error", data: Any? = null) {
        nextAnswers[path] = Triple(code, msg, gson.toJsonTree(data))
    }

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val params = parse(exchange.requestURI.rawQuery) +
            parse(exchange.requestBody.reader().readText().takeIf { exchange.requestMethod == "POST" })
        val spec = routes[path]
        val next = nextAnswers.remove(path)
        when {
            next != null -> send(exchange, next.first, next.second, next.third)
            spec == null -> send(exchange, 404, "no such path: $path", JsonNull.INSTANCE)
            spec.has("file") -> {
                val bytes = ByteArray(spec["file"].asInt) { (it % 251).toByte() }
                exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            else -> {
                val missing = spec["required"]?.asJsonArray?.map { it.asString }?.firstOrNull { params[it].isNullOrEmpty() }
                if (missing != null) send(exchange, 400, "missing $missing", JsonNull.INSTANCE)
                else data(path, spec, params)?.let { send(exchange, 200, "success", it) }
                    ?: send(exchange, 404, "not found", JsonNull.INSTANCE)
            }
        }
    }

    private fun data(path: String, spec: JsonObject, params: Map<String, String>): JsonElement? {
        if (spec["store"]?.asBoolean == true) stored.getOrPut(path) { mutableListOf() }.add(params)
        spec["data"]?.let { return it }
        spec["storedAt"]?.let { source -> return gson.toJsonTree(stored(source.asString)) }
        val items = items(spec["list"] ?: return JsonNull.INSTANCE).filter { item ->
            (spec["filter"]?.asJsonArray ?: JsonArray()).all { name ->
                val wanted = params[name.asString]
                wanted == null || item[name.asString]?.takeUnless { it.isJsonNull }?.asString == wanted
            }
        }
        spec["key"]?.asString?.let { key -> return items.firstOrNull { it[key]?.asString == params[key] } }
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["pageSize"]?.toIntOrNull() ?: 10
        val pageItems = JsonArray().apply { items.drop((page - 1) * size).take(size).forEach(::add) }
        return spec["in"]?.let { name -> JsonObject().apply { add(name.asString, pageItems) } } ?: pageItems
    }

    private fun items(list: JsonElement): List<JsonObject> =
        if (list.isJsonArray) list.asJsonArray.map { it.asJsonObject }
        else (1..list.asJsonObject["count"].asInt).map { n -> fill(list.asJsonObject["item"], n).asJsonObject }

    private fun fill(template: JsonElement, n: Int): JsonElement = when {
        template.isJsonObject -> JsonObject().apply { template.asJsonObject.entrySet().forEach { (k, v) -> add(k, fill(v, n)) } }
        template.isJsonArray -> JsonArray().apply { template.asJsonArray.forEach { add(fill(it, n)) } }
        template.isJsonPrimitive && template.asJsonPrimitive.isString && template.asString == "{n}" -> JsonPrimitive(n)
        template.isJsonPrimitive && template.asJsonPrimitive.isString -> JsonPrimitive(template.asString.replace("{n}", "$n"))
        else -> template
    }

    private fun send(exchange: HttpExchange, code: Int, msg: String, data: JsonElement) {
        val body = gson.toJson(JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            add("data", data)
        }).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun parse(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { pair ->
            val (name, value) = (pair.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        /** Runs the server on the port given (8360 by default) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.firstOrNull()?.toInt() ?: 8360).start()
            println("API server stand-in at ${server.url}")
        }
    }
}
