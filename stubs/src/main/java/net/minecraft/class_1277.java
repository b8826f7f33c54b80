package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's SimpleInventory: a fixed number of empty slots. */
public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public class_1799[] stacks() {
        return stacks;
    }
}
