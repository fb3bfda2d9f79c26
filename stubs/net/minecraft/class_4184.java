// Stand-in for Minecraft's Camera.
package net.minecraft;

public record class_4184(class_1297 method_19331) {}
