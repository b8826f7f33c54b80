package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

/**
 * Stand-in for the dedicated server's main class: a console server. The loader agent has already
 * loaded the mods; this reads lines until input ends:
 * join NAME [op] | leave NAME | NAME /command | /command | damage NAME AMOUNT | travel NAME DIMENSION
 * and prints what each client and the console received, then where each player moved or was hurt.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        class_3324 players = server.method_3760();
        Map<String, String> states = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println("Console ready: join NAME [op], leave NAME, NAME /command, /command, damage NAME AMOUNT, travel NAME DIMENSION");
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            String rest = line.trim().substring(words[0].length()).trim();
            class_3222 player = players.named(words.length > 1 ? words[1] : "");
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "join" -> players.join(words[1], words.length > 2 && words[2].equals("op"));
                    case "leave" -> players.leave(player);
                    case "damage" -> player.damage(new class_1282(), Float.parseFloat(words[2]));
                    case "travel" -> player.method_5731(server.world(words[2]));
                    default -> {
                        if (words[0].startsWith("/")) server.method_3734().method_44252(server.console(), line.trim());
                        else server.method_3734().method_44252(players.named(words[0]).commandSource(), rest);
                    }
                }
            } catch (NullPointerException e) {
                System.out.println("No such player is online: " + line);
            } catch (RuntimeException e) {
                System.out.println("Cannot do that: " + e);
            }
            server.log.forEach(System.out::println);
            server.log.clear();
            for (class_3222 p : players.method_14571()) {
                String state = String.format("%s %.1f %.1f %.1f, health %.1f", p.method_37908().method_27983().method_29177(),
                        p.method_23317(), p.method_23318(), p.method_23321(), p.health);
                String name = p.method_5477().getString();
                if (!state.equals(states.put(name, state))) System.out.println("[" + name + "] at " + state);
            }
        }
    }
}
