package net.fabricmc.api;

/** Stand-in for Fabric's environment types. */
public enum EnvType {
	CLIENT
}
