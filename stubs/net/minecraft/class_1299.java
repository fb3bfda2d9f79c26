// Stand-in for Minecraft's EntityType, its Builder and EntityFactory.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    float width = 0.6F, height = 1.8F;

    private class_1299(class_4049<T> factory) { this.factory = factory; }
    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_1299<T> type;

        private class_1300(class_4049<T> factory) { type = new class_1299<>(factory); }
        /**
         * The spawn group is ignored here; Minecraft's builder stores it in the type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory); }
        public class_1299<T> method_5905(String id) { return type; }

        public class_1300<T> method_17687(float width, float height) {
            type.width = width;
            type.height = height;
            return this;
        }
    }
}
