// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

/**
 * These methods do nothing and keep no matrices, unlike Minecraft's, which track a transform
 * stack.
 */
public class class_4587 {
    public void method_22903() {}
    public void method_22907(class_1158 rotation) {}
    public void method_22909() {}
}
