/*
 * Binds a renderer factory to each mod entity type and the amethyst model layer to its builder.
 * Both amethyst types share AmethystRenderer and the flame uses class_953. The factories are keyed
 * by the type constants of MelveTor, so lookups must use those same objects.
 */
package net.melvetor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;
import net.melvetor.entities.AmethystModel;
import net.melvetor.entities.AmethystRenderer;

public class MelveTorClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(MelveTor.AMETHYST, AmethystRenderer::new);
        EntityRendererRegistry.register(MelveTor.AMETHYST2, AmethystRenderer::new);
        EntityRendererRegistry.register(MelveTor.CLEANSINGFLAME, class_953::new);
        EntityModelLayerRegistry.registerModelLayer(AmethystModel.LAYER_LOCATION, AmethystModel::createBodyLayer);
    }
}
