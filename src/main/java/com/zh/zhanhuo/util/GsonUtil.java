/*
 * Parses a JSON array into a List of clazz. TypeToken.getParameterized builds the List-of-clazz
 * type at runtime, because generic types are erased.
 */
package com.zh.zhanhuo.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    public static <T> List<T> getObjectList(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
