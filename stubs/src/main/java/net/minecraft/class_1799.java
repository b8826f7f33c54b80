package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item id and a count, at most 64 a stack. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);
    public static final int MAX_COUNT = 64;
    public final String item;
    public int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public class_1799 method_7972() {
        return new class_1799(item, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
