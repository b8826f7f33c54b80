package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.Agent;

/**
 * Stand-in for Minecraft's MutableText: a literal, or a translation key shown through the mods'
 * en_us.json (a key with no entry shows as itself). Its own member: color.
 */
public class class_5250 implements class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String literal;
    private final String key;
    private final Object[] args;
    public class_124 color;

    static {
        // Only the mods' language files are loaded, so Minecraft's own translation keys show as
        // the keys themselves.
        for (JsonObject mod : Agent.MODS) {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (in == null) continue;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                        .forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        if (key == null) return literal;
        return String.format(LANGUAGE.getOrDefault(key, key),
                Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray());
    }

    public class_5250 method_27692(class_124 formatting) {
        color = formatting;
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        // The style argument is ignored and only the colour is cleared, whereas Minecraft takes
        // the given style as the text's style.
        color = null;
        return this;
    }
}
