// Stand-in for Spell Power's MagicSchool.
package net.spell_power.api;

public enum MagicSchool { ARCANE, FIRE }
