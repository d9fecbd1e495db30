/*
 * Builds Retrofit clients for the server at Conmmon.BASEURL, shared through a lazily created
 * singleton. Each getter builds a fresh OkHttpClient limited to HTTP/1.1 with a header interceptor
 * and a logging interceptor. It then builds a Retrofit with the project's Gson converter and the
 * RxJava2 call adapter. getApi and getApiByGsonNoBuilder create APIService from it and store the
 * latest one in apiService, while getClient returns the Retrofit itself. Only getApi and getClient
 * pass the Gson from gsonBuilder, whose List adapter turns non-array JSON into an empty list.
 */
package com.zh.zhanhuo.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zh.zhanhuo.common.Conmmon;
import com.zh.zhanhuo.net.gson.GsonDConverterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {
    /**
     * Overwritten by each call to getApi or getApiByGsonNoBuilder, and never read inside this
     * class.
     */
    private APIService apiService;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RetrofitClient instance = null;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Connection: close asks the server to end the connection after each response, so
                // requests do not reuse kept-alive connections.
                Request.Builder requestBuilder = request.newBuilder()
                        .addHeader("Connection", "close");
                request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
    }

    private Gson gsonBuilder() {
        return new GsonBuilder()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd")
                .disableInnerClassSerialization() //禁止序列化内部类
                .generateNonExecutableJson()      //生成不可执行的json
                .disableHtmlEscaping()            //禁止转义html标签
                .setPrettyPrinting()
                .registerTypeHierarchyAdapter(List.class, new JsonDeserializer<List<?>>() {
                    @Override
                    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        // Only a JSON array is parsed as a list, using a plain Gson, so elements
                        // get default settings rather than this builder's. An object, string or
                        // number, e.g. "data":"", becomes the shared immutable empty list, so
                        // callers cannot add to it.
                        if (json.isJsonArray()) {
                            return new Gson().fromJson(json, typeOfT);
                        } else {
                            return Collections.EMPTY_LIST;
                        }
                    }
                })
                .create();
    }

    private Interceptor getInterceptor() {
        // Created at its default level, which is NONE, so nothing is logged unless a level is set.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        return loggingInterceptor;
    }


    public APIService getApi() {
        // A new OkHttpClient and a new Retrofit are built on every call, and nothing is reused
        // between calls.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))//协议
                .retryOnConnectionFailure(true)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Conmmon.BASEURL)
                .addConverterFactory(GsonDConverterFactory.create(gsonBuilder()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Rx
                .build();
        apiService = retrofit.create(APIService.class);
        return apiService;
    }

    //使用默认Gson配置
    public APIService getApiByGsonNoBuilder() {
        // Same client setup as getApi, but the converter is created without the Gson from
        // gsonBuilder, so the non-array List fallback is not applied here.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))//协议
                .retryOnConnectionFailure(true)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Conmmon.BASEURL)
                .addConverterFactory(GsonDConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Rx
                .build();
        apiService = retrofit.create(APIService.class);
        return apiService;
    }


    /**
     * Returns the configured Retrofit so a caller can create other service interfaces; apiService
     * is left unchanged.
     */
    public Retrofit getClient() {
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))//协议
                .retryOnConnectionFailure(true)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Conmmon.BASEURL)
                .addConverterFactory(GsonDConverterFactory.create(gsonBuilder()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Rx
                .build();
        return retrofit;
    }
}
