/*
 * A model with one root part and no animation. It draws that part with whatever pose, light,
 * overlay and color the caller passes in.
 */
package net.melvetor.entities;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class AmethystModel<T extends class_1297> extends class_583<T> {
    /**
     * The key is melvetor:amethyst with layer main; MelveTorClient registers createBodyLayer under
     * this key.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("melvetor", "amethyst"), "main");
    private final class_630 root;

    public AmethystModel(class_630 root) {
        this.root = root;
    }

    public static class_5607 createBodyLayer() {
        // Nothing is added to the new part data, so the layer holds no cubes, on a 16 by 16
        // texture.
        return class_5607.method_32110(new class_5609(), 16, 16);
    }

    /**
     * Left empty, so no part follows limb swing, age or head angles.
     */
    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
