package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Minecraft's PlayerEntity. Its own members: currentScreenHandler, and received with
 * receive(): every chat, action-bar, packet and screen line this player's client got, in order.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);
    public final List<String> received = new ArrayList<>();
    public class_1703 currentScreenHandler;

    protected class_1657(class_1937 world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    public void receive(String line) {
        received.add(line);
        method_5682().log.add("[" + method_5477().getString() + "] " + line);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        receive((actionBar ? "action bar: " : "chat: ") + message.getString());
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
