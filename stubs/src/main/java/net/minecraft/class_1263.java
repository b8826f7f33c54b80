package net.minecraft;

/** Stand-in for Minecraft's Inventory. Its own members: the slots' contents and their accessors. */
public interface class_1263 {
    class_1799[] stacks();

    default int size() {
        return stacks().length;
    }

    default class_1799 getStack(int slot) {
        return stacks()[slot];
    }

    default void setStack(int slot, class_1799 stack) {
        stacks()[slot] = stack;
    }
}
