/*
 * Client-only screen for InvseeScreenHandler that draws one fixed texture as background, then a
 * width-clipped title at a fixed position, sized to hold both stacked inventory grids.
 */
package fr.torrovio.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Client-side screen for /invsee.
 */
@Environment(EnvType.CLIENT)
public class InvseeScreen extends class_465<InvseeScreenHandler> {

    private static final class_2960 TEXTURE = new class_2960("essentials-utils-commands",
            "textures/gui/invsee.png");
    /**
     * Pixel width handed to method_27523 to cut a long title.
     */
    private static final int TITLE_MAX_WIDTH = 92;

    public InvseeScreen(InvseeScreenHandler handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);
        // 176 by 253 fits the handler's layout: the viewer hotbar row sits at y 171 + 58 = 229 and
        // an 18-pixel slot ends at 247.
        this.field_2792 = 176;
        this.field_2779 = 253;
        // Title origin (79, 12) lies right of the armor column at x 8 and above the offhand slot
        // at y 62.
        this.field_25267 = 79;
        this.field_25268 = 12;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Called after super so its output lies over everything super drew.
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // The title string is shortened before drawing so it stays within TITLE_MAX_WIDTH.
        String title = this.field_22793.method_27523(this.field_22785.getString(), TITLE_MAX_WIDTH);
        context.method_51433(this.field_22793, title, this.field_25267, this.field_25268, 4210752, false);
    }
}
