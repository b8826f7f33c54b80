package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ScreenHandler. Its own members: type and syncId. */
public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final class_3917<?> type;
    public final int syncId;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    protected static void method_17359(class_1263 inventory, int expected) {
        if (inventory.size() < expected) {
            throw new IllegalArgumentException("Container size " + inventory.size() + " is smaller than expected " + expected);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /** Merges the stack into equal stacks of the range, then puts the rest into its first empty slot. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean inserted = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                // Stacks combine on equal item ids up to 64; Minecraft also needs equal components
                // and uses each item's own limit.
                if (pass == 0 && !held.method_7960() && held.item.equals(stack.item) && held.count < class_1799.MAX_COUNT) {
                    int moved = Math.min(stack.count, class_1799.MAX_COUNT - held.count);
                    held.count += moved;
                    stack.count -= moved;
                    slot.method_7668();
                    inserted = true;
                } else if (pass == 1 && held.method_7960()) {
                    // The whole rest goes in with no canInsert check, unlike Minecraft, which
                    // checks it.
                    slot.method_53512(stack.method_7972());
                    stack.count = 0;
                    inserted = true;
                }
            }
        }
        return inserted;
    }
}
