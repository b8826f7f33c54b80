package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's HandledScreens. Its own member: open(). */
public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A second provider for the same type replaces the first, whereas Minecraft's
        // HandledScreens throws on a duplicate registration.
        PROVIDERS.put(type, provider);
    }

    /** The player's client makes its own handler and the registered screen, and renders it once. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void open(class_3222 player, class_1703 serverHandler, class_2561 title) {
        class_3930 provider = PROVIDERS.get(serverHandler.type);
        if (provider == null) {
            player.receive("screen: no screen for " + title.getString());
            return;
        }
        class_1703 handler = serverHandler.type.factory.create(serverHandler.syncId, player.method_31548());
        class_437 screen = provider.create(handler, player.method_31548(), title);
        screen.init(480, 270);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        player.receive("screen " + screen.getClass().getSimpleName() + ": " + String.join("; ", context.drawn));
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
