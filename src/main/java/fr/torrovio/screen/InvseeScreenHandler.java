package fr.torrovio.screen;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

/**
 * Server-side container for the /invsee screen: shows the target player's
 * inventory (including armor and offhand) on top, with the opener's own
 * inventory below for transfer between the two.
 */
public class InvseeScreenHandler extends class_1703 {

    /** Target main inventory (27) + hotbar (9) + armor (4) + offhand (1). */
    public static final int TARGET_SIZE = 41;
    private static final int ARMOR_START = 36;
    private static final int OFFHAND_INDEX = 40;
    /** Vertical offset of the hotbar row below the top of the main inventory grid. */
    private static final int HOTBAR_OFFSET_Y = 58;
    /** Index of the first target-owned slot the viewer can transfer items to. */
    private static final int TARGET_MAIN_START = 5;
    /**
     * Slots are added in constructor order: armor 0-3, offhand 4, target grid 5-40, viewer grid
     * 41-76. Since 5 + 36 = 41, viewer slots start at TARGET_SIZE.
     */
    private static final int VIEWER_START = TARGET_SIZE;

    private static final class_2960[] ARMOR_TEXTURES = {
            class_1723.field_21669, class_1723.field_21670,
            class_1723.field_21671, class_1723.field_21672,
    };

    private final class_1657 owner;

    /** Client-side constructor; the real contents are synced from the server. */
    public InvseeScreenHandler(int syncId, class_1661 playerInventory) {
        // A blank 41-slot inventory gives the client the same slot layout as the server.
        this(syncId, playerInventory, new class_1277(TARGET_SIZE));
    }

    public InvseeScreenHandler(int syncId, class_1661 viewerInventory, class_1263 target) {
        super(ModScreenHandlers.INVSEE, syncId);
        // Checks the target against TARGET_SIZE before any slot refers to index 40.
        method_17359(target, TARGET_SIZE);

        // Only a player inventory has an owner. For a plain inventory the owner stays null and
        // method_7597 always returns true.
        this.owner = target instanceof class_1661 targetPlayerInventory
                ? targetPlayerInventory.field_7546 : null;

        for (int i = 0; i < ARMOR_TEXTURES.length; i++) {
            // Armor indexes run 39 down to 36 from top to bottom: row 0 (y = 8) is 39 and row 3 (y
            // = 62) is 36, each with its own empty-slot icon.
            this.method_7621(new TexturedSlot(target, 39 - i, 8, 8 + i * 18, ARMOR_TEXTURES[i]));
        }

        this.method_7621(new TexturedSlot(target, OFFHAND_INDEX, 77, 62, class_1723.field_21673));

        // The target grid starts at y = 84 and its hotbar at 84 + 58 = 142; the viewer grid
        // follows at 171.
        addInventory(target, 8, 84);
        addInventory(viewerInventory, 8, 171);
    }

    /**
     * Adds the standard 27+9 inventory grid (inventory indexes 9..35 main,
     * 0..8 hotbar).
     */
    private void addInventory(class_1263 inventory, int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Row 0 column 0 is index 9 and row 2 column 8 is index 35; slots are 18 pixels
                // apart.
                this.method_7621(new class_1735(inventory, 9 + column + row * 9, x + column * 18, y + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            this.method_7621(new class_1735(inventory, column, x + column * 18, y + HOTBAR_OFFSET_Y));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Target slots (index below 41) move into the viewer grid. Viewer slots move only into
        // target slots 5-40, never into armor or offhand.
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }

        class_1799 stack = slot.method_7677();
        // The copy is taken first because the move below changes stack itself.
        class_1799 original = stack.method_7972();

        if (index < VIEWER_START) {
            if (!this.method_7616(stack, VIEWER_START, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(stack, TARGET_MAIN_START, VIEWER_START, false)) {
            return class_1799.field_8037;
        }

        // A fully moved stack empties the slot; a partial move only marks it changed.
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Without an owner the screen stays valid; otherwise it stays open only while method_31481
        // is false for the target.
        return owner == null || !owner.method_31481();
    }

    /**
     * Armor/offhand slots showing the same empty-slot icons as the player
     * inventory screen.
     */
    private static class TexturedSlot extends class_1735 {

        private final class_2960 texture;

        private TexturedSlot(class_1263 inventory, int index, int x, int y, class_2960 texture) {
            super(inventory, index, x, y);
            this.texture = texture;
        }

        @Override
        public Pair<class_2960, class_2960> method_7679() {
            // The first element is shared by all these slots; the second is this slot's own empty
            // icon.
            return Pair.of(class_1723.field_21668, texture);
        }
    }
}
