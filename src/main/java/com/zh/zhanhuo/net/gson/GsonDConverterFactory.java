/*
 * Plugs into Retrofit as a response converter: each body is parsed once into a JsonObject, its
 * status is checked, and only then is it bound to the endpoint's declared type.
 */
package com.zh.zhanhuo.net.gson;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zh.zhanhuo.net.exception.ResultException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the envelope {"status","msg","data"}: status "1" is delivered as the declared type,
 * any other status becomes a ResultException carrying msg, so the caller's error consumer runs.
 */
public class GsonDConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonDConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonDConverterFactory create() {
        return create(new Gson());
    }

    public static GsonDConverterFactory create(Gson gson) {
        return new GsonDConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returned for every type, so Retrofit uses this converter for any response it is asked to
        // convert.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonObject json = gson.fromJson(body.charStream(), JsonObject.class);
                // An empty body gives null, and that, a missing status or any status other than
                // "1" all fail; e.g. {"status":"0","msg":"x"} throws with x.
                if (json == null || !json.has("status") || !"1".equals(json.get("status").getAsString())) {
                    // A missing or JSON-null msg falls back to the generic text.
                    String msg = json != null && json.has("msg") && !json.get("msg").isJsonNull()
                            ? json.get("msg").getAsString() : "请求失败";
                    throw new ResultException(msg);
                }
                // The whole envelope, not only data, is bound to type, so the declared type has to
                // model the envelope, as MainBean does.
                return gson.fromJson(json, TypeToken.get(type).getType());
            } finally {
                // Closes the body on success and on every thrown path, so the connection is
                // released either way.
                body.close();
            }
        };
    }
}
