/*
 * Homes in on a target as a fire projectile spawned by the CleansingFlame effect, which sets
 * target, owner and power. Each tick it calls method_5875(true) and bends its velocity towards the
 * target's eyes. If its box, swept by that velocity, touches the target's box, it deals fire spell
 * damage and discards itself. The superclass tick runs last, and past tick 40 the server discards
 * it anyway.
 */
package net.melvetor.entities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3856;
import net.spell_power.api.MagicSchool;
import net.spell_power.api.SpellDamageSource;
import net.spell_power.api.SpellPower;

public class CleansingFlameEntity extends class_1668 implements class_3856 {
    public class_1297 target;
    public SpellPower.Result power;

    public CleansingFlameEntity(class_1299<? extends CleansingFlameEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public class_1799 method_7495() {
        return class_1802.field_8135.method_7854();
    }

    @Override
    public void method_5773() {
        this.method_5875(true);
        if (this.field_5953) {
            this.method_43077(class_3417.field_14970);
        }
        // Without all three it skips steering and damage until the 40-tick limit.
        if (target != null && method_24921() != null && power != null) {
            // Keeping 95% of the velocity and adding 0.15 towards the target makes speed on a
            // straight chase settle where v = 0.95v + 0.15, at 3 blocks per tick.
            class_243 toTarget = target.method_33571().method_1020(method_19538());
            // Steer towards the target's eyes
            this.method_18799(this.method_18798().method_1021(0.95).method_1019(toTarget.method_1029().method_1021(0.15)));

            // Contact is tested ahead of the move, with this box stretched by the current
            // velocity.
            if (this.method_5829().method_18804(this.method_18798()).method_994(target.method_5829())) {
                var vulnerability = SpellPower.Vulnerability.none;
                if (target instanceof class_1309 living) {
                    vulnerability = SpellPower.getVulnerability(living, MagicSchool.FIRE);
                }
                double rawAmount = power.randomValue(vulnerability);
                // Damage is 0.7 of the roll: 20 becomes 14.
                double amount = rawAmount * 0.7;
                target.method_5643(SpellDamageSource.create(MagicSchool.FIRE, (class_1309) method_24921()), (float) amount);
                this.method_31472();
            }
        }
        if (field_6012 > 40) {
            if (!method_37908().field_9236) {
                method_31472();
            }
        }
        // Runs after the steering so the superclass works with the velocity set above.
        super.method_5773();
    }
}
