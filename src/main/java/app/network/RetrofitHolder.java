package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitHolder {
    public static final Retrofit retrofit;

    static {
        HttpUrl baseUrl = HttpUrl.get("http://service.example/");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> segments = baseUrl.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        OkHttpClient client = new OkHttpClient();
        // Answers are handed to the main thread, as the built client's Android platform did (Retrofit picks
        // that executor only on a Dalvik VM, so off the device it is given here).
        Handler mainThread = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(new Gson()))
                .callbackExecutor(mainThread::post).build();
    }
}
