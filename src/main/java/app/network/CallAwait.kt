package app.network

import retrofit2.Call
import retrofit2.await as retrofitAwait

// retrofit2.await for the calls of the Java-declared ApiService: their platform types match both of
// retrofit's await overloads, while this one takes them as non-null.
suspend fun <T : Any> Call<T>.await(): T = retrofitAwait()
