// Stand-in for Spell Power's SpellPower.
package net.spell_power.api;

import java.util.*;
import net.minecraft.class_1309;

public class SpellPower {
    public static final Map<List<Object>, Result> POWER = new HashMap<>();
    public static final Map<List<Object>, Vulnerability> VULNERABILITY = new HashMap<>();

    /**
     * Reads preset values from POWER, with zero power by default, where Spell Power derives them
     * from the entity's attributes.
     */
    public static Result getSpellPower(MagicSchool school, class_1309 entity) { return POWER.getOrDefault(List.of(entity, school), new Result(school, 0, 0, 1)); }
    public static Vulnerability getVulnerability(class_1309 entity, MagicSchool school) { return VULNERABILITY.getOrDefault(List.of(entity, school), Vulnerability.none); }

    public record Result(MagicSchool school, double baseValue, double criticalChance, double criticalDamage) {
        public double randomValue(Vulnerability vulnerability) {
            boolean critical = Math.random() < criticalChance + vulnerability.criticalChanceBonus();
            return baseValue * vulnerability.powerMultiplier() * (critical ? criticalDamage + vulnerability.criticalDamageBonus() : 1);
        }
    }

    public record Vulnerability(double powerMultiplier, double criticalChanceBonus, double criticalDamageBonus) {
        public static final Vulnerability none = new Vulnerability(1, 0, 0);
    }
}
