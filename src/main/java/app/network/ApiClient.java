package app.network;

import collections.CollectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;

import rest.PlatformInfo;
import rest.RestClient;
import rest.ServiceInvocationHandler;

import tuple.Pair2;

public abstract class ApiClient {
    public static final ApiService api;

    static {
        RestClient client = RetrofitHolder.retrofit;
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // reject generic service interfaces, including inherited ones
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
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
        if (client.eagerValidation) {
            PlatformInfo platform = PlatformInfo.current;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!(platform.hasJava8 && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    client.loadMethod(method);
                }
            }
        }
        api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new ServiceInvocationHandler(client));
    }

    public static LinkedHashMap buildCommonParams() {
        Pair2[] pairs = {
                new Pair2("version", "11"),
                new Pair2("time", "" + System.currentTimeMillis())
        };
        LinkedHashMap map = new LinkedHashMap<>(CollectionHelpers.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
