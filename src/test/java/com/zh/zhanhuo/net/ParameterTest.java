/*
 * Checks how Parameter.initParameter signs a request for each sign type. setUp stores an app key
 * and a user with a token in SpUserUtil. sign builds one fixed field set for a given type, and
 * signed rebuilds the expected string from the timestamp and uuid that were returned. Each test
 * appends that type's key part and compares the md5 hash against the sign field.
 */
package com.zh.zhanhuo.net;

import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.util.SpUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ParameterTest {

    @Before
    public void setUp() {
        // The key and token stored here are the values that sign types 0 and 1 append.
        SpUserUtil.getInstance().setAppKey("key1");
        UserBean user = new UserBean();
        user.setUserid("7");
        user.setUsertoken("token1");
        SpUserUtil.getInstance().setUser(user);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // The 16 digest bytes are read as a positive BigInteger, and %032x pads the result to 32
        // lowercase hex digits so leading zeros are kept.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static Map<String, String> sign(int type) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageindex", "2");
        // The empty keyword checks that an empty value is left out of the sign but still sent.
        map.put("keywords", "");
        map.put("classid", "5");
        return Parameter.initParameter(map, "getlist", type);
    }

    /** Fields are sorted, empty values stay out of the sign but are still sent. */
    private static String signed(Map<String, String> fields) {
        // The fields are in alphabetical order as key=value& pairs, and timestamp and uuid are
        // read back because initParameter creates them.
        return "action=getlist&classid=5&clienttype=2&pageindex=2&timestamp=" + fields.get("timestamp")
                + "&uuid=" + fields.get("uuid") + "&|C|YOUR_SIGN_SALT|W|";
    }

    @Test
    public void signTypesAddAppKeyAndToken() throws Exception {
        // Type 0 appends the app key after the separator, type 1 appends the key and the user
        // token, and -1 appends only the separator.
        Map<String, String> withKey = sign(0);
        assertEquals(md5(signed(withKey) + "key1|J|"), withKey.get("sign"));
        assertEquals("", withKey.get("keywords"));
        assertEquals("getlist", withKey.get("action"));
        assertEquals("2", withKey.get("clienttype"));

        Map<String, String> withToken = sign(1);
        assertEquals(md5(signed(withToken) + "key1|J|token1"), withToken.get("sign"));

        Map<String, String> bare = sign(-1);
        assertEquals(md5(signed(bare) + "|J|"), bare.get("sign"));
    }
}
