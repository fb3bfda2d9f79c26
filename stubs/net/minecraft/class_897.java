// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    public final class_898 field_4676;

    protected class_897(class_5617.class_5618 context) { field_4676 = context.method_32166(); }
    /**
     * Always 0, unlike Minecraft, which reads the block light at pos.
     */
    protected int method_24087(T entity, class_2338 pos) { return 0; }

    public final int getLight(T entity, float tickDelta) {
        return method_24087(entity, new class_2338((int) entity.method_23317(), (int) entity.method_23318(), (int) entity.method_23321())) << 4;
    }
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 provider, int light) {}

    public abstract class_2960 method_3931(T entity);
}
