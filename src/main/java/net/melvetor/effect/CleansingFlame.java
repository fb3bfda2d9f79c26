/*
 * Turns the effect's bearer into a source of homing fire. On each tick the effect fires, it
 * gathers the entities within 4 blocks of the bearer's box that pass the filters and the bearer's
 * method_6057 check. It then spawns one CleansingFlameEntity per target, carrying that target, the
 * bearer as owner and the bearer's fire spell power; the flame does its own steering and damage.
 */
package net.melvetor.effect;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_4081;
import net.spell_power.api.MagicSchool;
import net.spell_power.api.SpellPower;
import net.melvetor.MelveTor;
import net.melvetor.entities.CleansingFlameEntity;

public class CleansingFlame extends class_1291 {
    public CleansingFlame(class_4081 mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    public void method_5572(class_1309 livingEntity, int amplifier) {
        class_1937 level = livingEntity.method_37908();
        List<class_1297> entities = level.method_8390(class_1297.class, livingEntity.method_5829().method_1014(4.0), entity -> entity != livingEntity && !(entity instanceof class_1676) && !(entity instanceof class_1303) && !(entity instanceof class_1542) && entity.method_5732() && !entity.method_5655());
        entities.removeIf(class_1297::method_5655);
        entities.removeIf(entity -> !livingEntity.method_6057(entity));
        for (class_1297 target : entities) {
            CleansingFlameEntity flame = new CleansingFlameEntity(MelveTor.CLEANSINGFLAME, level);
            // Target, owner and power must all be set, or CleansingFlameEntity never steers or
            // deals damage.
            flame.target = target;
            // Each axis of the caster-to-target offset is scaled by the caster's box size on that
            // axis over their distance: a target 8 blocks away along x, from a caster 0.6 wide,
            // gives 8 × 0.6 / 8 = 0.6 from the box centre.
            flame.method_7432(livingEntity);
            // Spawn on the caster's bounding box, offset towards the target
            flame.method_33574(livingEntity.method_5829().method_1005().method_1019(new class_243((target.method_23317() - livingEntity.method_23317()) * livingEntity.method_5829().method_17939() / target.method_5739(livingEntity), (target.method_23318() - livingEntity.method_23318()) * livingEntity.method_5829().method_17940() / target.method_5739(livingEntity), (target.method_23321() - livingEntity.method_23321()) * livingEntity.method_5829().method_17941() / target.method_5739(livingEntity))));

            flame.power = SpellPower.getSpellPower(MagicSchool.FIRE, livingEntity);

            if (!level.method_8608()){
                // Only the server adds the flame, into the target's field_6002 world.
                target.field_6002.method_8649(flame);
            }
        }
    }

    @Override
    public boolean method_5552(int tick, int amplifier) {
        // Fires at tick values 4, 9, 14 and so on, once in every five.
        return tick % 5 == 4;
    }
}
