// Stand-in for Minecraft's Quaternion.
package net.minecraft;

/**
 * Holds no rotation values, unlike Minecraft's quaternion.
 */
public class class_1158 {}
