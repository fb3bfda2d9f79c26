// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected class_1665(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override
    public void method_5773() {
        method_5670();
        class_243 from = method_19538(), to = from.method_1019(method_18798());
        class_3965 block = field_6002.method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        class_243 end = block.method_17784();
        class_1309 hit = null;
        double nearest = 1;
        for (class_1309 entity : field_6002.method_8390(class_1309.class, method_5829().method_18804(method_18798()).method_1014(1.0), entity -> entity != method_24921() && !entity.method_29504())) {
            double at = entity.method_5829().method_1014(0.3).raycast(from, end);
            if (at <= nearest) {
                hit = entity;
                nearest = at;
            }
        }
        if (hit != null) method_7454(new class_3966(hit));
        else if (block.method_17783() == class_239.class_240.field_1332) method_24920(block);
        // Velocity stays constant here, while Minecraft's persistent projectile applies drag and
        // gravity every tick.
        method_33574(to);
    }

    protected abstract class_1799 method_7445();

    protected abstract class_3414 method_7440();
}
