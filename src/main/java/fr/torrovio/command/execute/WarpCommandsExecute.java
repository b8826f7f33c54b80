/*
 * Named warp points persisted as one list under the essentials-utils-commands, warps, warps keys
 * of ServerDataStore. Every handler reads the full list and searches it by exact name through
 * warpExist; setWarp and delWarp then write the whole modified list back with setData. warp moves
 * the player to a stored Coord after resolving its world string to a dimension, and warpsList
 * prints every name. Handlers return 1 on success and 0 when a warp is missing, already exists, or
 * its dimension cannot be found.
 */
package fr.torrovio.command.execute;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import fr.torrovio.store.ServerDataStore;
import fr.torrovio.util.Coord;
import fr.torrovio.util.Warp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class WarpCommandsExecute {
    public static int warp(CommandContext<class_2168> context) {
        String name = StringArgumentType.getString(context, "name");
        class_3222 player = context.getSource().method_44023();

        // An empty name falls back to listing all warps and returns 1 even when that listing finds
        // none.
        if (name.isEmpty()) {
            warpsList(context);
            return 1;
        }
        assert player != null;
        // The list may be null when nothing has been saved yet; warpExist treats that as no match.
        List<Warp> warps = ServerDataStore.getList("essentials-utils-commands", "warps", "warps");

        Warp warp = warpExist(name, warps);
        if (warp == null) {
            player.method_43496(class_2561.method_43471("command.warp.not_found"));
            return 0;
        }
        // The same identifier and dimension lookup used by back; a warp saved in a dimension the
        // server cannot find gives null.
        class_3218 targetWorld = player.method_5682().method_3847(
            class_5321.method_29179(class_7924.field_41223, new class_2960(warp.getCoord().getWorld())));
        if (targetWorld == null) {
            player.method_43496(class_2561.method_43471("command.warp.dimension_missing"));
            return 0;
        }
        player.method_14251(targetWorld, warp.getCoord().getX(), warp.getCoord().getY(), warp.getCoord().getZ(), player.method_36454(), player.method_36455());
        player.method_43496(class_2561.method_43469("command.warp.teleported", name));
        return 1;
    }

    public static int delWarp(CommandContext<class_2168> context) {
        String name = StringArgumentType.getString(context, "name");
        class_3222 player = context.getSource().method_44023();

        assert player != null;
        List<Warp> warps = ServerDataStore.getList("essentials-utils-commands", "warps", "warps");

        Warp warp = warpExist(name, warps);
        if (warp == null) {
            player.method_43496(class_2561.method_43471("command.warp.not_found"));
            return 0;
        }
        // The warp is removed from the list it was found in, and the shortened list then replaces
        // the stored one as a whole.
        warps.remove(warp);
        ServerDataStore.setData("essentials-utils-commands", "warps", "warps", warps);
        player.method_43496(class_2561.method_43471("command.warp.deleted"));
        return 1;
    }

    public static int setWarp(CommandContext<class_2168> context) {
        String name = StringArgumentType.getString(context, "name");
        class_3222 player = context.getSource().method_44023();

        assert player != null;
        // Kept as the identifier's string form so that warp can rebuild it later with new
        // class_2960.
        String world = player.method_37908().method_27983().method_29177().toString();
        Warp warp = new Warp(name, new Coord(player.method_23317(), player.method_23318(), player.method_23321(), world));

        List<Warp> warps = ServerDataStore.getList("essentials-utils-commands", "warps", "warps");
        // Names are matched case-sensitively by Objects.equals, so "Spawn" and "spawn" count as
        // two different warps.
        if (warpExist(name, warps) == null) {
            // A null list means no warps were ever stored, so a fresh list is started before
            // adding.
            if (warps == null)
                warps = new ArrayList<>();
            warps.add(warp);
            ServerDataStore.setData("essentials-utils-commands", "warps", "warps", warps);
            player.method_43496(class_2561.method_43469("command.warp.created", name));
            return 1;
        }
        player.method_43496(class_2561.method_43471("command.warp.already_exists"));
        return 0;
    }

    /**
     * Returns the first warp whose name equals name exactly, or null for a null list, an empty
     * list, or no match; the noneMatch pass rules out the empty Optional before get() is called.
     */
    public static Warp warpExist(String name, List<Warp> list){

        if (list == null || list.isEmpty() || list.stream().noneMatch(warp -> Objects.equals(warp.getName(), name))){
            return null;
        }
        return list.stream().filter(w -> Objects.equals(w.getName(), name)).findFirst().get();
    }

    public static int warpsList(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().method_44023();
        assert player != null;

        List<Warp> list = ServerDataStore.getList("essentials-utils-commands", "warps", "warps");
        if (list == null || list.isEmpty()) {
            player.method_43496(class_2561.method_43471("command.warp.list_empty"));
            return 0;
        }

        // Names are sent one per line in stored order, which is creation order because setWarp
        // appends and delWarp only removes.
        for (Warp warp : list)
            player.method_43496(class_2561.method_43470(warp.getName()));

        return 1;
    }
}
