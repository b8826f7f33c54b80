/*
 * Handles /home, /sethome, /delhome and /homes on the per-player "homes" list kept in
 * PlayerDataStore. Each executor reads the list and finds an entry by exact name with homeExist;
 * when an executor changes the list, it writes it back with setData. The list is null until the
 * first home is saved, so every reader checks for null. A Home holds a Coord whose world is an
 * identifier string, which home turns back into a loaded world.
 */
package fr.torrovio.command.execute;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.util.Coord;
import fr.torrovio.util.Home;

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

public class HomeCommandsExecute {
    public static int home(CommandContext<class_2168> context){
        String name = StringArgumentType.getString(context, "name");
        class_3222 player = context.getSource().method_44023();
        // An empty name, possible only when typed as "", shows the list instead; the return is
        // then 1 whatever homesList returns.
        if (name.isEmpty()){
            homesList(context);
        }else {
            assert player != null;
            List<Home> homes = PlayerDataStore.getList(player, "homes");
            Home home = homeExist(name, homes);
            if (home == null){
                player.method_43496(class_2561.method_43471("command.home.not_found"));
                return 0;
            }
            // A home saved in a world that is not loaded fails here with 0 instead of teleporting.
            class_3218 targetWorld = player.method_5682().method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960(home.getCoord().getWorld())));
            if (targetWorld == null) {
                player.method_43496(class_2561.method_43471("command.home.dimension_missing"));
                return 0;
            }
            // Only the position comes from the home; the player's current rotation is kept.
            player.method_14251(targetWorld, home.getCoord().getX(), home.getCoord().getY(), home.getCoord().getZ(), player.method_36454(), player.method_36455());
            player.method_43496(class_2561.method_43469("command.home.teleported", name));
        }
        return 1;
    }

    public static int delHome(CommandContext<class_2168> context){
        String name = StringArgumentType.getString(context, "name");
        class_3222 player = context.getSource().method_44023();
        assert player != null;
        List<Home> homes = PlayerDataStore.getList(player, "homes");
        Home home = homeExist(name, homes);
        if (home == null){
            player.method_43496(class_2561.method_43471("command.home.not_found"));
            return 0;
        }
        // remove drops the exact object homeExist found, the first entry with that name; the
        // change is stored only once setData writes the list back.
        homes.remove(home);
        PlayerDataStore.setData(player, "homes", homes);
        player.method_43496(class_2561.method_43471("command.home.deleted"));
        return 1;
    }

    public static int setHome(CommandContext<class_2168> context){
        String name = StringArgumentType.getString(context, "name");
        class_3222 player = context.getSource().method_44023();
        assert player != null;
        // The world is saved as the string form of the world key's identifier, the form that home
        // parses back with new class_2960.
        String world = player.method_37908().method_27983().method_29177().toString();

        Home home = new Home(
                name,
                new Coord(
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321(),
                        world)
        );
        List<Home> homes = PlayerDataStore.getList(player, "homes");
        // A duplicate name is refused, so names stay unique per player, and a home must be deleted
        // before it can be saved at a new place.
        if (homeExist(name, homes) == null){
            // The variable defaults to null, so a null list means no home was ever saved; a new
            // list is made so that the first home can be added.
            if (homes == null) homes = new ArrayList<>();
            homes.add(home);
            PlayerDataStore.setData(player, "homes", homes);
            player.method_43496(class_2561.method_43469("command.home.created", name));
        }else {
            player.method_43496(class_2561.method_43471("command.home.already_exists"));
            return 0;
        }
        return 1;
    }

    public static Home homeExist(String name, List<Home> homes){
        // Null or empty lists give null without a search. Matching is exact and case-sensitive, so
        // Base and base are different names, and Objects.equals lets a null name match a null
        // name.
        return (homes == null || homes.isEmpty() || homes.stream().noneMatch((home) -> Objects.equals(home.getName(), name))) ? null: homes.stream().filter((home) -> Objects.equals(home.getName(), name)).findFirst().get();
    }

    public static int homesList(CommandContext<class_2168> context){
        class_3222 player = context.getSource().method_44023();
        assert player != null;
        List<Home> homes = PlayerDataStore.getList(player, "homes");
        // A null or empty list returns 0, unlike home, which returns 1 after listing.
        if (homes == null || homes.isEmpty()){
            player.method_43496(class_2561.method_43471("command.home.list_empty"));
            return 0;
        }
        // Names are listed in stored order, which is creation order, since setHome appends and
        // delHome only removes.
        for (Home home : homes){
            player.method_43496(class_2561.method_43470(home.getName()));
        }
        return 1;
    }
}
