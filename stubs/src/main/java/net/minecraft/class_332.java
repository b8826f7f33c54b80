package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's DrawContext: records what is drawn. Its own members: drawn, and the
 * origin that foreground drawing is relative to.
 */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    int originX;
    int originY;

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        boolean found = ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        drawn.add("texture " + texture + (found ? "" : " (missing)") + " at " + (originX + x) + "," + (originY + y)
                + " size " + width + "x" + height);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add("text \"" + text + "\" at " + (originX + x) + "," + (originY + y));
        return x + text.length() * 6;
    }
}
