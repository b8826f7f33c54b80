package net.minecraft;

import com.mojang.datafixers.util.Pair;

/** Stand-in for Minecraft's Slot: one index of an inventory shown in a screen. */
public class class_1735 {
    private final class_1263 inventory;
    private final int index;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return inventory.getStack(index);
    }

    public void method_53512(class_1799 stack) {
        inventory.setStack(index, stack);
    }

    public void method_7668() {
        // Nothing here saves or syncs an inventory.
    }

    public Pair<class_2960, class_2960> method_7679() {
        return null;
    }
}
