package fr.torrovio.api;

import net.minecraft.class_2487;

/**
 * A value kept in a player variable: it writes itself into an NBT compound and reads itself back.
 */
public interface ICustomDataType {
    void writeNbt(class_2487 nbtCompound);

    /**
     * Fills a new instance from its factory with what writeNbt stored.
     */
    void readNbt(class_2487 nbtCompound);
}
