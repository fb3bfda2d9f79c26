// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_27063 = new class_1792("amethyst_shard"), field_8135 = new class_1792("magma_cream");
}
