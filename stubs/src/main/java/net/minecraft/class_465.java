package net.minecraft;

/** Stand-in for Minecraft's HandledScreen: the panel is centred; slots and items are not drawn. */
public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        // The foreground is drawn relative to the panel's corner.
        context.originX = field_2776;
        context.originY = field_2800;
        method_2388(context, mouseX, mouseY);
        context.originX = 0;
        context.originY = 0;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Only the title is drawn; Minecraft also draws the player inventory title.
        context.method_51433(field_22793, field_22785.getString(), field_25267, field_25268, 4210752, false);
    }

    protected void method_2380(class_332 context, int x, int y) {
        // No slot is under the mouse here.
    }
}
