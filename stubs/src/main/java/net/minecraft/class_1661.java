package net.minecraft;

import java.util.Arrays;

/**
 * Stand-in for Minecraft's PlayerInventory: 41 slots, 0-8 hotbar, 9-35 main, 36-39 armor feet to
 * head, 40 offhand.
 */
public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_1799[] stacks = new class_1799[41];

    public class_1661(class_1657 player) {
        this.field_7546 = player;
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public class_1799[] stacks() {
        return stacks;
    }
}
