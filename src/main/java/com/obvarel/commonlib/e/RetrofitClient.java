/*
 * Builds one Retrofit lazily from the NetworkConfig passed to init(): OkHttp timeouts, the
 * config's interceptors, optional body logging, Gson conversion and RxJava2 call adapters. init()
 * must come before the first getInstance(), which otherwise builds from a null config and fails.
 * Every response body is parsed by Gson and then passed to the config's ResponseInterceptor2,
 * whose return value is what the service method's caller receives.
 */
package com.obvarel.commonlib.e;

import com.obvarel.commonlib.utils.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, built from the NetworkConfig given to init(). Every parsed reply
 * body passes through the config's response interceptor.
 */
public class RetrofitClient {
    private static NetworkConfig config;
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    public static void init(NetworkConfig networkConfig) {
        config = networkConfig;
        // Dropping the instance makes the next getInstance() build a new client from the new
        // config; services already created keep the old one.
        instance = null;
    }

    /**
     * Double-checked locking on the volatile field, so concurrent first calls build only one
     * client.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(config);
                }
            }
        }
        return instance;
    }

    private RetrofitClient(NetworkConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.configConnectTimeoutMills(), TimeUnit.MILLISECONDS)
                .readTimeout(config.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
        // The app's interceptors are added in order, and the logger after them, so the log shows
        // requests as those interceptors left them.
        if (config.configInterceptors() != null) {
            for (okhttp3.Interceptor interceptor : config.configInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }
        if (config.configLogEnable()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Logger.debug("RetrofitClient", message));
            // BODY level logs headers and full bodies of requests and replies through Logger.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(config.configBaseUrl())
                .client(builder.build())
                .addConverterFactory(new InterceptingConverterFactory(GsonConverterFactory.create(), config.responseInterceptor()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T create2(Class<T> service) {
        return create(service);
    }

    private static final class InterceptingConverterFactory extends Converter.Factory {
        private final Converter.Factory delegate;
        private final ResponseInterceptor2 interceptor;

        InterceptingConverterFactory(Converter.Factory delegate, ResponseInterceptor2 interceptor) {
            this.delegate = delegate;
            this.interceptor = interceptor;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Lets Gson pick the converter for the type first. If it has none, or the config gives
            // no interceptor, it is returned as is.
            Converter<ResponseBody, ?> converter = delegate.responseBodyConverter(type, annotations, retrofit);
            if (converter == null || interceptor == null) {
                return converter;
            }
            // Parses with Gson, then passes the result through the interceptor.
            return (Converter<ResponseBody, Object>) body -> interceptor.intercept(converter.convert(body));
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are written by Gson without interception.
            return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
