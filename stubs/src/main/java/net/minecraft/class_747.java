package net.minecraft;

/** Stand-in for Minecraft's SimpleNamedScreenHandlerFactory. */
public record class_747(class_3914 baseFactory, class_2561 name) implements class_3908 {
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return baseFactory.createMenu(syncId, playerInventory, player);
    }

    @Override
    public class_2561 getDisplayName() {
        return name;
    }
}
