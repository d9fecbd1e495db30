/*
 * Process-wide settings store backed by the private "zhanhuo_configs" preferences file. One lazily
 * created instance serves string and boolean reads and writes, each write committed synchronously.
 * Arbitrary objects are stored by Java-serializing them, Base64-encoding the bytes and saving them
 * as a string; getObject reverses those steps. SystemUtil uses this store to keep its generated
 * UUID.
 */
package com.zh.zhanhuo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zh.zhanhuo.ZHApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SpConfigsUtil {

    private static volatile SpConfigsUtil instance;
    /**
     * Static, but assigned only by the private constructor, so every method depends on getInstance
     * having created the instance.
     */
    private static SharedPreferences sp;

    private SpConfigsUtil(Context context) {
        sp = context.getSharedPreferences("zhanhuo_configs", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the inner check stops two threads from both constructing it. The application
     * context is used, so no activity is held.
     */
    public static SpConfigsUtil getInstance() {

        if (instance == null) {
            synchronized (SpConfigsUtil.class) {
                if (instance == null) {
                    instance = new SpConfigsUtil(ZHApplication.getInstance().getContext());
                }
            }
        }

        return instance;
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        // commit writes to disk synchronously on the calling thread; its boolean result is
        // discarded.
        edit.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * 添加类对象到 sharedpreference中
     */

    public void setObject(String key, Object object) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        ObjectOutputStream os = null;

        try {
            //创建对象输出流，并封装字节流
            os = new ObjectOutputStream(out);
            //将对象写入字节流
            os.writeObject(object);
            //将字节流编码成base64的字符串
            String oAuth_Base64 = new String(Base64.encode(out.toByteArray(), Base64.DEFAULT));

            SharedPreferences.Editor edit = sp.edit();

            edit.putString(key, oAuth_Base64);

            edit.commit();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            try {

                out.close();

                if (os != null) {

                    os.close();

                }

            } catch (IOException e) {

                e.printStackTrace();

            }

        }

    }

    /**
     * 从 sharedpreference中获取 class
     */
    public <T> T getObject(String key, Class<T> clazz) {

        // Returns null when the key is absent or when decoding or deserialization fails. The cast
        // is unchecked, so a stored object of a different type fails only where the caller uses
        // the result.
        if (sp.contains(key)) {

            String oAuth_Base64 = sp.getString(key, null);

            //将base64转换成字节数组

            byte[] bytes = Base64.decode(oAuth_Base64, Base64.DEFAULT);

            //封装到字节流

            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

            ObjectInputStream ois = null;

            try {

                //通过字节流创建对象读取流

                ois = new ObjectInputStream(bais);

                //读取对象

                Object o = ois.readObject();

                return (T) o;

            } catch (StreamCorruptedException e) {

                e.printStackTrace();

            } catch (IOException e) {

                e.printStackTrace();

            } catch (ClassNotFoundException e) {

                e.printStackTrace();

            } finally {

                try {

                    bais.close();

                    if (ois != null) {

                        ois.close();

                    }

                } catch (IOException e) {

                    e.printStackTrace();

                }

            }

        }
        return null;

    }

}
