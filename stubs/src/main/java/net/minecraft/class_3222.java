package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.OptionalInt;
import java.util.UUID;

/**
 * Stand-in for Minecraft's ServerPlayerEntity: joins by name (offline uuid), spawns at 0.5 64 0.5.
 * Its own members: permissionLevel, gameMode and commandSource().
 */
public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    public final int permissionLevel;
    public class_1934 gameMode = class_1934.field_9215;
    private int syncId;

    public class_3222(class_3218 world, String name, boolean operator) {
        super(world, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.permissionLevel = operator ? 4 : 0;
        x = 0.5;
        y = 64;
        z = 0.5;
    }

    public class_2168 commandSource() {
        return new class_2168(method_5682(), this, permissionLevel);
    }

    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    public boolean method_7336(class_1934 mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        field_13987.method_14364(server -> "game mode " + mode);
        return true;
    }

    @Override
    public boolean isSpectator() {
        return gameMode == class_1934.field_9219;
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
        moveTo(world, x, y, z);
    }

    /** Through a portal: the same coordinates in the destination world. */
    public class_1297 method_5731(class_3218 destination) {
        // Minecraft scales coordinates by eight into or out of the nether and puts arrivals in the
        // end on its platform.
        moveTo(destination, x, y, z);
        return this;
    }

    private void moveTo(class_3218 world, double x, double y, double z) {
        boolean arrives = world != this.world;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        if (arrives) world.server.method_3760().startTracking(this);
    }

    public void method_7355() {
        String abilities = "abilities: may fly " + method_31549().field_7478 + ", flying " + method_31549().field_7479;
        field_13987.method_14364(server -> abilities);
    }

    /** The handler opens here, and this player's client shows its screen. */
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        // Minecraft first closes a screen that is already open, and returns empty when the factory
        // makes no handler; this code does neither.
        currentScreenHandler = factory.createMenu(syncId, method_31548(), this);
        class_3929.open(this, currentScreenHandler, factory.getDisplayName());
        return OptionalInt.of(syncId);
    }
}
