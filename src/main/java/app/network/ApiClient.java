/*
 * Creates the one ApiService proxy from the shared Retrofit instance when this class is first
 * initialized, and supplies a small map of common request parameters. Before the proxy is created,
 * the static block checks that ApiService and every interface it extends are plain interfaces
 * without type parameters. If that check fails, initialization throws, and ApiClient cannot be
 * used.
 */
package app.network;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;

import retrofit2.Retrofit;

import kotlin.Pair;

public abstract class ApiClient {
    public static final ApiService api;

    static {
        Retrofit client = RetrofitHolder.retrofit;
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // reject generic service interfaces, including inherited ones
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        // Breadth-first walk: each interface taken off the queue adds its own super-interfaces, so
        // inherited generic declarations are caught as well as ApiService itself.
        while (!deque.isEmpty()) {
            Class type = (Class) deque.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(type.getName());
                if (type != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, type.getInterfaces());
        }
        api = client.create(ApiService.class);
    }

    /**
     * Each call builds a new map, ordered version then time, with the time in milliseconds as a
     * string, so two calls usually differ in that value.
     */
    public static LinkedHashMap<String, Object> buildCommonParams() {
        Pair[] pairs = {
                new Pair("version", "11"),
                new Pair("time", "" + System.currentTimeMillis())
        };
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put((String) pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
