package net.minecraft;

/** Stand-in for Minecraft's Screen. Its own members: width, height and init(). */
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_327 field_22793;
    protected int width;
    protected int height;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.field_22793 = new class_327();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
