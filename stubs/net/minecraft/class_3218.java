// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public final List<Integer> particleCounts = new ArrayList<>();

    public class_3218() { super(false); }

    /**
     * Records count and returns it, while Minecraft's sends particle packets and returns how many
     * players received them.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particleCounts.add(count);
        return count;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.isRemoved()) continue;
            entity.field_5982 = entity.method_36454();
            entity.field_6004 = entity.method_36455();
            entity.field_6012++;
            entity.method_5773();
        }
        entities.removeIf(class_1297::isRemoved);
    }
}
