/*
 * Named position stored as NBT: writeNbt puts the name beside the fields Coord writes into the
 * same compound, and readNbt rebuilds the Coord from keys x, y, z and world, so those keys must
 * match what Coord.writeNbt writes.
 */
package fr.torrovio.util;

import fr.torrovio.api.ICustomDataType;

import net.minecraft.class_2487;

public class Home implements ICustomDataType {

    private String name;
    private Coord coord;

    /**
     * Leaves both fields null; readNbt must run before writeNbt on an instance built this way.
     */
    public Home() {}

    public Home(String name, Coord coord) {
        this.name = name;
        this.coord = coord;
    }

    public String getName() {
        return this.name;
    }

    public Coord getCoord() {
        return this.coord;
    }

    @Override
    public void writeNbt(class_2487 nbtCompound) {
        nbtCompound.method_10582("name", name);
        this.coord.writeNbt(nbtCompound);
    }

    @Override
    public void readNbt(class_2487 nbtCompound) {
        this.name = nbtCompound.method_10558("name");
        this.coord = new Coord(
                nbtCompound.method_10574("x"),
                nbtCompound.method_10574("y"),
                nbtCompound.method_10574("z"),
                nbtCompound.method_10558("world"));
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
