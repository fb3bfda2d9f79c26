// Stand-in for Minecraft's TexturedModelData.
package net.minecraft;

public class class_5607 {
    /**
     * Ignores its arguments; the model part built from it is empty.
     */
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) { return new class_5607(); }
    public class_630 method_32109() { return new class_630(); }
}
