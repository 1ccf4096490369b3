package app.network;

import com.google.gson.Gson;

import converter.GsonConverters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import rest.AdapterFactory;
import rest.DefaultConverters;
import rest.ExecutorCallAdapters;
import rest.Java8CallAdapters;
import rest.Java8Converters;
import rest.PlatformInfo;
import rest.RestClient;

public abstract class RetrofitHolder {
    public static final RestClient retrofit;

    static {
        PlatformInfo platform = PlatformInfo.current;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactories = new ArrayList<>();
        HttpUrl baseUrl = HttpUrl.get("http://service.example/");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> segments = baseUrl.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(new GsonConverters(new Gson()));
        OkHttpClient client = new OkHttpClient();
        Executor executor = platform.callbackExecutor();

        ArrayList allAdapters = new ArrayList<>(adapterFactories);
        ExecutorCallAdapters executorAdapters = new ExecutorCallAdapters(executor);
        int java8 = platform.hasJava8 ? 1 : 0;
        allAdapters.addAll(java8 != 0
                ? Arrays.asList(new AdapterFactory[]{Java8CallAdapters.instance, executorAdapters})
                : Collections.singletonList(executorAdapters));

        // built-in converters first, then the configured ones, then the Java 8 ones
        ArrayList allConverters = new ArrayList<>(converterFactories.size() + 1 + java8);
        allConverters.add(new DefaultConverters());
        allConverters.addAll(converterFactories);
        allConverters.addAll(java8 != 0 ? Collections.singletonList(Java8Converters.instance) : Collections.emptyList());

        retrofit = new RestClient(client, baseUrl, Collections.unmodifiableList(allConverters), Collections.unmodifiableList(allAdapters));
    }
}
