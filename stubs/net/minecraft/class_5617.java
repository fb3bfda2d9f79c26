// Stand-in for Minecraft's EntityRendererFactory and its Context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    record class_5618(class_898 method_32166, class_918 method_32168) {
        /**
         * Builds a new part from the Fabric registry on every call.
         */
        public class_630 method_32167(class_5601 layer) {
            return EntityModelLayerRegistry.PROVIDERS.get(layer).createModelData().method_32109();
        }
    }
}
