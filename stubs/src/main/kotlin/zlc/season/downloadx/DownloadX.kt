/*
 * A DownloadTask stays at None until start() launches one IO coroutine that streams the response
 * into the file, emitting Downloading after every read, then Succeed, or Failed holding the bytes
 * counted so far.
 */
package zlc.season.downloadx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Stand-in for the DownloadX downloader (not served): downloads one file over HTTP into the
 * temporary folder, reporting its progress as a flow of states.
 */
fun CoroutineScope.download(url: String): DownloadTask =
    DownloadTask(this, url, File(System.getProperty("java.io.tmpdir"), url.substringAfterLast('/').ifEmpty { "download" }))

class Progress(val downloadSize: Long = 0, val totalSize: Long = 0)

sealed class State(val progress: Progress) {
    class None : State(Progress())
    class Downloading(progress: Progress) : State(progress)
    class Succeed(progress: Progress) : State(progress)
    class Failed(progress: Progress, val error: Throwable) : State(progress)
}

class DownloadTask(private val scope: CoroutineScope, private val url: String, private val file: File) {
    private val state = MutableStateFlow<State>(State.None())

    fun state(): Flow<State> = state

    fun file(): File? = file

    fun start() {
        scope.launch(Dispatchers.IO) {
            var done = 0L
            var total = 0L
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                total = connection.contentLengthLong
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            state.value = State.Downloading(Progress(done, total))
                        }
                    }
                }
                state.value = State.Succeed(Progress(done, total))
            } catch (e: Exception) {
                state.value = State.Failed(Progress(done, total), e)
            }
        }
    }
}
