/*
 * Defines the mod's status effect and its three entity types as static constants, built when the
 * class loads, and on initialize puts each one into its registry under the melvetor namespace. The
 * objects registered are these constants, so a registry lookup returns the constant itself and can
 * be compared by identity.
 */
package net.melvetor;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.melvetor.effect.CleansingFlame;
import net.melvetor.entities.AmethystEntity;
import net.melvetor.entities.AmethystEntity2;
import net.melvetor.entities.CleansingFlameEntity;

public class MelveTor implements ModInitializer {
    public static final String MOD_ID = "melvetor";
    public static final CleansingFlame CLEANSINGFLAMEEFFECT = new CleansingFlame(class_4081.field_18271, 0xFF7A1F);
    public static final class_1299<AmethystEntity> AMETHYST = entityType(AmethystEntity::new, "amethyst");
    public static final class_1299<AmethystEntity2> AMETHYST2 = entityType(AmethystEntity2::new, "amethyst2");
    public static final class_1299<CleansingFlameEntity> CLEANSINGFLAME = entityType(CleansingFlameEntity::new, "cleansingflame");

    private static <T extends class_1297> class_1299<T> entityType(class_1299.class_4049<T> factory, String id) {
        // All three types get a 0.5 by 0.5 box, so with the shown entity base their eye height is
        // 0.5 * 0.85 = 0.425.
        return class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905(id);
    }

    @Override
    public void onInitialize() {
        // The effect and the flame entity type share the path cleansingflame, but they sit in
        // different registries, so the two ids do not collide.
        class_2378.method_10230(class_2378.field_11159, new class_2960(MOD_ID, "cleansingflame"), CLEANSINGFLAMEEFFECT);
        class_2378.method_10230(class_2378.field_11145, new class_2960(MOD_ID, "amethyst"), AMETHYST);
        class_2378.method_10230(class_2378.field_11145, new class_2960(MOD_ID, "amethyst2"), AMETHYST2);
        class_2378.method_10230(class_2378.field_11145, new class_2960(MOD_ID, "cleansingflame"), CLEANSINGFLAME);
    }
}
