package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's NbtCompound: doubles, strings and compounds by key. */
public class class_2487 implements class_2520 {
    final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10549(String key, double value) {
        entries.put(key, value);
    }

    public double method_10574(String key) {
        // Only a stored double is returned, whereas Minecraft's NbtCompound also converts int,
        // float and other numeric tags to a double.
        return entries.get(key) instanceof Double value ? value : 0;
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String value ? value : "";
    }

    public void method_10566(String key, class_2520 element) {
        entries.put(key, element);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 value ? value : new class_2487();
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }
}
