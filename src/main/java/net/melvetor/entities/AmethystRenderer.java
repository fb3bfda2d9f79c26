/*
 * Renders any entity that is both a class_1297 and a class_3856, such as AmethystEntity,
 * AmethystEntity2 or CleansingFlameEntity. It draws the stack from the entity's method_7495,
 * turned by interpolated yaw and pitch, with block light fixed at 15. Before drawing, it asks for
 * a consumer built from the AmethystModel render layer for the texture from method_3931.
 */
package net.melvetor.entities;

import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_809;
import net.minecraft.class_897;
import net.minecraft.class_918;

public class AmethystRenderer<T extends class_1297 & class_3856>
        extends class_897<T> {
    public static final class_2960 TEXTURE = new class_2960("melvetor","textures/entity/sword1.png");
    public static final class_2960 TEXTURE2 = new class_2960("melvetor","textures/entity/sword2.png");
    private final class_918 itemRenderer;
    private final float scale;
    private final boolean fullBright;
    private final AmethystModel model;

    public AmethystRenderer(class_5617.class_5618 context, float scale, boolean fullBright) {
        super(context);
        model = new AmethystModel<>(context.method_32167(AmethystModel.LAYER_LOCATION));
        this.itemRenderer = context.method_32168();
        this.scale = scale;
        this.fullBright = fullBright;
    }

    @Override
    protected int method_24087(T entity, class_2338 blockPos) {
        return 15;
    }

    /**
     * Defaults to scale 1.0 and fullBright false.
     */
    public AmethystRenderer(class_5617.class_5618 context) {
        this(context, 1.0f, false);
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {
        if (entity.method_5767()) return; //Don't render if invisible
        // During the first two ticks it is hidden while the camera entity is within 3.5 blocks, as
        // 12.25 is 3.5 squared against the squared distance from method_5858.
        if (entity.field_6012 < 2 && field_4676.field_4686.method_19331().method_5858(entity) < 12.25) return;
        poseStack.method_22903();
        // Angles interpolate by partialTick: previous yaw 10, yaw 20 and partialTick 0.5 give 15,
        // turned by −75° after the 90° offset. Pitch is offset by 45°.
        poseStack.method_22907(class_1160.field_20705.method_23214(class_3532.method_16439(partialTick, entity.field_5982, entity.method_36454()) - 90.0F));
        poseStack.method_22907(class_1160.field_20707.method_23214(class_3532.method_16439(partialTick, entity.field_6004, entity.method_36455()) - 45.0F));
        class_918.method_29711(buffer, model.method_23500(method_3931(entity)), true, true);
        // The entity id is the seed argument. The pop right after undoes the push, so these
        // rotations stay off other entities.
        itemRenderer.method_23178(entity.method_7495(), class_809.class_811.field_4315, packedLight, class_4608.field_21444, poseStack, buffer, entity.method_5628());
        poseStack.method_22909();
    }

    @Override
    public class_2960 method_3931(T entity) {
        // Returns TEXTURE for every entity; it keys the model render layer in method_3936.
        return TEXTURE;
    }

}
