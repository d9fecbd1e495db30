/*
 * Builds signed request parameters and signed redirect URLs for the server API. initParameter and
 * initParameterForm collect the caller's non-empty fields plus action, clienttype, timestamp and
 * uuid as key=value strings. They sort these strings and join each with a trailing &, then hand
 * the result to getSignString. getSignString appends a fixed salt segment and, depending on type,
 * the stored app key and user token, then takes an MD5 digest, which is sent as sign beside the
 * same fixed fields. getNotLoginUrl and getLoginUrl build the same kind of signature by hand for
 * checkclient and checklogin URLs.
 */
package com.zh.zhanhuo.net;

import android.text.TextUtils;

import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.common.Conmmon;
import com.zh.zhanhuo.util.MD5Utils;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.SystemUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class Parameter {

    /**
     * Type 0 appends the app key, 1 appends the app key then the user token, and -1 appends
     * neither; any other type returns an empty string without hashing. For example, type 0 over
     * "action=a&uuid=u&" hashes that string followed by the salt segment, the app key and a
     * closing "|J|".
     */
    public static String getSignString(int type, String stringBuffer) {
        String sign_key = SpUserUtil.getInstance().getAppKey();
        // The user token is read for every type, so getUser() has to return a user object even
        // when type is 0 or -1.
        String userToken = SpUserUtil.getInstance().getUser().getUsertoken();
        String encryptStr = "";
        if (type == 0) {//带appKey,不带usertoken
            encryptStr = stringBuffer + "|C|YOUR_SIGN_SALT|W|" + sign_key + "|J|";
            return MD5Utils.getMD5Str(encryptStr);
        } else if (type == 1) {//带appKey和usertoken
            encryptStr = stringBuffer + "|C|YOUR_SIGN_SALT|W|" + sign_key + "|J|" + userToken;
            return MD5Utils.getMD5Str(encryptStr);
        } else if (type == -1) {//只使用ckey
            encryptStr = stringBuffer + "|C|YOUR_SIGN_SALT|W||J|";
            return MD5Utils.getMD5Str(encryptStr);
        }
        return "";
    }

    public static Map<String, String> initParameter(Map<String, String> map, String action, int type) {
        // One clock reading feeds both the signed string and the sent timestamp, in whole seconds,
        // so the two always agree.
        Long mTime = System.currentTimeMillis();
        List<String> stringList = new ArrayList<>();
        // Keys and values are copied from the same map, so index i pairs each key with its own
        // value.
        List<String> keyList = new ArrayList<String>(map.keySet());
        List<String> valueList = new ArrayList<String>(map.values());
        for (int i = 0; i < keyList.size(); i++) {
            // Null or empty values are left out of the signed string but are still sent, because
            // putAll below copies the whole map.
            if (!TextUtils.isEmpty(valueList.get(i))) {
                stringList.add(keyList.get(i) + "=" + valueList.get(i));
            }
        }
        stringList.add("action=" + action);
        stringList.add("clienttype=2");
        stringList.add("timestamp=" + String.valueOf(mTime / 1000));
        stringList.add("uuid=" + SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()));
        // Sorting whole key=value strings gives alphabetical key order, e.g.
        // action=..&clienttype=2&page=1&timestamp=..&uuid=..&, and the trailing & stays in front
        // of the salt segment.
        Collections.sort(stringList);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < stringList.size(); i++) {
            stringBuffer.append(stringList.get(i) + "&");
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("action", action);
        maps.put("uuid", SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()));
        maps.put("clienttype", "2");
        String siga = getSignString(type, stringBuffer.toString());
        maps.put("sign", siga);
        maps.put("timestamp", Long.toString(mTime / 1000));
        // Caller entries are added last, so a caller key that repeats a fixed one, such as action,
        // replaces the fixed value in the returned map.
        maps.putAll(map);
        return maps;

    }

    /**
     * Signs exactly as initParameter does, but writes each field as a multipart form part into the
     * given builder and returns that same builder.
     */
    public static MultipartBody.Builder initParameterForm(MultipartBody.Builder builder, Map<String, String> map, String action, int type) {
        Long mTime = System.currentTimeMillis();
        List<String> stringList = new ArrayList<>();
        List<String> keyList = new ArrayList<String>(map.keySet());
        List<String> valueList = new ArrayList<String>(map.values());
        for (int i = 0; i < keyList.size(); i++) {
            if (!TextUtils.isEmpty(valueList.get(i))) {
                stringList.add(keyList.get(i) + "=" + valueList.get(i));
            }
        }
        stringList.add("action=" + action);
        stringList.add("clienttype=2");
        stringList.add("timestamp=" + String.valueOf(mTime / 1000));
        stringList.add("uuid=" + SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()));
        Collections.sort(stringList);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < stringList.size(); i++) {
            stringBuffer.append(stringList.get(i) + "&");
        }
        builder.addFormDataPart("action", action);
        builder.addFormDataPart("uuid", SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()));
        builder.addFormDataPart("clienttype", "2");
        String siga = getSignString(type, stringBuffer.toString());
        builder.addFormDataPart("sign", siga);
        builder.addFormDataPart("timestamp", Long.toString(mTime / 1000));

        // Every caller entry becomes a part, including empty values that were left out of the
        // signature.
        for (Map.Entry<String, String> m : map.entrySet()) {
            builder.addFormDataPart(m.getKey(), m.getValue());
        }
        return builder;
    }

    /**
     * 免登深度校验接口  并跳转
     */
    public static String getNotLoginUrl(String jumpUrl) {
        String str = "";
        String sign_key = SpUserUtil.getInstance().getAppKey();
        long mTime = System.currentTimeMillis();
        // The signed string lists action, clienttype, jumpurl, timestamp and uuid in alphabetical
        // order to match the sorted form of initParameter, and ends the way getSignString type 0
        // does.
        str = Conmmon.BASEURL + "index.php/UserM/AppLogin/index?action=checkclient&uuid=" + SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()) + "&timestamp=" + String.valueOf(mTime / 1000) + "&clienttype=2&sign=";
        String ss = "action=checkclient&" + "clienttype=2&jumpurl=" + jumpUrl + "&timestamp=" + String.valueOf(mTime / 1000) + "&uuid=" + SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()) + "&|C|YOUR_SIGN_SALT|W|" + sign_key + "|J|";
        // jumpUrl is signed in its raw form but sent URL-encoded, after the sign value.
        str += MD5Utils.getMD5Str(ss) + "&jumpurl=" + URLEncoder.encode(jumpUrl);
        return str;
    }

    /**
     * @return 携带用户ID 并跳转
     */
    public static String getLoginUrl(String jumpUrl, String userid) {
        String str = "";
        String sign_key = SpUserUtil.getInstance().getAppKey();
        String userToken = SpUserUtil.getInstance().getUser().getUsertoken();
        long mTime = System.currentTimeMillis();
        str = Conmmon.BASEURL + "index.php/UserM/AppLogin/index?action=checklogin&uuid=" + SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()) + "&userid=" + userid + "&timestamp=" + String.valueOf(mTime / 1000) + "&clienttype=2&sign=";
        // userid sits between timestamp and uuid to keep alphabetical order, and the user token is
        // appended as in getSignString type 1.
        String ss = "action=checklogin&" + "clienttype=2&jumpurl=" + jumpUrl + "&timestamp=" + String.valueOf(mTime / 1000) + "&userid=" + userid + "&uuid=" + SystemUtil.md5Uuid(ZHApplication.getInstance().getContext()) + "&|C|YOUR_SIGN_SALT|W|" + sign_key + "|J|" + userToken;
        str += MD5Utils.getMD5Str(ss) + "&jumpurl=" + URLEncoder.encode(jumpUrl);
        return str;
    }

}
