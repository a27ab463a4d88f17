// Stand-in for the YJ ZB task SDK's JSONObjectUtils (com.yj.zbsdk, not served): fills a new
// object's fields from a JSON object, a field from the key of its name or of its name with a
// capital first letter (the SDK's server writes "Code", "Msg").
package com.yj.zbsdk.core.utils;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class JSONObjectUtils {

    public static <T> T create(JSONObject json, Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String name = field.getName();
                String key = json.has(name) ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
                if (!json.has(key) || json.isNull(key)) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> fieldType = field.getType();
                if (fieldType == int.class) {
                    field.setInt(object, json.getInt(key));
                } else if (fieldType == long.class) {
                    field.setLong(object, json.getLong(key));
                } else if (fieldType == boolean.class) {
                    field.setBoolean(object, json.getBoolean(key));
                } else if (fieldType == double.class) {
                    field.setDouble(object, json.getDouble(key));
                } else if (fieldType == String.class) {
                    field.set(object, json.getString(key));
                } else {
                    field.set(object, json.get(key));
                }
            }
            return object;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot make " + type.getName() + " from " + json, e);
        }
    }
}
