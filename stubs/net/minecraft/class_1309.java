// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    /**
     * Health starts at a fixed 20, unlike Minecraft, which uses the max-health attribute.
     */
    private float health = 20;
    private final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public float method_6032() { return health; }
    public boolean method_29504() { return health <= 0; }

    /**
     * The raw amount is subtracted, unlike Minecraft, which applies armor, effects and hurt
     * cooldown.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5655()) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    public boolean method_6057(class_1297 entity) {
        class_3959 eyeToEye = new class_3959(method_33571(), entity.method_33571(), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this);
        return field_6002.method_17742(eyeToEye).method_17783() == class_239.class_240.MISS;
    }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.removeIf(effect -> !effect.method_5585(this, null));
    }
}
