// Stand-in for Minecraft's ItemRenderer.
package net.minecraft;

import java.util.*;

public class class_918 {
    public final List<Drawn> drawn = new ArrayList<>();

    public static class_4588 method_29711(class_4597 provider, class_1921 layer, boolean solid, boolean glint) { return null; }
    /**
     * Only appends to drawn; Minecraft's draws the item.
     */
    public void method_23178(class_1799 stack, class_809.class_811 mode, int light, int overlay, class_4587 matrices, class_4597 provider, int seed) { drawn.add(new Drawn(stack, mode, light, overlay)); }
    public record Drawn(class_1799 stack, class_809.class_811 mode, int light, int overlay) {}
}
