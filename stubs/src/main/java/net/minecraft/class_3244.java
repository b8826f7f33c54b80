package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketSender;

/** Stand-in for Minecraft's ServerPlayNetworkHandler: keeps the packets sent to its player. */
public class class_3244 implements PacketSender {
    public final class_3222 field_14140;
    public final List<class_2596> packets = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void method_14364(class_2596 packet) {
        packets.add(packet);
        field_14140.receive("packet: " + packet.describe(field_14140.method_5682()));
    }
}
