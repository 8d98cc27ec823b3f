package net.minecraft;

/** Stand-in for Minecraft's screen element. */
public interface class_364 {
}
