/*
 * Holds the invsee handler type and its id; init must run once at startup to register INVSEE under
 * INVSEE_ID in class_7923.field_41187.
 */
package fr.torrovio.screen;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static final class_2960 INVSEE_ID = new class_2960("essentials-utils-commands", "invsee");
    public static final class_3917<InvseeScreenHandler> INVSEE =
            new class_3917<>(InvseeScreenHandler::new, class_7701.field_40182);

    public static void init() {
        class_2378.method_10230(class_7923.field_41187, INVSEE_ID, INVSEE);
    }
}
