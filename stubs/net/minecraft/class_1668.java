// Stand-in for Minecraft's ExplosiveProjectileEntity.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    protected class_1668(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override
    public void method_5773() {
        method_5670();
        // No collision check runs here, unlike Minecraft.
        method_33574(method_19538().method_1019(method_18798()));
        method_18799(method_18798().method_1021(0.95));
    }
}
