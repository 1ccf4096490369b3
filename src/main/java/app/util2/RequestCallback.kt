/*
 * Routes an OkHttp callback to one of three handlers chosen by kind, and context and payload hold
 * different types for each kind. For kind 0, payload is a BackstageAdBean: an APK response is
 * downloaded through DownloadManager, and any other response or a failure opens the bean's action
 * value in an activity. Kind 1 takes over the response's connection as a web socket for a
 * WebSocketCallback and runs its read loop on this thread. Any other kind parses the response with
 * a RetrofitCall and reports the result to a RetrofitCallback, logging errors that the callback
 * throws.
 */
package app.util2

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.connection.Streams
import app.platform.Platform
import app.retrofit.RetrofitCall
import app.retrofit.RetrofitCallback
import app.retrofit.RetrofitResponse
import app.toast.ToastRunnable
import app.helper.ActivityUtils
import app.websocket.WebSocketCallback
import com.syradex.emu.logic.model.BackstageAdBean
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import app.connection.Internal
import okhttp3.internal.closeQuietly

// kind 0: backstage ad link, 1: web socket upgrade, otherwise: retrofit call
class RequestCallback(
    val context: Any,
    val kind: Int,
    val payload: Any,
) : Callback {

    /**
     * Builds a kind-0 instance for an ad bean.
     */
    constructor(context: Context, bean: BackstageAdBean) : this(context, 0, bean)

    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            // If the request fails, the ad link is still opened; any exception from parsing the
            // link or starting the activity is dropped.
            0 -> {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse((payload as BackstageAdBean).actionvalue)
                    (context as Context).startActivity(intent)
                } catch (ignored: Exception) {
                }
            }

            // No response exists on failure, so null is passed with the exception.
            1 -> (context as WebSocketCallback).onFailure(e, null)
            else -> {
                val callback = payload as RetrofitCallback
                val retrofitCall = context as RetrofitCall
                try {
                    // Errors thrown by the callback are logged and printed rather than rethrown
                    // onto the OkHttp thread.
                    callback.onFailure(retrofitCall, e)
                } catch (error: Throwable) {
                    Platform.log(error)
                    error.printStackTrace()
                }
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            0 -> {
                try {
                    val intent: Intent
                    // Only an exact header value counts as an APK; any other value, including a
                    // missing header, opens the link instead.
                    if (response.header("Content-Type") == "application/vnd.android.package-archive") {
                        val url = response.request.url.toString()
                        val request = DownloadManager.Request(Uri.parse(url))
                        request.setNotificationVisibility(1)
                        val slashIndex = url.lastIndexOf('/')
                        val dotIndex = url.lastIndexOf('.')
                        if (dotIndex < url.length - 1 && slashIndex + 1 < dotIndex) {
                            // The toast is shown directly on the main thread and otherwise posted
                            // to the main handler.
                            if (AppUtils.isMainThread()) {
                                Toast.makeText(ActivityUtils.getTopActivity(), "开始下载！", Toast.LENGTH_SHORT).show()
                            } else {
                                ActivityUtils.getMainHandler().post(ToastRunnable("开始下载！", 2))
                            }
                            val fileName = url.substring(slashIndex + 1)
                            request.setDestinationInExternalFilesDir(context as Context, Environment.DIRECTORY_DOWNLOADS, fileName)
                            (((context as Context).getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager).enqueue(request)
                            // This return still runs the finally block, so the response is closed
                            // on every kind-0 path.
                            return
                        }
                        intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                    } else {
                        intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                    }
                    intent.data = Uri.parse((payload as BackstageAdBean).actionvalue)
                    (context as Context).startActivity(intent)
                } catch (ignored: Exception) {
                } finally {
                    response.closeQuietly()
                }
            }

            1 -> {
                val callback = context as WebSocketCallback
                val exchange = Internal.instance.exchange(response)
                try {
                    callback.onHandshake(response, exchange)
                    val transmitter = exchange.transmitter
                    // This guard keeps the exchange from being claimed twice, and setting the flag
                    // stops the transmitter from taking further exchanges. The
                    // IllegalStateException is not an IOException, so the handler below does not
                    // catch it.
                    if (transmitter.noMoreExchanges) {
                        throw IllegalStateException()
                    }
                    transmitter.noMoreExchanges = true
                    // Exiting the timeout ends the call timeout, and soTimeout 0 lets socket reads
                    // block indefinitely while waiting for frames.
                    transmitter.timeout.exit()
                    val connection = exchange.codec.connection()
                    connection.socket.soTimeout = 0
                    connection.prepare()
                    val newWebSocketStreams = Streams(connection.source, connection.sink, exchange)
                    try {
                        // The thread name uses the redacted request URL.
                        val name = "OkHttp WebSocket ${(payload as Request).url.redact()}"
                        callback.startReader(name, newWebSocketStreams)
                        callback.listener.onOpen(callback, response)
                        callback.loopReader()
                    } catch (e: Exception) {
                        // Failures after the handshake are reported with a null response.
                        callback.onFailure(e, null)
                    }
                } catch (e: IOException) {
                    // An IOException from the handshake or connection setup marks the exchange
                    // body as done with an error, reports the failure with the response and closes
                    // it.
                    exchange?.bodyComplete(-1L, true, true, null)
                    callback.onFailure(e, response)
                    response.closeQuietly()
                }
            }

            else -> {
                val retrofitCall = context as RetrofitCall
                val callback = payload as RetrofitCallback
                var parsedResponse: RetrofitResponse
                try {
                    // A parse failure is logged and sent to callback.onFailure, and the return
                    // keeps onResponse from running without a parsed value.
                    parsedResponse = retrofitCall.parseResponse(response)
                } catch (error: Throwable) {
                    Platform.log(error)
                    try {
                        callback.onFailure(retrofitCall, error)
                        return
                    } catch (callbackError: Throwable) {
                        Platform.log(callbackError)
                        callbackError.printStackTrace()
                        return
                    }
                }
                try {
                    // Errors thrown by onResponse are logged and printed, not rethrown.
                    callback.onResponse(retrofitCall, parsedResponse)
                } catch (callbackError: Throwable) {
                    Platform.log(callbackError)
                    callbackError.printStackTrace()
                }
            }
        }
    }
}
