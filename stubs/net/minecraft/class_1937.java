// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_8608() { return field_9236; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> !entity.isRemoved() && entity.method_5829().method_994(box) && predicate.test(entity)).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Only full cubes in solidBlocks are hit, and the context's shape and fluid modes are ignored,
     * unlike Minecraft's block raycast.
     */
    public class_3965 method_17742(class_3959 context) {
        double nearest = Double.POSITIVE_INFINITY;
        for (class_2338 block : solidBlocks) {
            nearest = Math.min(nearest, new class_238(block.x(), block.y(), block.z(), block.x() + 1, block.y() + 1, block.z() + 1).raycast(context.start(), context.end()));
        }
        if (nearest > 1) return new class_3965(context.end(), class_239.class_240.MISS);
        return new class_3965(context.start().method_1019(context.end().method_1020(context.start()).method_1021(nearest)), class_239.class_240.field_1332);
    }
}
